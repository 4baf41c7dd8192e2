/*
 * Converts program modules between the API form, the stored Realm form and the core Module entity.
 * Enums travel as strings through RealmEnumMapper. Dates are java.util.Date in storage and Joda
 * DateTime elsewhere. String lists are stored as a RealmList of RealmString. ProgramMapper calls
 * toDBObject for each module of a saved program and toModelObject for each stored one, so a field
 * added to Module needs a line in both directions.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.core.program.core.entity.Module
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.realm.entity.RealmModule
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import org.joda.time.DateTime
import javax.inject.Inject

class ModuleMapper @Inject constructor() {

    fun toDBObject(module: ApiModule): RealmModule = RealmModule().apply {
        mode = RealmEnumMapper.enumToString(module.mode)
        course = module.course
        moduleType = RealmEnumMapper.enumToString(module.type)
        classroomSlotId = module.classroomSlotId
        name = module.name
        description = module.description
        maxDuration = module.maxDuration
        minDuration = module.minDuration
        // The API's condition value is stored as minScoreForSuccess; the name changes but the
        // number does not.
        minScoreForSuccess = module.condition
        startDate = module.startDate?.toDate()
        endDate = module.endDate?.toDate()
        isCanBeOffline = module.canBeOffline
        // medias is never null in ApiModule, so storage always gets a list, empty when the server
        // sent none, while team below stays null when absent.
        medias = module.medias.mapTo(RealmList(), ::RealmString)
        url = module.url
        address = module.address
        geocode = module.geocode?.let { Geocode(it.lat, it.lng) }
        message = module.message
        team = module.team?.mapTo(RealmList(), ::RealmString)
    }

    fun toModelObject(module: RealmModule): Module = Module(
        mode = RealmEnumMapper.stringToEnum(module.mode, ApiCourseMode::class.java),
        course = module.course,
        type = RealmEnumMapper.stringToEnum(module.moduleType, ApiModuleType::class.java),
        classroomSlotId = module.classroomSlotId,
        name = module.name,
        description = module.description,
        maxDuration = module.maxDuration,
        minDuration = module.minDuration,
        minScoreForSuccess = module.minScoreForSuccess,
        startDate = module.startDate?.let(::DateTime),
        endDate = module.endDate?.let(::DateTime),
        canBeOffline = module.isCanBeOffline,
        medias = module.medias?.mapTo(mutableListOf()) { it.value },
        url = module.url,
        address = module.address,
        geocode = module.geocode?.let { Geocode(it.lat, it.lng) },
        message = module.message,
        team = module.team?.mapTo(mutableListOf()) { it.value },
    )
}
