/*
 * Navigation contract that opens a path or program screen from an activity.
 */
package com.m360.android.catalog.ui

import android.app.Activity

interface CatalogFlowController {
    fun routeToPath(activity: Activity, pathId: String)
    fun routeToProgram(activity: Activity, programId: String)
}
