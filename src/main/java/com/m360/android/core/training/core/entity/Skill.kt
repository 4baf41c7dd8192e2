package com.m360.android.core.training.core.entity

/** A skill a training develops. */
data class Skill(
    val id: String?,
    val name: String?,
)
