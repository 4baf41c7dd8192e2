/*
 * Binds the RealmGroup entity to a row of a Realm table: each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column keys cached in
 * RealmGroupColumnInfo. A proxy only works after realm$injectObjectContext has copied the realm,
 * row, column info, default-value flag and excluded fields out of the per-thread
 * BaseRealm.objectContext, which the factories here fill just before construction and clear
 * afterwards. The static half moves data in: from JSON objects and streams, through
 * OsObjectBuilder in copyOrUpdate, copy and update, and through native table calls in insert and
 * insertOrUpdate, keyed by the string primary key id. createDetachedCopy moves data out into an
 * unmanaged RealmGroup, and equals and hashCode identify a proxy by realm path, table and object
 * key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.m360.android.core.group.data.realm.entity.RealmGroup;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed RealmGroup whose getters and setters go to a database row instead of Java fields; all
 * persisted state lives in the row, and the fields below only cache the binding and the list
 * wrappers.
 */
@SuppressWarnings("all")
public class com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy extends RealmGroup
    implements RealmObjectProxy, com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface {

    /**
     * Holds the table column key for each of the 13 persisted fields, resolved by name from the
     * schema; every accessor indexes the row with these keys, so they are only meaningful for
     * tables of the schema they were built from.
     */
    static final class RealmGroupColumnInfo extends ColumnInfo {
        long idColKey;
        long parentGroupIdColKey;
        long nameColKey;
        long companyIdColKey;
        long ownerIdColKey;
        long usersColKey;
        long isPublicColKey;
        long allAdminsColKey;
        long adminsInGroupColKey;
        long coachesColKey;
        long authorsColKey;
        long messageColKey;
        long syncedAtColKey;

        /**
         * Looks up the "RealmGroup" object schema once and asks it for each column by name; the
         * base is sized for 13 entries, matching the 13 properties declared in
         * createExpectedObjectSchemaInfo.
         */
        RealmGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmGroup");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentGroupIdColKey = addColumnDetails("parentGroupId", "parentGroupId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.ownerIdColKey = addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            this.usersColKey = addColumnDetails("users", "users", objectSchemaInfo);
            this.isPublicColKey = addColumnDetails("isPublic", "isPublic", objectSchemaInfo);
            this.allAdminsColKey = addColumnDetails("allAdmins", "allAdmins", objectSchemaInfo);
            this.adminsInGroupColKey = addColumnDetails("adminsInGroup", "adminsInGroup", objectSchemaInfo);
            this.coachesColKey = addColumnDetails("coaches", "coaches", objectSchemaInfo);
            this.authorsColKey = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.syncedAtColKey = addColumnDetails("syncedAt", "syncedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutable flag, then
         * copy(src, this) transfers all 13 keys so the new instance addresses the same columns.
         */
        RealmGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmGroupColumnInfo src = (RealmGroupColumnInfo) rawSrc;
            final RealmGroupColumnInfo dst = (RealmGroupColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.parentGroupIdColKey = src.parentGroupIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.ownerIdColKey = src.ownerIdColKey;
            dst.usersColKey = src.usersColKey;
            dst.isPublicColKey = src.isPublicColKey;
            dst.allAdminsColKey = src.allAdminsColKey;
            dst.adminsInGroupColKey = src.adminsInGroupColKey;
            dst.coachesColKey = src.coachesColKey;
            dst.authorsColKey = src.authorsColKey;
            dst.messageColKey = src.messageColKey;
            dst.syncedAtColKey = src.syncedAtColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext, not in a constructor, so it is null until injection
     * has run; every accessor depends on that order.
     */
    private RealmGroupColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this proxy; its
     * isUnderConstruction state decides whether a setter call is a default write or a live write.
     */
    private ProxyState<RealmGroup> proxyState;
    /**
     * List wrappers created on first getter call and reused afterwards, one per string-list
     * column, so repeated calls return the same RealmList instance.
     */
    private RealmList<String> usersRealmList;
    private RealmList<String> allAdminsRealmList;
    private RealmList<String> adminsInGroupRealmList;
    private RealmList<String> coachesRealmList;
    private RealmList<String> authorsRealmList;

    /**
     * Callers store the realm and row in BaseRealm.objectContext before invoking this and clear it
     * afterwards; proxyState must already be non-null when this body runs. Once construction is
     * marked finished, setters take their live path and the id setter throws.
     */
    com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection run only once: a later call keeps the first realm and
        // row instead of rebinding to whatever the per-thread context holds by then.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the realm, row, column info and flags read here are the
        // ones the caller stored on this same thread just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made while the object is still under construction, such as
        // field initialisers, are dropped, so wrapping an existing row never overwrites what it
        // stores.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields the caller will fill itself; their setters skip the
        // construction-time write so the default list is not stored first.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Each getter first checks that the realm is still valid, so an invalid realm is reported
        // before any column is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is supplied when the row itself is created, as createObjectInternal and
     * createRowWithPrimaryKey do, so during construction this call does nothing with value. After
     * construction any call throws RealmException, even one passing the id the row already has.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary key field 'id' cannot be changed after object was created.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$parentGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentGroupIdColKey);
    }

    @Override
    public void realmSet$parentGroupId(String value) {
        // Construction path: if default values are rejected the write is dropped; otherwise null
        // clears the column and a string is written through the table by object key, without the
        // realm validity check the live path runs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentGroupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Live path: validate the realm, then store null or the string in the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentGroupIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentGroupIdColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // name is a required column, so null is rejected with IllegalArgumentException on both
            // paths, including during construction once default values are accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    @Override
    public void realmSet$companyId(String value) {
        // Same handling as parentGroupId: companyId is optional, so null is stored as a cleared
        // column rather than rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
    }

    @Override
    public String realmGet$ownerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerIdColKey);
    }

    @Override
    public void realmSet$ownerId(String value) {
        // ownerId follows the same optional-string rule: null clears the column during
        // construction and on live writes alike.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerIdColKey, value);
    }

    @Override
    public RealmList<String> realmGet$users() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built on the first call from the row's STRING_LIST column and then
        // returned as is, so later changes to the column are seen through the same instance.
        if (usersRealmList != null) {
            return usersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.usersColKey, RealmFieldType.STRING_LIST);
            usersRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return usersRealmList;
        }
    }

    @Override
    public void realmSet$users(RealmList<String> value) {
        // During construction the write is skipped when defaults are rejected, or when the caller
        // listed "users" among the fields it fills itself, as createOrUpdateUsingJsonObject does
        // when its JSON has a users key. Otherwise execution falls through and the default list is
        // stored exactly like a live write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("users")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is replaced, not merged: existing entries are removed first. Passing
        // null therefore leaves an empty list, and passing ["a", null] leaves exactly two entries,
        // the second one null.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.usersColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public boolean realmGet$isPublic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPublicColKey);
    }

    @Override
    public void realmSet$isPublic(boolean value) {
        // isPublic is a primitive, so there is no null case; during construction the value goes
        // through the table by object key, otherwise through the live row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPublicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPublicColKey, value);
    }

    @Override
    public RealmList<String> realmGet$allAdmins() {
        proxyState.getRealm$realm().checkIfValid();
        // Cached like the users wrapper; the cache belongs to this proxy, so a different proxy for
        // the same row builds its own wrapper.
        if (allAdminsRealmList != null) {
            return allAdminsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allAdminsColKey, RealmFieldType.STRING_LIST);
            allAdminsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return allAdminsRealmList;
        }
    }

    @Override
    public void realmSet$allAdmins(RealmList<String> value) {
        // Same replace-all rule as realmSet$users, with "allAdmins" as the name looked up in the
        // excluded fields during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("allAdmins")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allAdminsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$adminsInGroup() {
        proxyState.getRealm$realm().checkIfValid();
        // Lazily wraps the adminsInGroup list column once per proxy and reuses that wrapper on
        // later calls.
        if (adminsInGroupRealmList != null) {
            return adminsInGroupRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.adminsInGroupColKey, RealmFieldType.STRING_LIST);
            adminsInGroupRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return adminsInGroupRealmList;
        }
    }

    @Override
    public void realmSet$adminsInGroup(RealmList<String> value) {
        // Clears the adminsInGroup column and appends each element, storing null elements as
        // nulls; skipped during construction when defaults are off or "adminsInGroup" is excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("adminsInGroup")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.adminsInGroupColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$coaches() {
        proxyState.getRealm$realm().checkIfValid();
        // Lazily wraps the coaches list column once per proxy and reuses that wrapper on later
        // calls.
        if (coachesRealmList != null) {
            return coachesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.coachesColKey, RealmFieldType.STRING_LIST);
            coachesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return coachesRealmList;
        }
    }

    @Override
    public void realmSet$coaches(RealmList<String> value) {
        // Replaces the coaches list wholesale; during construction "coaches" in the excluded
        // fields lets a caller supply the list itself instead of the default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("coaches")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.coachesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$authors() {
        proxyState.getRealm$realm().checkIfValid();
        // Lazily wraps the authors list column once per proxy and reuses that wrapper on later
        // calls.
        if (authorsRealmList != null) {
            return authorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.authorsColKey, RealmFieldType.STRING_LIST);
            authorsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return authorsRealmList;
        }
    }

    @Override
    public void realmSet$authors(RealmList<String> value) {
        // Replaces the authors list wholesale; a null argument leaves the column empty rather than
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("authors")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.authorsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        // message is optional: null clears the column on both the construction and the live path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    public long realmGet$syncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncedAtColKey);
    }

    @Override
    public void realmSet$syncedAt(long value) {
        // Stored in an INTEGER column as a long; there is no null case, so every call writes a
        // number.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncedAtColKey, value);
    }

    /**
     * Describes the table this proxy expects: 13 persisted properties and no computed ones. For
     * each scalar the three flags are primary key, indexed and required: id is the primary key and
     * required, name, isPublic and syncedAt are required, and the other strings accept null, which
     * matches name being the only string whose setter rejects null. The five string lists pass
     * false, so their elements may be null, as the setters' addNull branches allow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmGroup", 13, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("parentGroupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("companyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ownerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("users", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("allAdmins", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("adminsInGroup", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("coaches", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("authors", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syncedAt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key map against the given schema; the keys are only valid for tables
     * of that schema.
     */
    public static RealmGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGroupColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema and the column lookup; all three must agree for
     * the table to be found.
     */
    public static String getSimpleClassName() {
        return "RealmGroup";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmGroup";
    }

    /**
     * Creates a managed RealmGroup from a JSON object, or with update reuses the row whose id
     * matches, then writes only the keys present in the JSON. The returned object is always
     * managed, so every setter below takes its live path.
     */
    public static RealmGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five list fields that may be added to the exclusion list below.
        final List<String> excludeFields = new ArrayList<>(5);
        RealmGroup obj = null;
        // With update, a row whose id equals the JSON id is wrapped instead of creating a new one;
        // a null or missing id skips the lookup, since org.json's isNull is true for both.
        if (update) {
            Table table = realm.getTable(RealmGroup.class);
            RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values off and no exclusions: the wrapped row keeps its stored
                    // values, and only keys present in the JSON are written afterwards.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmGroup.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // per-thread context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Lists named in the JSON are excluded from default writes during creation, because
        // setRealmListWithJsonObject fills them from the JSON further down.
        if (obj == null) {
            if (json.has("users")) {
                excludeFields.add("users");
            }
            if (json.has("allAdmins")) {
                excludeFields.add("allAdmins");
            }
            if (json.has("adminsInGroup")) {
                excludeFields.add("adminsInGroup");
            }
            if (json.has("coaches")) {
                excludeFields.add("coaches");
            }
            if (json.has("authors")) {
                excludeFields.add("authors");
            }
            // Creation requires the key to exist; an explicit null is allowed and becomes a null
            // primary key. Example: {"name":"A"} throws here even with update set, because the
            // lookup above was skipped, while {"id":null} goes on to create a row.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy) realm.createObjectInternal(RealmGroup.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy) realm.createObjectInternal(RealmGroup.class, json.getString("id"), true, excludeFields);
            }
        }

        // Both branches yield a proxy whose construction has finished, so these setters write
        // straight to the row.
        final com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface objProxy = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) obj;
        // Keys absent from the JSON leave their column untouched; only a present key, null or not,
        // is written. Example: updating with {"id":"g1","message":null} clears message and keeps
        // the stored name and ownerId.
        if (json.has("parentGroupId")) {
            if (json.isNull("parentGroupId")) {
                objProxy.realmSet$parentGroupId(null);
            } else {
                objProxy.realmSet$parentGroupId((String) json.getString("parentGroupId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                objProxy.realmSet$companyId(null);
            } else {
                objProxy.realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("ownerId")) {
            if (json.isNull("ownerId")) {
                objProxy.realmSet$ownerId(null);
            } else {
                objProxy.realmSet$ownerId((String) json.getString("ownerId"));
            }
        }
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$users(), json, "users");
        // isPublic is a primitive boolean column, so a JSON null cannot be stored and is rejected
        // instead of being mapped to false.
        if (json.has("isPublic")) {
            if (json.isNull("isPublic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
            } else {
                objProxy.realmSet$isPublic((boolean) json.getBoolean("isPublic"));
            }
        }
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$allAdmins(), json, "allAdmins");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$adminsInGroup(), json, "adminsInGroup");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$coaches(), json, "coaches");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$authors(), json, "authors");
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        // syncedAt has no null form either, so a JSON null throws rather than storing 0.
        if (json.has("syncedAt")) {
            if (json.isNull("syncedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncedAt' to null.");
            } else {
                objProxy.realmSet$syncedAt((long) json.getLong("syncedAt"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RealmGroup and only then copies it into the realm,
     * so the whole object is parsed before any row is written. Because obj is a plain RealmGroup
     * and not this proxy, the setters called on it are the entity's own, not the
     * construction-aware ones above.
     */
    public static RealmGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether an "id" key was seen at all; a null value for it still counts as found.
        boolean foundPrimaryKey = false;
        final RealmGroup obj = new RealmGroup();
        final com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface objProxy = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact name; unknown keys fall to the last branch and are
            // skipped, so extra JSON fields do not cause an error.
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before the next nextName call, otherwise
                    // the reader would still be positioned on the value.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                foundPrimaryKey = true;
            } else if (name.equals("parentGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parentGroupId(null);
                } else {
                    objProxy.realmSet$parentGroupId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyId(null);
                } else {
                    objProxy.realmSet$companyId((String) reader.nextString());
                }
            } else if (name.equals("ownerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ownerId(null);
                } else {
                    objProxy.realmSet$ownerId((String) reader.nextString());
                }
            } else if (name.equals("users")) {
                // The reader is handed to ProxyUtils, which consumes the value for this key and
                // returns the list stored on the unmanaged object.
                objProxy.realmSet$users(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("isPublic")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing; a primitive field has no way to hold
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
                } else {
                    objProxy.realmSet$isPublic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allAdmins")) {
                objProxy.realmSet$allAdmins(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("adminsInGroup")) {
                objProxy.realmSet$adminsInGroup(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("coaches")) {
                objProxy.realmSet$coaches(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("authors")) {
                objProxy.realmSet$authors(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                } else {
                    objProxy.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("syncedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncedAt' to null.");
                } else {
                    objProxy.realmSet$syncedAt((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        // The object is closed before the primary-key check, so an id-less object still has to be
        // well formed before the missing-id error is raised.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm moves the unmanaged object into a managed row and returns the managed
        // instance instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy through the per-thread context, with default values
     * rejected and no excluded fields, so RealmGroup's field initialisers cannot overwrite what
     * the row holds.
     */
    private static com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmGroup.class), false, Collections.<String> emptyList());
        io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy obj = new io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy();
        // Cleared straight after construction so the row does not stay in the context for the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RealmGroup for object: the object itself if it is already managed here, a
     * cached copy from this operation, an updated existing row, or a fresh copy.
     */
    public static RealmGroup copyOrUpdate(Realm realm, RealmGroupColumnInfo columnInfo, RealmGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already managed by a realm on the same path is returned unchanged; frozen
        // objects skip this shortcut and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherBaseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy from another thread's realm throws before any copy is attempted,
                // whatever its path.
                if (otherBaseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherBaseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copy made during this operation; a hit returns
        // that copy so an object reached twice is written once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (RealmGroup) realmObject;
        }

        io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update, a row whose id matches the source's id is wrapped and passed to update;
        // with no match canUpdate drops to false and copy builds a new object, still receiving the
        // update flag.
        if (canUpdate) {
            Table table = realm.getTable(RealmGroup.class);
            long pkColumnKey = columnInfo.idColKey;
            com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface realmGroupRealmProxySource = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object;
            long rowIndex = table.findFirstString(pkColumnKey, realmGroupRealmProxySource.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy();
                    // Cached before update runs, so a later reference to the same source within
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every field of newObject in one OsObjectBuilder pass and wraps it in a
     * proxy; the cache check comes first so a source already copied in this operation is not
     * created again.
     */
    public static RealmGroup copy(Realm realm, RealmGroupColumnInfo columnInfo, RealmGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGroup) cachedRealmObject;
        }

        com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface realmGroupRealmProxySource = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmGroupRealmProxySource.realmGet$id());
        // Each add only records a value against its column key; the row itself is not touched
        // until createNewObject.
        builder.addString(columnInfo.parentGroupIdColKey, realmGroupRealmProxySource.realmGet$parentGroupId());
        builder.addString(columnInfo.nameColKey, realmGroupRealmProxySource.realmGet$name());
        builder.addString(columnInfo.companyIdColKey, realmGroupRealmProxySource.realmGet$companyId());
        builder.addString(columnInfo.ownerIdColKey, realmGroupRealmProxySource.realmGet$ownerId());
        builder.addStringList(columnInfo.usersColKey, realmGroupRealmProxySource.realmGet$users());
        builder.addBoolean(columnInfo.isPublicColKey, realmGroupRealmProxySource.realmGet$isPublic());
        builder.addStringList(columnInfo.allAdminsColKey, realmGroupRealmProxySource.realmGet$allAdmins());
        builder.addStringList(columnInfo.adminsInGroupColKey, realmGroupRealmProxySource.realmGet$adminsInGroup());
        builder.addStringList(columnInfo.coachesColKey, realmGroupRealmProxySource.realmGet$coaches());
        builder.addStringList(columnInfo.authorsColKey, realmGroupRealmProxySource.realmGet$authors());
        builder.addString(columnInfo.messageColKey, realmGroupRealmProxySource.realmGet$message());
        builder.addInteger(columnInfo.syncedAtColKey, realmGroupRealmProxySource.realmGet$syncedAt());

        // The row is created here, after all 13 values are collected, so the primary key and
        // required columns are present when it appears.
        Row row = builder.createNewObject();
        io.realm.com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets the cache check at the top return it if the same source turns up
        // again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object directly into the table through native calls and returns its object key,
     * without creating a proxy. An object already managed by a realm at the same path just returns
     * its own key; a frozen one is inserted as new data.
     */
    public static long insert(Realm realm, RealmGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created with its primary key set; an id already present in the table throws
        // through throwDuplicatePrimaryKeyException instead of overwriting. Example: inserting two
        // distinct objects with id "g1" makes the second call throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached against the source object before its fields are written.
        cache.put(object, rowIndex);
        // Null optional strings are skipped, leaving the new row's column as it was created.
        String realmGet$parentGroupId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$parentGroupId();
        if (realmGet$parentGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentGroupIdColKey, rowIndex, realmGet$parentGroupId, false);
        }
        String realmGet$name = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$companyId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        }
        String realmGet$ownerId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
        }

        // A null list leaves the new row's list untouched; null elements are kept as null entries.
        // Example: users ["u1", null] stores two elements.
        RealmList<String> usersList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$users();
        if (usersList != null) {
            OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColKey);
            for (String usersItem : usersList) {
                if (usersItem == null) {
                    usersOsList.addNull();
                } else {
                    usersOsList.addString(usersItem);
                }
            }
        }

        // Primitive columns are written unconditionally, with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$isPublic(), false);

        RealmList<String> allAdminsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$allAdmins();
        if (allAdminsList != null) {
            OsList allAdminsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allAdminsColKey);
            for (String allAdminsItem : allAdminsList) {
                if (allAdminsItem == null) {
                    allAdminsOsList.addNull();
                } else {
                    allAdminsOsList.addString(allAdminsItem);
                }
            }
        }

        RealmList<String> adminsInGroupList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$adminsInGroup();
        if (adminsInGroupList != null) {
            OsList adminsInGroupOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminsInGroupColKey);
            for (String adminsInGroupItem : adminsInGroupList) {
                if (adminsInGroupItem == null) {
                    adminsInGroupOsList.addNull();
                } else {
                    adminsInGroupOsList.addString(adminsInGroupItem);
                }
            }
        }

        RealmList<String> coachesList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$coaches();
        if (coachesList != null) {
            OsList coachesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.coachesColKey);
            for (String coachesItem : coachesList) {
                if (coachesItem == null) {
                    coachesOsList.addNull();
                } else {
                    coachesOsList.addString(coachesItem);
                }
            }
        }

        RealmList<String> authorsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$authors();
        if (authorsList != null) {
            OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
            for (String authorsItem : authorsList) {
                if (authorsItem == null) {
                    authorsOsList.addNull();
                } else {
                    authorsOsList.addString(authorsItem);
                }
            }
        }

        String realmGet$message = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$syncedAt(), false);
        // The same key the caller can also read from cache under this object.
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert, repeated for each element, with the table, native
     * pointer and column keys resolved once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmGroup, so a foreign model type in the iterator throws
            // ClassCastException after earlier elements have already been written.
            object = (RealmGroup) objects.next();
            // Objects already in cache, handled earlier in this call or by the caller, are
            // skipped, so the same instance repeated in the iterator is inserted once instead of
            // hitting the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are recorded with their existing key and not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A distinct object carrying an id already in the table, including one inserted
                // earlier in this same loop, throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$parentGroupId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$parentGroupId();
            if (realmGet$parentGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentGroupIdColKey, rowIndex, realmGet$parentGroupId, false);
            }
            String realmGet$name = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$companyId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
            }
            String realmGet$ownerId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
            if (realmGet$ownerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
            }

            // The list column of a fresh row is filled element by element; a null source list
            // writes nothing.
            RealmList<String> usersList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$users();
            if (usersList != null) {
                OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColKey);
                for (String usersItem : usersList) {
                    if (usersItem == null) {
                        usersOsList.addNull();
                    } else {
                        usersOsList.addString(usersItem);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$isPublic(), false);

            RealmList<String> allAdminsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$allAdmins();
            if (allAdminsList != null) {
                OsList allAdminsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allAdminsColKey);
                for (String allAdminsItem : allAdminsList) {
                    if (allAdminsItem == null) {
                        allAdminsOsList.addNull();
                    } else {
                        allAdminsOsList.addString(allAdminsItem);
                    }
                }
            }

            RealmList<String> adminsInGroupList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$adminsInGroup();
            if (adminsInGroupList != null) {
                OsList adminsInGroupOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminsInGroupColKey);
                for (String adminsInGroupItem : adminsInGroupList) {
                    if (adminsInGroupItem == null) {
                        adminsInGroupOsList.addNull();
                    } else {
                        adminsInGroupOsList.addString(adminsInGroupItem);
                    }
                }
            }

            RealmList<String> coachesList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$coaches();
            if (coachesList != null) {
                OsList coachesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.coachesColKey);
                for (String coachesItem : coachesList) {
                    if (coachesItem == null) {
                        coachesOsList.addNull();
                    } else {
                        coachesOsList.addString(coachesItem);
                    }
                }
            }

            RealmList<String> authorsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$authors();
            if (authorsList != null) {
                OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
                for (String authorsItem : authorsList) {
                    if (authorsItem == null) {
                        authorsOsList.addNull();
                    } else {
                        authorsOsList.addString(authorsItem);
                    }
                }
            }

            String realmGet$message = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$syncedAt(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising a
     * duplicate error, and optional strings and lists are always written, so the stored values
     * follow the object.
     */
    public static long insertOrUpdate(Realm realm, RealmGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing row triggers creation; a found row key is kept and its columns rewritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Unlike insert, null optional strings are written as null, so an older stored value does
        // not survive. Example: a stored parentGroupId "p1" updated from an object whose
        // parentGroupId is null ends as null.
        String realmGet$parentGroupId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$parentGroupId();
        if (realmGet$parentGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentGroupIdColKey, rowIndex, realmGet$parentGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentGroupIdColKey, rowIndex, false);
        }
        String realmGet$name = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$companyId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
        }
        String realmGet$ownerId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, false);
        }

        // Each list is cleared before the source elements are appended, so the stored list becomes
        // exactly the source list; a null source list leaves it empty.
        OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColKey);
        usersOsList.removeAll();
        RealmList<String> usersList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$users();
        if (usersList != null) {
            for (String usersItem : usersList) {
                if (usersItem == null) {
                    usersOsList.addNull();
                } else {
                    usersOsList.addString(usersItem);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$isPublic(), false);

        OsList allAdminsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allAdminsColKey);
        allAdminsOsList.removeAll();
        RealmList<String> allAdminsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$allAdmins();
        if (allAdminsList != null) {
            for (String allAdminsItem : allAdminsList) {
                if (allAdminsItem == null) {
                    allAdminsOsList.addNull();
                } else {
                    allAdminsOsList.addString(allAdminsItem);
                }
            }
        }

        OsList adminsInGroupOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminsInGroupColKey);
        adminsInGroupOsList.removeAll();
        RealmList<String> adminsInGroupList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$adminsInGroup();
        if (adminsInGroupList != null) {
            for (String adminsInGroupItem : adminsInGroupList) {
                if (adminsInGroupItem == null) {
                    adminsInGroupOsList.addNull();
                } else {
                    adminsInGroupOsList.addString(adminsInGroupItem);
                }
            }
        }

        OsList coachesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.coachesColKey);
        coachesOsList.removeAll();
        RealmList<String> coachesList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$coaches();
        if (coachesList != null) {
            for (String coachesItem : coachesList) {
                if (coachesItem == null) {
                    coachesOsList.addNull();
                } else {
                    coachesOsList.addString(coachesItem);
                }
            }
        }

        OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
        authorsOsList.removeAll();
        RealmList<String> authorsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$authors();
        if (authorsList != null) {
            for (String authorsItem : authorsList) {
                if (authorsItem == null) {
                    authorsOsList.addNull();
                } else {
                    authorsOsList.addString(authorsItem);
                }
            }
        }

        String realmGet$message = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$syncedAt(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: column keys resolved once, then each element looked up by id
     * and either created or overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmGroup) objects.next();
            // Skipped as in the batch insert, so an instance repeated in the iterator is written
            // only on its first appearance.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$parentGroupId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$parentGroupId();
            if (realmGet$parentGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentGroupIdColKey, rowIndex, realmGet$parentGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentGroupIdColKey, rowIndex, false);
            }
            String realmGet$name = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$companyId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
            }
            String realmGet$ownerId = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$ownerId();
            if (realmGet$ownerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, realmGet$ownerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, false);
            }

            // Cleared and refilled per object, so a row updated twice ends with the list of the
            // last object written to it.
            OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColKey);
            usersOsList.removeAll();
            RealmList<String> usersList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$users();
            if (usersList != null) {
                for (String usersItem : usersList) {
                    if (usersItem == null) {
                        usersOsList.addNull();
                    } else {
                        usersOsList.addString(usersItem);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$isPublic(), false);

            OsList allAdminsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allAdminsColKey);
            allAdminsOsList.removeAll();
            RealmList<String> allAdminsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$allAdmins();
            if (allAdminsList != null) {
                for (String allAdminsItem : allAdminsList) {
                    if (allAdminsItem == null) {
                        allAdminsOsList.addNull();
                    } else {
                        allAdminsOsList.addString(allAdminsItem);
                    }
                }
            }

            OsList adminsInGroupOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminsInGroupColKey);
            adminsInGroupOsList.removeAll();
            RealmList<String> adminsInGroupList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$adminsInGroup();
            if (adminsInGroupList != null) {
                for (String adminsInGroupItem : adminsInGroupList) {
                    if (adminsInGroupItem == null) {
                        adminsInGroupOsList.addNull();
                    } else {
                        adminsInGroupOsList.addString(adminsInGroupItem);
                    }
                }
            }

            OsList coachesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.coachesColKey);
            coachesOsList.removeAll();
            RealmList<String> coachesList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$coaches();
            if (coachesList != null) {
                for (String coachesItem : coachesList) {
                    if (coachesItem == null) {
                        coachesOsList.addNull();
                    } else {
                        coachesOsList.addString(coachesItem);
                    }
                }
            }

            OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
            authorsOsList.removeAll();
            RealmList<String> authorsList = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$authors();
            if (authorsList != null) {
                for (String authorsItem : authorsList) {
                    if (authorsItem == null) {
                        authorsOsList.addNull();
                    } else {
                        authorsOsList.addString(authorsItem);
                    }
                }
            }

            String realmGet$message = ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) object).realmGet$syncedAt(), false);
        }
    }

    /**
     * Copies a managed RealmGroup into a plain unmanaged one, down to maxDepth, reusing copies
     * through cache so an object reached more than once maps to a single unmanaged instance.
     */
    public static RealmGroup createDetachedCopy(RealmGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, there is nothing to copy. Example: with
        // maxDepth 0 a call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGroup unmanagedObject;
        // First visit: create the unmanaged object and record it with its depth before filling it,
        // so a path that leads back to this object finds it in cache.
        if (cachedObject == null) {
            unmanagedObject = new RealmGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Seen before at this depth or shallower: return the existing copy. Example: cached
            // with minDepth 1 and visited at depth 2, 2 >= 1 holds and the copy is reused without
            // refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmGroup) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (RealmGroup) cachedObject.object;
            // Example: cached at depth 3 and visited at depth 1, 1 >= 3 fails, so the same
            // instance is refilled and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface unmanagedCopy = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) unmanagedObject;
        com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface realmSource = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain RealmGroup, so these setters are the entity's own and the
        // proxy's id and construction rules do not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$parentGroupId(realmSource.realmGet$parentGroupId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$ownerId(realmSource.realmGet$ownerId());

        // Deep copy of users
        unmanagedCopy.realmSet$users(new RealmList<String>());
        // Each list gets a fresh RealmList filled with the source strings, so the detached copy
        // holds its own list instances rather than the managed wrappers.
        unmanagedCopy.realmGet$users().addAll(realmSource.realmGet$users());

        unmanagedCopy.realmSet$isPublic(realmSource.realmGet$isPublic());

        // Deep copy of allAdmins
        unmanagedCopy.realmSet$allAdmins(new RealmList<String>());
        unmanagedCopy.realmGet$allAdmins().addAll(realmSource.realmGet$allAdmins());

        // Deep copy of adminsInGroup
        unmanagedCopy.realmSet$adminsInGroup(new RealmList<String>());
        unmanagedCopy.realmGet$adminsInGroup().addAll(realmSource.realmGet$adminsInGroup());

        // Deep copy of coaches
        unmanagedCopy.realmSet$coaches(new RealmList<String>());
        unmanagedCopy.realmGet$coaches().addAll(realmSource.realmGet$coaches());

        // Deep copy of authors
        unmanagedCopy.realmSet$authors(new RealmList<String>());
        unmanagedCopy.realmGet$authors().addAll(realmSource.realmGet$authors());

        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$syncedAt(realmSource.realmGet$syncedAt());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values and returns realmObject
     * itself, now holding the new data; id is part of the builder along with the other twelve
     * fields, the same 13 values copy collects.
     */
    static RealmGroup update(Realm realm, RealmGroupColumnInfo columnInfo, RealmGroup realmObject, RealmGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface realmObjectTarget = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) realmObject;
        com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface realmObjectSource = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.parentGroupIdColKey, realmObjectSource.realmGet$parentGroupId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addString(columnInfo.ownerIdColKey, realmObjectSource.realmGet$ownerId());
        builder.addStringList(columnInfo.usersColKey, realmObjectSource.realmGet$users());
        builder.addBoolean(columnInfo.isPublicColKey, realmObjectSource.realmGet$isPublic());
        builder.addStringList(columnInfo.allAdminsColKey, realmObjectSource.realmGet$allAdmins());
        builder.addStringList(columnInfo.adminsInGroupColKey, realmObjectSource.realmGet$adminsInGroup());
        builder.addStringList(columnInfo.coachesColKey, realmObjectSource.realmGet$coaches());
        builder.addStringList(columnInfo.authorsColKey, realmObjectSource.realmGet$authors());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addInteger(columnInfo.syncedAtColKey, realmObjectSource.realmGet$syncedAt());
        // The values gathered above are applied to the existing object here in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size only. Example: id "g1" with two users prints {id:g1} first and
        // later {users:RealmList<String>[2]}.
        StringBuilder stringBuilder = new StringBuilder("RealmGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentGroupId:");
        // Optional strings are printed through an explicit null check; id and name are appended
        // directly.
        stringBuilder.append(realmGet$parentGroupId() != null ? realmGet$parentGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerId:");
        stringBuilder.append(realmGet$ownerId() != null ? realmGet$ownerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        stringBuilder.append("RealmList<String>[").append(realmGet$users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublic:");
        stringBuilder.append(realmGet$isPublic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allAdmins:");
        stringBuilder.append("RealmList<String>[").append(realmGet$allAdmins().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminsInGroup:");
        stringBuilder.append("RealmList<String>[").append(realmGet$adminsInGroup().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coaches:");
        stringBuilder.append("RealmList<String>[").append(realmGet$coaches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authors:");
        stringBuilder.append("RealmList<String>[").append(realmGet$authors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncedAt:");
        stringBuilder.append(realmGet$syncedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers can check which realm and row another proxy belongs
     * to, as copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; the realm version and
     * frozen state are left out, and since equals compares all of these parts and more, equal
     * objects still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into the low half. Example:
        // key 5 has a zero high half and contributes 5; key 2^32 + 1 gives 1 ^ 1 in the low half
        // and contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies point at the same object key in a same-named table of realms
     * with the same path, frozen state and version; getClass is compared rather than instanceof,
     * so an unmanaged RealmGroup is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy aRealmGroup = (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmGroup.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row, read at different realm versions, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmGroup.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
