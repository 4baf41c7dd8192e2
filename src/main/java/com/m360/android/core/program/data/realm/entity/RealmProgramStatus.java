/*
 * Stores one user's progress in one program as a Realm object. Its string primary key is built in
 * setId by joining programId and userId. Besides the position (currentModule, currentAttemptId)
 * and the completed and waitingCorrection flags, it owns a list of RealmUserAttempt rows, each
 * pairing a course with an attempt id, plus a syncedAt number. primaryKey has no setter, so setId
 * is the only way to give the object its key.
 */
package com.m360.android.core.program.data.realm.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user's progress in a program, keyed by programId + userId (no separator).
 */
public class RealmProgramStatus extends RealmObject {

    @PrimaryKey
    private String primaryKey;
    private String programId;
    private String userId;
    private int currentModule;
    private boolean completed;
    private boolean waitingCorrection;
    private String currentAttemptId;
    /**
     * Starts as an empty list, so getOnlineAttempts returns null only after
     * setOnlineAttempts(null).
     */
    private RealmList<RealmUserAttempt> onlineAttempts = new RealmList<>();
    private long syncedAt;

    /** Sets the key together with the two ids it is made of. */
    public void setId(String programId, String userId) {
        // For example, programId "p1" and userId "u7" give the key "p1u7".
        this.primaryKey = programId + userId;
        this.programId = programId;
        this.userId = userId;
    }

    public String getPrimaryKey() { return primaryKey; }

    public String getProgramId() { return programId; }
    /**
     * Changes programId alone; primaryKey keeps the value setId built.
     */
    public void setProgramId(String programId) { this.programId = programId; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public int getCurrentModule() { return currentModule; }
    public void setCurrentModule(int currentModule) { this.currentModule = currentModule; }

    public boolean isCompleted() { return completed; }
    public void setCompleted(boolean completed) { this.completed = completed; }

    public boolean isWaitingCorrection() { return waitingCorrection; }
    public void setWaitingCorrection(boolean waitingCorrection) { this.waitingCorrection = waitingCorrection; }

    public String getCurrentAttemptId() { return currentAttemptId; }
    public void setCurrentAttemptId(String currentAttemptId) { this.currentAttemptId = currentAttemptId; }

    public RealmList<RealmUserAttempt> getOnlineAttempts() { return onlineAttempts; }
    public void setOnlineAttempts(RealmList<RealmUserAttempt> onlineAttempts) { this.onlineAttempts = onlineAttempts; }

    public long getSyncedAt() { return syncedAt; }
    public void setSyncedAt(long syncedAt) { this.syncedAt = syncedAt; }
}
