/*
 * Builds the data for one attendance sheet: the sheet and the current account user are fetched
 * concurrently, then the sheet's slot team is resolved into users. Any throwable from these steps
 * is converted to an M360Error, reported, and returned as Response.Failure instead of being
 * thrown.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.AttendanceSheet
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.error.report

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetAttendanceSheetInteractor(
  private val accountRepository: AccountRepository,
  private val classroomRepository: ClassroomRepository,
  private val userRepository: UserRepository,
) {

  /**
   * Errors from loading are not rethrown, so success and failure both come back as a Response.
   */
  suspend operator fun invoke(attendanceSheetId: String): Response {
    val outcome: Either<Response, Throwable> = try {
      Success(loadResponse(attendanceSheetId))
    } catch (throwable: Throwable) {
      Failure(throwable)
    }
    return when (outcome) {
      is Either.First -> outcome.value
      is Either.Second -> outcome.value.toM360Error().also { it.report() }.let(Response::Failure)
    }
  }

  /**
   * coroutineScope ties both async jobs to this call, so a failure in one cancels the other before
   * the error reaches invoke.
   */
  private suspend fun loadResponse(attendanceSheetId: String): Response.Success = coroutineScope {
    val sheetJob = async { classroomRepository.getAttendanceSheet(attendanceSheetId) }
    val usernameJob = async { accountRepository.getAccountUser() }
    // Each getOrThrow turns a failed repository result into an exception that invoke catches.
    val sheet = sheetJob.await().getOrThrow()
    val username = usernameJob.await().getOrThrow().name
    // toSet drops repeated team ids, so a team listing one id twice requests that user once.
    val instructorIds = sheet.slot.team.map { Id<User>(it) }.toSet()
    val instructors = async {
      userRepository.getUsers(instructorIds)
    }.await().combine().getOrThrow()

    Response.Success(
      attendanceSheet = sheet,
      username = username,
      instructors = instructors,
    )
  }

  sealed class Response {

    data class Success(
      val attendanceSheet: AttendanceSheet,
      val username: String,
      val instructors: Map<Id<User>, User>,
    ) : Response()

    data class Failure(
      val error: M360Error,
    ) : Response()

  }

}
