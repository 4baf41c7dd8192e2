package com.m360.mobile.dashboard.ui

data class LearnersToRevive(
    val highlight: String,
    val message: String,
)
