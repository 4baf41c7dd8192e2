/*
 * A function object whose invocation does nothing and returns Unit.
 */
package com.m360.android.profile.myprofile

/**
 * No-op used where this error callback must exist but does nothing.
 */
private object MyProfileViewErrorLinkedInClickNoOp : () -> Unit {
    override fun invoke() = Unit
}
