package com.m360.mobile.util

fun <T> List<T>.frozen(): List<T> = java.util.Collections.unmodifiableList(toList())
