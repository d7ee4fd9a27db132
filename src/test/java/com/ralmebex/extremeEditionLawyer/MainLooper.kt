/*
 * Each pass first runs what other threads posted to the main looper and only then checks done(),
 * so a result delivered in that pass counts; the 5 ms sleep spaces the passes.
 */
package com.ralmebex.extremeEditionLawyer

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Idles the paused main looper until done() holds (at most 10 s), while calls run on io threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(5)
    } while (System.currentTimeMillis() < end)
    fail("timed out")
}
