/*
 * Local store of path workspaces: read one if fresh enough, or save one.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.PathWorkspace
import kotlin.time.Duration

interface PathWorkspaceDao {
    fun get(userId: String, freshness: Duration): Either<PathWorkspace, Throwable>

    fun store(workspace: PathWorkspace)
}
