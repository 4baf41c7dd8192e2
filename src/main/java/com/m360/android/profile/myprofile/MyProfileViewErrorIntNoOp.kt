/*
 * An Int-taking callback that ignores its argument and does nothing.
 */
package com.m360.android.profile.myprofile

private object MyProfileViewErrorIntNoOp : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
