// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves: why a player could not be initialized. The YouTube service is missing on this
// machine, and no store is here to install it from, so the error is not user-recoverable.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
            .setMessage("The YouTube service is missing on this device (" + name() + ")")
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
