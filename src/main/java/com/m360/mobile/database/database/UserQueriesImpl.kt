/*
 * Reads users by a set of ids and writes one user at a time with insert-or-replace, over a
 * SqlDelight driver. getUsers wraps the ids in a GetUsersQuery. On execute, it expands an IN
 * clause to one placeholder per id and maps each cursor row through the caller's mapper. The
 * getUsers list holds the listeners of live getUsers queries. insert notifies them through the
 * database's userQueries, so observers re-run after a write.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.user.DbUser
import com.m360.mobile.database.user.UserQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserQueries {
  /**
   * Each GetUsersQuery is given this list as its listener registry, and notifyQueries in insert
   * reaches observers through it.
   */
  internal val getUsers: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 12, so this relies on SELECT * returning them in the table's
   * declared order. id (0), mail (2) and syncedAt (12) are asserted non-null, and a null in any of
   * them throws.
   */
  public override fun <T : Any> getUsers(id: Collection<String>, mapper: (
    id: String,
    name: String?,
    mail: String,
    job: String?,
    firstName: String?,
    lastName: String?,
    phone: String?,
    linkedInLink: String?,
    twitterLink: String?,
    biography: String?,
    organisationName: String?,
    modifiedAt: Long?,
    syncedAt: Long
  ) -> T): Query<T> = GetUsersQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getLong(12)!!
    )
  }

  /**
   * Default mapper that passes the thirteen columns straight into DbUser in the same order.
   */
  public override fun getUsers(id: Collection<String>): Query<DbUser> = getUsers(id) { id_, name,
      mail, job, firstName, lastName, phone, linkedInLink, twitterLink, biography, organisationName,
      modifiedAt, syncedAt ->
    DbUser(
      id_,
      name,
      mail,
      job,
      firstName,
      lastName,
      phone,
      linkedInLink,
      twitterLink,
      biography,
      organisationName,
      modifiedAt,
      syncedAt
    )
  }

  public override fun insert(DbUser: DbUser): Unit {
    // A row that conflicts on a unique key is replaced rather than rejected. The same identifier
    // is passed to notifyQueries below.
    driver.execute(276333305,
        """INSERT OR REPLACE INTO DbUser(
    |    id,
    |    name,
    |    mail,
    |    job,
    |    firstName,
    |    lastName,
    |    phone,
    |    linkedInLink,
    |    twitterLink,
    |    biography,
    |    organisationName,
    |    modifiedAt,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 13) {
      // Bind positions are 1-based and follow the column list. modifiedAt and syncedAt go in as
      // longs at positions 12 and 13.
      bindString(1, DbUser.id)
      bindString(2, DbUser.name)
      bindString(3, DbUser.mail)
      bindString(4, DbUser.job)
      bindString(5, DbUser.firstName)
      bindString(6, DbUser.lastName)
      bindString(7, DbUser.phone)
      bindString(8, DbUser.linkedInLink)
      bindString(9, DbUser.twitterLink)
      bindString(10, DbUser.biography)
      bindString(11, DbUser.organisationName)
      bindLong(12, DbUser.modifiedAt)
      bindLong(13, DbUser.syncedAt)
    }
    // Runs after the write so that re-run getUsers queries see the new row.
    notifyQueries(276333305, {database.userQueries.getUsers})
  }

  private inner class GetUsersQuery<out T : Any>(
    public val id: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUsers, mapper) {
    override fun execute(): SqlCursor {
      // Builds one placeholder per id. For example, ids ["a", "b"] give "WHERE id IN (?, ?)", with
      // "a" bound at 1 and "b" at 2 by the loop below.
      val s = createArguments(count = id.size)
      // No statement identifier is passed because the SQL text changes with the number of ids.
      return driver.executeQuery(null, "SELECT * FROM DbUser WHERE id IN $s", id.size) {
        id.withIndex().forEach { (index, id_) ->
          bindString(index + 1, id_)
        }
      }
    }

    override fun toString(): String = "User.sq:getUsers"
  }
}
