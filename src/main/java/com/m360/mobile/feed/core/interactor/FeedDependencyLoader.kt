/*
 * Gathers every id referenced by a batch of feed items and loads what is needed to render them in
 * one concurrent pass. The collectDependenciesToLoad overloads walk each item into a fresh
 * DependencyIds accumulator of sets, so repeated ids collapse before any request is made.
 * loadDependencies then starts one async request per repository, plus one per course or program
 * visibility id, and awaits all of them. It returns the first failure in a fixed order, or else a
 * FeedDependencies bundle whose course and program maps are filtered by the loaded visibilities.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.entity.CourseFeedItem
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.entity.PostFeedItem
import com.m360.mobile.feed.core.entity.ProgramFeedItem
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.rawSet
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FeedDependencyLoader(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
    private val pathRepository: PathRepository,
    private val blockedIdsRepository: BlockedIdsRepository,
) {

    /**
     * Sets remove duplicates across all items: an author who wrote three posts and liked a fourth
     * is requested once. The visibility sets are filled only from post previews.
     */
    private data class DependencyIds(
        val userIds: MutableSet<Id<User>> = mutableSetOf(),
        val groupIds: MutableSet<Id<Group>> = mutableSetOf(),
        val courseIds: MutableSet<Id<Course>> = mutableSetOf(),
        val courseVisibilityIds: MutableSet<Id<Course>> = mutableSetOf(),
        val pathIds: MutableSet<Id<Path>> = mutableSetOf(),
        val pathVisibilityIds: MutableSet<Id<Path>> = mutableSetOf(),
        val programIds: MutableSet<Id<ProgramSession>> = mutableSetOf(),
        val programVisibilityIds: MutableSet<Id<ProgramSession>> = mutableSetOf(),
    )

    /**
     * Collection is synchronous and makes no calls; all I/O happens in the private overload.
     */
    suspend fun loadDependencies(
        feedItems: List<FeedItem>,
    ): Either<FeedDependencies, Throwable> {
        val dependencyIds = collectDependenciesToLoad(feedItems)
        return loadDependencies(dependencyIds)
    }

    /**
     * Items that match none of the three branches add no ids.
     */
    private fun collectDependenciesToLoad(
        feedItems: List<FeedItem>,
    ) = DependencyIds().also { dependencyIds ->
        for (item in feedItems) when (item) {
            is CourseFeedItem -> dependencyIds.collectDependenciesToLoad(item)
            is PostFeedItem -> dependencyIds.collectDependenciesToLoad(item)
            is ProgramFeedItem -> dependencyIds.collectDependenciesToLoad(item)
        }
    }

    private fun DependencyIds.collectDependenciesToLoad(
        feedItem: CourseFeedItem,
    ) {
        userIds.add(feedItem.authorId)
        // Likes are nullable on course items, so an item without likes adds no liking users.
        feedItem.likes?.let { userIds.addAll(it.likingUserIds) }
        courseIds.add(feedItem.courseId)
    }

    private fun DependencyIds.collectDependenciesToLoad(
        feedItem: PostFeedItem,
    ) {
        userIds.add(feedItem.authorId)

        // targetId is read as a user id only when the target type is Users, and as a group id only
        // when it is Groups; any other target type adds nothing.
        feedItem.targetId.takeIf { feedItem.targetType == PostCollectionType.Users }
            ?.let { userIds.add(it.toId()) }

        feedItem.targetId.takeIf { feedItem.targetType == PostCollectionType.Groups }
            ?.let { groupIds.add(it.toId()) }

        // Adds the author of the element the post targets, when there is one.
        feedItem.targetElementAuthorId?.let(userIds::add)

        feedItem.lastReply?.authorId?.let(userIds::add)

        // Each preview goes through the Preview overload, which may add path, program or course
        // ids.
        feedItem.previews.forEach { collectDependenciesToLoad(it) }
        // Unlike on course and program items, likes is read here without a null check.
        feedItem.likes
            .likingUserIds
            .let(userIds::addAll)
        feedItem.reactionsRecap
            ?.reactedUsers
            ?.let(userIds::addAll)
        feedItem.lastReply
            ?.likes
            ?.likingUserIds
            ?.let(userIds::addAll)
    }

    private fun DependencyIds.collectDependenciesToLoad(
        preview: PostFeedItem.Preview,
    ) {
        // Each course or program preview puts the same id in both the load set and the visibility
        // set, so it is checked for visibility later; any other preview type adds nothing.
        when (preview.type) {
            PostFeedItem.Preview.Type.PATH -> {
                pathIds.add(preview.idOrWebsiteUrl.toId())
                pathVisibilityIds.add(preview.idOrWebsiteUrl.toId())
            }

            PostFeedItem.Preview.Type.PROGRAM -> {
                programIds.add(preview.idOrWebsiteUrl.toId())
                programVisibilityIds.add(preview.idOrWebsiteUrl.toId())
            }

            PostFeedItem.Preview.Type.COURSE -> {
                courseIds.add(preview.idOrWebsiteUrl.toId())
                courseVisibilityIds.add(preview.idOrWebsiteUrl.toId())
            }

            else -> {
            }

        }
    }

    /**
     * The program id goes into programIds only, so no visibility is fetched for it and the later
     * filter keeps it.
     */
    private fun DependencyIds.collectDependenciesToLoad(
        feedItem: ProgramFeedItem,
    ) {
        userIds.add(feedItem.authorId)
        programIds.add(feedItem.programId)
        feedItem.likes?.let { userIds.addAll(it.likingUserIds) }
    }

    private suspend fun loadDependencies(
        dependencyIds: DependencyIds,
    ): Either<FeedDependencies, Throwable> = coroutineScope {
        // Blocked ids need the current user's id, so these two calls run one after the other
        // inside this job while the other jobs run alongside it.
        val accountJob = async {
            accountRepository.getAccountUser()
                .flatMap { currentUser ->
                    blockedIdsRepository.getBlockedIds(currentUser.id)
                        .map { blockedIds -> currentUser to blockedIds }
                }
        }
        // The result is turned into one Either so it can be checked like the other results below.
        val usersJob = async { userRepository.getUsers(dependencyIds.userIds).combine() }
        val groupsJob = async { groupRepository.getGroups(dependencyIds.groupIds.toList()) }
        val coursesJob = async { courseRepository.getCourses(dependencyIds.courseIds.toList()) }
        // Programs come back keyed by raw values and are rewrapped into Id keys when the result is
        // built.
        val programsJob = async { programRepository.getProgramSessions(dependencyIds.programIds.rawSet) }
        val pathsJob = async { pathRepository.getPaths(dependencyIds.pathIds.toList(), Duration.ZERO) }

        // Starts one request per id, kept as an id-to-Deferred map: five preview courses start
        // five concurrent visibility requests.
        val coursesVisibilityJob = dependencyIds.courseVisibilityIds.associateWith {
            async { courseRepository.getCourseVisibility(it) }
        }

        val programsVisibilityJob = dependencyIds.programVisibilityIds.associateWith {
            async { programRepository.getProgramSessionVisibility(it.raw) }
        }

        // Every job is awaited before any result is inspected, so a failure is returned only after
        // all requests have finished.
        val accountUserAndBlockedIds = accountJob.await()
        val users = usersJob.await()
        val groups = groupsJob.await()
        // Awaiting each Deferred and combining turns the id-to-result map into a single Either
        // holding a visibility map.
        val coursesVisibility = coursesVisibilityJob.mapValues { it.value.await() }.combine()
        val programsVisibility = programsVisibilityJob.mapValues { it.value.await() }.combine()
        val courses = coursesJob.await()
        val paths = pathsJob.await()
        val programs = programsJob.await()

        // The order of the branches decides which error is returned when several requests fail: if
        // both groups and paths fail, the groups error is returned.
        when {
            accountUserAndBlockedIds is Either.Second -> return@coroutineScope Either.second(accountUserAndBlockedIds.value)
            users is Either.Second -> return@coroutineScope Either.second(users.value)
            groups is Either.Second -> return@coroutineScope Either.second(groups.value)
            coursesVisibility is Either.Second -> return@coroutineScope Either.second(coursesVisibility.value)
            programsVisibility is Either.Second -> return@coroutineScope Either.second(programsVisibility.value)
            courses is Either.Second -> return@coroutineScope Either.second(courses.value)
            paths is Either.Second -> return@coroutineScope Either.second(paths.value)
            programs is Either.Second -> return@coroutineScope Either.second(programs.value)
        }

        // The when above returns on every Either.Second, so each value reaching this point is an
        // Either.First.
        val accountUser = (accountUserAndBlockedIds as Either.First).value.first
        val blockedIds = (accountUserAndBlockedIds as Either.First).value.second
        val usersMap = (users as Either.First).value
        val groupsMap = (groups as Either.First).value
        val coursesVisibilityMap = (coursesVisibility as Either.First).value
        val programsVisibilityMap = (programsVisibility as Either.First).value
        val coursesMap = (courses as Either.First).value
        val pathsMap = (paths as Either.First).value
        // Keys are rewrapped so they match programsVisibilityMap. With visibilities A=true,
        // B=false and no entry for C, courses A and C are kept and B is dropped; the same rule
        // applies to programs.
        val programsMap = (programs as Either.First).value

        // Items without a known visibility are kept
        Success(
            FeedDependencies(
                accountUser = accountUser,
                users = usersMap,
                groups = groupsMap,
                courses = coursesMap.filterKeys { coursesVisibilityMap[it] ?: true },
                courseVisibilities = coursesVisibilityMap,
                paths = pathsMap,
                programs = programsMap.mapKeys { Id<ProgramSession>(it.key) }
                    .filterKeys { programsVisibilityMap[it] ?: true },
                programVisibilities = programsVisibilityMap,
                blockedIds = blockedIds,
            )
        )
    }

}
