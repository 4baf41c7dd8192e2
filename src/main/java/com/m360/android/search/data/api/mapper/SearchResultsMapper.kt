/*
 * Builds the domain SearchResults from an API search response by joining its items with lookup
 * maps the caller passes in: programs and paths by raw id, path trackings by path id, and users by
 * typed id. map is the only public entry point, and it turns each API list into its domain list
 * through one private helper per kind. Programs and paths are looked up with getValue, so the
 * caller must supply an entry for every program and path in the response or map throws. Users that
 * cannot be resolved and activities with missing fields are dropped, while unresolved authors
 * become null.
 */
package com.m360.android.search.data.api.mapper

import com.m360.android.core.course.data.mapper.toEntity
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.training.core.entity.ProgressFactory
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.core.entity.SearchResultsActivity
import com.m360.android.search.core.entity.SearchResultsCount
import com.m360.android.search.core.entity.SearchResultsCourse
import com.m360.android.search.core.entity.SearchResultsGroup
import com.m360.android.search.core.entity.SearchResultsPath
import com.m360.android.search.core.entity.SearchResultsProgram
import com.m360.android.search.data.api.entity.ApiSearchResultActivity
import com.m360.android.search.data.api.entity.ApiSearchResultCourse
import com.m360.android.search.data.api.entity.ApiSearchResultGroup
import com.m360.android.search.data.api.entity.ApiSearchResultProgram
import com.m360.android.search.data.api.entity.ApiSearchResults
import com.m360.android.search.data.api.entity.ApiSearchResultsCount
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

import javax.inject.Inject

class SearchResultsMapper
    @Inject
    constructor() {
        // Counts come from the response rather than from the lists, so once users or activities
        // are filtered, a count can be larger than the length of its list.
        fun map(
            apiResults: ApiSearchResults,
            programsMap: Map<String, SummarizedProgram>,
            paths: Map<String, Path>,
            pathTrackings: Map<String, PathTracking>,
            usersMap: Map<Id<User>, User>,
        ): SearchResults =
            SearchResults(
                resultsCounts = getResultsCount(apiResults.count),
                programs =
                    apiResults.programs.map {
                        // A program's author comes from the authorId in programsMap, not from the
                        // API item, unlike paths and courses below.
                        mapProgram(
                            program = it,
                            author = getAuthor(programsMap, usersMap, it),
                        )
                    },
                paths =
                    apiResults.paths.map {
                        // getValue throws NoSuchElementException when the id is missing from paths
                        // or pathTrackings. The API item supplies only the id and the author id,
                        // and every other field comes from the Path.
                        val path = paths.getValue(it.id)
                        val pathTracking = pathTrackings.getValue(it.id)
                        // A null authorId stays null, and looking up null in usersMap gives no
                        // author.
                        val authorId = it.authorId?.toId<User>()

                        mapPath(
                            path = path,
                            pathTracking = pathTracking,
                            author = usersMap[authorId],
                        )
                    },
                courses =
                    apiResults.courses.map {
                        val authorId = it.authorId?.toId<User>()

                        mapCourse(
                            course = it,
                            author = usersMap[authorId],
                        )
                    },
                users =
                    apiResults.users.mapNotNull {
                        // mapNotNull drops any user whose id has no entry in usersMap, so only
                        // users found in the map remain, in response order.
                        val userId = it.id.toId<User>()

                        usersMap[userId]
                    },
                groups = apiResults.groups.map { mapGroups(it) },
                activities = apiResults.activities.mapNotNull { mapActivities(it) },
            )

        // A missing count object, or any missing field inside it, becomes 0; for example, a null
        // count gives 0 for all six counts.
        private fun getResultsCount(count: ApiSearchResultsCount?): SearchResultsCount =
            SearchResultsCount(
                programs = count?.programs ?: 0,
                paths = count?.paths ?: 0,
                courses = count?.courses ?: 0,
                users = count?.users ?: 0,
                groups = count?.groups ?: 0,
                activities = count?.activities ?: 0,
            )

        private fun mapProgram(
            program: ApiSearchResultProgram,
            author: User?,
        ): SearchResultsProgram =
            SearchResultsProgram(
                id = program.id,
                name = program.name,
                author = author,
                progress = ProgressFactory.newInstanceFromProgram(program.progress),
            )

        private fun getAuthor(
            programsMap: Map<String, SummarizedProgram>,
            usersMap: Map<Id<User>, User>,
            program: ApiSearchResultProgram,
        ): User? {
            // This throws NoSuchElementException if programsMap lacks the program's id. A known
            // program whose author is not in usersMap gives null.
            val resultProgram = programsMap.getValue(program.id)
            val authorId = resultProgram.authorId.toId<User>()

            return usersMap[authorId]
        }

        // The name comes from the default translation, which must be a Path.Localized or the cast
        // throws ClassCastException. hasCertificate is true exactly when certificateOutlineId is
        // set, and id unwraps the typed path id to its raw value.
        private fun mapPath(
            path: Path,
            pathTracking: PathTracking,
            author: User?,
        ): SearchResultsPath =
            SearchResultsPath(
                id = path.id.raw,
                name = (path.translations.default as Path.Localized).name,
                libraryImage = path.libraryImage,
                author = author,
                progress = pathTracking.getTrainingProgress(),
                hasCertificate = path.certificateOutlineId != null,
            )

        // Progress is built with ProgressFactory.newInstance, while programs use
        // newInstanceFromProgram. externalContent stays null when the API sends none.
        private fun mapCourse(
            course: ApiSearchResultCourse,
            author: User?,
        ): SearchResultsCourse =
            SearchResultsCourse(
                id = course.id,
                name = course.name,
                author = author,
                progress = ProgressFactory.newInstance(course.progress),
                isMobileFriendly = course.mobileFriendly,
                externalContent = course.externalContent?.toEntity(),
            )

        // The user ids and the nbUsers count are copied as given and are not checked against each
        // other.
        private fun mapGroups(group: ApiSearchResultGroup): SearchResultsGroup =
            SearchResultsGroup(
                id = group.id,
                name = group.name,
                usersId = group.users,
                usersCount = group.nbUsers,
            )

        private fun mapActivities(activity: ApiSearchResultActivity): SearchResultsActivity? =
            if (activity.name != null && activity.courseId != null && activity.collection != null) {
                SearchResultsActivity(
                    id = activity.id,
                    name = activity.name,
                    courseId = activity.courseId,
                    type = activity.collection.name.toCourseElementType(),
                )
            } else {
                null
            }
    }
