/*
 * Decodes a hand-written catalog/discover answer, ignoring unknown keys, and maps it with
 * mapCatalogDiscover using one known author. The checks cover each list: the kind comes from
 * collection or from a start date, progress from the course or session progress field, and
 * duration with its unit.
 */
package com.m360.android.catalog.data.api.mapper

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.api.entity.ApiCatalogDiscover
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Catalog (J7): the catalog/discover answer becomes sections of trainings with their kind, progress
 * and duration.
 */
class ApiCatalogMappersTest {

    /**
     * The map passed to the mapper is keyed by this user's id, which matches the author u1 on
     * every training.
     */
    private val author = User(Id("u1"), "Ann", "ann@m360", null, null, null, null, null, null, null, null, null, Timestamp.now())

    @Test
    fun discoverAnswerGivesKindsProgressAndDurations() {
        val discover = Json { ignoreUnknownKeys = true }.decodeFromString(
            ApiCatalogDiscover.serializer(),
            """{
              "newTrainings": [{"_id": "c1", "name": "Course", "author": "u1", "collection": "courses",
                                "courseDuration": 30, "userCourseProgress": {"open": 100}}],
              "mostViewed": [{"_id": "p1", "name": "Program", "author": "u1", "startDate": "2024-01-01",
                              "programDuration": 2, "programDurationType": "week", "userSessionProgress": 40}],
              "displayedSkills": [{"_id": "s1", "name": "Sales",
                                   "elements": [{"_id": "t1", "name": "Path", "author": "u1", "collection": "paths"}]}]
            }""",
        )

        val catalog = mapCatalogDiscover(discover, mapOf(author.id to author))

        val course = catalog.newTrainings.single()
        assertEquals(CatalogTraining.Type.COURSE, course.trainingType)
        // A course with open at 100 maps to Success, not to Running(100).
        assertEquals(Progress.Success, course.progress)
        assertEquals(TrainingDuration(30f, TrainingDuration.Unit.MINUTE), course.duration)

        // No collection but a start date: a program session.
        val program = catalog.mostViewedTrainings.single()
        assertEquals(CatalogTraining.Type.PROGRAM, program.trainingType)
        assertEquals(Progress.Running(40), program.progress)
        // programDuration 2 with type week gives 2 weeks.
        assertEquals(TrainingDuration(2f, TrainingDuration.Unit.WEEK), program.duration)

        val skill = catalog.skills.single()
        assertEquals("Sales", skill.name)
        assertEquals(CatalogTraining.Type.PATH, skill.trainings.single().trainingType)
        // A training with no progress field maps to null progress.
        assertEquals(null, skill.trainings.single().progress)
        // The flat trainings list puts most viewed first, then new trainings, then skill elements:
        // p1, c1, t1.
        assertEquals(listOf("p1", "c1", "t1"), catalog.trainings.map { it.id })
    }
}
