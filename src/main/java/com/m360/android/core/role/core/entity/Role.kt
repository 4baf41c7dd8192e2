/*
 * Lists the member roles; ordinal and values() follow the declared order.
 */
package com.m360.android.core.role.core.entity

/** A member's role in a program or a group, in the order the member lists show them. */
enum class Role {
    ADMIN,
    AUTHOR,
    TUTOR,
    LEARNER,
}
