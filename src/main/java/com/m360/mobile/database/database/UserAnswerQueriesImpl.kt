/*
 * Stores and reads user answers to course elements in a DbUserAnswer SQLite table through an
 * SqlDriver. Reads return a Query whose execute builds an IN-list select and passes each row, by
 * column position, to the caller's mapper. Structured answers go through the adapters on
 * database.dbUserAnswerAdapter, and booleans are held as 0/1 longs. Writes (insert,
 * deleteUserAnswers) run a statement and then notify the queries held in the getUserAnswers list,
 * so their listeners can re-run the read. The encode calls in insert and the decode calls in the
 * mapper use the same adapters, so stored values come back in the same shape.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.attempt.UserAnswerQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserAnswerQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserAnswerQueries {
  /**
   * Holds the getUserAnswers queries that notifyQueries reaches after each write. A copy-on-write
   * list can be iterated while queries are added or removed.
   */
  internal val getUserAnswers: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so indexes 0 to 14 must match the table's column
   * order. Non-null columns are read with !!, so a NULL in attemptId, courseElementId,
   * isPollAnswer or isSent throws. Nullable columns stay null and skip their adapter. A boolean
   * reads true only for exactly 1, so 0 or 2 both give false.
   */
  public override fun <T : Any> getUserAnswers(
    attemptId: Collection<String>,
    courseElementId: Collection<String>,
    mapper: (
      attemptId: String,
      courseElementId: String,
      isPollAnswer: Boolean,
      trueFalseAnswer: Boolean?,
      areaAnswer: Pair<String, String>?,
      multichoiceAnswer: List<String>?,
      linkerAnswer: List<String>?,
      orderAnswer: List<String>?,
      gapsAnswer: List<String>?,
      openTextAnswer: String?,
      openAttachmentsAnswer: List<String>?,
      screencastAnswer: Pair<String, String>?,
      videoPitchAnswer: Pair<String, String>?,
      isSent: Boolean,
      isCorrect: Boolean?,
    ) -> T
  ): Query<T> = GetUserAnswersQuery(attemptId, courseElementId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L,
      cursor.getLong(3)?.let { longDbVal ->
        longDbVal == 1L
      },
      cursor.getString(4)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.areaAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(5)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.multichoiceAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(6)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.linkerAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(7)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.orderAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(8)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.gapsAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(9),
      cursor.getString(10)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.openAttachmentsAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(11)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.screencastAnswerAdapter.decode(stringDbVal)
      },
      cursor.getString(12)?.let { stringDbVal ->
        database.dbUserAnswerAdapter.videoPitchAnswerAdapter.decode(stringDbVal)
      },
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)?.let { longDbVal ->
        longDbVal == 1L
      }
    )
  }

  /**
   * Builds a DbUserAnswer from each row, passing the fields in the same order as the mapper
   * parameters.
   */
  public override fun getUserAnswers(attemptId: Collection<String>, courseElementId:
      Collection<String>): Query<DbUserAnswer> = getUserAnswers(attemptId, courseElementId) {
      attemptId, courseElementId, isPollAnswer, trueFalseAnswer, areaAnswer, multichoiceAnswer,
      linkerAnswer, orderAnswer, gapsAnswer, openTextAnswer, openAttachmentsAnswer, screencastAnswer,
      videoPitchAnswer, isSent, isCorrect ->
    DbUserAnswer(
      attemptId,
      courseElementId,
      isPollAnswer,
      trueFalseAnswer,
      areaAnswer,
      multichoiceAnswer,
      linkerAnswer,
      orderAnswer,
      gapsAnswer,
      openTextAnswer,
      openAttachmentsAnswer,
      screencastAnswer,
      videoPitchAnswer,
      isSent,
      isCorrect
    )
  }

  public override fun deleteUserAnswers(attemptId: String) {
    // Removes every answer of one attempt across all course elements. Notification follows even
    // when no row matched.
    driver.execute(-661417901, """DELETE FROM DbUserAnswer WHERE attemptId = ?""", 1) {
      bindString(1, attemptId)
    }
    notifyQueries(-661417901) { database.userAnswerQueries.getUserAnswers }
  }

  public override fun insert(answer: DbUserAnswer) {
    // INSERT OR REPLACE overwrites a row that collides on a unique key instead of failing, so
    // saving the same answer again updates it.
    driver.execute(1285685861,
        """
    |INSERT OR REPLACE INTO DbUserAnswer(
    |    attemptId,
    |    courseElementId,
    |    isPollAnswer,
    |    trueFalseAnswer,
    |    areaAnswer,
    |    multichoiceAnswer,
    |    linkerAnswer,
    |    orderAnswer,
    |    gapsAnswer,
    |    openTextAnswer,
    |    openAttachmentsAnswer,
    |    videoPitchAnswer,
    |    screencastAnswer,
    |    isSent,
    |    isCorrect
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 15) {
      bindString(1, answer.attemptId)
      bindString(2, answer.courseElementId)
      bindLong(3, if (answer.isPollAnswer) 1L else 0L)
      // Nullable booleans bind NULL when absent and 1 or 0 otherwise, so a missing true/false
      // answer stays distinct from a false one.
      bindLong(4, answer.trueFalseAnswer?.let { trueFalseAnswer ->
        if (trueFalseAnswer) 1L else 0L
      })
      bindString(5, answer.areaAnswer?.let { areaAnswer ->
          database.dbUserAnswerAdapter.areaAnswerAdapter.encode(areaAnswer)
      })
      bindString(6, answer.multichoiceAnswer?.let { multichoiceAnswer ->
          database.dbUserAnswerAdapter.multichoiceAnswerAdapter.encode(multichoiceAnswer)
      })
      bindString(7, answer.linkerAnswer?.let { linkerAnswer ->
          database.dbUserAnswerAdapter.linkerAnswerAdapter.encode(linkerAnswer)
      })
      bindString(8, answer.orderAnswer?.let { orderAnswer ->
          database.dbUserAnswerAdapter.orderAnswerAdapter.encode(orderAnswer)
      })
      bindString(9, answer.gapsAnswer?.let { gapsAnswer ->
          database.dbUserAnswerAdapter.gapsAnswerAdapter.encode(gapsAnswer)
      })
      bindString(10, answer.openTextAnswer)
      bindString(11, answer.openAttachmentsAnswer?.let { openAttachmentsAnswer ->
          database.dbUserAnswerAdapter.openAttachmentsAnswerAdapter.encode(openAttachmentsAnswer)
      })
      // Bind positions follow the column list in this statement, which names videoPitchAnswer at
      // 12 and screencastAnswer at 13.
      bindString(12, answer.videoPitchAnswer?.let { videoPitchAnswer ->
          database.dbUserAnswerAdapter.videoPitchAnswerAdapter.encode(videoPitchAnswer)
      })
      bindString(13, answer.screencastAnswer?.let { screencastAnswer ->
          database.dbUserAnswerAdapter.screencastAnswerAdapter.encode(screencastAnswer)
      })
      bindLong(14, if (answer.isSent) 1L else 0L)
      bindLong(15, answer.isCorrect?.let { isCorrect ->
        if (isCorrect) 1L else 0L
      })
    }
    // Uses the same identifier as the execute call above, then notifies the open getUserAnswers
    // queries.
    notifyQueries(1285685861) { database.userAnswerQueries.getUserAnswers }
  }

  /**
   * Keeps the two filter collections and runs the select again each time execute is called.
   * Because it is built over getUserAnswers, writes can notify it.
   */
  private inner class GetUserAnswersQuery<out T : Any>(
    public val attemptId: Collection<String>,
    public val courseElementId: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUserAnswers, mapper) {
    public override fun execute(): SqlCursor {
      // Each collection becomes its own parenthesised placeholder list. For attemptId ["a","b"]
      // and courseElementId ["x","y","z"], that gives (?,?) and (?,?,?), 5 arguments in all:
      // attempt ids bound at 1 and 2, and course element ids at 3 to 5.
      val attemptIdIndexes = createArguments(count = attemptId.size)
      val courseElementIdIndexes = createArguments(count = courseElementId.size)
      // The identifier is null because the SQL text changes with the collection sizes. A row must
      // match both lists to be returned.
      return driver.executeQuery(null, """SELECT * FROM DbUserAnswer WHERE attemptId IN $attemptIdIndexes AND courseElementId IN $courseElementIdIndexes""",
          attemptId.size + courseElementId.size) {
        attemptId.forEachIndexed { index, attemptId_ ->
            bindString(index + 1, attemptId_)
        }
        // courseElementId parameters come after all attemptId parameters
        courseElementId.forEachIndexed { index, courseElementId_ ->
            bindString(index + attemptId.size + 1, courseElementId_)
        }
      }
    }

    /**
     * Label shown when the query is printed, naming the query it runs.
     */
    public override fun toString(): String = "UserAnswer.sq:getUserAnswers"
  }
}
