/*
 * Upgrades an on-device Realm schema from any older version to version 14, one step at a time.
 * migrate calls each step in ascending order, and each step returns early when oldVersion already
 * meets its target, so a database at version 5 runs steps 6 through 14. Later steps rely on
 * earlier ones. For example, step 11 removes a field that step 10 added, and step 13 retypes the
 * minScore added in step 10. Step 9 copies company rows into CompanyDao before dropping that Realm
 * class. The private extensions turn lists of linked objects into lists of RealmString ids.
 */
package com.m360.android.util.realm

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

/**
 * companyDao is used only by the version 9 step.
 */
class AppRealmMigration(
    private val companyDao: CompanyDao,
) : RealmMigration {
    /**
     * newVersion is ignored, and every step after oldVersion runs. The call order must follow the
     * version order, because each step assumes the schema that the steps before it left behind.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        migrateToVersion2(realm, oldVersion)
        migrateToVersion3(realm, oldVersion)
        migrateToVersion4(realm, oldVersion)
        migrateToVersion5(realm, oldVersion)
        migrateToVersion6(realm, oldVersion)
        migrateToVersion7(realm, oldVersion)
        migrateToVersion8(realm, oldVersion)
        migrateToVersion9(realm, oldVersion)
        migrateToVersion10(realm, oldVersion)
        migrateToVersion11(realm, oldVersion)
        migrateToVersion12(realm, oldVersion)
        migrateToVersion13(realm, oldVersion)
        migrateToVersion14(realm, oldVersion)
    }

    private fun migrateToVersion2(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 2L) return
        val realmSchema = realm.schema
        realmSchema.rename("RealmSharedModeProgram", "RealmSharedModeSession")

        // The three copies must come before the renames and the removal, because they read the old
        // field names "users", "courses" and "programs". If the class is absent, the safe calls
        // skip the whole chain.
        realmSchema["RealmSharedModeContents"]
            ?.copyToIdList(realm, "users", "visibleUserIds")
            ?.copyToIdList(realm, "courses", "allCourseIds")
            ?.copyToIdList(realm, "programs", "allSessionIds")
            ?.renameField("groups", "visibleGroups")
            ?.renameField("courses", "visibleCourses")
            ?.renameField("programs", "visibleSessions")
            ?.removeField("users")
    }

    private fun migrateToVersion3(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 3L) return
        // The !! throws if the class is missing, which aborts the whole migration.
        realm.schema["RealmGroup"]!!.addField("companyId", String::class.java)
    }

    private fun migrateToVersion4(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 4L) return
        // The field is added as a primitive long column, so it is not nullable.
        realm.schema["RealmAttempt"]!!.addField("syncedAt", Long::class.javaPrimitiveType)
    }

    private fun migrateToVersion5(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 5L) return
        realm.schema["RealmAttempt"]!!.removeField("responses")
    }

    private fun migrateToVersion6(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 6L) return
        realm.schema["RealmAccountUser"]!!.addRealmListField("administratedGroups", realm.schema["RealmString"]!!)
    }

    private fun migrateToVersion7(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 7L) return
        realm.schema["RealmCourse"]!!
            .setRequired("language", true)
            .addField("defaultLanguage", String::class.java)
            .addRealmListField("translations", realm.schema["RealmString"]!!)
    }

    private fun migrateToVersion8(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 8L) return
        // The language field is created first and only then marked required, so the second call
        // depends on the first.
        realm.schema["RealmAttempt"]!!
            .addField("language", String::class.java)
            .setRequired("language", true)
    }

    private fun migrateToVersion9(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 9L) return
        // Every old company row is read through the dynamic getters and stored through the DAO. If
        // a store throws, the migration fails before the class is removed.
        realm.where("RealmCompany").findAll()
            .forEach {
                val company = Company(
                    id = it.getString("id").toId(),
                    name = it.getString("name"),
                    forceSso = it.getBoolean("forceSSO"),
                    salesType = it.getString("salesType"),
                    hasCatalog = it.getBoolean("hasCatalog"),
                    syncedAt = Timestamp(it.getLong("syncedAt")),
                )
                companyDao.store(company)
            }
        // The class is removed only after every row has been copied out. Moving this earlier would
        // lose the company data.
        realm.schema.remove("RealmCompany")
    }

    private fun migrateToVersion10(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 10L) return
        // The primitive columns are followed by setNullable so they can hold null, while the three
        // string fields are added without it.
        realm.schema["RealmAttempt"]!!
            .addField("pathSessionId", String::class.java)
            .addField("showCorrection", String::class.java)
            .addField("showForum", String::class.java)
            .addField("blockPrematureExit", Boolean::class.javaPrimitiveType)
            .setNullable("blockPrematureExit", true)
            .addField("shouldUpdateChallengers", Boolean::class.javaPrimitiveType)
            .setNullable("shouldUpdateChallengers", true)
            .addField("answerOpenQuestions", Boolean::class.javaPrimitiveType)
            .setNullable("answerOpenQuestions", true)
            .addField("minTime", Long::class.javaPrimitiveType)
            .setNullable("minTime", true)
            .addField("maxTime", Long::class.javaPrimitiveType)
            .setNullable("maxTime", true)
            .addField("minScore", Int::class.javaPrimitiveType)
            .setNullable("minScore", true)
    }

    /**
     * Removes a field created one step earlier. A database already at version 10 runs only this
     * removal.
     */
    private fun migrateToVersion11(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 11L) return
        realm.schema["RealmAttempt"]!!
            .removeField("shouldUpdateChallengers")
    }

    private fun migrateToVersion12(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 12L) return
        realm.schema["RealmCourse"]!!
            .addField("companyId", String::class.java)
            .setRequired("companyId", true)
            .addField("syncedAt", Long::class.javaPrimitiveType)
    }

    private fun migrateToVersion13(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 13L) return
        // Unlike the other long columns, remainingAttempts is made nullable.
        realm.schema["RealmAttempt"]!!
            .addField("remainingAttempts", Long::class.javaPrimitiveType)
            .setNullable("remainingAttempts", true)
        // The integer column cannot change type in place, so a double column is added and filled
        // from it, the old one is removed, and the new one takes the old name. For example, 70
        // becomes 70.0, and a missing minimum stays null.
        realm.schema["RealmAttempt"]!!
            .addField("minScore_double", Double::class.javaPrimitiveType)
            .setNullable("minScore_double", true)
            .transform {
                if (it.isNull("minScore")) it.setNull("minScore_double")
                else it.setDouble("minScore_double", it.getInt("minScore").toDouble())
            }
            .removeField("minScore")
            .renameField("minScore_double", "minScore")

        // The same copy-and-rename is applied to the module score without a null check, and
        // setNullable is not called on the new column. For example, 80 becomes 80.0.
        realm.schema["RealmModule"]!!
            .addField("minScoreForSuccess_double", Double::class.javaPrimitiveType)
            .transform { it.setDouble("minScoreForSuccess_double", it.getInt("minScoreForSuccess").toDouble()) }
            .removeField("minScoreForSuccess")
            .renameField("minScoreForSuccess_double", "minScoreForSuccess")
    }

    private fun migrateToVersion14(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 14L) return
        realm.schema["RealmGroup"]!!
            .addField("parentGroupId", String::class.java)
            .addField("ownerId", String::class.java)
    }

    /**
     * Adds a RealmString list named newIdFieldName. For each object, it fills that list with the
     * idFieldName value of every object linked in oldFieldName. For example, users with ids "a"
     * and "b" yield two RealmStrings holding "a" and "b". It returns the schema so calls can be
     * chained.
     */
    private fun RealmObjectSchema.copyToIdList(
        realm: DynamicRealm,
        oldFieldName: String,
        newIdFieldName: String,
        idFieldName: String = "id",
    ): RealmObjectSchema {
        return addRealmListField(newIdFieldName, realm.schema["RealmString"]!!)
            .transform { obj ->
                val old = obj.getList(oldFieldName)?.mapTo(RealmList()) { it.createRealmString(realm, idFieldName) }
                // When the old list is null, the new list is left empty.
                if (old != null) {
                    obj.setList(newIdFieldName, old)
                }
            }
    }

    private fun DynamicRealmObject.createRealmString(
        realm: DynamicRealm,
        idFieldName: String,
    ): DynamicRealmObject {
        // A new RealmString is created for every element, with no deduplication, so an id that
        // appears in two lists produces two objects.
        return realm.createObject("RealmString").also {
            it.setString("val", getString(idFieldName))
        }
    }
}
