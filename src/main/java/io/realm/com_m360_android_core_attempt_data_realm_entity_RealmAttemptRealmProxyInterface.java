/*
 * Declares how a stored course attempt is read and written: each field has a realmGet$ reader and
 * a realmSet$ writer of the same type. Besides scalar fields, it links to other stored objects:
 * lists of timelog elements, element summaries and collected answers, and a single SCORM attempt.
 */
package io.realm;

import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer;
import com.m360.android.core.course.data.realm.entity.RealmElementSummary;
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt;

import java.util.Date;

public interface com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$finished();
    public void realmSet$finished(boolean value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public String realmGet$result();
    public void realmSet$result(String value);
    public String realmGet$course();
    public void realmSet$course(String value);
    public String realmGet$program();
    public void realmSet$program(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    /**
     * progress and remainingAttempts use Integer rather than int, so null is a legal value
     * distinct from zero, and callers that unbox them must check for null first.
     */
    public Integer realmGet$progress();
    public void realmSet$progress(Integer value);
    public Integer realmGet$remainingAttempts();
    public void realmSet$remainingAttempts(Integer value);
    public String realmGet$lastPlayedElement();
    public void realmSet$lastPlayedElement(String value);
    public RealmList<RealmTimelogElement> realmGet$offlineTimelogElements();
    public void realmSet$offlineTimelogElements(RealmList<RealmTimelogElement> value);
    /**
     * The time bounds, minScore and the Boolean options below are boxed types too, so each may be
     * null, whereas finished, uploaded and syncedAt are primitives and can never be null.
     */
    public Long realmGet$onlineGlobalTime();
    public void realmSet$onlineGlobalTime(Long value);
    public Long realmGet$minTime();
    public void realmSet$minTime(Long value);
    public Long realmGet$maxTime();
    public void realmSet$maxTime(Long value);
    public Double realmGet$minScore();
    public void realmSet$minScore(Double value);
    public Boolean realmGet$answerOpenQuestions();
    public void realmSet$answerOpenQuestions(Boolean value);
    public String realmGet$showCorrection();
    public void realmSet$showCorrection(String value);
    public String realmGet$showForum();
    public void realmSet$showForum(String value);
    public Boolean realmGet$blockPrematureExit();
    public void realmSet$blockPrematureExit(Boolean value);
    public long realmGet$syncedAt();
    public void realmSet$syncedAt(long value);
    public RealmList<RealmElementSummary> realmGet$elements();
    public void realmSet$elements(RealmList<RealmElementSummary> value);
    public String realmGet$pathSessionId();
    public void realmSet$pathSessionId(String value);
    /**
     * createdAt is a Date reference, so unlike the primitive syncedAt long it may hold null.
     */
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public RealmList<RealmCollectedAnswer> realmGet$collectedAnswers();
    public void realmSet$collectedAnswers(RealmList<RealmCollectedAnswer> value);
    /**
     * scormAttempt is a single object reference rather than a list, so the setter can be passed
     * null.
     */
    public RealmScormAttempt realmGet$scormAttempt();
    public void realmSet$scormAttempt(RealmScormAttempt value);
}
