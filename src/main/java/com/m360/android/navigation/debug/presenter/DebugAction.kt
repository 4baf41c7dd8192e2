/*
 * Defines the manual jobs offered on the debug screen, each with the text the screen shows;
 * DebugPresenter lists every entry in its initial UI model and maps each to an
 * OfflineServiceLauncher call.
 */
package com.m360.android.navigation.debug.presenter

/**
 * buttonText defaults to "Trigger", and none of the three entries overrides it.
 */
enum class DebugAction(
    val title: String,
    val description: String,
    val buttonText: String = "Trigger"
) {
    CleanStorage(
        title = "Clean downloaded Content",
        description = "A service starts periodically to delete unaccessible downloaded content from storage. Push the button to trigger it manually."
    ),
    SyncAttempts(
        title = "Sync offline attempts",
        description = "Offline attemps are periodically sent to the backend. Push the button to trigger it manually."
    ),
    SyncOfflineContent(
        title = "Sync shared mode content",
        description = "Shared mode content is periodically synced. Push the button to trigger it manually."
    )
}
