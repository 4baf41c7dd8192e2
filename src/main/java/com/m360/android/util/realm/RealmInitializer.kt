package com.m360.android.util.realm

import android.content.Context

import com.m360.android.scorm.data.realm.ScormRealmModule

import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmInitializer(
    private val realmMigration: AppRealmMigration,
) {
    companion object {
        // Set this to true to delete our Realm database (in case of bad migration)
        private const val DELETE_REALM_ON_STARTUP = false
    }

    /**
     * Initialize Realm Database
     */
    fun init(context: Context) {
        Realm.init(context)
        val realmConfiguration = RealmConfiguration.Builder()
            .modules(Realm.getDefaultModule(), ScormRealmModule())
            .schemaVersion(14)
            .migration(realmMigration)
            .build()
        // This runs before the default configuration is set, so deletion happens before any Realm
        // is opened through it.
        removeRealmIfNecessary(realmConfiguration)
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    /**
     * Delete the given Realm Database if its schema version is below 1
     */
    @Suppress("KotlinConstantConditions")
    private fun removeRealmIfNecessary(configuration: RealmConfiguration) {
        // The dynamic instance reads the stored version without applying the schema. It is closed
        // by use so the file can be deleted afterwards.
        val schemaVersion = DynamicRealm.getInstance(configuration).use { dynamicRealm ->
            dynamicRealm.version
        }

        // Is database empty
        when {
            DELETE_REALM_ON_STARTUP -> {
                Realm.deleteRealm(configuration)
            }

            // A version below 1 is treated as an empty database and deleted instead of migrated.
            schemaVersion < 1 -> {
                Realm.deleteRealm(configuration)
            }

            // Do not delete realm otherwise
            else -> Unit
        }
    }
}
