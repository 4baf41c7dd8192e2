package com.m360.android.core.program.core.entity

import io.realm.RealmObject

/** Latitude and longitude of a classroom's address. */
open class Geocode(
    var lat: String? = null,
    var lng: String? = null,
) : RealmObject()
