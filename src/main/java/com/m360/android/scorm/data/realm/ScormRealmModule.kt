package com.m360.android.scorm.data.realm

import io.realm.annotations.RealmModule

/** The Realm classes of the SCORM player, added to the app's Realm configuration. */
@RealmModule
class ScormRealmModule
