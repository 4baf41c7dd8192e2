/*
 * Ties the WebViews that are direct children of container to a lifecycle. On resume and pause it
 * restarts or halts their timers and rendering, and on destroy it destroys them. It acts only
 * after being registered as an observer of a Lifecycle.
 */
package com.m360.android.scorm.ui.player.view

import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class WebViewLifecycleManager(
    private val container: ViewGroup
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        for (index in 0..container.childCount) {
            val child = container.getChildAt(index)
            if (child is WebView) {
                // resumeTimers applies to the whole process and affects every WebView, while
                // onResume targets only this child.
                child.resumeTimers()
                child.onResume()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        for (index in 0..container.childCount) {
            val child = container.getChildAt(index)
            if (child is WebView) {
                // pauseTimers halts JavaScript timers for all WebViews in the process, not only
                // this one.
                child.pauseTimers()
                child.onPause()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        for (index in 0..container.childCount) {
            val child = container.getChildAt(index)
            // A destroyed WebView cannot be used again, so children are not resumed after this
            // point.
            if (child is WebView) child.destroy()
        }
    }
}
