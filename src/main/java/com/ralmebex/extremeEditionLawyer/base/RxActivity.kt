/*
 * Publishes each activity lifecycle step into a subject so that Rx streams can be tied to it
 * through RxLifecycle. bindUntilEvent ends a stream at a chosen event, and bindToLifecycle ends it
 * at the event opposite to the current one. Start-side events are emitted after the super call and
 * stop-side events before it, so subscribers see teardown before the platform runs it.
 */
package com.ralmebex.extremeEditionLawyer.base

import android.os.Bundle
import androidx.annotation.CallSuper
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import me.yokeyword.fragmentation.SupportActivity

open class RxActivity : SupportActivity(),
    LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays its latest event, so a late subscriber still learns the current
     * state.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    override fun lifecycle(): Observable<ActivityEvent> {
        // hide gives outside code read-only events, so it cannot push events of its own.
        return lifecycleSubject.hide()
    }

    override fun <T : Any> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T : Any> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    @CallSuper
    override fun onStart() {
        // An exception from the super call is caught and dropped, so the START event is still
        // emitted.
        try {
            super.onStart()
        } catch (e: Exception) {

        }
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    @CallSuper
    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
        }
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    @CallSuper
    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        try {
            super.onPause()
        } catch (e: Exception) {
        }
    }

    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        try {
            super.onStop()
        } catch (e: Exception) {
        }
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        try {
            super.onDestroy()
        } catch (e: Exception) {
        }
    }
}
