/*
 * Maps a RealmCourse object onto a row of the RealmCourse table. Each realmGet$ or realmSet$
 * accessor checks the realm, then reads or writes one column of the row held in ProxyState, using
 * keys resolved once in RealmCourseColumnInfo. Static helpers move whole objects in and out of
 * storage: JSON import from a tree or a stream, copy and copyOrUpdate for managed copies, insert
 * and insertOrUpdate for direct row writes, and createDetachedCopy for unmanaged snapshots. Linked
 * objects and lists go to the proxies of their own types, which share one identity cache per
 * operation so each source object is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.m360.android.core.course.data.realm.entity.RealmCourse;
import com.m360.android.core.course.data.realm.entity.RealmCourseProgress;
import com.m360.android.core.course.data.realm.entity.RealmElementSummary;
import com.m360.android.core.course.data.realm.entity.RealmExternalContent;
import com.m360.android.core.course.data.realm.entity.RealmScormSummary;
import com.m360.android.core.course.data.realm.entity.RealmStats;
import com.m360.android.core.training.realm.entity.RealmSkill;
import com.m360.android.core.utils.realm.RealmString;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model type, so a managed RealmCourse can be handed out wherever the plain type is
 * expected. Every field access goes through the overridden realmGet$ and realmSet$ methods, which
 * read and write the stored row, not fields of the Java object.
 */
@SuppressWarnings("all")
public class com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy extends com.m360.android.core.course.data.realm.entity.RealmCourse
    implements RealmObjectProxy, com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface {

    /**
     * Column keys for every persisted RealmCourse property, resolved by name against the schema
     * supplied at runtime. All accessors and the static writers index rows with these keys. A new
     * model field therefore needs a key field here, a line in the schema-based constructor, a line
     * in copy, and a property in createExpectedObjectSchemaInfo.
     */
    static final class RealmCourseColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate search this column with findFirstString to find an existing row for an
         * id.
         */
        long idColKey;
        long companyIdColKey;
        /**
         * List column holding references to RealmElementSummary rows. It is read through
         * getModelList or wrapped in an OsList, never as a plain value.
         */
        long elementsColKey;
        /**
         * Single-link column to a RealmStats row; isNullLink tells an empty link from a set one.
         */
        long statsColKey;
        long offlinedAtColKey;
        long authorColKey;
        long nameColKey;
        long skillsColKey;
        long externalContentColKey;
        long mainMediaColKey;
        long descriptionColKey;
        long socialDiscussionColKey;
        long canBeOfflineColKey;
        long scormSummaryColKey;
        long mobileFriendlyColKey;
        long mediaListColKey;
        long downloadedColKey;
        long sharedModeFlagColKey;
        long progressColKey;
        /**
         * Nullable integer column read back as Integer, so an unset value surfaces as null rather
         * than zero.
         */
        long courseDurationInMinColKey;
        long languageColKey;
        long defaultLanguageColKey;
        long translationsColKey;
        /**
         * Required integer column with no null state, so reads always yield a long.
         */
        long syncedAtColKey;
        long downloadedByColKey;

        /**
         * Builds the key table from a live schema. Each addColumnDetails call looks up one
         * property of the RealmCourse object schema and returns its column key. The same name is
         * passed twice in every call, so the stored property names equal the Java field names.
         */
        RealmCourseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 25 passed to the base class equals the number of key fields declared above and
            // the number of properties added in createExpectedObjectSchemaInfo; keep all three in
            // step when fields change.
            super(25);
            // Looks up the schema by the internal name "RealmCourse", the same string that
            // getSimpleClassName returns and ClassNameHelper.INTERNAL_CLASS_NAME holds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCourse");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.elementsColKey = addColumnDetails("elements", "elements", objectSchemaInfo);
            this.statsColKey = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.offlinedAtColKey = addColumnDetails("offlinedAt", "offlinedAt", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.skillsColKey = addColumnDetails("skills", "skills", objectSchemaInfo);
            this.externalContentColKey = addColumnDetails("externalContent", "externalContent", objectSchemaInfo);
            this.mainMediaColKey = addColumnDetails("mainMedia", "mainMedia", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.socialDiscussionColKey = addColumnDetails("socialDiscussion", "socialDiscussion", objectSchemaInfo);
            this.canBeOfflineColKey = addColumnDetails("canBeOffline", "canBeOffline", objectSchemaInfo);
            this.scormSummaryColKey = addColumnDetails("scormSummary", "scormSummary", objectSchemaInfo);
            this.mobileFriendlyColKey = addColumnDetails("mobileFriendly", "mobileFriendly", objectSchemaInfo);
            this.mediaListColKey = addColumnDetails("mediaList", "mediaList", objectSchemaInfo);
            this.downloadedColKey = addColumnDetails("downloaded", "downloaded", objectSchemaInfo);
            this.sharedModeFlagColKey = addColumnDetails("sharedModeFlag", "sharedModeFlag", objectSchemaInfo);
            this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.courseDurationInMinColKey = addColumnDetails("courseDurationInMin", "courseDurationInMin", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.defaultLanguageColKey = addColumnDetails("defaultLanguage", "defaultLanguage", objectSchemaInfo);
            this.translationsColKey = addColumnDetails("translations", "translations", objectSchemaInfo);
            this.syncedAtColKey = addColumnDetails("syncedAt", "syncedAt", objectSchemaInfo);
            this.downloadedByColKey = addColumnDetails("downloadedBy", "downloadedBy", objectSchemaInfo);
        }

        /**
         * Clone constructor. The base class receives the source and the mutability flag, then
         * copy(src, this) transfers all 25 keys, so the clone resolves the same columns as the
         * source.
         */
        RealmCourseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a mutable or immutable duplicate by delegating to the clone constructor, which
         * in turn calls the two-argument copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCourseColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one column-info object to another. Both arguments are cast
         * to RealmCourseColumnInfo, so column info of another model class fails with
         * ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCourseColumnInfo src = (RealmCourseColumnInfo) rawSrc;
            final RealmCourseColumnInfo dst = (RealmCourseColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.elementsColKey = src.elementsColKey;
            dst.statsColKey = src.statsColKey;
            dst.offlinedAtColKey = src.offlinedAtColKey;
            dst.authorColKey = src.authorColKey;
            dst.nameColKey = src.nameColKey;
            dst.skillsColKey = src.skillsColKey;
            dst.externalContentColKey = src.externalContentColKey;
            dst.mainMediaColKey = src.mainMediaColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.socialDiscussionColKey = src.socialDiscussionColKey;
            dst.canBeOfflineColKey = src.canBeOfflineColKey;
            dst.scormSummaryColKey = src.scormSummaryColKey;
            dst.mobileFriendlyColKey = src.mobileFriendlyColKey;
            dst.mediaListColKey = src.mediaListColKey;
            dst.downloadedColKey = src.downloadedColKey;
            dst.sharedModeFlagColKey = src.sharedModeFlagColKey;
            dst.progressColKey = src.progressColKey;
            dst.courseDurationInMinColKey = src.courseDurationInMinColKey;
            dst.languageColKey = src.languageColKey;
            dst.defaultLanguageColKey = src.defaultLanguageColKey;
            dst.translationsColKey = src.translationsColKey;
            dst.syncedAtColKey = src.syncedAtColKey;
            dst.downloadedByColKey = src.downloadedByColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding the description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy lives in. realm$injectObjectContext fills the field and
     * every accessor reads it, so no accessor can work before injection.
     */
    private RealmCourseColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, row, default-value policy and excluded fields. It stays null
     * until realm$injectObjectContext runs, so the constructor and every accessor depend on that
     * call having happened first.
     */
    private ProxyState<com.m360.android.core.course.data.realm.entity.RealmCourse> proxyState;
    /**
     * Lazily built wrapper around the row's elements list. Once created it is reused for the life
     * of the proxy, so every caller of realmGet$elements shares one RealmList bound to the same
     * stored list.
     */
    private RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsRealmList;
    private RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsRealmList;
    /**
     * Same lazy caching as elementsRealmList, here for mediaList; translationsRealmList and
     * downloadedByRealmList below follow the same pattern for their own columns.
     */
    private RealmList<com.m360.android.core.utils.realm.RealmString> mediaListRealmList;
    private RealmList<com.m360.android.core.utils.realm.RealmString> translationsRealmList;
    private RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByRealmList;

    /**
     * Package-private constructor. The body dereferences proxyState, so realm$injectObjectContext
     * must already have filled it from BaseRealm.objectContext. Every creation site in this class
     * sets that thread-local context immediately before calling new and clears it afterwards.
     */
    com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy() {
        // Marks construction as done. Until this line isUnderConstruction() is true, and the
        // realmSet$ methods take their construction branch, which honours acceptDefaultValue and
        // excludeFields. After it they write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded-field list out of the
     * thread-local object context and stores them in a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so a proxy stays bound to the first row it received even if
        // the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds whatever the creator stored just before
        // construction, so injection must happen on that same thread, between the creator's set
        // and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCourseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.m360.android.core.course.data.realm.entity.RealmCourse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether realmSet$ calls made while the proxy is still under
        // construction reach the row. The excluded-field names let the JSON import keep such calls
        // from filling link and list fields that it is about to overwrite.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. The realm's validity check runs first, so a
     * read through an unusable realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. A value set during construction is dropped,
     * because the key was already supplied when the row was created. Any later call throws, even
     * when the new value equals the current one.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown only after checkIfValid, so on an invalid realm the caller sees the validity
        // error instead of this one.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    /**
     * Writes the companyId column, which the schema marks as required. Null is rejected with
     * IllegalArgumentException in both the construction path and the normal path. The check comes
     * before any write, so a failed call leaves the row unchanged.
     */
    public void realmSet$companyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses default values, as for a proxy that wraps an existing row,
            // a value set during construction is dropped and cannot overwrite what is stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            }
            // Writes through the table with the trailing flag set to true, which marks the write
            // as a default value.
            row.getTable().setString(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null rule applies; the validity check above runs first.
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
    }

    /**
     * Returns a live list view of the element summaries linked from this row. The first call
     * fetches the stored list and wraps it; later calls return the cached wrapper, so adds and
     * removes made through it change the stored list.
     */
    @SuppressWarnings("cast")
    public RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> realmGet$elements() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (elementsRealmList != null) {
            return elementsRealmList;
        } else {
            // use the Class-based constructor of the list
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsColKey);
            // The class-based RealmList constructor ties the wrapper to the stored list and the
            // realm, producing a managed list whose items come back as RealmElementSummary
            // objects.
            elementsRealmList = new RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary>(com.m360.android.core.course.data.realm.entity.RealmElementSummary.class, osList, proxyState.getRealm$realm());
            return elementsRealmList;
        }
    }

    /**
     * Replaces the stored elements with the given list, and the lengths decide how. With 3 stored
     * and 3 given, each slot is overwritten in place; with 3 stored and 2 given, the list is
     * emptied and 2 keys are appended. A null value empties the list, because the list column
     * itself has no null state.
     */
    public void realmSet$elements(RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> value) {
        if (proxyState.isUnderConstruction()) {
            // Dropped when default values are refused, as for proxies built over existing rows.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds "elements" here when its input carries that key, so a value set
            // during construction does not fill a list that the import replaces straight after.
            if (proxyState.getExcludeFields$realm().contains("elements")) {
                return;
            }
            // An unmanaged list cannot be stored as row references, so it is rebuilt. Null items
            // and managed items pass through unchanged, each unmanaged item is copied into the
            // realm with copyToRealm, and the rebuilt list replaces value. A managed list is used
            // as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> original = value;
                value = new RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary>();
                for (com.m360.android.core.course.data.realm.entity.RealmElementSummary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here; the construction branch above only prepared value and wrote
        // nothing.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            // Same size: setRow overwrites index i, so the stored list keeps its length and its
            // order follows value.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.course.data.realm.entity.RealmElementSummary linkedObject = value.get(i);
                // Each element goes through proxyState.checkValidObject before its object key is
                // read. The cast that follows needs a managed proxy, so an unmanaged item cannot
                // be linked on this path.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The sizes differ or value is null. removeAll empties the list before anything is
            // appended, so no earlier reference survives.
            osList.removeAll();
            if (value == null) {
                // A null value stops after emptying, leaving the column as an empty list.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.course.data.realm.entity.RealmElementSummary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmStats, or null when the link is empty. Nothing is cached here,
     * unlike the list getters, so each call asks the realm for the target row again, with default
     * values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.m360.android.core.course.data.realm.entity.RealmStats realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.m360.android.core.course.data.realm.entity.RealmStats.class, proxyState.getRow$realm().getLink(columnInfo.statsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a RealmStats row or clears the link. During construction an unmanaged
     * value is first copied into the realm. Outside construction the value must already be
     * managed, because only its object key is stored.
     */
    public void realmSet$stats(com.m360.android.core.course.data.realm.entity.RealmStats value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set stats itself from its input.
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            // copyToRealm creates a new managed RealmStats from the unmanaged value. The unmanaged
            // instance stays detached, and later edits to it do not reach the linked row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction clears the link instead of pointing it at a default
                // target.
                row.nullifyLink(columnInfo.statsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The target is validated first, then stored through the table with the default-value
            // flag set to true.
            row.getTable().setLink(columnInfo.statsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: nothing is copied here, so an unmanaged RealmStats fails instead of
        // creating a new row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.statsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable date. isNull is checked first, so an unset column comes back as null instead of
     * being read as a timestamp.
     */
    @SuppressWarnings("cast")
    public Date realmGet$offlinedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.offlinedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.offlinedAtColKey);
    }

    /**
     * Stores or clears the offlinedAt timestamp. The column is optional, so null calls setNull in
     * both paths instead of throwing.
     */
    public void realmSet$offlinedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offlinedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.offlinedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offlinedAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.offlinedAtColKey, value);
    }

    /**
     * Returns the author column as stored. The column is optional and the setter can clear it, so
     * callers must handle null.
     */
    @SuppressWarnings("cast")
    public String realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorColKey);
    }

    /**
     * Writes author. Null clears the column through setNull, both during construction (as a
     * default value) and afterwards.
     */
    public void realmSet$author(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authorColKey, value);
    }

    /**
     * Same read path as author, here for the optional name column.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Mirrors realmSet$author for name: null clears, any string is stored, and values set during
     * construction are dropped unless defaults are accepted.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Cached live view of the linked skills, built like realmGet$elements; the wrapper is created
     * once per proxy.
     */
    @SuppressWarnings("cast")
    public RealmList<com.m360.android.core.training.realm.entity.RealmSkill> realmGet$skills() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (skillsRealmList != null) {
            return skillsRealmList;
        } else {
            // use the Class-based constructor of the list
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.skillsColKey);
            skillsRealmList = new RealmList<com.m360.android.core.training.realm.entity.RealmSkill>(com.m360.android.core.training.realm.entity.RealmSkill.class, osList, proxyState.getRealm$realm());
            return skillsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$elements, for RealmSkill rows. Equal sizes are
     * overwritten by index, while other sizes or null empty the list first. During construction,
     * unmanaged skills are copied into the realm before they are linked.
     */
    public void realmSet$skills(RealmList<com.m360.android.core.training.realm.entity.RealmSkill> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("skills")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.m360.android.core.training.realm.entity.RealmSkill> original = value;
                value = new RealmList<com.m360.android.core.training.realm.entity.RealmSkill>();
                for (com.m360.android.core.training.realm.entity.RealmSkill item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.skillsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.training.realm.entity.RealmSkill linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.training.realm.entity.RealmSkill linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmExternalContent or null. Like realmGet$stats, it asks the realm for
     * the target on every call.
     */
    @SuppressWarnings("cast")
    public com.m360.android.core.course.data.realm.entity.RealmExternalContent realmGet$externalContent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.externalContentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.m360.android.core.course.data.realm.entity.RealmExternalContent.class, proxyState.getRow$realm().getLink(columnInfo.externalContentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$stats. Construction copies an unmanaged value into the
     * realm and honours the "externalContent" exclusion, while later calls need a managed value or
     * null.
     */
    public void realmSet$externalContent(com.m360.android.core.course.data.realm.entity.RealmExternalContent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("externalContent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.externalContentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.externalContentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.externalContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.externalContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the optional mainMedia string with no conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$mainMedia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainMediaColKey);
    }

    /**
     * Stores or clears mainMedia under the same null and default-value rules as the other optional
     * strings.
     */
    public void realmSet$mainMedia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainMediaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mainMediaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainMediaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mainMediaColKey, value);
    }

    /**
     * Reads the optional description string.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes description; null becomes a stored null, never an exception.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Reads a required boolean column. It has no null state, so no isNull check is needed.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$socialDiscussion() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.socialDiscussionColKey);
    }

    /**
     * A primitive boolean cannot be null, so this setter has no null branch. During construction
     * it still respects acceptDefaultValue.
     */
    public void realmSet$socialDiscussion(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.socialDiscussionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.socialDiscussionColKey, value);
    }

    /**
     * Reads the required canBeOffline flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$canBeOffline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canBeOfflineColKey);
    }

    /**
     * Same write logic as realmSet$socialDiscussion, for the canBeOffline column.
     */
    public void realmSet$canBeOffline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canBeOfflineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canBeOfflineColKey, value);
    }

    /**
     * Returns the linked RealmScormSummary, or null when no link is set.
     */
    @SuppressWarnings("cast")
    public com.m360.android.core.course.data.realm.entity.RealmScormSummary realmGet$scormSummary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scormSummaryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.m360.android.core.course.data.realm.entity.RealmScormSummary.class, proxyState.getRow$realm().getLink(columnInfo.scormSummaryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same rules as realmSet$stats; the exclusion key checked during
     * construction is "scormSummary".
     */
    public void realmSet$scormSummary(com.m360.android.core.course.data.realm.entity.RealmScormSummary value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scormSummary")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scormSummaryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scormSummaryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scormSummaryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scormSummaryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required mobileFriendly flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$mobileFriendly() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mobileFriendlyColKey);
    }

    /**
     * Writes mobileFriendly; there is no null case to handle.
     */
    public void realmSet$mobileFriendly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mobileFriendlyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mobileFriendlyColKey, value);
    }

    /**
     * Live, cached view of mediaList. Its items are RealmString rows, not plain strings, so each
     * entry is a linked object.
     */
    @SuppressWarnings("cast")
    public RealmList<com.m360.android.core.utils.realm.RealmString> realmGet$mediaList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaListRealmList != null) {
            return mediaListRealmList;
        } else {
            // use the Class-based constructor of the list
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaListColKey);
            mediaListRealmList = new RealmList<com.m360.android.core.utils.realm.RealmString>(com.m360.android.core.utils.realm.RealmString.class, osList, proxyState.getRealm$realm());
            return mediaListRealmList;
        }
    }

    /**
     * Replaces mediaList using the same in-place or clear-and-append logic as realmSet$elements.
     * Entries are RealmString objects, so during construction each unmanaged one is copied into
     * the realm and becomes its own row.
     */
    public void realmSet$mediaList(RealmList<com.m360.android.core.utils.realm.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mediaList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.m360.android.core.utils.realm.RealmString> original = value;
                value = new RealmList<com.m360.android.core.utils.realm.RealmString>();
                for (com.m360.android.core.utils.realm.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaListColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.utils.realm.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.utils.realm.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the required downloaded flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$downloaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.downloadedColKey);
    }

    /**
     * Writes downloaded; during construction it is written as a default only when defaults are
     * accepted.
     */
    public void realmSet$downloaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.downloadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.downloadedColKey, value);
    }

    /**
     * Reads the required sharedModeFlag column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$sharedModeFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sharedModeFlagColKey);
    }

    /**
     * Writes sharedModeFlag under the same rules as the other boolean setters.
     */
    public void realmSet$sharedModeFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sharedModeFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sharedModeFlagColKey, value);
    }

    /**
     * Returns the linked RealmCourseProgress, or null when the link is empty; the target is
     * fetched from the realm on each call.
     */
    @SuppressWarnings("cast")
    public com.m360.android.core.course.data.realm.entity.RealmCourseProgress realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.progressColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.m360.android.core.course.data.realm.entity.RealmCourseProgress.class, proxyState.getRow$realm().getLink(columnInfo.progressColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same rules as realmSet$stats. An unmanaged progress object is copied
     * into the realm only during construction, and only when "progress" is not excluded.
     */
    public void realmSet$progress(com.m360.android.core.course.data.realm.entity.RealmCourseProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("progress")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.progressColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.progressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.progressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.progressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the duration or null. The value is stored as a 64-bit integer and narrowed with an
     * int cast, so a stored 2147483648 would read back as -2147483648. Values written through
     * realmSet$courseDurationInMin come from an Integer and so stay in range.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$courseDurationInMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.courseDurationInMinColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.courseDurationInMinColKey);
    }

    /**
     * Stores the Integer by unboxing it into setLong, which widens without loss. Null clears the
     * column and never reaches the unboxing.
     */
    public void realmSet$courseDurationInMin(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseDurationInMinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.courseDurationInMinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseDurationInMinColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.courseDurationInMinColKey, value);
    }

    /**
     * Reads language, which the schema marks as a required string.
     */
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColKey);
    }

    /**
     * language is required, so null throws IllegalArgumentException before any write, in both
     * branches. A non-null value set during construction is written as a default.
     */
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.getTable().setString(columnInfo.languageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.languageColKey, value);
    }

    /**
     * Reads the optional defaultLanguage string.
     */
    @SuppressWarnings("cast")
    public String realmGet$defaultLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultLanguageColKey);
    }

    /**
     * Writes defaultLanguage. Unlike language, this column is optional, so null clears it.
     */
    public void realmSet$defaultLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultLanguageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultLanguageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultLanguageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultLanguageColKey, value);
    }

    /**
     * Cached live view of translations; each entry is a linked RealmString row.
     */
    @SuppressWarnings("cast")
    public RealmList<com.m360.android.core.utils.realm.RealmString> realmGet$translations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (translationsRealmList != null) {
            return translationsRealmList;
        } else {
            // use the Class-based constructor of the list
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.translationsColKey);
            translationsRealmList = new RealmList<com.m360.android.core.utils.realm.RealmString>(com.m360.android.core.utils.realm.RealmString.class, osList, proxyState.getRealm$realm());
            return translationsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$mediaList, for the translations column and its
     * "translations" exclusion key.
     */
    public void realmSet$translations(RealmList<com.m360.android.core.utils.realm.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("translations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.m360.android.core.utils.realm.RealmString> original = value;
                value = new RealmList<com.m360.android.core.utils.realm.RealmString>();
                for (com.m360.android.core.utils.realm.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.translationsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.utils.realm.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.utils.realm.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads syncedAt, a required integer column, so there is always a value.
     */
    @SuppressWarnings("cast")
    public long realmGet$syncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncedAtColKey);
    }

    /**
     * Writes syncedAt as a long. The primitive type rules out null, so only the default-value
     * check applies during construction.
     */
    public void realmSet$syncedAt(long value) {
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
     * Cached live view of downloadedBy, a list of linked RealmString rows.
     */
    @SuppressWarnings("cast")
    public RealmList<com.m360.android.core.utils.realm.RealmString> realmGet$downloadedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (downloadedByRealmList != null) {
            return downloadedByRealmList;
        } else {
            // use the Class-based constructor of the list
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadedByColKey);
            downloadedByRealmList = new RealmList<com.m360.android.core.utils.realm.RealmString>(com.m360.android.core.utils.realm.RealmString.class, osList, proxyState.getRealm$realm());
            return downloadedByRealmList;
        }
    }

    /**
     * Same replacement rules as the other list setters, using the "downloadedBy" exclusion key
     * during construction.
     */
    public void realmSet$downloadedBy(RealmList<com.m360.android.core.utils.realm.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("downloadedBy")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.m360.android.core.utils.realm.RealmString> original = value;
                value = new RealmList<com.m360.android.core.utils.realm.RealmString>();
                for (com.m360.android.core.utils.realm.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadedByColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.utils.realm.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.m360.android.core.utils.realm.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the RealmCourse table as this class expects it. For plain properties the three
     * flags are primary key, indexed and required; link properties name their target table.
     * Property names here must match those looked up in RealmCourseColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity is 25 persisted properties and 0 computed ones, matching the 25 add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCourse", 25, 0);
        // id is the primary key and required; it is not marked as indexed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // companyId is required, which matches the null checks in realmSet$companyId.
        builder.addPersistedProperty("companyId", RealmFieldType.STRING, false, false, true);
        // LIST link properties hold ordered references to rows of the named table.
        builder.addPersistedLinkProperty("elements", RealmFieldType.LIST, "RealmElementSummary");
        // OBJECT link properties hold at most one reference; the getters report an empty link as
        // null.
        builder.addPersistedLinkProperty("stats", RealmFieldType.OBJECT, "RealmStats");
        builder.addPersistedProperty("offlinedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("author", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("skills", RealmFieldType.LIST, "RealmSkill");
        builder.addPersistedLinkProperty("externalContent", RealmFieldType.OBJECT, "RealmExternalContent");
        builder.addPersistedProperty("mainMedia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // Boolean columns are required, which is why the JSON readers reject null for them.
        builder.addPersistedProperty("socialDiscussion", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("canBeOffline", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("scormSummary", RealmFieldType.OBJECT, "RealmScormSummary");
        builder.addPersistedProperty("mobileFriendly", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("mediaList", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("downloaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sharedModeFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("progress", RealmFieldType.OBJECT, "RealmCourseProgress");
        // Not required, so courseDurationInMin may be null; its accessors use Integer for that
        // reason.
        builder.addPersistedProperty("courseDurationInMin", RealmFieldType.INTEGER, false, false, false);
        // Required string. Both JSON paths pass a JSON null on to realmSet$language, which throws
        // on the managed path.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("defaultLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "RealmString");
        // syncedAt is a required INTEGER column holding a long.
        builder.addPersistedProperty("syncedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("downloadedBy", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys for RealmCourse against the given schema; each call builds a new
     * RealmCourseColumnInfo.
     */
    public static RealmCourseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCourseColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same literal used by the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmCourse";
    }

    /**
     * Exposes the internal name as a compile-time constant, for code that needs it without calling
     * a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCourse";
    }

    /**
     * Creates or updates a managed RealmCourse from a JSONObject. With update set and an id that
     * matches a row, that row is wrapped and edited; otherwise a new row is created with the id
     * from the JSON. Only keys present in the JSON are written: a missing key leaves the field as
     * it is, and a JSON null clears optional fields but throws for required ones.
     */
    @SuppressWarnings("cast")
    public static com.m360.android.core.course.data.realm.entity.RealmCourse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity of 9 equals the number of link and list fields that can be added as
        // exclusions below.
        final List<String> excludeFields = new ArrayList<String>(9);
        com.m360.android.core.course.data.realm.entity.RealmCourse obj = null;
        // The lookup happens only with update set. Without it, the create path always runs, even
        // if a row with this id already exists.
        if (update) {
            Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
            RealmCourseColumnInfo columnInfo = (RealmCourseColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the search, so rowIndex stays Table.NO_MATCH and the create
            // path runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused for the existing row, so building the proxy does
                    // not overwrite stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // thread's context for the next proxy built on it.
                    objectContext.clear();
                }
            }
        }
        // Create path, reached when update is off or no row matched.
        if (obj == null) {
            // Each link or list key in the JSON is excluded from construction-time writes, because
            // the code below fills it from the JSON.
            if (json.has("elements")) {
                excludeFields.add("elements");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("skills")) {
                excludeFields.add("skills");
            }
            if (json.has("externalContent")) {
                excludeFields.add("externalContent");
            }
            if (json.has("scormSummary")) {
                excludeFields.add("scormSummary");
            }
            if (json.has("mediaList")) {
                excludeFields.add("mediaList");
            }
            if (json.has("progress")) {
                excludeFields.add("progress");
            }
            if (json.has("translations")) {
                excludeFields.add("translations");
            }
            // downloadedBy is the last of the nine exclusions. Scalar fields are never excluded; a
            // default written for them during construction is simply overwritten when the JSON
            // value is set below.
            if (json.has("downloadedBy")) {
                excludeFields.add("downloadedBy");
            }
            // The id key must be present. A JSON null passes a null key to createObjectInternal;
            // any other value is read as a string.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy) realm.createObjectInternal(com.m360.android.core.course.data.realm.entity.RealmCourse.class, null, true, excludeFields);
                } else {
                    // With update set and a non-null id that matched no row, a new row with that
                    // id is created here.
                    obj = (io.realm.com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy) realm.createObjectInternal(com.m360.android.core.course.data.realm.entity.RealmCourse.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A missing id aborts the import before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Works for both an existing-row proxy and a new one, since both implement the accessor
        // interface.
        final com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface objProxy = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) obj;
        // Absent keys are skipped, so an update keeps the stored values of any field the JSON
        // leaves out.
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                // companyId is required, so a JSON null reaches the setter, which throws
                // IllegalArgumentException.
                objProxy.realmSet$companyId(null);
            } else {
                objProxy.realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("elements")) {
            if (json.isNull("elements")) {
                objProxy.realmSet$elements(null);
            } else {
                // The stored list is emptied before it is refilled, so the JSON array replaces it:
                // stored [a, b, c] and JSON [d] end as [d].
                objProxy.realmGet$elements().clear();
                JSONArray array = json.getJSONArray("elements");
                for (int i = 0; i < array.length(); i++) {
                    // Each array item is created or updated by the RealmElementSummary proxy with
                    // the same update flag, so nested objects follow the same create-or-update
                    // policy.
                    com.m360.android.core.course.data.realm.entity.RealmElementSummary item = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$elements returns the same cached list on every pass of the loop, so
                    // each add lands in the stored list.
                    objProxy.realmGet$elements().add(item);
                }
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                objProxy.realmSet$stats(null);
            } else {
                // The nested object is created or updated first and then linked; a JSON null
                // clears the link instead.
                com.m360.android.core.course.data.realm.entity.RealmStats statsObj = com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                objProxy.realmSet$stats(statsObj);
            }
        }
        if (json.has("offlinedAt")) {
            if (json.isNull("offlinedAt")) {
                objProxy.realmSet$offlinedAt(null);
            } else {
                // offlinedAt accepts either form: a string is parsed by JsonUtils.stringToDate,
                // and anything else is read as a long count of milliseconds since the epoch. For
                // example, 86400000 becomes one day after the epoch.
                Object timestamp = json.get("offlinedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$offlinedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$offlinedAt(new Date(json.getLong("offlinedAt")));
                }
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                objProxy.realmSet$author(null);
            } else {
                objProxy.realmSet$author((String) json.getString("author"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("skills")) {
            if (json.isNull("skills")) {
                objProxy.realmSet$skills(null);
            } else {
                // skills follows the same empty-then-refill rule as elements, with items handled
                // by the RealmSkill proxy.
                objProxy.realmGet$skills().clear();
                JSONArray array = json.getJSONArray("skills");
                for (int i = 0; i < array.length(); i++) {
                    com.m360.android.core.training.realm.entity.RealmSkill item = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$skills().add(item);
                }
            }
        }
        if (json.has("externalContent")) {
            if (json.isNull("externalContent")) {
                objProxy.realmSet$externalContent(null);
            } else {
                // The nested content object goes through its own proxy's JSON import before being
                // linked.
                com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("externalContent"), update);
                objProxy.realmSet$externalContent(externalContentObj);
            }
        }
        if (json.has("mainMedia")) {
            if (json.isNull("mainMedia")) {
                objProxy.realmSet$mainMedia(null);
            } else {
                objProxy.realmSet$mainMedia((String) json.getString("mainMedia"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // Required boolean: a JSON null throws here, before the setter is reached, while a missing
        // key leaves the stored or default value.
        if (json.has("socialDiscussion")) {
            if (json.isNull("socialDiscussion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'socialDiscussion' to null.");
            } else {
                objProxy.realmSet$socialDiscussion((boolean) json.getBoolean("socialDiscussion"));
            }
        }
        if (json.has("canBeOffline")) {
            if (json.isNull("canBeOffline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canBeOffline' to null.");
            } else {
                objProxy.realmSet$canBeOffline((boolean) json.getBoolean("canBeOffline"));
            }
        }
        if (json.has("scormSummary")) {
            if (json.isNull("scormSummary")) {
                objProxy.realmSet$scormSummary(null);
            } else {
                // scormSummary is created or updated from its JSON object, then linked like stats.
                com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("scormSummary"), update);
                objProxy.realmSet$scormSummary(scormSummaryObj);
            }
        }
        if (json.has("mobileFriendly")) {
            if (json.isNull("mobileFriendly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileFriendly' to null.");
            } else {
                objProxy.realmSet$mobileFriendly((boolean) json.getBoolean("mobileFriendly"));
            }
        }
        if (json.has("mediaList")) {
            if (json.isNull("mediaList")) {
                objProxy.realmSet$mediaList(null);
            } else {
                // mediaList entries are JSON objects, not bare strings; each one becomes a
                // RealmString row through its proxy.
                objProxy.realmGet$mediaList().clear();
                JSONArray array = json.getJSONArray("mediaList");
                for (int i = 0; i < array.length(); i++) {
                    com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mediaList().add(item);
                }
            }
        }
        if (json.has("downloaded")) {
            if (json.isNull("downloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloaded' to null.");
            } else {
                objProxy.realmSet$downloaded((boolean) json.getBoolean("downloaded"));
            }
        }
        if (json.has("sharedModeFlag")) {
            if (json.isNull("sharedModeFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sharedModeFlag' to null.");
            } else {
                objProxy.realmSet$sharedModeFlag((boolean) json.getBoolean("sharedModeFlag"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                objProxy.realmSet$progress(null);
            } else {
                // The progress object is imported before it is linked, so the link always points
                // at a row that already exists.
                com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("progress"), update);
                objProxy.realmSet$progress(progressObj);
            }
        }
        // A JSON null clears the duration. Numbers go through getInt, so a fractional value such
        // as 12.7 is cut to 12.
        if (json.has("courseDurationInMin")) {
            if (json.isNull("courseDurationInMin")) {
                objProxy.realmSet$courseDurationInMin(null);
            } else {
                objProxy.realmSet$courseDurationInMin((int) json.getInt("courseDurationInMin"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                // language is required, so a JSON null ends in the setter's
                // IllegalArgumentException.
                objProxy.realmSet$language(null);
            } else {
                objProxy.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("defaultLanguage")) {
            if (json.isNull("defaultLanguage")) {
                objProxy.realmSet$defaultLanguage(null);
            } else {
                objProxy.realmSet$defaultLanguage((String) json.getString("defaultLanguage"));
            }
        }
        if (json.has("translations")) {
            if (json.isNull("translations")) {
                objProxy.realmSet$translations(null);
            } else {
                // translations is replaced the same way as the other lists: emptied first, then
                // one RealmString row per array entry.
                objProxy.realmGet$translations().clear();
                JSONArray array = json.getJSONArray("translations");
                for (int i = 0; i < array.length(); i++) {
                    com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$translations().add(item);
                }
            }
        }
        // syncedAt is read as a long, and a JSON null throws here.
        if (json.has("syncedAt")) {
            if (json.isNull("syncedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncedAt' to null.");
            } else {
                objProxy.realmSet$syncedAt((long) json.getLong("syncedAt"));
            }
        }
        if (json.has("downloadedBy")) {
            if (json.isNull("downloadedBy")) {
                objProxy.realmSet$downloadedBy(null);
            } else {
                // downloadedBy entries are also RealmString objects, and the array replaces the
                // stored list entirely.
                objProxy.realmGet$downloadedBy().clear();
                JSONArray array = json.getJSONArray("downloadedBy");
                for (int i = 0; i < array.length(); i++) {
                    com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$downloadedBy().add(item);
                }
            }
        }
        // Returns the proxy that was filled in place, either the existing row's proxy or the newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged RealmCourse, then copies it into
     * the realm. Unlike the JSONObject variant, it never looks for an existing row. Nested objects
     * are read by their own proxies' stream readers and stored with this object by the final
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    public static com.m360.android.core.course.data.realm.entity.RealmCourse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // No row exists while parsing; storage happens only in the final copyToRealm.
        com.m360.android.core.course.data.realm.entity.RealmCourse obj = new com.m360.android.core.course.data.realm.entity.RealmCourse();
        final com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface objProxy = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether an id key appeared at all, even one with a null value; the check runs
        // only after the whole object has been read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek inspects the next token without consuming it, so null and non-null values
                // can take different paths.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader moves on to the next name.
                    reader.skipValue();
                    // The id is recorded as null and foundPrimaryKey still becomes true, so the
                    // final check passes and copyToRealm receives a null key.
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("companyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companyId(null);
                }
            } else if (name.equals("elements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$elements(null);
                } else {
                    // A fresh list is set each time the key appears, so a repeated "elements" key
                    // replaces the earlier array instead of extending it.
                    objProxy.realmSet$elements(new RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The child proxy reads one whole nested object from the same reader and
                        // leaves it positioned on the next array item or the array end.
                        com.m360.android.core.course.data.realm.entity.RealmElementSummary item = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$elements().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stats(null);
                } else {
                    // The nested object is parsed into an unmanaged RealmStats; its row is made by
                    // the final copyToRealm.
                    com.m360.android.core.course.data.realm.entity.RealmStats statsObj = com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stats(statsObj);
                }
            } else if (name.equals("offlinedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offlinedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric offlinedAt is taken as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Only values above -1 are stored. 0 and 1500 become dates, while -1 or any
                    // lower number leaves offlinedAt unset on the unmanaged object.
                    if (timestamp > -1) {
                        objProxy.realmSet$offlinedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$offlinedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("author")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$author((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$author(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("skills")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$skills(null);
                } else {
                    // skills gets a new list, then one RealmSkill per array element, each parsed
                    // by the RealmSkill proxy.
                    objProxy.realmSet$skills(new RealmList<com.m360.android.core.training.realm.entity.RealmSkill>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.m360.android.core.training.realm.entity.RealmSkill item = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$skills().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("externalContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$externalContent(null);
                } else {
                    com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$externalContent(externalContentObj);
                }
            } else if (name.equals("mainMedia")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mainMedia((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mainMedia(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("socialDiscussion")) {
                // Required boolean: the null token is consumed, then IllegalArgumentException ends
                // the parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'socialDiscussion' to null.");
                } else {
                    objProxy.realmSet$socialDiscussion((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canBeOffline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canBeOffline' to null.");
                } else {
                    objProxy.realmSet$canBeOffline((boolean) reader.nextBoolean());
                }
            } else if (name.equals("scormSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scormSummary(null);
                } else {
                    com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$scormSummary(scormSummaryObj);
                }
            } else if (name.equals("mobileFriendly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileFriendly' to null.");
                } else {
                    objProxy.realmSet$mobileFriendly((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mediaList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaList(null);
                } else {
                    // mediaList items are parsed as RealmString objects, one per array element, in
                    // array order.
                    objProxy.realmSet$mediaList(new RealmList<com.m360.android.core.utils.realm.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mediaList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("downloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloaded' to null.");
                } else {
                    objProxy.realmSet$downloaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sharedModeFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sharedModeFlag' to null.");
                } else {
                    objProxy.realmSet$sharedModeFlag((boolean) reader.nextBoolean());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$progress(null);
                } else {
                    com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$progress(progressObj);
                }
            } else if (name.equals("courseDurationInMin")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the duration; a value that does not fit an int makes the
                    // reader throw instead of rounding it.
                    objProxy.realmSet$courseDurationInMin((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$courseDurationInMin(null);
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$language(null);
                }
            } else if (name.equals("defaultLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultLanguage(null);
                }
            } else if (name.equals("translations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$translations(null);
                } else {
                    objProxy.realmSet$translations(new RealmList<com.m360.android.core.utils.realm.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$translations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("syncedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncedAt' to null.");
                } else {
                    // syncedAt is read with nextLong, and a null throws before any value is read.
                    objProxy.realmSet$syncedAt((long) reader.nextLong());
                }
            } else if (name.equals("downloadedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$downloadedBy(null);
                } else {
                    // downloadedBy is rebuilt from the array, replacing any earlier occurrence of
                    // the key in the same object.
                    objProxy.realmSet$downloadedBy(new RealmList<com.m360.android.core.utils.realm.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$downloadedBy().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no field are skipped together with their whole value, so parsing
                // continues with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the object has been fully
        // consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed copy is returned, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context, constructing the
     * proxy, and clearing the context. Default values are refused, so values set during
     * construction do not overwrite the row's data.
     */
    private static com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class), false, Collections.<String> emptyList());
        io.realm.com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy obj = new io.realm.com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RealmCourse for object in this realm. A managed object of the same realm
     * file comes back unchanged, and a source already in the cache returns its earlier
     * counterpart. With update set, a row whose id matches is overwritten; otherwise copy creates
     * a new row.
     */
    public static com.m360.android.core.course.data.realm.entity.RealmCourse copyOrUpdate(Realm realm, RealmCourseColumnInfo columnInfo, com.m360.android.core.course.data.realm.entity.RealmCourse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies attached to a realm are checked here; unmanaged and frozen
        // objects go straight to the copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects that belong to a realm on another thread are rejected outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // The same file means the object already lives in this realm, so no copy is made. A
            // proxy from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check; only the update path below uses it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for one operation, so a
        // course reached twice in a graph is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.m360.android.core.course.data.realm.entity.RealmCourse) cachedRealmObject;
        }

        com.m360.android.core.course.data.realm.entity.RealmCourse realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$id();
            // Searches for the id in the primary-key column; Table.NO_MATCH switches to creating a
            // new row.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with default values refused, so constructing the
                    // proxy leaves stored data intact until update writes it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy();
                    // Cached before update runs, so a nested object that links back to this course
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every field of the found row; copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go into one OsObjectBuilder; links and lists
     * are set afterwards on the new proxy. Each target is resolved through the cache or through
     * its own proxy's copyOrUpdate with the same update flag.
     */
    public static com.m360.android.core.course.data.realm.entity.RealmCourse copy(Realm realm, RealmCourseColumnInfo columnInfo, com.m360.android.core.course.data.realm.entity.RealmCourse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.m360.android.core.course.data.realm.entity.RealmCourse) cachedRealmObject;
        }

        com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface realmObjectSource = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) newObject;

        Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        // The builder collects column values together with the import flags, then creates the row
        // in a single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
        builder.addDate(columnInfo.offlinedAtColKey, realmObjectSource.realmGet$offlinedAt());
        builder.addString(columnInfo.authorColKey, realmObjectSource.realmGet$author());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.mainMediaColKey, realmObjectSource.realmGet$mainMedia());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.socialDiscussionColKey, realmObjectSource.realmGet$socialDiscussion());
        builder.addBoolean(columnInfo.canBeOfflineColKey, realmObjectSource.realmGet$canBeOffline());
        builder.addBoolean(columnInfo.mobileFriendlyColKey, realmObjectSource.realmGet$mobileFriendly());
        builder.addBoolean(columnInfo.downloadedColKey, realmObjectSource.realmGet$downloaded());
        builder.addBoolean(columnInfo.sharedModeFlagColKey, realmObjectSource.realmGet$sharedModeFlag());
        // courseDurationInMin may be null, and the builder receives the Integer as it is.
        builder.addInteger(columnInfo.courseDurationInMinColKey, realmObjectSource.realmGet$courseDurationInMin());
        builder.addString(columnInfo.languageColKey, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.defaultLanguageColKey, realmObjectSource.realmGet$defaultLanguage());
        builder.addInteger(columnInfo.syncedAtColKey, realmObjectSource.realmGet$syncedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsList = realmObjectSource.realmGet$elements();
        // A null source list leaves the new row's list empty; a non-null one is copied item by
        // item, in order.
        if (elementsList != null) {
            RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsRealmList = realmObjectCopy.realmGet$elements();
            elementsRealmList.clear();
            for (int i = 0; i < elementsList.size(); i++) {
                com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem = elementsList.get(i);
                // An item already copied in this operation is reused, so references that the
                // source shares stay shared in the copy.
                com.m360.android.core.course.data.realm.entity.RealmElementSummary cacheelements = (com.m360.android.core.course.data.realm.entity.RealmElementSummary) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsRealmList.add(cacheelements);
                } else {
                    // Items not yet cached go through the RealmElementSummary proxy's
                    // copyOrUpdate, which adds them to the same cache.
                    elementsRealmList.add(com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.RealmElementSummaryColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmElementSummary.class), elementsItem, update, cache, flags));
                }
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmStats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            // A null source link clears the link on the new row.
            realmObjectCopy.realmSet$stats(null);
        } else {
            com.m360.android.core.course.data.realm.entity.RealmStats cachestats = (com.m360.android.core.course.data.realm.entity.RealmStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObjectCopy.realmSet$stats(cachestats);
            } else {
                // An uncached RealmStats is copied or updated by its own proxy with the same
                // update flag, then linked.
                realmObjectCopy.realmSet$stats(com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.RealmStatsColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmStats.class), statsObj, update, cache, flags));
            }
        }

        RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsList = realmObjectSource.realmGet$skills();
        if (skillsList != null) {
            RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsRealmList = realmObjectCopy.realmGet$skills();
            skillsRealmList.clear();
            for (int i = 0; i < skillsList.size(); i++) {
                com.m360.android.core.training.realm.entity.RealmSkill skillsItem = skillsList.get(i);
                com.m360.android.core.training.realm.entity.RealmSkill cacheskills = (com.m360.android.core.training.realm.entity.RealmSkill) cache.get(skillsItem);
                if (cacheskills != null) {
                    skillsRealmList.add(cacheskills);
                } else {
                    skillsRealmList.add(com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.copyOrUpdate(realm, (com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.RealmSkillColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.training.realm.entity.RealmSkill.class), skillsItem, update, cache, flags));
                }
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = realmObjectSource.realmGet$externalContent();
        if (externalContentObj == null) {
            realmObjectCopy.realmSet$externalContent(null);
        } else {
            com.m360.android.core.course.data.realm.entity.RealmExternalContent cacheexternalContent = (com.m360.android.core.course.data.realm.entity.RealmExternalContent) cache.get(externalContentObj);
            if (cacheexternalContent != null) {
                realmObjectCopy.realmSet$externalContent(cacheexternalContent);
            } else {
                realmObjectCopy.realmSet$externalContent(com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.RealmExternalContentColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmExternalContent.class), externalContentObj, update, cache, flags));
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = realmObjectSource.realmGet$scormSummary();
        if (scormSummaryObj == null) {
            realmObjectCopy.realmSet$scormSummary(null);
        } else {
            com.m360.android.core.course.data.realm.entity.RealmScormSummary cachescormSummary = (com.m360.android.core.course.data.realm.entity.RealmScormSummary) cache.get(scormSummaryObj);
            if (cachescormSummary != null) {
                realmObjectCopy.realmSet$scormSummary(cachescormSummary);
            } else {
                realmObjectCopy.realmSet$scormSummary(com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.RealmScormSummaryColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmScormSummary.class), scormSummaryObj, update, cache, flags));
            }
        }

        RealmList<com.m360.android.core.utils.realm.RealmString> mediaListList = realmObjectSource.realmGet$mediaList();
        if (mediaListList != null) {
            RealmList<com.m360.android.core.utils.realm.RealmString> mediaListRealmList = realmObjectCopy.realmGet$mediaList();
            mediaListRealmList.clear();
            for (int i = 0; i < mediaListList.size(); i++) {
                com.m360.android.core.utils.realm.RealmString mediaListItem = mediaListList.get(i);
                com.m360.android.core.utils.realm.RealmString cachemediaList = (com.m360.android.core.utils.realm.RealmString) cache.get(mediaListItem);
                if (cachemediaList != null) {
                    mediaListRealmList.add(cachemediaList);
                } else {
                    mediaListRealmList.add(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.utils.realm.RealmString.class), mediaListItem, update, cache, flags));
                }
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = realmObjectSource.realmGet$progress();
        if (progressObj == null) {
            realmObjectCopy.realmSet$progress(null);
        } else {
            com.m360.android.core.course.data.realm.entity.RealmCourseProgress cacheprogress = (com.m360.android.core.course.data.realm.entity.RealmCourseProgress) cache.get(progressObj);
            if (cacheprogress != null) {
                realmObjectCopy.realmSet$progress(cacheprogress);
            } else {
                realmObjectCopy.realmSet$progress(com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.RealmCourseProgressColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourseProgress.class), progressObj, update, cache, flags));
            }
        }

        RealmList<com.m360.android.core.utils.realm.RealmString> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<com.m360.android.core.utils.realm.RealmString> translationsRealmList = realmObjectCopy.realmGet$translations();
            translationsRealmList.clear();
            for (int i = 0; i < translationsList.size(); i++) {
                com.m360.android.core.utils.realm.RealmString translationsItem = translationsList.get(i);
                com.m360.android.core.utils.realm.RealmString cachetranslations = (com.m360.android.core.utils.realm.RealmString) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.add(cachetranslations);
                } else {
                    translationsRealmList.add(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.utils.realm.RealmString.class), translationsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByList = realmObjectSource.realmGet$downloadedBy();
        if (downloadedByList != null) {
            RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByRealmList = realmObjectCopy.realmGet$downloadedBy();
            downloadedByRealmList.clear();
            for (int i = 0; i < downloadedByList.size(); i++) {
                com.m360.android.core.utils.realm.RealmString downloadedByItem = downloadedByList.get(i);
                com.m360.android.core.utils.realm.RealmString cachedownloadedBy = (com.m360.android.core.utils.realm.RealmString) cache.get(downloadedByItem);
                if (cachedownloadedBy != null) {
                    downloadedByRealmList.add(cachedownloadedBy);
                } else {
                    downloadedByRealmList.add(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.utils.realm.RealmString.class), downloadedByItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy once every link and list has been set.
        return realmObjectCopy;
    }

    /**
     * Writes one unmanaged RealmCourse and its graph directly to the table and returns the row's
     * object key. No proxy is created, and an id that already exists is an error, not an update.
     */
    public static long insert(Realm realm, com.m360.android.core.course.data.realm.entity.RealmCourse object, Map<RealmModel, Long> cache) {
        // A live proxy of this very realm file is already stored, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long tableNativePtr = table.getNativePtr();
        RealmCourseColumnInfo columnInfo = (RealmCourseColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and creates a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing id throws through Table.throwDuplicatePrimaryKeyException;
            // insertOrUpdate is the variant that overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the children are written, so a child that links back to this course
        // finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$companyId = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$companyId();
        // Null optional values are skipped, because the row was just created and only non-null
        // values need writing.
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        }

        RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$elements();
        if (elementsList != null) {
            // A fresh row's list starts empty, so items are appended without clearing it.
            OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
            for (com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem : elementsList) {
                // A cached item reuses its key; any other item is inserted by its own proxy, which
                // records it in the same cache.
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    cacheItemIndexelements = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insert(realm, elementsItem, cache);
                }
                // addRow appends by key, keeping the source order and any repeats: an item listed
                // twice maps to one cached key that is added twice.
                elementsOsList.addRow(cacheItemIndexelements);
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmStats statsObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cacheIndexstats = cache.get(statsObj);
            if (cacheIndexstats == null) {
                // An uncached RealmStats is inserted by its own proxy first; its key is then
                // linked from this row.
                cacheIndexstats = com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cacheIndexstats, false);
        }
        Date realmGet$offlinedAt = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$offlinedAt();
        if (realmGet$offlinedAt != null) {
            // Stored as the millisecond value from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.offlinedAtColKey, rowIndex, realmGet$offlinedAt.getTime(), false);
        }
        String realmGet$author = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        }
        String realmGet$name = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$skills();
        if (skillsList != null) {
            OsList skillsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.skillsColKey);
            for (com.m360.android.core.training.realm.entity.RealmSkill skillsItem : skillsList) {
                Long cacheItemIndexskills = cache.get(skillsItem);
                if (cacheItemIndexskills == null) {
                    cacheItemIndexskills = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insert(realm, skillsItem, cache);
                }
                skillsOsList.addRow(cacheItemIndexskills);
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$externalContent();
        if (externalContentObj != null) {
            Long cacheIndexexternalContent = cache.get(externalContentObj);
            if (cacheIndexexternalContent == null) {
                cacheIndexexternalContent = com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insert(realm, externalContentObj, cache);
            }
            // Links externalContent by key with the default-value flag off, the same way as stats.
            Table.nativeSetLink(tableNativePtr, columnInfo.externalContentColKey, rowIndex, cacheIndexexternalContent, false);
        }
        String realmGet$mainMedia = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mainMedia();
        if (realmGet$mainMedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainMediaColKey, rowIndex, realmGet$mainMedia, false);
        }
        String realmGet$description = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Primitive booleans are always written, whatever their value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.socialDiscussionColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$socialDiscussion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeOfflineColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$canBeOffline(), false);

        com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$scormSummary();
        if (scormSummaryObj != null) {
            Long cacheIndexscormSummary = cache.get(scormSummaryObj);
            if (cacheIndexscormSummary == null) {
                cacheIndexscormSummary = com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insert(realm, scormSummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scormSummaryColKey, rowIndex, cacheIndexscormSummary, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileFriendlyColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mobileFriendly(), false);

        RealmList<com.m360.android.core.utils.realm.RealmString> mediaListList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mediaList();
        if (mediaListList != null) {
            OsList mediaListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaListColKey);
            for (com.m360.android.core.utils.realm.RealmString mediaListItem : mediaListList) {
                Long cacheItemIndexmediaList = cache.get(mediaListItem);
                if (cacheItemIndexmediaList == null) {
                    cacheItemIndexmediaList = com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, mediaListItem, cache);
                }
                mediaListOsList.addRow(cacheItemIndexmediaList);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedModeFlagColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$sharedModeFlag(), false);

        com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$progress();
        if (progressObj != null) {
            Long cacheIndexprogress = cache.get(progressObj);
            if (cacheIndexprogress == null) {
                cacheIndexprogress = com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insert(realm, progressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.progressColKey, rowIndex, cacheIndexprogress, false);
        }
        // Read through Number so the Integer widens with longValue; null is skipped.
        Number realmGet$courseDurationInMin = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$courseDurationInMin();
        if (realmGet$courseDurationInMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.courseDurationInMinColKey, rowIndex, realmGet$courseDurationInMin.longValue(), false);
        }
        String realmGet$language = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
        }
        String realmGet$defaultLanguage = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$defaultLanguage();
        if (realmGet$defaultLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
        }

        RealmList<com.m360.android.core.utils.realm.RealmString> translationsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$translations();
        if (translationsList != null) {
            OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColKey);
            for (com.m360.android.core.utils.realm.RealmString translationsItem : translationsList) {
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, translationsItem, cache);
                }
                translationsOsList.addRow(cacheItemIndextranslations);
            }
        }

        // syncedAt is primitive, so it is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$syncedAt(), false);

        RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloadedBy();
        if (downloadedByList != null) {
            OsList downloadedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadedByColKey);
            for (com.m360.android.core.utils.realm.RealmString downloadedByItem : downloadedByList) {
                Long cacheItemIndexdownloadedBy = cache.get(downloadedByItem);
                if (cacheItemIndexdownloadedBy == null) {
                    cacheItemIndexdownloadedBy = com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, downloadedByItem, cache);
                }
                downloadedByOsList.addRow(cacheItemIndexdownloadedBy);
            }
        }

        // The key of the new row, also recorded in cache for later references.
        return rowIndex;
    }

    /**
     * Bulk form of insert for a run of objects that share one table handle and one column info.
     * Objects already in the cache, or already managed by this realm, only have their key
     * recorded. Every other object is written exactly like the single-object insert, including the
     * duplicate-id check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long tableNativePtr = table.getNativePtr();
        RealmCourseColumnInfo columnInfo = (RealmCourseColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long pkColumnKey = columnInfo.idColKey;
        com.m360.android.core.course.data.realm.entity.RealmCourse object = null;
        while (objects.hasNext()) {
            object = (com.m360.android.core.course.data.realm.entity.RealmCourse) objects.next();
            // Already handled earlier in this batch, for example as a nested reference, so it is
            // not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this realm contribute only their key, which later links in
                // the batch can use.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id yet, so a new row is created with it as the key.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An id already in the table stops the whole batch with the duplicate-key
                // exception; objects written before it stay written in the open transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links and lists, for the same back-reference reason as the
            // single-object insert.
            cache.put(object, rowIndex);
            String realmGet$companyId = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
            }

            RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$elements();
            if (elementsList != null) {
                OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
                for (com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem : elementsList) {
                    Long cacheItemIndexelements = cache.get(elementsItem);
                    if (cacheItemIndexelements == null) {
                        cacheItemIndexelements = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insert(realm, elementsItem, cache);
                    }
                    elementsOsList.addRow(cacheItemIndexelements);
                }
            }

            com.m360.android.core.course.data.realm.entity.RealmStats statsObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$stats();
            if (statsObj != null) {
                Long cacheIndexstats = cache.get(statsObj);
                if (cacheIndexstats == null) {
                    cacheIndexstats = com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insert(realm, statsObj, cache);
                }
                table.setLink(columnInfo.statsColKey, rowIndex, cacheIndexstats, false);
            }
            Date realmGet$offlinedAt = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$offlinedAt();
            if (realmGet$offlinedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.offlinedAtColKey, rowIndex, realmGet$offlinedAt.getTime(), false);
            }
            String realmGet$author = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$author();
            if (realmGet$author != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
            }
            String realmGet$name = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$skills();
            if (skillsList != null) {
                OsList skillsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.skillsColKey);
                for (com.m360.android.core.training.realm.entity.RealmSkill skillsItem : skillsList) {
                    Long cacheItemIndexskills = cache.get(skillsItem);
                    if (cacheItemIndexskills == null) {
                        cacheItemIndexskills = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insert(realm, skillsItem, cache);
                    }
                    skillsOsList.addRow(cacheItemIndexskills);
                }
            }

            com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$externalContent();
            if (externalContentObj != null) {
                Long cacheIndexexternalContent = cache.get(externalContentObj);
                if (cacheIndexexternalContent == null) {
                    cacheIndexexternalContent = com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insert(realm, externalContentObj, cache);
                }
                table.setLink(columnInfo.externalContentColKey, rowIndex, cacheIndexexternalContent, false);
            }
            String realmGet$mainMedia = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mainMedia();
            if (realmGet$mainMedia != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainMediaColKey, rowIndex, realmGet$mainMedia, false);
            }
            String realmGet$description = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.socialDiscussionColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$socialDiscussion(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeOfflineColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$canBeOffline(), false);

            com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$scormSummary();
            if (scormSummaryObj != null) {
                Long cacheIndexscormSummary = cache.get(scormSummaryObj);
                if (cacheIndexscormSummary == null) {
                    cacheIndexscormSummary = com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insert(realm, scormSummaryObj, cache);
                }
                table.setLink(columnInfo.scormSummaryColKey, rowIndex, cacheIndexscormSummary, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileFriendlyColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mobileFriendly(), false);

            RealmList<com.m360.android.core.utils.realm.RealmString> mediaListList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mediaList();
            if (mediaListList != null) {
                OsList mediaListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaListColKey);
                for (com.m360.android.core.utils.realm.RealmString mediaListItem : mediaListList) {
                    Long cacheItemIndexmediaList = cache.get(mediaListItem);
                    if (cacheItemIndexmediaList == null) {
                        cacheItemIndexmediaList = com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, mediaListItem, cache);
                    }
                    mediaListOsList.addRow(cacheItemIndexmediaList);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloaded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedModeFlagColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$sharedModeFlag(), false);

            com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$progress();
            if (progressObj != null) {
                Long cacheIndexprogress = cache.get(progressObj);
                if (cacheIndexprogress == null) {
                    cacheIndexprogress = com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insert(realm, progressObj, cache);
                }
                table.setLink(columnInfo.progressColKey, rowIndex, cacheIndexprogress, false);
            }
            Number realmGet$courseDurationInMin = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$courseDurationInMin();
            if (realmGet$courseDurationInMin != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.courseDurationInMinColKey, rowIndex, realmGet$courseDurationInMin.longValue(), false);
            }
            String realmGet$language = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
            }
            String realmGet$defaultLanguage = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$defaultLanguage();
            if (realmGet$defaultLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
            }

            RealmList<com.m360.android.core.utils.realm.RealmString> translationsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$translations();
            if (translationsList != null) {
                OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColKey);
                for (com.m360.android.core.utils.realm.RealmString translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndextranslations);
                }
            }

            // syncedAt is written for every object in the batch, since it has no null state.
            Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$syncedAt(), false);

            RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloadedBy();
            if (downloadedByList != null) {
                OsList downloadedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadedByColKey);
                for (com.m360.android.core.utils.realm.RealmString downloadedByItem : downloadedByList) {
                    Long cacheItemIndexdownloadedBy = cache.get(downloadedByItem);
                    if (cacheItemIndexdownloadedBy == null) {
                        cacheItemIndexdownloadedBy = com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, downloadedByItem, cache);
                    }
                    downloadedByOsList.addRow(cacheItemIndexdownloadedBy);
                }
            }

        }
    }

    /**
     * Writes one RealmCourse to the table, reusing the row with the same id if one exists, and
     * returns its object key. Every column is written, nulls included, so a reused row ends up
     * matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.m360.android.core.course.data.realm.entity.RealmCourse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long tableNativePtr = table.getNativePtr();
        RealmCourseColumnInfo columnInfo = (RealmCourseColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // No duplicate check: a found row is kept and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$companyId = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        } else {
            // Nulls are written explicitly because a reused row may still hold a value from an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
        }
        // Lists are synchronised like realmSet$elements: equal lengths overwrite each slot;
        // otherwise the list is emptied and refilled.
        OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
        RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$elements();
        // A null list counts as size 0, but the branch test below also requires a non-null list,
        // so null always clears. For example, 2 stored items and a null source leave the list
        // empty.
        long objectCount = (elementsList != null) ? elementsList.size() : 0;
        if (elementsList != null && objectCount == elementsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objectCount; i++) {
                com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem = elementsList.get(i);
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    // Nested items are inserted or updated recursively, so the overwrite behaviour
                    // carries down the graph.
                    cacheItemIndexelements = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                }
                // Slot i now points at the item's row, whether that row was reused or newly made.
                elementsOsList.setRow(i, cacheItemIndexelements);
            }
        } else {
            // Emptied before appending, so the stored list ends with exactly the source items.
            elementsOsList.removeAll();
            if (elementsList != null) {
                for (com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem : elementsList) {
                    Long cacheItemIndexelements = cache.get(elementsItem);
                    if (cacheItemIndexelements == null) {
                        cacheItemIndexelements = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                    }
                    elementsOsList.addRow(cacheItemIndexelements);
                }
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmStats statsObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cacheIndexstats = cache.get(statsObj);
            if (cacheIndexstats == null) {
                cacheIndexstats = com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cacheIndexstats, false);
        } else {
            // A null link is cleared rather than left pointing at the old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColKey, rowIndex);
        }
        Date realmGet$offlinedAt = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$offlinedAt();
        if (realmGet$offlinedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.offlinedAtColKey, rowIndex, realmGet$offlinedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offlinedAtColKey, rowIndex, false);
        }
        String realmGet$author = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
        }
        String realmGet$name = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        OsList skillsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.skillsColKey);
        RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$skills();
        long objectCount1 = (skillsList != null) ? skillsList.size() : 0;
        if (skillsList != null && objectCount1 == skillsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objectCount1; i++) {
                com.m360.android.core.training.realm.entity.RealmSkill skillsItem = skillsList.get(i);
                Long cacheItemIndexskills = cache.get(skillsItem);
                if (cacheItemIndexskills == null) {
                    cacheItemIndexskills = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, skillsItem, cache);
                }
                skillsOsList.setRow(i, cacheItemIndexskills);
            }
        } else {
            skillsOsList.removeAll();
            if (skillsList != null) {
                for (com.m360.android.core.training.realm.entity.RealmSkill skillsItem : skillsList) {
                    Long cacheItemIndexskills = cache.get(skillsItem);
                    if (cacheItemIndexskills == null) {
                        cacheItemIndexskills = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, skillsItem, cache);
                    }
                    skillsOsList.addRow(cacheItemIndexskills);
                }
            }
        }

        com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$externalContent();
        if (externalContentObj != null) {
            Long cacheIndexexternalContent = cache.get(externalContentObj);
            if (cacheIndexexternalContent == null) {
                cacheIndexexternalContent = com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insertOrUpdate(realm, externalContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.externalContentColKey, rowIndex, cacheIndexexternalContent, false);
        } else {
            // A null externalContent clears a link left from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.externalContentColKey, rowIndex);
        }
        String realmGet$mainMedia = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mainMedia();
        if (realmGet$mainMedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainMediaColKey, rowIndex, realmGet$mainMedia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainMediaColKey, rowIndex, false);
        }
        String realmGet$description = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.socialDiscussionColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$socialDiscussion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeOfflineColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$canBeOffline(), false);

        com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$scormSummary();
        if (scormSummaryObj != null) {
            Long cacheIndexscormSummary = cache.get(scormSummaryObj);
            if (cacheIndexscormSummary == null) {
                cacheIndexscormSummary = com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insertOrUpdate(realm, scormSummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scormSummaryColKey, rowIndex, cacheIndexscormSummary, false);
        } else {
            // A null scormSummary clears any previous link, for the same reason.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scormSummaryColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileFriendlyColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mobileFriendly(), false);
        OsList mediaListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaListColKey);
        RealmList<com.m360.android.core.utils.realm.RealmString> mediaListList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mediaList();
        long objectCount2 = (mediaListList != null) ? mediaListList.size() : 0;
        if (mediaListList != null && objectCount2 == mediaListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objectCount2; i++) {
                com.m360.android.core.utils.realm.RealmString mediaListItem = mediaListList.get(i);
                Long cacheItemIndexmediaList = cache.get(mediaListItem);
                if (cacheItemIndexmediaList == null) {
                    cacheItemIndexmediaList = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                }
                mediaListOsList.setRow(i, cacheItemIndexmediaList);
            }
        } else {
            mediaListOsList.removeAll();
            if (mediaListList != null) {
                for (com.m360.android.core.utils.realm.RealmString mediaListItem : mediaListList) {
                    Long cacheItemIndexmediaList = cache.get(mediaListItem);
                    if (cacheItemIndexmediaList == null) {
                        cacheItemIndexmediaList = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                    }
                    mediaListOsList.addRow(cacheItemIndexmediaList);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedModeFlagColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$sharedModeFlag(), false);

        com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$progress();
        if (progressObj != null) {
            Long cacheIndexprogress = cache.get(progressObj);
            if (cacheIndexprogress == null) {
                cacheIndexprogress = com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insertOrUpdate(realm, progressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.progressColKey, rowIndex, cacheIndexprogress, false);
        } else {
            // A null progress clears the stored link instead of keeping the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.progressColKey, rowIndex);
        }
        Number realmGet$courseDurationInMin = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$courseDurationInMin();
        if (realmGet$courseDurationInMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.courseDurationInMinColKey, rowIndex, realmGet$courseDurationInMin.longValue(), false);
        } else {
            // A null duration is stored as null, replacing any earlier number.
            Table.nativeSetNull(tableNativePtr, columnInfo.courseDurationInMinColKey, rowIndex, false);
        }
        String realmGet$language = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowIndex, false);
        }
        String realmGet$defaultLanguage = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$defaultLanguage();
        if (realmGet$defaultLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, false);
        }
        OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColKey);
        RealmList<com.m360.android.core.utils.realm.RealmString> translationsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$translations();
        long objectCount3 = (translationsList != null) ? translationsList.size() : 0;
        if (translationsList != null && objectCount3 == translationsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objectCount3; i++) {
                com.m360.android.core.utils.realm.RealmString translationsItem = translationsList.get(i);
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                }
                translationsOsList.setRow(i, cacheItemIndextranslations);
            }
        } else {
            translationsOsList.removeAll();
            if (translationsList != null) {
                for (com.m360.android.core.utils.realm.RealmString translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndextranslations);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$syncedAt(), false);
        OsList downloadedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadedByColKey);
        RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloadedBy();
        long objectCount4 = (downloadedByList != null) ? downloadedByList.size() : 0;
        if (downloadedByList != null && objectCount4 == downloadedByOsList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objectCount4; i++) {
                com.m360.android.core.utils.realm.RealmString downloadedByItem = downloadedByList.get(i);
                Long cacheItemIndexdownloadedBy = cache.get(downloadedByItem);
                if (cacheItemIndexdownloadedBy == null) {
                    cacheItemIndexdownloadedBy = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, downloadedByItem, cache);
                }
                downloadedByOsList.setRow(i, cacheItemIndexdownloadedBy);
            }
        } else {
            downloadedByOsList.removeAll();
            if (downloadedByList != null) {
                for (com.m360.android.core.utils.realm.RealmString downloadedByItem : downloadedByList) {
                    Long cacheItemIndexdownloadedBy = cache.get(downloadedByItem);
                    if (cacheItemIndexdownloadedBy == null) {
                        cacheItemIndexdownloadedBy = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, downloadedByItem, cache);
                    }
                    downloadedByOsList.addRow(cacheItemIndexdownloadedBy);
                }
            }
        }

        // Returns the key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate, which behaves like the single-object form for each item. Cached objects
     * and objects already managed by this realm only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long tableNativePtr = table.getNativePtr();
        RealmCourseColumnInfo columnInfo = (RealmCourseColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.course.data.realm.entity.RealmCourse.class);
        long pkColumnKey = columnInfo.idColKey;
        com.m360.android.core.course.data.realm.entity.RealmCourse object = null;
        while (objects.hasNext()) {
            object = (com.m360.android.core.course.data.realm.entity.RealmCourse) objects.next();
            // Objects already handled in this batch are not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No match creates a row; a matching row is reused and overwritten, never
                // rejected.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before nested writes, so references back to this object resolve to the row
            // just chosen.
            cache.put(object, rowIndex);
            String realmGet$companyId = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
            }
            OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
            RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> elementsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$elements();
            long objectCount = (elementsList != null) ? elementsList.size() : 0;
            if (elementsList != null && objectCount == elementsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                for (int i = 0; i < objectCount; i++) {
                    com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem = elementsList.get(i);
                    Long cacheItemIndexelements = cache.get(elementsItem);
                    if (cacheItemIndexelements == null) {
                        cacheItemIndexelements = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                    }
                    elementsOsList.setRow(i, cacheItemIndexelements);
                }
            } else {
                elementsOsList.removeAll();
                if (elementsList != null) {
                    for (com.m360.android.core.course.data.realm.entity.RealmElementSummary elementsItem : elementsList) {
                        Long cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                        }
                        elementsOsList.addRow(cacheItemIndexelements);
                    }
                }
            }

            com.m360.android.core.course.data.realm.entity.RealmStats statsObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$stats();
            if (statsObj != null) {
                Long cacheIndexstats = cache.get(statsObj);
                if (cacheIndexstats == null) {
                    cacheIndexstats = com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cacheIndexstats, false);
            } else {
                // Clears the stats link when the source has none, just as the single-object form
                // does.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColKey, rowIndex);
            }
            Date realmGet$offlinedAt = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$offlinedAt();
            if (realmGet$offlinedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.offlinedAtColKey, rowIndex, realmGet$offlinedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offlinedAtColKey, rowIndex, false);
            }
            String realmGet$author = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$author();
            if (realmGet$author != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
            }
            String realmGet$name = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            OsList skillsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.skillsColKey);
            RealmList<com.m360.android.core.training.realm.entity.RealmSkill> skillsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$skills();
            long objectCount1 = (skillsList != null) ? skillsList.size() : 0;
            if (skillsList != null && objectCount1 == skillsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                for (int i = 0; i < objectCount1; i++) {
                    com.m360.android.core.training.realm.entity.RealmSkill skillsItem = skillsList.get(i);
                    Long cacheItemIndexskills = cache.get(skillsItem);
                    if (cacheItemIndexskills == null) {
                        cacheItemIndexskills = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, skillsItem, cache);
                    }
                    skillsOsList.setRow(i, cacheItemIndexskills);
                }
            } else {
                skillsOsList.removeAll();
                if (skillsList != null) {
                    for (com.m360.android.core.training.realm.entity.RealmSkill skillsItem : skillsList) {
                        Long cacheItemIndexskills = cache.get(skillsItem);
                        if (cacheItemIndexskills == null) {
                            cacheItemIndexskills = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, skillsItem, cache);
                        }
                        skillsOsList.addRow(cacheItemIndexskills);
                    }
                }
            }

            com.m360.android.core.course.data.realm.entity.RealmExternalContent externalContentObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$externalContent();
            if (externalContentObj != null) {
                Long cacheIndexexternalContent = cache.get(externalContentObj);
                if (cacheIndexexternalContent == null) {
                    cacheIndexexternalContent = com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insertOrUpdate(realm, externalContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.externalContentColKey, rowIndex, cacheIndexexternalContent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.externalContentColKey, rowIndex);
            }
            String realmGet$mainMedia = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mainMedia();
            if (realmGet$mainMedia != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainMediaColKey, rowIndex, realmGet$mainMedia, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainMediaColKey, rowIndex, false);
            }
            String realmGet$description = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.socialDiscussionColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$socialDiscussion(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeOfflineColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$canBeOffline(), false);

            com.m360.android.core.course.data.realm.entity.RealmScormSummary scormSummaryObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$scormSummary();
            if (scormSummaryObj != null) {
                Long cacheIndexscormSummary = cache.get(scormSummaryObj);
                if (cacheIndexscormSummary == null) {
                    cacheIndexscormSummary = com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insertOrUpdate(realm, scormSummaryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scormSummaryColKey, rowIndex, cacheIndexscormSummary, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scormSummaryColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileFriendlyColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mobileFriendly(), false);
            OsList mediaListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaListColKey);
            RealmList<com.m360.android.core.utils.realm.RealmString> mediaListList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$mediaList();
            long objectCount2 = (mediaListList != null) ? mediaListList.size() : 0;
            if (mediaListList != null && objectCount2 == mediaListOsList.size()) {
                // For lists of equal lengths, set each element directly.
                for (int i = 0; i < objectCount2; i++) {
                    com.m360.android.core.utils.realm.RealmString mediaListItem = mediaListList.get(i);
                    Long cacheItemIndexmediaList = cache.get(mediaListItem);
                    if (cacheItemIndexmediaList == null) {
                        cacheItemIndexmediaList = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                    }
                    mediaListOsList.setRow(i, cacheItemIndexmediaList);
                }
            } else {
                mediaListOsList.removeAll();
                if (mediaListList != null) {
                    for (com.m360.android.core.utils.realm.RealmString mediaListItem : mediaListList) {
                        Long cacheItemIndexmediaList = cache.get(mediaListItem);
                        if (cacheItemIndexmediaList == null) {
                            cacheItemIndexmediaList = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                        }
                        mediaListOsList.addRow(cacheItemIndexmediaList);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloaded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedModeFlagColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$sharedModeFlag(), false);

            com.m360.android.core.course.data.realm.entity.RealmCourseProgress progressObj = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$progress();
            if (progressObj != null) {
                Long cacheIndexprogress = cache.get(progressObj);
                if (cacheIndexprogress == null) {
                    cacheIndexprogress = com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insertOrUpdate(realm, progressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.progressColKey, rowIndex, cacheIndexprogress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.progressColKey, rowIndex);
            }
            Number realmGet$courseDurationInMin = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$courseDurationInMin();
            if (realmGet$courseDurationInMin != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.courseDurationInMinColKey, rowIndex, realmGet$courseDurationInMin.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseDurationInMinColKey, rowIndex, false);
            }
            String realmGet$language = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowIndex, false);
            }
            String realmGet$defaultLanguage = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$defaultLanguage();
            if (realmGet$defaultLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, false);
            }
            OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColKey);
            RealmList<com.m360.android.core.utils.realm.RealmString> translationsList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$translations();
            long objectCount3 = (translationsList != null) ? translationsList.size() : 0;
            if (translationsList != null && objectCount3 == translationsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                for (int i = 0; i < objectCount3; i++) {
                    com.m360.android.core.utils.realm.RealmString translationsItem = translationsList.get(i);
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.setRow(i, cacheItemIndextranslations);
                }
            } else {
                translationsOsList.removeAll();
                if (translationsList != null) {
                    for (com.m360.android.core.utils.realm.RealmString translationsItem : translationsList) {
                        Long cacheItemIndextranslations = cache.get(translationsItem);
                        if (cacheItemIndextranslations == null) {
                            cacheItemIndextranslations = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                        }
                        translationsOsList.addRow(cacheItemIndextranslations);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtColKey, rowIndex, ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$syncedAt(), false);
            OsList downloadedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadedByColKey);
            RealmList<com.m360.android.core.utils.realm.RealmString> downloadedByList = ((com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) object).realmGet$downloadedBy();
            long objectCount4 = (downloadedByList != null) ? downloadedByList.size() : 0;
            if (downloadedByList != null && objectCount4 == downloadedByOsList.size()) {
                // For lists of equal lengths, set each element directly.
                for (int i = 0; i < objectCount4; i++) {
                    com.m360.android.core.utils.realm.RealmString downloadedByItem = downloadedByList.get(i);
                    Long cacheItemIndexdownloadedBy = cache.get(downloadedByItem);
                    if (cacheItemIndexdownloadedBy == null) {
                        cacheItemIndexdownloadedBy = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, downloadedByItem, cache);
                    }
                    downloadedByOsList.setRow(i, cacheItemIndexdownloadedBy);
                }
            } else {
                downloadedByOsList.removeAll();
                if (downloadedByList != null) {
                    for (com.m360.android.core.utils.realm.RealmString downloadedByItem : downloadedByList) {
                        Long cacheItemIndexdownloadedBy = cache.get(downloadedByItem);
                        if (cacheItemIndexdownloadedBy == null) {
                            cacheItemIndexdownloadedBy = com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, downloadedByItem, cache);
                        }
                        downloadedByOsList.addRow(cacheItemIndexdownloadedBy);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, where depth counts links from the
     * root. At depth d below maxDepth, lists are copied and their items and linked objects are
     * copied at d + 1. At d equal to maxDepth, lists and links become null. The cache maps each
     * managed object to its copy and to the shallowest depth at which it was filled.
     */
    public static com.m360.android.core.course.data.realm.entity.RealmCourse createDetachedCopy(com.m360.android.core.course.data.realm.entity.RealmCourse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy, and the caller
        // stores null in the parent.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.m360.android.core.course.data.realm.entity.RealmCourse unmanagedObject;
        // First visit: a new unmanaged object is cached with its depth before fields are copied,
        // so a cycle back to this object finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new com.m360.android.core.course.data.realm.entity.RealmCourse();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, so the existing copy already holds at
            // least as much and is returned unchanged. For example, an object cached at depth 1
            // and now reached at depth 3 is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.m360.android.core.course.data.realm.entity.RealmCourse)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy is refilled to hold more
            // levels. For example, with maxDepth 3, a copy first made at depth 3 has null lists;
            // reached again at depth 1, it gets lists copied.
            unmanagedObject = (com.m360.android.core.course.data.realm.entity.RealmCourse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface unmanagedCopy = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) unmanagedObject;
        com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface realmSource = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) realmObject;
        // Scalar values are read from the managed source and set on the plain copy, starting with
        // id and companyId.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of elements
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is null, not empty; an empty list means the
            // source list had no items.
            unmanagedCopy.realmSet$elements(null);
        } else {
            RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> managedelementsList = realmSource.realmGet$elements();
            RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary> unmanagedelementsList = new RealmList<com.m360.android.core.course.data.realm.entity.RealmElementSummary>();
            // The new list is attached before it is filled, and items are appended after each
            // recursive copy.
            unmanagedCopy.realmSet$elements(unmanagedelementsList);
            int nextDepth = currentDepth + 1;
            // In this branch nextDepth never exceeds maxDepth, so items are copied, though their
            // own lists may be cut off.
            int size = managedelementsList.size();
            for (int i = 0; i < size; i++) {
                com.m360.android.core.course.data.realm.entity.RealmElementSummary item = com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createDetachedCopy(managedelementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedelementsList.add(item);
            }
        }


        // Deep copy of stats
        unmanagedCopy.realmSet$stats(com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createDetachedCopy(realmSource.realmGet$stats(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$offlinedAt(realmSource.realmGet$offlinedAt());
        unmanagedCopy.realmSet$author(realmSource.realmGet$author());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of skills
        if (currentDepth == maxDepth) {
            // skills is cut off at the depth limit just like elements.
            unmanagedCopy.realmSet$skills(null);
        } else {
            RealmList<com.m360.android.core.training.realm.entity.RealmSkill> managedskillsList = realmSource.realmGet$skills();
            RealmList<com.m360.android.core.training.realm.entity.RealmSkill> unmanagedskillsList = new RealmList<com.m360.android.core.training.realm.entity.RealmSkill>();
            unmanagedCopy.realmSet$skills(unmanagedskillsList);
            int nextDepth = currentDepth + 1;
            int size = managedskillsList.size();
            for (int i = 0; i < size; i++) {
                com.m360.android.core.training.realm.entity.RealmSkill item = com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createDetachedCopy(managedskillsList.get(i), nextDepth, maxDepth, cache);
                unmanagedskillsList.add(item);
            }
        }


        // Deep copy of externalContent
        unmanagedCopy.realmSet$externalContent(com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createDetachedCopy(realmSource.realmGet$externalContent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mainMedia(realmSource.realmGet$mainMedia());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$socialDiscussion(realmSource.realmGet$socialDiscussion());
        unmanagedCopy.realmSet$canBeOffline(realmSource.realmGet$canBeOffline());

        // Deep copy of scormSummary
        unmanagedCopy.realmSet$scormSummary(com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createDetachedCopy(realmSource.realmGet$scormSummary(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mobileFriendly(realmSource.realmGet$mobileFriendly());

        // Deep copy of mediaList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mediaList(null);
        } else {
            RealmList<com.m360.android.core.utils.realm.RealmString> managedmediaListList = realmSource.realmGet$mediaList();
            RealmList<com.m360.android.core.utils.realm.RealmString> unmanagedmediaListList = new RealmList<com.m360.android.core.utils.realm.RealmString>();
            unmanagedCopy.realmSet$mediaList(unmanagedmediaListList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaListList.size();
            for (int i = 0; i < size; i++) {
                com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createDetachedCopy(managedmediaListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaListList.add(item);
            }
        }


        unmanagedCopy.realmSet$downloaded(realmSource.realmGet$downloaded());
        unmanagedCopy.realmSet$sharedModeFlag(realmSource.realmGet$sharedModeFlag());

        // Deep copy of progress
        unmanagedCopy.realmSet$progress(com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createDetachedCopy(realmSource.realmGet$progress(), currentDepth + 1, maxDepth, cache));
        // courseDurationInMin is copied as the Integer read from the row, so null carries over.
        unmanagedCopy.realmSet$courseDurationInMin(realmSource.realmGet$courseDurationInMin());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$defaultLanguage(realmSource.realmGet$defaultLanguage());

        // Deep copy of translations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$translations(null);
        } else {
            RealmList<com.m360.android.core.utils.realm.RealmString> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<com.m360.android.core.utils.realm.RealmString> unmanagedtranslationsList = new RealmList<com.m360.android.core.utils.realm.RealmString>();
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }


        unmanagedCopy.realmSet$syncedAt(realmSource.realmGet$syncedAt());

        // Deep copy of downloadedBy
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$downloadedBy(null);
        } else {
            RealmList<com.m360.android.core.utils.realm.RealmString> manageddownloadedByList = realmSource.realmGet$downloadedBy();
            RealmList<com.m360.android.core.utils.realm.RealmString> unmanageddownloadedByList = new RealmList<com.m360.android.core.utils.realm.RealmString>();
            unmanagedCopy.realmSet$downloadedBy(unmanageddownloadedByList);
            int nextDepth = currentDepth + 1;
            int size = manageddownloadedByList.size();
            for (int i = 0; i < size; i++) {
                com.m360.android.core.utils.realm.RealmString item = com_m360_android_core_utils_realm_RealmStringRealmProxy.createDetachedCopy(manageddownloadedByList.get(i), nextDepth, maxDepth, cache);
                unmanageddownloadedByList.add(item);
            }
        }


        // Returns the copy, now filled; on a refill it is the same instance handed out earlier.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row realmObject with values from newObject, using one
     * OsObjectBuilder and updateExistingObject. Nested objects and list items are passed to
     * copyOrUpdate with update forced to true, so they too are updated wherever their own lookup
     * finds a match.
     */
    static RealmCourse update(Realm realm, RealmCourseColumnInfo columnInfo, RealmCourse realmObject, RealmCourse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface realmObjectSource = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmCourse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back unchanged, since the row was found by this value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());

        RealmList<RealmElementSummary> elementsList = realmObjectSource.realmGet$elements();
        if (elementsList != null) {
            // Collects the managed counterparts in a standalone RealmList, which the builder then
            // stores as the whole new list.
            RealmList<RealmElementSummary> elementsManagedCopy = new RealmList<RealmElementSummary>();
            for (int i = 0; i < elementsList.size(); i++) {
                RealmElementSummary elementsItem = elementsList.get(i);
                RealmElementSummary cacheelements = (RealmElementSummary) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsManagedCopy.add(cacheelements);
                } else {
                    elementsManagedCopy.add(com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.RealmElementSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmElementSummary.class), elementsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.elementsColKey, elementsManagedCopy);
        } else {
            // A null source list becomes an empty list, clearing any stored items.
            builder.addObjectList(columnInfo.elementsColKey, new RealmList<RealmElementSummary>());
        }

        RealmStats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            // A null link is written as null, clearing the old target.
            builder.addNull(columnInfo.statsColKey);
        } else {
            RealmStats cachestats = (RealmStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.addObject(columnInfo.statsColKey, cachestats);
            } else {
                builder.addObject(columnInfo.statsColKey, com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.RealmStatsColumnInfo) realm.getSchema().getColumnInfo(RealmStats.class), statsObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.offlinedAtColKey, realmObjectSource.realmGet$offlinedAt());
        builder.addString(columnInfo.authorColKey, realmObjectSource.realmGet$author());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        RealmList<RealmSkill> skillsList = realmObjectSource.realmGet$skills();
        if (skillsList != null) {
            RealmList<RealmSkill> skillsManagedCopy = new RealmList<RealmSkill>();
            for (int i = 0; i < skillsList.size(); i++) {
                RealmSkill skillsItem = skillsList.get(i);
                RealmSkill cacheskills = (RealmSkill) cache.get(skillsItem);
                if (cacheskills != null) {
                    skillsManagedCopy.add(cacheskills);
                } else {
                    skillsManagedCopy.add(com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.copyOrUpdate(realm, (com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.RealmSkillColumnInfo) realm.getSchema().getColumnInfo(RealmSkill.class), skillsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.skillsColKey, skillsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.skillsColKey, new RealmList<RealmSkill>());
        }

        RealmExternalContent externalContentObj = realmObjectSource.realmGet$externalContent();
        if (externalContentObj == null) {
            builder.addNull(columnInfo.externalContentColKey);
        } else {
            RealmExternalContent cacheexternalContent = (RealmExternalContent) cache.get(externalContentObj);
            if (cacheexternalContent != null) {
                builder.addObject(columnInfo.externalContentColKey, cacheexternalContent);
            } else {
                builder.addObject(columnInfo.externalContentColKey, com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.RealmExternalContentColumnInfo) realm.getSchema().getColumnInfo(RealmExternalContent.class), externalContentObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.mainMediaColKey, realmObjectSource.realmGet$mainMedia());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.socialDiscussionColKey, realmObjectSource.realmGet$socialDiscussion());
        builder.addBoolean(columnInfo.canBeOfflineColKey, realmObjectSource.realmGet$canBeOffline());

        RealmScormSummary scormSummaryObj = realmObjectSource.realmGet$scormSummary();
        if (scormSummaryObj == null) {
            builder.addNull(columnInfo.scormSummaryColKey);
        } else {
            RealmScormSummary cachescormSummary = (RealmScormSummary) cache.get(scormSummaryObj);
            if (cachescormSummary != null) {
                builder.addObject(columnInfo.scormSummaryColKey, cachescormSummary);
            } else {
                builder.addObject(columnInfo.scormSummaryColKey, com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.RealmScormSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmScormSummary.class), scormSummaryObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.mobileFriendlyColKey, realmObjectSource.realmGet$mobileFriendly());

        RealmList<RealmString> mediaListList = realmObjectSource.realmGet$mediaList();
        if (mediaListList != null) {
            RealmList<RealmString> mediaListManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < mediaListList.size(); i++) {
                RealmString mediaListItem = mediaListList.get(i);
                RealmString cachemediaList = (RealmString) cache.get(mediaListItem);
                if (cachemediaList != null) {
                    mediaListManagedCopy.add(cachemediaList);
                } else {
                    mediaListManagedCopy.add(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), mediaListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaListColKey, mediaListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaListColKey, new RealmList<RealmString>());
        }
        builder.addBoolean(columnInfo.downloadedColKey, realmObjectSource.realmGet$downloaded());
        builder.addBoolean(columnInfo.sharedModeFlagColKey, realmObjectSource.realmGet$sharedModeFlag());

        RealmCourseProgress progressObj = realmObjectSource.realmGet$progress();
        if (progressObj == null) {
            builder.addNull(columnInfo.progressColKey);
        } else {
            RealmCourseProgress cacheprogress = (RealmCourseProgress) cache.get(progressObj);
            if (cacheprogress != null) {
                builder.addObject(columnInfo.progressColKey, cacheprogress);
            } else {
                builder.addObject(columnInfo.progressColKey, com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.RealmCourseProgressColumnInfo) realm.getSchema().getColumnInfo(RealmCourseProgress.class), progressObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.courseDurationInMinColKey, realmObjectSource.realmGet$courseDurationInMin());
        builder.addString(columnInfo.languageColKey, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.defaultLanguageColKey, realmObjectSource.realmGet$defaultLanguage());

        RealmList<RealmString> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<RealmString> translationsManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < translationsList.size(); i++) {
                RealmString translationsItem = translationsList.get(i);
                RealmString cachetranslations = (RealmString) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsManagedCopy.add(cachetranslations);
                } else {
                    translationsManagedCopy.add(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), translationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.translationsColKey, translationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.translationsColKey, new RealmList<RealmString>());
        }
        builder.addInteger(columnInfo.syncedAtColKey, Long.valueOf(realmObjectSource.realmGet$syncedAt()));

        RealmList<RealmString> downloadedByList = realmObjectSource.realmGet$downloadedBy();
        if (downloadedByList != null) {
            RealmList<RealmString> downloadedByManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < downloadedByList.size(); i++) {
                RealmString downloadedByItem = downloadedByList.get(i);
                RealmString cachedownloadedBy = (RealmString) cache.get(downloadedByItem);
                if (cachedownloadedBy != null) {
                    downloadedByManagedCopy.add(cachedownloadedBy);
                } else {
                    downloadedByManagedCopy.add(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), downloadedByItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.downloadedByColKey, downloadedByManagedCopy);
        } else {
            builder.addObjectList(columnInfo.downloadedByColKey, new RealmList<RealmString>());
        }

        // All collected values are applied to the row found in copyOrUpdate; nothing reaches the
        // table before this call.
        builder.updateExistingObject();
        // Returns the existing proxy, which now reflects the written values.
        return realmObject;
    }

    /**
     * Debug text that lists every field. Lists show only their type and size, and links only their
     * type name or null, so the output stays flat even for cyclic graphs.
     */
    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCourse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elements:");
        // realmGet$elements always returns a list for a valid proxy, so size() is called without a
        // null check.
        stringBuilder.append("RealmList<RealmElementSummary>[").append(realmGet$elements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "RealmStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlinedAt:");
        // Optional values print as the word null when unset.
        stringBuilder.append(realmGet$offlinedAt() != null ? realmGet$offlinedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? realmGet$author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skills:");
        stringBuilder.append("RealmList<RealmSkill>[").append(realmGet$skills().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalContent:");
        stringBuilder.append(realmGet$externalContent() != null ? "RealmExternalContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMedia:");
        stringBuilder.append(realmGet$mainMedia() != null ? realmGet$mainMedia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialDiscussion:");
        stringBuilder.append(realmGet$socialDiscussion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBeOffline:");
        stringBuilder.append(realmGet$canBeOffline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scormSummary:");
        stringBuilder.append(realmGet$scormSummary() != null ? "RealmScormSummary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileFriendly:");
        stringBuilder.append(realmGet$mobileFriendly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaList:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$mediaList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloaded:");
        stringBuilder.append(realmGet$downloaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharedModeFlag:");
        stringBuilder.append(realmGet$sharedModeFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress() != null ? "RealmCourseProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseDurationInMin:");
        stringBuilder.append(realmGet$courseDurationInMin() != null ? realmGet$courseDurationInMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguage:");
        stringBuilder.append(realmGet$defaultLanguage() != null ? realmGet$defaultLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translations:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$translations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncedAt:");
        stringBuilder.append(realmGet$syncedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedBy:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$downloadedBy().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the realm's internals access to this proxy's state; it is null until injection has
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table name and object key, which are also compared by equals,
     * so equal proxies hash alike. The snapshot version and frozen state, which equals also
     * checks, do not enter the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation. With a null path, a null table name and key 5, the result
        // is 31 * (31 * 17) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 4294967298 (2^32 + 2), the high word 1 XOR
        // the low word 2 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, point at the same realm file
     * with the same frozen state and snapshot version, and wrap the same row of the same table.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so a plain RealmCourse or any other
        // subclass never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy aRealmCourse = (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmCourse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions make two views of one row unequal, even when their contents
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCourse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity is the object key within the table; field values are not compared.
        if (proxyState.getRow$realm().getObjectKey() != aRealmCourse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
