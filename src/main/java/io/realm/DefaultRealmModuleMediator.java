/*
 * Routes every schema, object-creation, copy, insert, JSON-import and detached-copy request from
 * the Realm database library to the per-model proxy class that matches the request's model class,
 * for a fixed set of forty model types. Each dispatching method compares the incoming class with
 * equals against the forty model classes, always in the same order, and calls the same-named
 * static method on the matching proxy. When no class matches, it throws the exception returned by
 * the inherited getMissingProxyClassException. Methods that receive an object rather than a class
 * first map a proxy instance back to its model class through getSuperclass. The only shared state
 * is the immutable MODEL_CLASSES set built once at class load, and newInstance fills a context
 * object from BaseRealm before constructing a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.m360.android.core.account.data.realm.entity.RealmAccountUser;
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt;
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAreaCollectedAnswer;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmGapCollectedAnswer;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmLinkerMcOrderCollectedAnswer;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmOpenCollectedAnswer;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmTFCollectedAnswer;
import com.m360.android.core.attempt.data.realm.entity.answer.RealmVideoPitchScreencastCollectedAnswer;
import com.m360.android.core.course.data.realm.entity.RealmCourse;
import com.m360.android.core.course.data.realm.entity.RealmCourseProgress;
import com.m360.android.core.course.data.realm.entity.RealmElementSummary;
import com.m360.android.core.course.data.realm.entity.RealmExternalContent;
import com.m360.android.core.course.data.realm.entity.RealmInSessionProgress;
import com.m360.android.core.course.data.realm.entity.RealmScormSummary;
import com.m360.android.core.course.data.realm.entity.RealmStats;
import com.m360.android.core.courseelement.core.entity.correction.Gap;
import com.m360.android.core.courseelement.data.realm.entity.ImageDetailed;
import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement;
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmAreaCorrectionItem;
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection;
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmOrderCorrectionItem;
import com.m360.android.core.group.data.realm.entity.RealmGroup;
import com.m360.android.core.group.data.realm.entity.RealmGroupUserLocalData;
import com.m360.android.core.offline.data.realm.entity.RealmOfflineContent;
import com.m360.android.core.offline.data.realm.entity.RealmOfflineDependency;
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeContents;
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeCourse;
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeGroup;
import com.m360.android.core.offline.data.realm.entity.RealmSharedModeSession;
import com.m360.android.core.program.core.entity.Geocode;
import com.m360.android.core.program.data.realm.entity.RealmProgram;
import com.m360.android.core.program.data.realm.entity.RealmProgramStatus;
import com.m360.android.core.program.data.realm.entity.RealmUserAttempt;
import com.m360.android.core.training.realm.entity.RealmGroupsLibrary;
import com.m360.android.core.training.realm.entity.RealmSkill;
import com.m360.android.core.utils.realm.RealmString;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation here is io.realm.annotations.RealmModule, resolved through the import above.
 * Because that import claims the simple name RealmModule, the program's own entity class of the
 * same simple name is written with its full package everywhere in this class. The class is
 * package-private and extends RealmProxyMediator, overriding its dispatch hooks so that callers
 * never name a proxy class directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the forty model classes this mediator can serve. getModelClasses hands out this same
     * instance, and the static block below is the only place that fills it. A class listed here
     * also needs a branch in every dispatch chain below; if it had none, it would be reported as
     * supported yet still fall through to the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With HashSet's default load factor of 0.75, an initial capacity of 40 is rounded up to a
        // 64-slot table with a resize threshold of 48 (64 × 0.75). The 40 adds below therefore
        // finish without a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(40);
        // The order of these adds means nothing to callers, because HashSet iteration order is
        // unspecified. The order that affects lookups is the if-else order inside each dispatch
        // method, which follows this same sequence.
        modelClasses.add(RealmGroupsLibrary.class);
        modelClasses.add(RealmSkill.class);
        modelClasses.add(RealmSharedModeCourse.class);
        modelClasses.add(RealmSharedModeSession.class);
        modelClasses.add(RealmSharedModeContents.class);
        modelClasses.add(RealmOfflineContent.class);
        modelClasses.add(RealmSharedModeGroup.class);
        modelClasses.add(RealmOfflineDependency.class);
        modelClasses.add(RealmAttempt.class);
        modelClasses.add(RealmTFCollectedAnswer.class);
        modelClasses.add(RealmGapCollectedAnswer.class);
        modelClasses.add(RealmCollectedAnswer.class);
        modelClasses.add(RealmAttachment.class);
        modelClasses.add(RealmAreaCollectedAnswer.class);
        modelClasses.add(RealmOpenCollectedAnswer.class);
        modelClasses.add(RealmVideoPitchScreencastCollectedAnswer.class);
        modelClasses.add(RealmLinkerMcOrderCollectedAnswer.class);
        modelClasses.add(RealmTimelogElement.class);
        modelClasses.add(RealmGroup.class);
        modelClasses.add(RealmGroupUserLocalData.class);
        modelClasses.add(RealmStats.class);
        modelClasses.add(RealmExternalContent.class);
        modelClasses.add(RealmCourse.class);
        modelClasses.add(RealmScormSummary.class);
        modelClasses.add(RealmElementSummary.class);
        modelClasses.add(RealmCourseProgress.class);
        modelClasses.add(RealmInSessionProgress.class);
        modelClasses.add(Geocode.class);
        modelClasses.add(RealmProgram.class);
        // Written with its full package because the bare name RealmModule in this file refers to
        // the imported annotation io.realm.annotations.RealmModule, not to this entity.
        modelClasses.add(com.m360.android.core.program.data.realm.entity.RealmModule.class);
        modelClasses.add(RealmUserAttempt.class);
        modelClasses.add(RealmProgramStatus.class);
        modelClasses.add(RealmAccountUser.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(Gap.class);
        modelClasses.add(RealmCorrection.class);
        modelClasses.add(RealmAreaCorrectionItem.class);
        modelClasses.add(RealmOrderCorrectionItem.class);
        modelClasses.add(ImageDetailed.class);
        modelClasses.add(RealmCourseElement.class);
        // Only the unmodifiable view is published, and the local set goes out of scope when the
        // block ends, so no code can add or remove model classes after class initialization.
        // Calling add or remove on the returned set throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, from each of the forty model classes to the schema
     * description its proxy reports through getExpectedObjectSchemaInfo. The keys are exactly the
     * members of MODEL_CLASSES, so a caller can compare the expected schema class by class. The
     * result is an ordinary mutable HashMap that no other call shares.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES: 40 entries stay under the 48-entry threshold of the 64-slot
        // table, so filling the map causes no rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // Each value comes from a static method call on a proxy class. By Java's
        // class-initialization rules, one call of this method therefore initializes all forty
        // proxy classes if they are not initialized yet.
        infoMap.put(RealmGroupsLibrary.class, com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSkill.class, com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSharedModeCourse.class, com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSharedModeSession.class, com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSharedModeContents.class, com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOfflineContent.class, com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSharedModeGroup.class, com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOfflineDependency.class, com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAttempt.class, com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTFCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGapCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAttachment.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAreaCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOpenCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmVideoPitchScreencastCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLinkerMcOrderCollectedAnswer.class, com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTimelogElement.class, com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroup.class, com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroupUserLocalData.class, com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmStats.class, com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmExternalContent.class, com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCourse.class, com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmScormSummary.class, com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmElementSummary.class, com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCourseProgress.class, com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInSessionProgress.class, com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Geocode.class, com_m360_android_core_program_core_entity_GeocodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProgram.class, com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.getExpectedObjectSchemaInfo());
        // The key is the fully qualified entity class, the same object that MODEL_CLASSES holds.
        // The bare name would denote the imported annotation type instead.
        infoMap.put(com.m360.android.core.program.data.realm.entity.RealmModule.class, com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserAttempt.class, com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProgramStatus.class, com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAccountUser.class, com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, com_m360_android_core_utils_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Gap.class, com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCorrection.class, com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAreaCorrectionItem.class, com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOrderCorrectionItem.class, com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageDetailed.class, com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.getExpectedObjectSchemaInfo());
        // Fortieth and last entry. Its key set now equals MODEL_CLASSES, one schema description
        // per model class.
        infoMap.put(RealmCourseElement.class, com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.getExpectedObjectSchemaInfo());
        // Nothing in this class keeps the map, so changes the caller makes to it do not affect
        // later calls, and each call pays again for the forty proxy lookups.
        return infoMap;
    }

    /**
     * Returns the column description for one model class by passing the schema info to the
     * matching proxy's static createColumnInfo. The class must be one of the forty and must match
     * exactly. A subclass of a listed model, or a proxy class itself, fails every equals test and
     * reaches the missing-proxy exception. For example, passing the RealmSkill proxy class instead
     * of RealmSkill.class throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the inherited argument check before the chain. Without it, a null class would first
        // surface as a NullPointerException from clazz.equals in the first branch, not as whatever
        // checkClass reports.
        checkClass(clazz);

        // A linear scan of exact equals tests in the order MODEL_CLASSES was filled.
        // RealmGroupsLibrary costs one comparison, Geocode twenty-eight, and RealmCourseElement
        // forty. An unlisted class also costs forty comparisons before the exception is thrown.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            return com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSkill.class)) {
            return com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            return com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            return com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            return com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOfflineContent.class)) {
            return com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            return com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            return com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAttempt.class)) {
            return com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAttachment.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            return com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTimelogElement.class)) {
            return com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmGroup.class)) {
            return com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            return com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStats.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmExternalContent.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCourse.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmScormSummary.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmElementSummary.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCourseProgress.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            return com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Geocode.class)) {
            return com_m360_android_core_program_core_entity_GeocodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProgram.class)) {
            return com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            // Branch for the program package's entity named RealmModule. Its proxy name spells out
            // the whole package path, so it cannot be confused with the annotation of the same
            // simple name.
            return com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUserAttempt.class)) {
            return com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProgramStatus.class)) {
            return com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAccountUser.class)) {
            return com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return com_m360_android_core_utils_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Gap.class)) {
            return com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCorrection.class)) {
            return com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            return com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            return com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageDetailed.class)) {
            return com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCourseElement.class)) {
            // Fortieth and final comparison; reaching it means all thirty-nine earlier tests
            // failed.
            return com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The inherited helper only builds the exception, and this line throws it. No path
            // through the chain ends without either a proxy call or this throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string literal equal to its simple class name, rather than
     * calling Class.getSimpleName at run time. For the program's RealmModule entity the result is
     * the plain text RealmModule, without its package. Like the other class-based methods, it
     * throws for any class outside the forty instead of inventing a name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The inherited check looks at the argument before clazz.equals is first called, as in
        // createColumnInfo.
        checkClass(clazz);

        // Each class can match only one branch, so the order changes only how many comparisons a
        // lookup takes. RealmCourseElement, for example, is found after forty tests.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            // The literal is written by hand, not derived from RealmGroupsLibrary.class. Renaming
            // the model class leaves this string unchanged unless it is edited too.
            return "RealmGroupsLibrary";
        } else if (clazz.equals(RealmSkill.class)) {
            return "RealmSkill";
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            return "RealmSharedModeCourse";
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            return "RealmSharedModeSession";
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            return "RealmSharedModeContents";
        } else if (clazz.equals(RealmOfflineContent.class)) {
            return "RealmOfflineContent";
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            return "RealmSharedModeGroup";
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            return "RealmOfflineDependency";
        } else if (clazz.equals(RealmAttempt.class)) {
            return "RealmAttempt";
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            return "RealmTFCollectedAnswer";
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            return "RealmGapCollectedAnswer";
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            return "RealmCollectedAnswer";
        } else if (clazz.equals(RealmAttachment.class)) {
            return "RealmAttachment";
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            return "RealmAreaCollectedAnswer";
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            return "RealmOpenCollectedAnswer";
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            return "RealmVideoPitchScreencastCollectedAnswer";
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            return "RealmLinkerMcOrderCollectedAnswer";
        } else if (clazz.equals(RealmTimelogElement.class)) {
            return "RealmTimelogElement";
        } else if (clazz.equals(RealmGroup.class)) {
            return "RealmGroup";
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            return "RealmGroupUserLocalData";
        } else if (clazz.equals(RealmStats.class)) {
            return "RealmStats";
        } else if (clazz.equals(RealmExternalContent.class)) {
            return "RealmExternalContent";
        } else if (clazz.equals(RealmCourse.class)) {
            return "RealmCourse";
        } else if (clazz.equals(RealmScormSummary.class)) {
            return "RealmScormSummary";
        } else if (clazz.equals(RealmElementSummary.class)) {
            return "RealmElementSummary";
        } else if (clazz.equals(RealmCourseProgress.class)) {
            return "RealmCourseProgress";
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            return "RealmInSessionProgress";
        } else if (clazz.equals(Geocode.class)) {
            return "Geocode";
        } else if (clazz.equals(RealmProgram.class)) {
            return "RealmProgram";
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            // Plain simple name, even though the condition above needs the fully qualified class.
            // The annotation sharing this text is not a model class and so never reaches this
            // chain.
            return "RealmModule";
        } else if (clazz.equals(RealmUserAttempt.class)) {
            return "RealmUserAttempt";
        } else if (clazz.equals(RealmProgramStatus.class)) {
            return "RealmProgramStatus";
        } else if (clazz.equals(RealmAccountUser.class)) {
            return "RealmAccountUser";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(Gap.class)) {
            return "Gap";
        } else if (clazz.equals(RealmCorrection.class)) {
            return "RealmCorrection";
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            return "RealmAreaCorrectionItem";
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            return "RealmOrderCorrectionItem";
        } else if (clazz.equals(ImageDetailed.class)) {
            return "ImageDetailed";
        } else if (clazz.equals(RealmCourseElement.class)) {
            return "RealmCourseElement";
        } else {
            // Same exception as the other dispatch methods, thrown after all forty literals are
            // ruled out.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object for one model class after loading the realm, row, column info,
     * default-value flag and excluded field names into the context object from
     * BaseRealm.objectContext. The context is cleared in the finally block on every exit path:
     * normal return, rejection by checkClass, a failed cast, or no matching branch. Because
     * baseRealm is typed Object and cast to BaseRealm inside the try, passing another type throws
     * ClassCastException, and the context is still cleared.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetched before the try, so the finally block always has a non-null reference to clear. A
        // failure here would leave nothing set and nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and before any proxy constructor runs, so the constructor call
            // below happens while the context holds this call's row, column info and excluded
            // fields.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context is set. A rejected class therefore still goes through
            // the finally block, and the context does not keep the values just stored.
            checkClass(clazz);

            // Same exact-match chain as createColumnInfo. Every branch constructs its proxy with
            // no arguments, so the context set above is the only input this method prepares for
            // the new object.
            if (clazz.equals(RealmGroupsLibrary.class)) {
                // clazz.cast returns the new proxy typed as E. It throws ClassCastException if the
                // object is not an instance of clazz, which gives a run-time check on the
                // unchecked generic.
                return clazz.cast(new com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy());
            } else if (clazz.equals(RealmSkill.class)) {
                return clazz.cast(new com_m360_android_core_training_realm_entity_RealmSkillRealmProxy());
            } else if (clazz.equals(RealmSharedModeCourse.class)) {
                return clazz.cast(new com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy());
            } else if (clazz.equals(RealmSharedModeSession.class)) {
                return clazz.cast(new com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy());
            } else if (clazz.equals(RealmSharedModeContents.class)) {
                return clazz.cast(new com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy());
            } else if (clazz.equals(RealmOfflineContent.class)) {
                return clazz.cast(new com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy());
            } else if (clazz.equals(RealmSharedModeGroup.class)) {
                return clazz.cast(new com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy());
            } else if (clazz.equals(RealmOfflineDependency.class)) {
                return clazz.cast(new com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy());
            } else if (clazz.equals(RealmAttempt.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy());
            } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmAttachment.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy());
            } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy());
            } else if (clazz.equals(RealmTimelogElement.class)) {
                return clazz.cast(new com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy());
            } else if (clazz.equals(RealmGroup.class)) {
                return clazz.cast(new com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy());
            } else if (clazz.equals(RealmGroupUserLocalData.class)) {
                return clazz.cast(new com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy());
            } else if (clazz.equals(RealmStats.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy());
            } else if (clazz.equals(RealmExternalContent.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy());
            } else if (clazz.equals(RealmCourse.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy());
            } else if (clazz.equals(RealmScormSummary.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy());
            } else if (clazz.equals(RealmElementSummary.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy());
            } else if (clazz.equals(RealmCourseProgress.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy());
            } else if (clazz.equals(RealmInSessionProgress.class)) {
                return clazz.cast(new com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy());
            } else if (clazz.equals(Geocode.class)) {
                return clazz.cast(new com_m360_android_core_program_core_entity_GeocodeRealmProxy());
            } else if (clazz.equals(RealmProgram.class)) {
                return clazz.cast(new com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy());
            } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
                // Entity RealmModule branch; the condition above uses the fully qualified class
                // because the bare name means the annotation.
                return clazz.cast(new com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy());
            } else if (clazz.equals(RealmUserAttempt.class)) {
                return clazz.cast(new com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy());
            } else if (clazz.equals(RealmProgramStatus.class)) {
                return clazz.cast(new com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy());
            } else if (clazz.equals(RealmAccountUser.class)) {
                return clazz.cast(new com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new com_m360_android_core_utils_realm_RealmStringRealmProxy());
            } else if (clazz.equals(Gap.class)) {
                return clazz.cast(new com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy());
            } else if (clazz.equals(RealmCorrection.class)) {
                return clazz.cast(new com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy());
            } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
                return clazz.cast(new com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy());
            } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
                return clazz.cast(new com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy());
            } else if (clazz.equals(ImageDetailed.class)) {
                return clazz.cast(new com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy());
            } else if (clazz.equals(RealmCourseElement.class)) {
                return clazz.cast(new com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy());
            } else {
                // Thrown inside the try, so the finally block clears the context before the
                // exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit from the try, whether by return or by exception. It calls clear
            // on the same context object that was filled above, so one call's realm, row and field
            // list are not left there for the next call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set from the static block. Every call gets the same
     * instance, the call does no work, and callers cannot change the contents.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates one object in the given realm by calling the matching proxy's copyOrUpdate
     * with that model's column info. The column info is taken from realm.getSchema() and cast to
     * the proxy's own ColumnInfo subtype. Unlike the class-based methods, there is no checkClass
     * call, because the class comes from the object itself. A null obj therefore fails with
     * NullPointerException at obj.getClass(). The update flag, the cache and the import flags are
     * passed to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // How the class is resolved: an instance of the RealmSkill proxy implements
        // RealmObjectProxy, so getSuperclass yields RealmSkill and the second test matches. A
        // plain RealmSkill is not a proxy, so its own class RealmSkill matches directly.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            // The column info is looked up by the model class, not the proxy class. The cast to
            // RealmGroupsLibraryColumnInfo throws ClassCastException if the schema returns column
            // info of another type for this class.
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.RealmGroupsLibraryColumnInfo) realm.getSchema().getColumnInfo(RealmGroupsLibrary.class), (RealmGroupsLibrary) obj, update, cache, flags));
        } else if (clazz.equals(RealmSkill.class)) {
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.copyOrUpdate(realm, (com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.RealmSkillColumnInfo) realm.getSchema().getColumnInfo(RealmSkill.class), (RealmSkill) obj, update, cache, flags));
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.copyOrUpdate(realm, (com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.RealmSharedModeCourseColumnInfo) realm.getSchema().getColumnInfo(RealmSharedModeCourse.class), (RealmSharedModeCourse) obj, update, cache, flags));
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.copyOrUpdate(realm, (com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.RealmSharedModeSessionColumnInfo) realm.getSchema().getColumnInfo(RealmSharedModeSession.class), (RealmSharedModeSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.copyOrUpdate(realm, (com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.RealmSharedModeContentsColumnInfo) realm.getSchema().getColumnInfo(RealmSharedModeContents.class), (RealmSharedModeContents) obj, update, cache, flags));
        } else if (clazz.equals(RealmOfflineContent.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.copyOrUpdate(realm, (com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.RealmOfflineContentColumnInfo) realm.getSchema().getColumnInfo(RealmOfflineContent.class), (RealmOfflineContent) obj, update, cache, flags));
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.copyOrUpdate(realm, (com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.RealmSharedModeGroupColumnInfo) realm.getSchema().getColumnInfo(RealmSharedModeGroup.class), (RealmSharedModeGroup) obj, update, cache, flags));
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.copyOrUpdate(realm, (com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.RealmOfflineDependencyColumnInfo) realm.getSchema().getColumnInfo(RealmOfflineDependency.class), (RealmOfflineDependency) obj, update, cache, flags));
        } else if (clazz.equals(RealmAttempt.class)) {
            // RealmAttempt is the ninth comparison in this chain, so resolving an attempt costs
            // nine equals calls before the proxy is reached.
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.RealmAttemptColumnInfo) realm.getSchema().getColumnInfo(RealmAttempt.class), (RealmAttempt) obj, update, cache, flags));
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.RealmTFCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmTFCollectedAnswer.class), (RealmTFCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.RealmGapCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmGapCollectedAnswer.class), (RealmGapCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.RealmCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmCollectedAnswer.class), (RealmCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmAttachment.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.RealmAttachmentColumnInfo) realm.getSchema().getColumnInfo(RealmAttachment.class), (RealmAttachment) obj, update, cache, flags));
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.RealmAreaCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmAreaCollectedAnswer.class), (RealmAreaCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.RealmOpenCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmOpenCollectedAnswer.class), (RealmOpenCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.RealmVideoPitchScreencastCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmVideoPitchScreencastCollectedAnswer.class), (RealmVideoPitchScreencastCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.RealmLinkerMcOrderCollectedAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmLinkerMcOrderCollectedAnswer.class), (RealmLinkerMcOrderCollectedAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmTimelogElement.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.copyOrUpdate(realm, (com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.RealmTimelogElementColumnInfo) realm.getSchema().getColumnInfo(RealmTimelogElement.class), (RealmTimelogElement) obj, update, cache, flags));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.copyOrUpdate(realm, (com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class), (RealmGroup) obj, update, cache, flags));
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.copyOrUpdate(realm, (com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.RealmGroupUserLocalDataColumnInfo) realm.getSchema().getColumnInfo(RealmGroupUserLocalData.class), (RealmGroupUserLocalData) obj, update, cache, flags));
        } else if (clazz.equals(RealmStats.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.RealmStatsColumnInfo) realm.getSchema().getColumnInfo(RealmStats.class), (RealmStats) obj, update, cache, flags));
        } else if (clazz.equals(RealmExternalContent.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.RealmExternalContentColumnInfo) realm.getSchema().getColumnInfo(RealmExternalContent.class), (RealmExternalContent) obj, update, cache, flags));
        } else if (clazz.equals(RealmCourse.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.RealmCourseColumnInfo) realm.getSchema().getColumnInfo(RealmCourse.class), (RealmCourse) obj, update, cache, flags));
        } else if (clazz.equals(RealmScormSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.RealmScormSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmScormSummary.class), (RealmScormSummary) obj, update, cache, flags));
        } else if (clazz.equals(RealmElementSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.RealmElementSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmElementSummary.class), (RealmElementSummary) obj, update, cache, flags));
        } else if (clazz.equals(RealmCourseProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.RealmCourseProgressColumnInfo) realm.getSchema().getColumnInfo(RealmCourseProgress.class), (RealmCourseProgress) obj, update, cache, flags));
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.copyOrUpdate(realm, (com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.RealmInSessionProgressColumnInfo) realm.getSchema().getColumnInfo(RealmInSessionProgress.class), (RealmInSessionProgress) obj, update, cache, flags));
        } else if (clazz.equals(Geocode.class)) {
            return clazz.cast(com_m360_android_core_program_core_entity_GeocodeRealmProxy.copyOrUpdate(realm, (com_m360_android_core_program_core_entity_GeocodeRealmProxy.GeocodeColumnInfo) realm.getSchema().getColumnInfo(Geocode.class), (Geocode) obj, update, cache, flags));
        } else if (clazz.equals(RealmProgram.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.copyOrUpdate(realm, (com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.RealmProgramColumnInfo) realm.getSchema().getColumnInfo(RealmProgram.class), (RealmProgram) obj, update, cache, flags));
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            // The entity RealmModule needs its full package name in three places here: the column
            // info lookup, the cast of obj, and the comparison above.
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.copyOrUpdate(realm, (com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.RealmModuleColumnInfo) realm.getSchema().getColumnInfo(com.m360.android.core.program.data.realm.entity.RealmModule.class), (com.m360.android.core.program.data.realm.entity.RealmModule) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserAttempt.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.copyOrUpdate(realm, (com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.RealmUserAttemptColumnInfo) realm.getSchema().getColumnInfo(RealmUserAttempt.class), (RealmUserAttempt) obj, update, cache, flags));
        } else if (clazz.equals(RealmProgramStatus.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.copyOrUpdate(realm, (com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.RealmProgramStatusColumnInfo) realm.getSchema().getColumnInfo(RealmProgramStatus.class), (RealmProgramStatus) obj, update, cache, flags));
        } else if (clazz.equals(RealmAccountUser.class)) {
            return clazz.cast(com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.copyOrUpdate(realm, (com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.RealmAccountUserColumnInfo) realm.getSchema().getColumnInfo(RealmAccountUser.class), (RealmAccountUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_m360_android_core_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_m360_android_core_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(Gap.class)) {
            return clazz.cast(com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.copyOrUpdate(realm, (com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.GapColumnInfo) realm.getSchema().getColumnInfo(Gap.class), (Gap) obj, update, cache, flags));
        } else if (clazz.equals(RealmCorrection.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.copyOrUpdate(realm, (com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.RealmCorrectionColumnInfo) realm.getSchema().getColumnInfo(RealmCorrection.class), (RealmCorrection) obj, update, cache, flags));
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.copyOrUpdate(realm, (com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.RealmAreaCorrectionItemColumnInfo) realm.getSchema().getColumnInfo(RealmAreaCorrectionItem.class), (RealmAreaCorrectionItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.copyOrUpdate(realm, (com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.RealmOrderCorrectionItemColumnInfo) realm.getSchema().getColumnInfo(RealmOrderCorrectionItem.class), (RealmOrderCorrectionItem) obj, update, cache, flags));
        } else if (clazz.equals(ImageDetailed.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.copyOrUpdate(realm, (com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.ImageDetailedColumnInfo) realm.getSchema().getColumnInfo(ImageDetailed.class), (ImageDetailed) obj, update, cache, flags));
        } else if (clazz.equals(RealmCourseElement.class)) {
            // Last branch; the column info for RealmCourseElement is fetched only once the
            // thirty-nine earlier tests have failed, so no schema lookup happens for non-matching
            // classes.
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.copyOrUpdate(realm, (com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.RealmCourseElementColumnInfo) realm.getSchema().getColumnInfo(RealmCourseElement.class), (RealmCourseElement) obj, update, cache, flags));
        } else {
            // Reached when the object's resolved class is not among the forty. One example is an
            // object of a non-proxy subclass of a listed model, whose own class matches no branch.
            // No schema lookup or copy happens before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object to the realm through the matching proxy's static insert, passing along the
     * caller's cache map of model objects to long values. The method returns nothing. The class is
     * found from the object as in copyOrUpdate, with no checkClass call, so a null object fails at
     * object.getClass().
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Proxy instances report their model class through getSuperclass; plain model instances
        // are used as they are. Either way the result is one of the forty classes only if the
        // object belongs to a listed model.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

        // The cast on each branch cannot fail once equals has matched. The tested class is either
        // the object's own class or its direct superclass, so the object is an instance of it.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.insert(realm, (RealmGroupsLibrary) object, cache);
        } else if (clazz.equals(RealmSkill.class)) {
            com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insert(realm, (RealmSkill) object, cache);
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.insert(realm, (RealmSharedModeCourse) object, cache);
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.insert(realm, (RealmSharedModeSession) object, cache);
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.insert(realm, (RealmSharedModeContents) object, cache);
        } else if (clazz.equals(RealmOfflineContent.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.insert(realm, (RealmOfflineContent) object, cache);
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.insert(realm, (RealmSharedModeGroup) object, cache);
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.insert(realm, (RealmOfflineDependency) object, cache);
        } else if (clazz.equals(RealmAttempt.class)) {
            // Ninth test. An instance of the RealmAttempt proxy resolves to RealmAttempt, and the
            // cache passed in goes to the proxy with it.
            com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.insert(realm, (RealmAttempt) object, cache);
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.insert(realm, (RealmTFCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.insert(realm, (RealmGapCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insert(realm, (RealmCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmAttachment.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.insert(realm, (RealmAttachment) object, cache);
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.insert(realm, (RealmAreaCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.insert(realm, (RealmOpenCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.insert(realm, (RealmVideoPitchScreencastCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.insert(realm, (RealmLinkerMcOrderCollectedAnswer) object, cache);
        } else if (clazz.equals(RealmTimelogElement.class)) {
            com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.insert(realm, (RealmTimelogElement) object, cache);
        } else if (clazz.equals(RealmGroup.class)) {
            com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.insert(realm, (RealmGroup) object, cache);
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.insert(realm, (RealmGroupUserLocalData) object, cache);
        } else if (clazz.equals(RealmStats.class)) {
            com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insert(realm, (RealmStats) object, cache);
        } else if (clazz.equals(RealmExternalContent.class)) {
            com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insert(realm, (RealmExternalContent) object, cache);
        } else if (clazz.equals(RealmCourse.class)) {
            com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.insert(realm, (RealmCourse) object, cache);
        } else if (clazz.equals(RealmScormSummary.class)) {
            com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insert(realm, (RealmScormSummary) object, cache);
        } else if (clazz.equals(RealmElementSummary.class)) {
            com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insert(realm, (RealmElementSummary) object, cache);
        } else if (clazz.equals(RealmCourseProgress.class)) {
            com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insert(realm, (RealmCourseProgress) object, cache);
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.insert(realm, (RealmInSessionProgress) object, cache);
        } else if (clazz.equals(Geocode.class)) {
            com_m360_android_core_program_core_entity_GeocodeRealmProxy.insert(realm, (Geocode) object, cache);
        } else if (clazz.equals(RealmProgram.class)) {
            com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.insert(realm, (RealmProgram) object, cache);
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.insert(realm, (com.m360.android.core.program.data.realm.entity.RealmModule) object, cache);
        } else if (clazz.equals(RealmUserAttempt.class)) {
            com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.insert(realm, (RealmUserAttempt) object, cache);
        } else if (clazz.equals(RealmProgramStatus.class)) {
            com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.insert(realm, (RealmProgramStatus) object, cache);
        } else if (clazz.equals(RealmAccountUser.class)) {
            com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.insert(realm, (RealmAccountUser) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(Gap.class)) {
            com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.insert(realm, (Gap) object, cache);
        } else if (clazz.equals(RealmCorrection.class)) {
            com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.insert(realm, (RealmCorrection) object, cache);
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.insert(realm, (RealmAreaCorrectionItem) object, cache);
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.insert(realm, (RealmOrderCorrectionItem) object, cache);
        } else if (clazz.equals(ImageDetailed.class)) {
            com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.insert(realm, (ImageDetailed) object, cache);
        } else if (clazz.equals(RealmCourseElement.class)) {
            com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.insert(realm, (RealmCourseElement) object, cache);
        } else {
            // Unlisted class: no proxy insert has run for it, so nothing is written, and the
            // exception propagates to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection through one class's proxy. Only the first element's class is
     * examined. That element goes through the single-object insert, and the remaining elements are
     * passed, as the same iterator, to the proxy's iterator-based insert. Both stages share one
     * cache map sized to the collection. The collection is expected to hold a single model class,
     * because later elements are never checked here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element, already consumed by next(), is
        // therefore not passed to the batch call a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Initial capacity equals the element count; 100 objects, for example, give a map of
        // initial capacity 100. For an empty collection the map is created but never handed to any
        // proxy.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements there is no class to resolve, so neither stage runs and no exception is
        // thrown. The same collection type holding one element of an unlisted class would throw
        // instead.
        if (iterator.hasNext()) {
            //  We access the first object to find the correct proxy class. It remove the need for having instanceof statements for all elements in the collection.
            object = iterator.next();
            // Resolved once, from the first element only. This value picks the proxy for every
            // element of the collection.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass());

            // First stage: the first element alone goes through the single-object insert, choosing
            // from the same forty branches as insert(Realm, RealmModel, Map).
            if (clazz.equals(RealmGroupsLibrary.class)) {
                com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.insert(realm, (RealmGroupsLibrary) object, cache);
            } else if (clazz.equals(RealmSkill.class)) {
                com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insert(realm, (RealmSkill) object, cache);
            } else if (clazz.equals(RealmSharedModeCourse.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.insert(realm, (RealmSharedModeCourse) object, cache);
            } else if (clazz.equals(RealmSharedModeSession.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.insert(realm, (RealmSharedModeSession) object, cache);
            } else if (clazz.equals(RealmSharedModeContents.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.insert(realm, (RealmSharedModeContents) object, cache);
            } else if (clazz.equals(RealmOfflineContent.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.insert(realm, (RealmOfflineContent) object, cache);
            } else if (clazz.equals(RealmSharedModeGroup.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.insert(realm, (RealmSharedModeGroup) object, cache);
            } else if (clazz.equals(RealmOfflineDependency.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.insert(realm, (RealmOfflineDependency) object, cache);
            } else if (clazz.equals(RealmAttempt.class)) {
                com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.insert(realm, (RealmAttempt) object, cache);
            } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.insert(realm, (RealmTFCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.insert(realm, (RealmGapCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insert(realm, (RealmCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmAttachment.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.insert(realm, (RealmAttachment) object, cache);
            } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.insert(realm, (RealmAreaCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.insert(realm, (RealmOpenCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.insert(realm, (RealmVideoPitchScreencastCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.insert(realm, (RealmLinkerMcOrderCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmTimelogElement.class)) {
                com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.insert(realm, (RealmTimelogElement) object, cache);
            } else if (clazz.equals(RealmGroup.class)) {
                com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.insert(realm, (RealmGroup) object, cache);
            } else if (clazz.equals(RealmGroupUserLocalData.class)) {
                com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.insert(realm, (RealmGroupUserLocalData) object, cache);
            } else if (clazz.equals(RealmStats.class)) {
                com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insert(realm, (RealmStats) object, cache);
            } else if (clazz.equals(RealmExternalContent.class)) {
                com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insert(realm, (RealmExternalContent) object, cache);
            } else if (clazz.equals(RealmCourse.class)) {
                com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.insert(realm, (RealmCourse) object, cache);
            } else if (clazz.equals(RealmScormSummary.class)) {
                com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insert(realm, (RealmScormSummary) object, cache);
            } else if (clazz.equals(RealmElementSummary.class)) {
                com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insert(realm, (RealmElementSummary) object, cache);
            } else if (clazz.equals(RealmCourseProgress.class)) {
                com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insert(realm, (RealmCourseProgress) object, cache);
            } else if (clazz.equals(RealmInSessionProgress.class)) {
                com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.insert(realm, (RealmInSessionProgress) object, cache);
            } else if (clazz.equals(Geocode.class)) {
                com_m360_android_core_program_core_entity_GeocodeRealmProxy.insert(realm, (Geocode) object, cache);
            } else if (clazz.equals(RealmProgram.class)) {
                com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.insert(realm, (RealmProgram) object, cache);
            } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
                com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.insert(realm, (com.m360.android.core.program.data.realm.entity.RealmModule) object, cache);
            } else if (clazz.equals(RealmUserAttempt.class)) {
                com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.insert(realm, (RealmUserAttempt) object, cache);
            } else if (clazz.equals(RealmProgramStatus.class)) {
                com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.insert(realm, (RealmProgramStatus) object, cache);
            } else if (clazz.equals(RealmAccountUser.class)) {
                com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.insert(realm, (RealmAccountUser) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(Gap.class)) {
                com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.insert(realm, (Gap) object, cache);
            } else if (clazz.equals(RealmCorrection.class)) {
                com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.insert(realm, (RealmCorrection) object, cache);
            } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
                com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.insert(realm, (RealmAreaCorrectionItem) object, cache);
            } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
                com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.insert(realm, (RealmOrderCorrectionItem) object, cache);
            } else if (clazz.equals(ImageDetailed.class)) {
                com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.insert(realm, (ImageDetailed) object, cache);
            } else if (clazz.equals(RealmCourseElement.class)) {
                com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.insert(realm, (RealmCourseElement) object, cache);
            } else {
                // An unlisted first element ends the call before any further element is read from
                // the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // The second stage runs only when elements remain. For example, a list of three
            // RealmSkill objects sends the first to insert(realm, object, cache) and the other two
            // through insert(realm, iterator, cache), while a one-element list stops after the
            // first stage.
            if (iterator.hasNext()) {
                // The chain is written out again for the same resolved clazz. Both chains must
                // list the same forty classes, or a class accepted by the first stage could reach
                // the exception here.
                if (clazz.equals(RealmGroupsLibrary.class)) {
                    // Receives the iterator already moved past the first element, and the same
                    // cache map used by the first stage's call.
                    com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSkill.class)) {
                    com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeCourse.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeSession.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeContents.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOfflineContent.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeGroup.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOfflineDependency.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAttempt.class)) {
                    com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAttachment.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTimelogElement.class)) {
                    com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroup.class)) {
                    com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupUserLocalData.class)) {
                    com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStats.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmExternalContent.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCourse.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmScormSummary.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmElementSummary.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCourseProgress.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInSessionProgress.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Geocode.class)) {
                    com_m360_android_core_program_core_entity_GeocodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProgram.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
                    // Entity RealmModule, iterator stage; the condition above names it by its full
                    // package like every other reference in the class.
                    com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserAttempt.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProgramStatus.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAccountUser.class)) {
                    com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_m360_android_core_utils_realm_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Gap.class)) {
                    com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCorrection.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageDetailed.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCourseElement.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Not reached for a class that passed the first-stage chain, since both chains
                    // list the same forty classes. It would matter only if the two chains listed
                    // different classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as insert(Realm, RealmModel, Map), but each branch calls the proxy's
     * insertOrUpdate. As there, there is no checkClass call, a null obj fails at obj.getClass(),
     * and the cache map goes to the proxy as given.
     */
    @SuppressWarnings("cast")
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // For example, an instance of the Geocode proxy resolves to Geocode and matches the
        // twenty-eighth test; a plain Geocode matches the same branch without the getSuperclass
        // step.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.insertOrUpdate(realm, (RealmGroupsLibrary) obj, cache);
        } else if (clazz.equals(RealmSkill.class)) {
            com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, (RealmSkill) obj, cache);
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.insertOrUpdate(realm, (RealmSharedModeCourse) obj, cache);
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.insertOrUpdate(realm, (RealmSharedModeSession) obj, cache);
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.insertOrUpdate(realm, (RealmSharedModeContents) obj, cache);
        } else if (clazz.equals(RealmOfflineContent.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.insertOrUpdate(realm, (RealmOfflineContent) obj, cache);
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.insertOrUpdate(realm, (RealmSharedModeGroup) obj, cache);
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.insertOrUpdate(realm, (RealmOfflineDependency) obj, cache);
        } else if (clazz.equals(RealmAttempt.class)) {
            com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.insertOrUpdate(realm, (RealmAttempt) obj, cache);
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmTFCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmGapCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmAttachment.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.insertOrUpdate(realm, (RealmAttachment) obj, cache);
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmAreaCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmOpenCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmVideoPitchScreencastCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmLinkerMcOrderCollectedAnswer) obj, cache);
        } else if (clazz.equals(RealmTimelogElement.class)) {
            com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.insertOrUpdate(realm, (RealmTimelogElement) obj, cache);
        } else if (clazz.equals(RealmGroup.class)) {
            com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.insertOrUpdate(realm, (RealmGroup) obj, cache);
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.insertOrUpdate(realm, (RealmGroupUserLocalData) obj, cache);
        } else if (clazz.equals(RealmStats.class)) {
            com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insertOrUpdate(realm, (RealmStats) obj, cache);
        } else if (clazz.equals(RealmExternalContent.class)) {
            com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insertOrUpdate(realm, (RealmExternalContent) obj, cache);
        } else if (clazz.equals(RealmCourse.class)) {
            com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.insertOrUpdate(realm, (RealmCourse) obj, cache);
        } else if (clazz.equals(RealmScormSummary.class)) {
            com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insertOrUpdate(realm, (RealmScormSummary) obj, cache);
        } else if (clazz.equals(RealmElementSummary.class)) {
            com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, (RealmElementSummary) obj, cache);
        } else if (clazz.equals(RealmCourseProgress.class)) {
            com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insertOrUpdate(realm, (RealmCourseProgress) obj, cache);
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.insertOrUpdate(realm, (RealmInSessionProgress) obj, cache);
        } else if (clazz.equals(Geocode.class)) {
            // Geocode branch. Geocode is imported from the program core entity package, not from a
            // data.realm package, but it is dispatched exactly like the other models.
            com_m360_android_core_program_core_entity_GeocodeRealmProxy.insertOrUpdate(realm, (Geocode) obj, cache);
        } else if (clazz.equals(RealmProgram.class)) {
            com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.insertOrUpdate(realm, (RealmProgram) obj, cache);
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.insertOrUpdate(realm, (com.m360.android.core.program.data.realm.entity.RealmModule) obj, cache);
        } else if (clazz.equals(RealmUserAttempt.class)) {
            com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.insertOrUpdate(realm, (RealmUserAttempt) obj, cache);
        } else if (clazz.equals(RealmProgramStatus.class)) {
            com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.insertOrUpdate(realm, (RealmProgramStatus) obj, cache);
        } else if (clazz.equals(RealmAccountUser.class)) {
            com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.insertOrUpdate(realm, (RealmAccountUser) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(Gap.class)) {
            com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.insertOrUpdate(realm, (Gap) obj, cache);
        } else if (clazz.equals(RealmCorrection.class)) {
            com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.insertOrUpdate(realm, (RealmCorrection) obj, cache);
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.insertOrUpdate(realm, (RealmAreaCorrectionItem) obj, cache);
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.insertOrUpdate(realm, (RealmOrderCorrectionItem) obj, cache);
        } else if (clazz.equals(ImageDetailed.class)) {
            com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.insertOrUpdate(realm, (ImageDetailed) obj, cache);
        } else if (clazz.equals(RealmCourseElement.class)) {
            com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.insertOrUpdate(realm, (RealmCourseElement) obj, cache);
        } else {
            // An object of an unlisted class causes no proxy call; the exception leaves before
            // anything is written or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Two-stage collection write like insert(Realm, Collection), with each stage calling the
     * proxy's insertOrUpdate. The first element picks the class, is written alone, and the rest of
     * the iterator goes to the proxy's iterator method with the shared cache. Callers must pass
     * elements of one model class. A list of a RealmCourse followed by a RealmGroup, for example,
     * hands the RealmGroup to the RealmCourse proxy's iterator method, because the class is never
     * resolved again.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared by both stages, so the element consumed for class resolution is not handed on
        // again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized to the element count; for a single-element collection the map is used by the first
        // stage only.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips both stages: no proxy call, no exception, and the cache map is
        // never passed on.
        if (iterator.hasNext()) {
            //  We access the first object to find the correct proxy class. It remove the need for having instanceof statements for all elements in the collection.
            object = iterator.next();
            // Resolved from the first element alone; it decides the proxy for all elements that
            // follow.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass());

            // First stage, the same forty branches as the single-object insertOrUpdate above,
            // using the cache created for this collection rather than one from the caller.
            if (clazz.equals(RealmGroupsLibrary.class)) {
                com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.insertOrUpdate(realm, (RealmGroupsLibrary) object, cache);
            } else if (clazz.equals(RealmSkill.class)) {
                com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, (RealmSkill) object, cache);
            } else if (clazz.equals(RealmSharedModeCourse.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.insertOrUpdate(realm, (RealmSharedModeCourse) object, cache);
            } else if (clazz.equals(RealmSharedModeSession.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.insertOrUpdate(realm, (RealmSharedModeSession) object, cache);
            } else if (clazz.equals(RealmSharedModeContents.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.insertOrUpdate(realm, (RealmSharedModeContents) object, cache);
            } else if (clazz.equals(RealmOfflineContent.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.insertOrUpdate(realm, (RealmOfflineContent) object, cache);
            } else if (clazz.equals(RealmSharedModeGroup.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.insertOrUpdate(realm, (RealmSharedModeGroup) object, cache);
            } else if (clazz.equals(RealmOfflineDependency.class)) {
                com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.insertOrUpdate(realm, (RealmOfflineDependency) object, cache);
            } else if (clazz.equals(RealmAttempt.class)) {
                com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.insertOrUpdate(realm, (RealmAttempt) object, cache);
            } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmTFCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmGapCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmAttachment.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.insertOrUpdate(realm, (RealmAttachment) object, cache);
            } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmAreaCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmOpenCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmVideoPitchScreencastCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
                com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.insertOrUpdate(realm, (RealmLinkerMcOrderCollectedAnswer) object, cache);
            } else if (clazz.equals(RealmTimelogElement.class)) {
                com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.insertOrUpdate(realm, (RealmTimelogElement) object, cache);
            } else if (clazz.equals(RealmGroup.class)) {
                com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.insertOrUpdate(realm, (RealmGroup) object, cache);
            } else if (clazz.equals(RealmGroupUserLocalData.class)) {
                com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.insertOrUpdate(realm, (RealmGroupUserLocalData) object, cache);
            } else if (clazz.equals(RealmStats.class)) {
                com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insertOrUpdate(realm, (RealmStats) object, cache);
            } else if (clazz.equals(RealmExternalContent.class)) {
                com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insertOrUpdate(realm, (RealmExternalContent) object, cache);
            } else if (clazz.equals(RealmCourse.class)) {
                com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.insertOrUpdate(realm, (RealmCourse) object, cache);
            } else if (clazz.equals(RealmScormSummary.class)) {
                com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insertOrUpdate(realm, (RealmScormSummary) object, cache);
            } else if (clazz.equals(RealmElementSummary.class)) {
                com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, (RealmElementSummary) object, cache);
            } else if (clazz.equals(RealmCourseProgress.class)) {
                com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insertOrUpdate(realm, (RealmCourseProgress) object, cache);
            } else if (clazz.equals(RealmInSessionProgress.class)) {
                com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.insertOrUpdate(realm, (RealmInSessionProgress) object, cache);
            } else if (clazz.equals(Geocode.class)) {
                com_m360_android_core_program_core_entity_GeocodeRealmProxy.insertOrUpdate(realm, (Geocode) object, cache);
            } else if (clazz.equals(RealmProgram.class)) {
                com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.insertOrUpdate(realm, (RealmProgram) object, cache);
            } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
                com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.insertOrUpdate(realm, (com.m360.android.core.program.data.realm.entity.RealmModule) object, cache);
            } else if (clazz.equals(RealmUserAttempt.class)) {
                com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.insertOrUpdate(realm, (RealmUserAttempt) object, cache);
            } else if (clazz.equals(RealmProgramStatus.class)) {
                com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.insertOrUpdate(realm, (RealmProgramStatus) object, cache);
            } else if (clazz.equals(RealmAccountUser.class)) {
                com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.insertOrUpdate(realm, (RealmAccountUser) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(Gap.class)) {
                com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.insertOrUpdate(realm, (Gap) object, cache);
            } else if (clazz.equals(RealmCorrection.class)) {
                com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.insertOrUpdate(realm, (RealmCorrection) object, cache);
            } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
                com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.insertOrUpdate(realm, (RealmAreaCorrectionItem) object, cache);
            } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
                com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.insertOrUpdate(realm, (RealmOrderCorrectionItem) object, cache);
            } else if (clazz.equals(ImageDetailed.class)) {
                com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.insertOrUpdate(realm, (ImageDetailed) object, cache);
            } else if (clazz.equals(RealmCourseElement.class)) {
                com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.insertOrUpdate(realm, (RealmCourseElement) object, cache);
            } else {
                // An unlisted first element stops the call before the second stage, so none of the
                // remaining elements are read.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. With two or more elements, the proxy receives
            // the iterator positioned at the second element.
            if (iterator.hasNext()) {
                // The second chain repeats the forty tests for the class already found. A
                // RealmCourseElement collection therefore costs forty comparisons in each stage,
                // eighty in all.
                if (clazz.equals(RealmGroupsLibrary.class)) {
                    com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSkill.class)) {
                    com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeCourse.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeSession.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeContents.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOfflineContent.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSharedModeGroup.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOfflineDependency.class)) {
                    com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAttempt.class)) {
                    com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAttachment.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
                    com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTimelogElement.class)) {
                    com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroup.class)) {
                    com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupUserLocalData.class)) {
                    com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmStats.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmExternalContent.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCourse.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmScormSummary.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmElementSummary.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCourseProgress.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInSessionProgress.class)) {
                    com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Geocode.class)) {
                    com_m360_android_core_program_core_entity_GeocodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProgram.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserAttempt.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProgramStatus.class)) {
                    com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAccountUser.class)) {
                    com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_m360_android_core_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gap.class)) {
                    com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCorrection.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageDetailed.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCourseElement.class)) {
                    com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Guarded by the first-stage chain, which lists the same forty classes; it
                    // would be reached only if the two chains fell out of step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the requested class from a JSONObject by calling the
     * matching proxy's createOrUpdateUsingJsonObject with the realm, the JSON and the update flag.
     * JSONException from the proxy passes straight through, because this method has no catch. The
     * result is cast to E with clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checked before the chain, so a class rejected here has not yet caused any read of the
        // JSON.
        checkClass(clazz);

        // Exact-match dispatch in the usual order. The JSON object is passed on unread; this
        // method inspects none of its keys.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSkill.class)) {
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOfflineContent.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAttempt.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAttachment.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTimelogElement.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStats.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmExternalContent.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCourse.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmScormSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmElementSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCourseProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Geocode.class)) {
            return clazz.cast(com_m360_android_core_program_core_entity_GeocodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProgram.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            // Entity RealmModule: its proxy's JSON method is used, chosen by the fully qualified
            // class in the condition above.
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserAttempt.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProgramStatus.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAccountUser.class)) {
            return clazz.cast(com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_m360_android_core_utils_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gap.class)) {
            return clazz.cast(com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCorrection.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageDetailed.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCourseElement.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before any proxy sees the JSON, so the realm is not touched for an unlisted
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an android.util.JsonReader through the matching
     * proxy's createUsingJsonStream. Unlike the JSONObject variant, it takes no update flag.
     * IOException from reading passes through uncaught. This method reads no tokens itself; where
     * the reader stands afterwards depends entirely on the proxy method.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the chain, so a rejected class leaves the reader exactly where the caller
        // left it.
        checkClass(clazz);

        // Same forty exact tests. The reader goes to the first proxy whose model class equals
        // clazz, and to no other.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            // clazz.cast gives the caller the created object typed as E, and throws
            // ClassCastException if it is not an instance of clazz.
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSkill.class)) {
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOfflineContent.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAttempt.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAttachment.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTimelogElement.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStats.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmExternalContent.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCourse.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmScormSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmElementSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCourseProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Geocode.class)) {
            return clazz.cast(com_m360_android_core_program_core_entity_GeocodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProgram.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUserAttempt.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProgramStatus.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAccountUser.class)) {
            return clazz.cast(com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_m360_android_core_utils_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gap.class)) {
            return clazz.cast(com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCorrection.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageDetailed.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCourseElement.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before any token is consumed, so the caller's reader is unchanged for an
            // unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a standalone copy of a realm object through the matching proxy's
     * createDetachedCopy, starting at depth 0 and passing maxDepth and the cache unchanged. The
     * class is taken from getSuperclass without a RealmObjectProxy test, so the argument is
     * expected to be a proxy instance. A plain model instance yields its parent class instead,
     * which matches a branch only when that parent is one of the forty models. A null realmObject
     * fails at getClass().
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: an instance of the RealmString proxy gives RealmString here, while a plain
        // RealmString gives whatever class RealmString directly extends, and then resolves as
        // described above.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Exact-match chain over the forty classes; the branch chosen depends solely on the
        // superclass found above.
        if (clazz.equals(RealmGroupsLibrary.class)) {
            // The literal 0 is the depth of the top-level object; maxDepth is the caller's limit,
            // passed as is. The shared cache map lets the proxy look up objects it has already
            // copied during this call.
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmGroupsLibraryRealmProxy.createDetachedCopy((RealmGroupsLibrary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSkill.class)) {
            return clazz.cast(com_m360_android_core_training_realm_entity_RealmSkillRealmProxy.createDetachedCopy((RealmSkill) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSharedModeCourse.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeCourseRealmProxy.createDetachedCopy((RealmSharedModeCourse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSharedModeSession.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeSessionRealmProxy.createDetachedCopy((RealmSharedModeSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSharedModeContents.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeContentsRealmProxy.createDetachedCopy((RealmSharedModeContents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOfflineContent.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineContentRealmProxy.createDetachedCopy((RealmOfflineContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSharedModeGroup.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmSharedModeGroupRealmProxy.createDetachedCopy((RealmSharedModeGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOfflineDependency.class)) {
            return clazz.cast(com_m360_android_core_offline_data_realm_entity_RealmOfflineDependencyRealmProxy.createDetachedCopy((RealmOfflineDependency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAttempt.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmAttemptRealmProxy.createDetachedCopy((RealmAttempt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTFCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmTFCollectedAnswerRealmProxy.createDetachedCopy((RealmTFCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGapCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmGapCollectedAnswerRealmProxy.createDetachedCopy((RealmGapCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmCollectedAnswerRealmProxy.createDetachedCopy((RealmCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAttachment.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAttachmentRealmProxy.createDetachedCopy((RealmAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAreaCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmAreaCollectedAnswerRealmProxy.createDetachedCopy((RealmAreaCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOpenCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmOpenCollectedAnswerRealmProxy.createDetachedCopy((RealmOpenCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmVideoPitchScreencastCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmVideoPitchScreencastCollectedAnswerRealmProxy.createDetachedCopy((RealmVideoPitchScreencastCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLinkerMcOrderCollectedAnswer.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_answer_RealmLinkerMcOrderCollectedAnswerRealmProxy.createDetachedCopy((RealmLinkerMcOrderCollectedAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTimelogElement.class)) {
            return clazz.cast(com_m360_android_core_attempt_data_realm_entity_RealmTimelogElementRealmProxy.createDetachedCopy((RealmTimelogElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupRealmProxy.createDetachedCopy((RealmGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroupUserLocalData.class)) {
            return clazz.cast(com_m360_android_core_group_data_realm_entity_RealmGroupUserLocalDataRealmProxy.createDetachedCopy((RealmGroupUserLocalData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStats.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmStatsRealmProxy.createDetachedCopy((RealmStats) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmExternalContent.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmExternalContentRealmProxy.createDetachedCopy((RealmExternalContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCourse.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseRealmProxy.createDetachedCopy((RealmCourse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmScormSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmScormSummaryRealmProxy.createDetachedCopy((RealmScormSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmElementSummary.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmElementSummaryRealmProxy.createDetachedCopy((RealmElementSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCourseProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmCourseProgressRealmProxy.createDetachedCopy((RealmCourseProgress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInSessionProgress.class)) {
            return clazz.cast(com_m360_android_core_course_data_realm_entity_RealmInSessionProgressRealmProxy.createDetachedCopy((RealmInSessionProgress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Geocode.class)) {
            return clazz.cast(com_m360_android_core_program_core_entity_GeocodeRealmProxy.createDetachedCopy((Geocode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProgram.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramRealmProxy.createDetachedCopy((RealmProgram) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.m360.android.core.program.data.realm.entity.RealmModule.class)) {
            // Entity RealmModule: the object is cast to the fully qualified class, since the bare
            // name would mean the annotation type.
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmModuleRealmProxy.createDetachedCopy((com.m360.android.core.program.data.realm.entity.RealmModule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserAttempt.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmUserAttemptRealmProxy.createDetachedCopy((RealmUserAttempt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProgramStatus.class)) {
            return clazz.cast(com_m360_android_core_program_data_realm_entity_RealmProgramStatusRealmProxy.createDetachedCopy((RealmProgramStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAccountUser.class)) {
            return clazz.cast(com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxy.createDetachedCopy((RealmAccountUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_m360_android_core_utils_realm_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gap.class)) {
            return clazz.cast(com_m360_android_core_courseelement_core_entity_correction_GapRealmProxy.createDetachedCopy((Gap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCorrection.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmCorrectionRealmProxy.createDetachedCopy((RealmCorrection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAreaCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmAreaCorrectionItemRealmProxy.createDetachedCopy((RealmAreaCorrectionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOrderCorrectionItem.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_correction_RealmOrderCorrectionItemRealmProxy.createDetachedCopy((RealmOrderCorrectionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageDetailed.class)) {
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_ImageDetailedRealmProxy.createDetachedCopy((ImageDetailed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCourseElement.class)) {
            // Last branch, reached after thirty-nine failed tests; the depth again starts at 0 for
            // this top-level object.
            return clazz.cast(com_m360_android_core_courseelement_data_realm_entity_RealmCourseElementRealmProxy.createDetachedCopy((RealmCourseElement) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the object's superclass is not one of the forty. A plain object whose
            // parent is not a listed model ends here, and no copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true. The override takes no input, reads no state and has no side
     * effects.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
