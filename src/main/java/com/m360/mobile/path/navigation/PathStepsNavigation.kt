/*
 * Names the single path steps target, which carries both a path id and a step id.
 */
package com.m360.mobile.path.navigation

sealed class PathStepsNavigation {
    data class NavigateToPathSteps(val pathId: String, val stepId: String) : PathStepsNavigation()
}
