/*
 * Converts catalog API payloads into core catalog entities. mapCatalogDiscover feeds each training
 * list and each displayed skill through mapTrainings. mapTrainings looks up every training's
 * author in the shared users map and passes it to mapTraining. mapTraining fills each field from
 * the API object, falling back to a second field when the preferred one is absent, and infers the
 * training type unless the caller forces one. The users map must therefore already hold every
 * author the payload references.
 */
package com.m360.android.catalog.data.api.mapper

import com.m360.android.catalog.core.entity.CatalogDiscover
import com.m360.android.catalog.core.entity.CatalogSkill
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.api.entity.ApiCatalogDiscover
import com.m360.android.catalog.data.api.entity.ApiCatalogSkill
import com.m360.android.catalog.data.api.entity.ApiTraining
import com.m360.android.catalog.data.api.entity.ApiTrainingCollectionType
import com.m360.mobile.course.data.toModel
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.training.data.api.mapProgramDuration
import com.m360.mobile.training.data.api.progressFromProgram
import com.m360.mobile.training.data.api.toTrainingProgress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * The sync time is stamped when mapping happens rather than read from the payload, so cache
 * freshness is measured from this call.
 */
internal fun mapCatalogDiscover(apiCatalogDiscover: ApiCatalogDiscover, users: Map<Id<User>, User>): CatalogDiscover {
    return CatalogDiscover(
        newTrainings = mapTrainings(apiTrainings = apiCatalogDiscover.newTrainings, users = users),
        mostViewedTrainings = mapTrainings(apiTrainings = apiCatalogDiscover.mostViewed, users = users),
        toResumeTrainings = mapTrainings(apiTrainings = apiCatalogDiscover.trainingsToResume, users = users),
        skills = apiCatalogDiscover.displayedSkills.map { mapSkills(apiTopic = it, users = users) },
        syncAt = Timestamp.now(),
    )
}

fun mapTrainings(
    apiTrainings: List<ApiTraining>,
    users: Map<Id<User>, User>,
    trainingType: CatalogTraining.Type? = null,
): List<CatalogTraining> {
    return apiTrainings.map {
        // getValue throws NoSuchElementException when an author id is missing from users, which
        // fails the whole list. A non-null trainingType is applied to every item, while null lets
        // each training's type be inferred.
        mapTraining(apiTraining = it, author = users.getValue(it.author.toId()), trainingType = trainingType)
    }
}

fun mapTraining(apiTraining: ApiTraining, author: User, trainingType: CatalogTraining.Type? = null): CatalogTraining {
    // Course progress wins over session progress. A course duration, read as minutes (45 gives 45
    // MINUTE), wins over the program duration. A missing mobileFriendly flag counts as true.
    return CatalogTraining(
        id = apiTraining._id,
        trainingType = trainingType ?: mapTrainingType(apiTraining),
        name = apiTraining.name,
        author = author,
        skills = apiTraining.skills,
        progress = apiTraining.userCourseProgress?.toTrainingProgress()
            ?: apiTraining.userSessionProgress.progressFromProgram(),
        duration = apiTraining.courseDuration
            ?.let { TrainingDuration(value = it, unit = TrainingDuration.Unit.MINUTE) }
            ?: mapProgramDuration(apiTraining.programDuration, apiTraining.programDurationType),
        isMobileFriendly = apiTraining.mobileFriendly ?: true,
        externalContent = apiTraining.externalContent?.toModel(),
        libraryImage = apiTraining.libraryImage,
        certificateOutlineId = apiTraining.certificateOutlineId,
    )
}

private fun mapTrainingType(training: ApiTraining) = when (training.collection) {
    // Without a collection, a start date marks a program session, and a training with no start
    // date is treated as a course.
    null -> if (training.startDate == null) CatalogTraining.Type.COURSE else CatalogTraining.Type.PROGRAM
    ApiTrainingCollectionType.paths -> CatalogTraining.Type.PATH
    ApiTrainingCollectionType.courses -> CatalogTraining.Type.COURSE
    ApiTrainingCollectionType.programSessions -> CatalogTraining.Type.PROGRAM
}

/**
 * Skill trainings get no type override, so each one's type comes from mapTrainingType.
 */
fun mapSkills(apiTopic: ApiCatalogSkill, users: Map<Id<User>, User>): CatalogSkill {
    return CatalogSkill(
        id = apiTopic._id,
        name = apiTopic.name,
        trainings = mapTrainings(apiTrainings = apiTopic.elements, users = users),
    )
}
