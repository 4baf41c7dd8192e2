/*
 * Keeps the player's shared state in memory: three volatile fields with plain getters and setters
 * and no logic. volatile makes each write visible to reads on other threads. The fields are
 * separate, though, so a reader may see a new attempt together with an old hash, and nothing here
 * keeps them consistent.
 */
package com.m360.android.player.courseplayer.data;

import androidx.annotation.Nullable;

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the played attempt in memory, for the app's lifetime. */
@Singleton
public class CoursePlayerRepositoryImpl implements CoursePlayerRepository {
    @Nullable
    private volatile PlayerAttempt attempt;
    @Nullable
    private volatile String attemptHash;
    /**
     * false until a caller sets it.
     */
    private volatile boolean attemptClosedInPlayer;

    @Inject
    public CoursePlayerRepositoryImpl() {
    }

    @Nullable
    @Override
    public PlayerAttempt getAttempt() {
        return attempt;
    }

    @Override
    public void setAttempt(@Nullable PlayerAttempt attempt) {
        this.attempt = attempt;
    }

    @Nullable
    @Override
    public String getAttemptHash() {
        return attemptHash;
    }

    @Override
    public void setAttemptHash(@Nullable String attemptHash) {
        this.attemptHash = attemptHash;
    }

    @Override
    public boolean isAttemptClosedInPlayer() {
        return attemptClosedInPlayer;
    }

    @Override
    public void setAttemptClosedInPlayer(boolean attemptClosedInPlayer) {
        this.attemptClosedInPlayer = attemptClosedInPlayer;
    }
}
