/*
 * Reads and writes users through the generated user queries. Lookups fetch the requested ids in
 * chunks and report each id as either a User or a failure. Bulk inserts convert each User to a row
 * and write them together in one transaction.
 */
package com.m360.mobile.database.user

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.util.mapByChunk
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.raws

internal class SqlDelightUserDao(database: M360Database) : UserDao {

  private val queries = database.userQueries

  /**
   * Every distinct requested id gets an entry, and an id with no stored row maps to a failure
   * holding NoSuchElementException; duplicate ids collapse into one key.
   */
  override fun getUsers(ids: Collection<Id<User>>): Map<Id<User>, Either<User, Throwable>> {
    // Queried in chunks to stay below SQLite's bound variable limit
    val dbUsers = ids.raws.mapByChunk { queries.getUsers(it).executeAsList() }

    val users = ids.associateWith { id ->
      val outcome: Either<DbUser, Throwable> = try {
        // Each id scans all fetched rows, so asking for ids a, b and c when only a and c are
        // stored gives two successes and one failure for b.
        Success(dbUsers.firstOrNull { dbUser -> dbUser.id == id.raw } ?: throw NoSuchElementException())
      } catch (e: Throwable) {
        Failure(e)
      }

      // A found row arrives as the first branch and is converted with toModel, while a throwable
      // is passed on unchanged.
      when (outcome) {
        is Either.First -> Either.first(outcome.value.toModel())
        is Either.Second -> Either.second(outcome.value)
      }
    }

    return users
  }

  override fun insert(users: Collection<User>) {
    // Inserts share one transaction, so an exception from any row rolls back the whole batch.
    queries.transaction {
      users.forEach(::insert)
    }
  }

  private fun insert(user: User) {
    queries.insert(user.toDb())
  }
}
