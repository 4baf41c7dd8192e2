/*
 * Declares lookup of a program's user ids, returning either the list or an error.
 */
package com.m360.android.core.programusers.core.boundary

import com.m360.mobile.util.Either

interface ProgramUserRepository {

  fun getUserIds(programId: String): Either<List<String>, Throwable>
}
