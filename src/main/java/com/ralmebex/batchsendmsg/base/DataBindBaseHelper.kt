/*
 * Wraps a list row view as a quick-adapter holder and binds its data-binding object once, when
 * constructed.
 */
package com.ralmebex.batchsendmsg.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class DataBindBaseHelper(view: View) : BaseViewHolder(view) {
    val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
}
