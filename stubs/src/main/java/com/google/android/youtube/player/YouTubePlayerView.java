// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves: the view a player would draw in. The YouTube service is missing on this machine, so
// initialize reports that failure to its listener at once.
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
