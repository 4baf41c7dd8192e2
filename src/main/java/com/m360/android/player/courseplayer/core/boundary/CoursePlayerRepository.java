/*
 * Getter and setter pairs for three pieces of shared player state. The attempt and its hash may
 * each be null, meaning none is set, so every reader has to handle null.
 */
package com.m360.android.player.courseplayer.core.boundary;

import androidx.annotation.Nullable;

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt;

/**
 * The attempt being played, shared by the player's screens and interactors while the player is
 * open: the attempt itself, the hash of its running heartbeat and whether the player closed it.
 */
public interface CoursePlayerRepository {
    @Nullable
    PlayerAttempt getAttempt();

    void setAttempt(@Nullable PlayerAttempt attempt);

    @Nullable
    String getAttemptHash();

    void setAttemptHash(@Nullable String attemptHash);

    boolean isAttemptClosedInPlayer();

    void setAttemptClosedInPlayer(boolean attemptClosedInPlayer);
}
