package com.m360.android.core.utils.exception

/** Offline content that other offline content still depends on. */
class IsDependencyException(message: String? = null) : Exception(message)
