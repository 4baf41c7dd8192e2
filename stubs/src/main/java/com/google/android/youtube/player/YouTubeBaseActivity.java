// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves: the activity that hosts a player view.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here; the API's activity drives the lifecycle of the player views it hosts.
 */
public class YouTubeBaseActivity extends Activity {
}
