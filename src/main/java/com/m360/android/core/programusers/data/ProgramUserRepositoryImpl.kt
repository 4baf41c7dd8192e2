/*
 * Implements the program user lookup by passing the call straight to the network data source, with
 * no caching or mapping.
 */
package com.m360.android.core.programusers.data

import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource
import com.m360.mobile.util.Either
import javax.inject.Inject

internal class ProgramUserRepositoryImpl
@Inject
constructor(private val networkDataSource: ProgramUserNetworkDataSource) :
  ProgramUserRepository {

  override fun getUserIds(programId: String): Either<List<String>, Throwable> {
    // Success or error comes back in the data source's Either as it is.
    return networkDataSource.getProgramUsers(programId)
  }
}
