/*
 * Holds one module of a stored program as a Realm object: private fields, each with a getter and
 * setter, and no logic of its own. RealmProgram keeps these in its modules list, so a module is
 * read and written through its program. String lists are held as RealmList of RealmString
 * wrappers. A field that was never set reads back as null, 0 or false.
 */
package com.m360.android.core.program.data.realm.entity;

import com.m360.android.core.program.core.entity.Geocode;
import com.m360.android.core.utils.realm.RealmString;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One module of a stored program. mode and moduleType hold the enum names (RealmEnumMapper).
 */
public class RealmModule extends RealmObject {

    private String mode;
    /**
     * A course reference kept as a bare string, not as a link to another Realm object.
     */
    private String course;
    private String moduleType;
    private String classroomSlotId;
    private String name;
    private String description;
    /**
     * These are unitless ints. If a module is stored without them, both this and minDuration read
     * 0, and nothing here makes the two keep an order.
     */
    private int maxDuration;
    private int minDuration;
    /**
     * A double threshold that reads 0.0 when never set.
     */
    private double minScoreForSuccess;
    /**
     * Either date may be null, so readers must check before comparing. Nothing here makes
     * startDate come before endDate.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Reads false unless set, so a module stored without it is not marked as able to be offline.
     */
    private boolean canBeOffline;
    /**
     * Starts null and stays null until setMedias is called, unlike RealmProgram's lists, which
     * start empty. Each entry is one string wrapped in a RealmString.
     */
    private RealmList<RealmString> medias;
    private String url;
    private String address;
    private Geocode geocode;
    private String message;
    /**
     * Same shape and same null default as medias.
     */
    private RealmList<RealmString> team;

    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }

    public String getCourse() { return course; }
    public void setCourse(String course) { this.course = course; }

    public String getModuleType() { return moduleType; }
    public void setModuleType(String moduleType) { this.moduleType = moduleType; }

    public String getClassroomSlotId() { return classroomSlotId; }
    public void setClassroomSlotId(String classroomSlotId) { this.classroomSlotId = classroomSlotId; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public int getMaxDuration() { return maxDuration; }
    public void setMaxDuration(int maxDuration) { this.maxDuration = maxDuration; }

    public int getMinDuration() { return minDuration; }
    public void setMinDuration(int minDuration) { this.minDuration = minDuration; }

    public double getMinScoreForSuccess() { return minScoreForSuccess; }
    public void setMinScoreForSuccess(double minScoreForSuccess) { this.minScoreForSuccess = minScoreForSuccess; }

    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }

    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }

    public boolean isCanBeOffline() { return canBeOffline; }
    public void setCanBeOffline(boolean canBeOffline) { this.canBeOffline = canBeOffline; }

    public RealmList<RealmString> getMedias() { return medias; }
    public void setMedias(RealmList<RealmString> medias) { this.medias = medias; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public Geocode getGeocode() { return geocode; }
    public void setGeocode(Geocode geocode) { this.geocode = geocode; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public RealmList<RealmString> getTeam() { return team; }
    public void setTeam(RealmList<RealmString> team) { this.team = team; }
}
