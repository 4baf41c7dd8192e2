/*
 * A parameterless callback that does nothing and returns Unit when invoked.
 */
package com.m360.android.profile.myprofile

private object AchievementErrorNoOp : () -> Unit {
    override fun invoke() = Unit
}
