/*
 * Sends search-screen analytics events through AnalyticsManager, one call per user action. Result
 * and filter kinds are enums whose names are turned into lowercase property values.
 */
package com.m360.android.search.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.getApiName
import java.util.Locale
import javax.inject.Inject

class SearchAnalytics @Inject constructor(
    private val analytics: AnalyticsManager
) {

    fun trackDidPerformSearch() {
        analytics.logEvent("Search bar - research")
    }

    /**
     * The activity property is added only when an activity type is given, using its API name; a
     * course result with no type logs just type=courses.
     */
    fun trackDidSelectResult(type: ResultType, activityType: CourseElement.Type? = null) {
        analytics.logEvent("Search bar - click on result", mutableMapOf<String, Any>().apply {
            this["type"] = type.toPropertyValue()
            activityType?.let { this["activity"] = it.getApiName() }
        })
    }

    fun trackDidLoadPage(lastPage: Int) {
        analytics.logEvent("Mobile Search Bar", mapOf("last_page" to lastPage))
    }

    fun trackDidClearFilters() {
        analytics.logEvent("Search page - filters cleared")
    }

    /**
     * Logs one filter-checked event per pair, in list order; an empty list logs nothing.
     */
    fun trackDidSelectFilters(filters: List<Pair<FilterType, LearningType?>>) {
        for (filter in filters) {
            trackDidSelectFilter(filter)
        }
    }

    /**
     * A null learning type leaves out the value property, so (SKILLS, null) logs only type=skills.
     */
    private fun trackDidSelectFilter(filter: Pair<FilterType, LearningType?>) {
        val (type, value) = filter
        analytics.logEvent("Search page - filter checked", mutableMapOf<String, Any>().apply {
            this["type"] = type.toPropertyValue()
            value?.let { this["value"] = it.toPropertyValue() }
        })
    }

    enum class ResultType {
        PROGRAMS, PATHS, COURSES, ACTIVITIES, USERS, GROUPS, SKILLS;

        /**
         * Locale.ENGLISH keeps the lowercasing the same on every device locale, so a Turkish
         * locale does not produce a dotless i.
         */
        fun toPropertyValue() = name.lowercase(Locale.ENGLISH)
    }

    enum class FilterType {
        LEARNING_ITEMS, SKILLS, GROUPS, PROVIDERS, LANGUAGE, USERS;

        /**
         * Underscores become spaces, so LEARNING_ITEMS is sent as "learning items".
         */
        fun toPropertyValue() = name.lowercase(Locale.ENGLISH).replace('_', ' ')
    }

    enum class LearningType {
        COURSES, PROGRAMS, PATHS, FACE_TO_FACE, THIRD_PARTY, PLAYLISTS, ACTIVITIES;

        /**
         * FACE_TO_FACE is sent as "face to face".
         */
        fun toPropertyValue() = name.lowercase(Locale.ENGLISH).replace('_', ' ')
    }
}
