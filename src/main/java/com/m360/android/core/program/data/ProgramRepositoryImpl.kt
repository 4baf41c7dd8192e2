/*
 * Builds program data from four sources: an in-memory soft cache, local Realm storage, the network
 * API and the company's cached shared-mode content. Summaries are resolved in layers, from the
 * soft cache to Realm to the network, and each Realm or network hit is written back into the soft
 * cache. A full program is read from Realm when its sync time is fresh enough. Otherwise it is
 * fetched, stored in Realm and read back from Realm. Open-user registration takes a network or a
 * Realm path depending on connectivity. Most remaining methods delegate straight to the Realm
 * repository.
 */
package com.m360.android.core.program.data

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.offline.core.entity.getOrEmpty
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramDependencies
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.mapper.toEntity
import com.m360.android.core.program.data.realm.ProgramRealmRepository
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.cache.SoftCache
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.exception.OperationFailedException
import com.m360.android.core.utils.isFreshEnough
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.isFailure
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Duration
import java.io.IOException
import java.util.NoSuchElementException
import javax.inject.Inject

internal class ProgramRepositoryImpl @Inject constructor(
	private val accountRepository: AccountRepository,
	private val workspaceDao: SessionWorkspaceDao,
	private val realmRepository: ProgramRealmRepository,
	private val networkRepository: ProgramNetworkRepository,
	private val sharedModeRepository: SharedModeRepository,
	private val summarizedProgramMapper: SummarizedProgramMapper,
	private val networkChecker: NetworkChecker
) : ProgramRepository {

	/**
	 * Soft cache of summaries keyed by program id. Only getProgramsSummary reads it, and it is
	 * filled from that method's Realm and network hits.
	 */
	private val cacheRepository = SoftCache<String, SummarizedProgram>()

	override fun getProgramsSummary(
		programIds: Set<String>,
		freshness: Duration
	): Map<String, Either<SummarizedProgram, Throwable>> {
		// Every requested id starts as Failure(NoSuchElementException), so an id that no layer
		// resolves is returned with that failure. The result always has exactly the keys of
		// programIds, and an empty set returns an empty map without any network call.
		val mapFailure = programIds.associateWith<String, Either<SummarizedProgram, Throwable>> {
			Failure(NoSuchElementException())
		}.toMutableMap()

		// Soft cache and Realm are skipped when fresh data is required
		if (freshness != Freshness.NOW) {
			// A cache miss makes the !! throw, and the catch turns it into a Failure, so that id
			// stays in the missing set for the next layer.
			val softMap: Map<String, Either<SummarizedProgram, Throwable>> = missingProgramIds(mapFailure)
				.associateWith { id ->
					try {
						Success(cacheRepository.get(id)!!)
					} catch (e: Throwable) {
						Failure(e)
					}
				}
			mapFailure.putAll(softMap)

			// Only ids still failing after the soft cache are looked up in Realm. Each Realm hit
			// is put into the soft cache.
			val realmMap: Map<String, Either<SummarizedProgram, Throwable>> = missingProgramIds(mapFailure)
				.associateWith { id ->
					val result: Either<SummarizedProgram, Throwable> = try {
						Success(realmRepository.getSummarizedProgram(id)!!)
					} catch (e: Throwable) {
						Failure(e)
					}
					if (result is Either.First) cacheRepository.put(id, result.value)
					result
				}
			mapFailure.putAll(realmMap)
		}

		val missingProgramIds = missingProgramIds(mapFailure)
		if (missingProgramIds.isNotEmpty()) {
			// One batched network call covers all ids that are still missing. If it throws, every
			// one of those ids gets that same throwable.
			val networkResult: Either<Map<String, ApiProgramWidget>, Throwable> = try {
				Success(networkRepository.getProgramWidgets(missingProgramIds))
			} catch (e: Throwable) {
				Failure(e)
			}

			mapFailure.putAll(missingProgramIds.associateWith { id ->
				val result: Either<SummarizedProgram, Throwable> = when (networkResult) {
					is Either.First -> try {
						// getValue throws when the response lacks the id, so only that id fails.
						// For example, a request for {a, b} whose response holds only a yields a
						// Success and b Failure.
						Success(summarizedProgramMapper.map(networkResult.value.getValue(id)))
					} catch (e: Throwable) {
						Failure(e)
					}
					is Either.Second -> Either.second(networkResult.value)
				}
				// The entry is cached under the mapped summary's own id, not the requested key.
				if (result is Either.First) cacheRepository.put(result.value.id, result.value)
				result
			})
		}
		return mapFailure
	}

	/**
	 * Ids whose entry is still a failure, meaning no layer has resolved them yet.
	 */
	private fun missingProgramIds(summarizedPrograms: Map<String, Either<SummarizedProgram, Throwable>>) =
		(summarizedPrograms.filterValues { it.isFailure() }.keys)

	/**
	 * Makes one network call per id, so one id's failure does not affect the others.
	 */
	override fun getSessionsVisibility(ids: Set<String>): Map<String, Either<Boolean, Throwable>> =
		ids.associateWith { programId ->
			try {
				Success(networkRepository.getProgramSessionVisibility(programId))
			} catch (e: Throwable) {
				Failure(e)
			}
		}

	override fun getDownloadedProgramsSummary(
		programIds: Set<String>,
		userId: String,
		companyId: String
	): Map<String, SummarizedProgram> {
		// Keeps only the visible sessions whose user list contains userId, and passes their ids to
		// the Realm query.
		val currentContent = sharedModeRepository.getCachedContent(companyId).getOrEmpty()
		val sessions = currentContent.visibleSessions
			.filter { userId in it.users }
			.map { it.id }
		return realmRepository.getSummarizedDownloadedProgram(programIds, sessions, userId)
	}

	override fun isDownloadedByUser(programId: String, userId: String): Boolean =
		realmRepository.isOffline(programId, userId)

	override fun getOfflineState(programId: String, userId: String): DownloadState =
		realmRepository.getOfflineState(programId, userId)

	override fun getOfflinedDate(programId: String): DateTime? =
		realmRepository.getOfflinedDate(programId)

	override fun getOfflineProgramsWithCourse(
		userId: String,
		courseId: String
	): Either<List<Program>, Throwable> =
		realmRepository.getOfflineProgramsWithCourse(userId, courseId)

	override fun setDownloaded(
		programId: String,
		userId: String,
		isDownloaded: Boolean
	) {
		realmRepository.setDownloaded(programId, userId, isDownloaded)
	}

	override suspend fun getProgram(
		programId: String,
		freshness: Duration
	): Either<Program, Throwable> {
		// Resolves the current account's id and delegates to the private overload. An account
		// failure is passed through unchanged.
		return when (val account = accountRepository.getAccountUser()) {
			is Either.First -> getProgram(programId, account.value.id.raw, freshness)
			is Either.Second -> Either.second(account.value)
		}
	}

	private fun getProgram(
		programId: String,
		userId: String,
		freshness: Duration
	): Either<Program, Throwable> {
		// The Realm copy is returned without a network call when its syncedAt is fresh enough for
		// the requested duration.
		val cachedProgram = realmRepository.getProgram(programId)
		if (cachedProgram != null && cachedProgram.syncedAt.isFreshEnough(freshness)) {
			return Success(cachedProgram)
		}
		// Only IOException is caught here. Any other exception from the fetch or the store
		// propagates to the caller.
		try {
			val networkProgram = networkRepository.get(programId)
			realmRepository.store(networkProgram, userId)
		} catch (e: IOException) {
			return Failure(e)
		}

		// The program is re-read from Realm instead of returning the network object, so callers
		// always get the stored form. If the stored copy is missing or still not fresh enough, the
		// result is a bare IOException.
		val storedProgram = realmRepository.getProgram(programId)
		if (storedProgram != null && storedProgram.syncedAt.isFreshEnough(freshness)) {
			return Success(storedProgram)
		}
		return Failure(IOException())
	}

	override fun getOnlineProgramStatus(
		programId: String,
		userId: String
	): Either<ProgramStatus, Throwable> {
		return try {
			// A null status makes the !! throw, which becomes a Failure. The status is stored in
			// Realm before it is mapped to the entity.
			val program = networkRepository.getProgramStatus(programId)!!
			realmRepository.storeProgramStatus(programId, userId, program)
			Success(program.toEntity(programId, userId))
		} catch (e: Throwable) {
			Failure(e)
		}
	}

	override fun getOfflineProgramStatus(
		programId: String,
		userId: String
	): Either<ProgramStatus, Throwable> {
		return try {
			// Passing the largest possible duration as the age limit means a stored status of any
			// age is accepted.
			val lastResponse = Duration.millis(Long.MAX_VALUE)
			Success(realmRepository.getProgramStatus(programId, userId, lastResponse)!!)
		} catch (e: Throwable) {
			Failure(e)
		}
	}

	override fun createOfflineStatus(programId: String, userId: String) =
		realmRepository.createOfflineStatus(programId, userId)

	override fun canReplayModule(
		programId: String,
		courseId: String,
		userId: String,
		status: ProgramStatus
	): Boolean {
		// If the program cannot be loaded at the default freshness, replay is refused.
		val program = getProgram(programId, userId, Freshness.DEFAULT).getOrNull() ?: return false
		val programEnded = program.runningState == Program.RunningState.ENDED
		val currentCourseId = program.modules.getOrNull(status.currentModule)?.course
		val isOnCurrentCourse = currentCourseId == courseId
		// Replay is allowed when the program has ended, the status is completed, or courseId is
		// not the current module's course. For example, a currentModule index outside modules
		// gives a null currentCourseId, which never equals courseId, so replay is allowed.
		return programEnded || status.isCompleted || !isOnCurrentCourse
	}

	override fun storeOfflineDependencies(
		programId: String,
		mediaDependencies: List<String>,
		courseDependencies: List<String>
	) {
		realmRepository.storeOfflineDependencies(programId, mediaDependencies, courseDependencies)
	}

	override fun addOpenUser(
		programId: String,
		isOpenUser: Boolean,
		userId: String
	): Program? {
		return try {
			// Network availability picks the path. An IOException from either path is logged and
			// turned into a null result.
			if (networkChecker.isNetworkAvailable()) {
				addOpenUserOnline(programId, userId)
			} else {
				addOpenUserOffline(programId, isOpenUser, userId)
			}
		} catch (e: IOException) {
			log(e, Logger.Level.ERROR)
			null
		}
	}

	@Throws(IOException::class)
	private fun addOpenUserOffline(
		programId: String,
		isOpenUser: Boolean,
		userId: String
	): Program? {
		return realmRepository.addOpenUser(programId, isOpenUser, userId)
	}

	@Throws(IOException::class)
	private fun addOpenUserOnline(
		programId: String,
		userId: String
	): Program? {
		val program = networkRepository.addOpenUser(programId)
		// The session state comes from the server response, and the last flag is the inverse of
		// isMember. The returned program is whatever Realm currently holds, which may be null.
		workspaceDao.updateSessionState(userId, programId, program.isMember, program.isOpenUser, !program.isMember)
		return realmRepository.getProgram(programId)
	}

	@Throws(OperationFailedException::class)
	override suspend fun removeOpenUserOnline(programId: String, userId: String) {
		// Runs on the IO dispatcher. After the removal, the program is refreshed with
		// Freshness.NOW and the result is discarded. An IOException is logged and rethrown as
		// OperationFailedException.
		withContext(Dispatchers.IO) {
			try {
				networkRepository.removeOpenUser(programId)
				getProgram(programId, Freshness.NOW).getOrNull()
			} catch (e: IOException) {
				log(e, Logger.Level.ERROR)
				throw OperationFailedException()
			}
		}
	}

	override fun getOfflineCatalogPrograms(
		userId: String,
		userGroups: Collection<String>
	): Either<List<Program>, Throwable> {
		return realmRepository.getOfflineCatalogCourses(userId, userGroups)
	}

	override fun getOfflinePrograms(ids: Set<String>): Either<List<Program>, Throwable> {
		return realmRepository.getOfflinePrograms(ids)
	}

	override fun getOfflineProgramsIdsWithNoUserOrFinished(): List<String> {
		return realmRepository.getOfflineProgramsIdsWithNoUserOrFinished()
	}

	override fun updateOfflineProgramsAccess(
		currentUserId: String,
		accessiblePrograms: List<String>
	) {
		realmRepository.updateDownloadedProgramsAccess(currentUserId, accessiblePrograms)
	}

	@Throws(NoSuchElementException::class, CannotBeDeletedException::class)
	override fun delete(programId: String): ProgramDependencies {
		// Returns the dependencies of the deleted program. Either declared exception propagates to
		// the caller.
		return realmRepository.deleteFromRealm(programId)
	}

	override fun finishCourseInOfflineProgram(
		programId: String?,
		courseId: String,
		userId: String,
		result: ApiModuleResult
	) {
		// Arguments are passed in a different order: userId comes before courseId in the Realm
		// call. A null programId is passed through as is.
		realmRepository.finishCourseInProgram(programId, userId, courseId, result)
	}

	override fun getDependentCourses(programId: String): List<String>? =
		realmRepository.getDependentCourses(programId)

	/**
	 * Sets the same registration flag that removeRegistrationRequested clears. This one sets it to
	 * true, that one sets it to false.
	 */
	override fun storeRegistrationRequested(userId: String, programId: String) =
		realmRepository.setRegistrationRequestSent(programId, userId, true)

	override fun removeRegistrationRequested(userId: String, programId: String) =
		realmRepository.setRegistrationRequestSent(programId, userId, false)
}
