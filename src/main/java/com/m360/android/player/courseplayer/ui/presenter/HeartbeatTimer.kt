/*
 * Listeners share one timer loop: the first start() registers the timer as a lifecycle observer,
 * and the last stop() removes it and cancels the loop. In between, onResume launches the loop and
 * onPause cancels it. Each pass waits one period, calls HeartbeatInteractor and passes the
 * response to every listener.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Sends a heartbeat every [PERIOD_MS] while the player is in the foreground, and tells its
 * listeners the time spent or the error.
 */
internal class HeartbeatTimer @Inject constructor(
    @Named("activityScope") private val scope: CoroutineScope,
    private val lifecycle: Lifecycle,
    private val heartbeatInteractor: HeartbeatInteractor,
) : DefaultLifecycleObserver {

    interface Listener {
        fun onSpentTime(spentTime: Long)
        fun onError(error: HeartbeatInteractor.Error)
    }

    /**
     * A set, so a listener started twice is notified once and removed by a single stop().
     */
    private val listeners = mutableSetOf<Listener>()
    private var job: Job? = null

    fun start(heartbeatListener: Listener) {
        // Lifecycle.addObserver brings a new observer up to the current state, so onResume may
        // already launch the loop here; launchTimer's guard then makes the call below a no-op.
        if (listeners.isEmpty()) lifecycle.addObserver(this)
        listeners.add(heartbeatListener)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) launchTimer()
    }

    fun stop(heartbeatListener: Listener) {
        listeners.remove(heartbeatListener)
        if (listeners.isEmpty()) {
            lifecycle.removeObserver(this)
            job?.cancel()
            job = null
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        launchTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }

    private fun launchTimer() {
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                // The wait comes first, so the first beat goes out one period after resume, and a
                // pause before then sends none.
                delay(PERIOD_MS)
                // The listeners are copied before notifying, so a listener that calls stop() from
                // its callback does not change the set being iterated.
                when (val response = heartbeatInteractor.execute()) {
                    is HeartbeatInteractor.Response.Success -> listeners.toList().forEach { it.onSpentTime(response.spentTime) }
                    is HeartbeatInteractor.Response.Failure -> listeners.toList().forEach { it.onError(response.error) }
                }
            }
        }
    }

    companion object {
        /**
         * 30 seconds, in milliseconds, as delay expects.
         */
        const val PERIOD_MS = 30_000L
    }
}
