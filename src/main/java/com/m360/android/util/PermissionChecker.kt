/*
 * Turns Dexter's callback-based permission check into a suspending call. check registers a
 * listener and an error listener, then suspends on a channel until one of them sends a Response.
 * The callbacks send from GlobalScope coroutines because they cannot suspend.
 */
package com.m360.android.util

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.m360.mobile.util.log.report
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Checks that the permissions of a [Request] are granted on the [activity] given at construction
 */
class PermissionChecker @Inject constructor(
    private val activity: Activity
) {
    data class Request(val permissions: List<String>) {
        /**
         * Lets a single permission be requested without building a list.
         */
        constructor(permission: String) : this(listOf(permission))
    }

    sealed class Response {
        object Granted : Response()

        data class Denied(val isPermissionPermanentlyDenied: Boolean) : Response()
        object Error : Response()
    }

    suspend fun check(request: Request): Response {
        // A Channel() with no capacity is a rendezvous channel: each send waits until receive
        // takes it, which is why the callbacks launch their sends instead of sending inline.
        val responseChannel = Channel<Response>()
        Dexter.withContext(activity)
            .withPermissions(request.permissions)
            .withListener(getPermissionListener(responseChannel))
            .withErrorListener { e ->
                report(RuntimeException("Error while checking permission : $e"))
                GlobalScope.launch { responseChannel.send(Response.Error) }
            }
            .check()
        return responseChannel.receive()
    }

    private fun getPermissionListener(responseChannel: Channel<Response>): MultiplePermissionsListener =
        object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                GlobalScope.launch {
                    // The result is Granted only when every requested permission is granted;
                    // otherwise it is Denied, flagged true if any one was permanently denied.
                    responseChannel.send(
                        if (report.areAllPermissionsGranted()) Response.Granted
                        else Response.Denied(report.isAnyPermissionPermanentlyDenied)
                    )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                token: PermissionToken
            ) {
                // Goes straight on to the system dialog without showing a rationale.
                token.continuePermissionRequest()
            }
        }
}
