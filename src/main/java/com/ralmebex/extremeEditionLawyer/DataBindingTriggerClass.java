package com.ralmebex.extremeEditionLawyer;

/**
  * An empty class being generated to mark apps using data binding.
  */
public class DataBindingTriggerClass {
}
