/*
 * Pairs a course id with an attempt id as a Realm object; RealmProgramStatus keeps a list of these
 * as its online attempts.
 */
package com.m360.android.core.program.data.realm.entity;

import io.realm.RealmObject;

/** The attempt a user last played online on one course of a program. */
public class RealmUserAttempt extends RealmObject {

    private String course;
    private String attempt;

    /**
     * Realm creates instances through this no-argument constructor when it reads them, so it must
     * stay public alongside the two-field constructor.
     */
    public RealmUserAttempt() {
    }

    public RealmUserAttempt(String course, String attempt) {
        this.course = course;
        this.attempt = attempt;
    }

    public String getCourse() { return course; }
    public void setCourse(String course) { this.course = course; }

    public String getAttempt() { return attempt; }
    public void setAttempt(String attempt) { this.attempt = attempt; }
}
