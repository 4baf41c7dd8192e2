/*
 * Relays a viewer's lifecycle to one listener for the whole process. The static slot holds that
 * listener, viewers add it as a lifecycle observer when they are created, and onResume and onPause
 * forward to the abstract resume and pause. setInstance replaces any earlier listener; with a null
 * slot, viewers register nothing, and a change to the slot reaches only viewers created
 * afterwards.
 */
package com.m360.android.media.ui.viewer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Told when a media viewer comes to the front or leaves it, so that whoever registered it (for
 * example a player that counts the time spent) can pause and resume its own work meanwhile.
 */
public abstract class MediaViewerLifecycleListener implements DefaultLifecycleObserver {
    @Nullable
    private static MediaViewerLifecycleListener instance;

    @Nullable
    public static MediaViewerLifecycleListener getInstance() {
        return instance;
    }

    public static void setInstance(@Nullable MediaViewerLifecycleListener listener) {
        instance = listener;
    }

    public abstract void resume();

    public abstract void pause();

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }
}
