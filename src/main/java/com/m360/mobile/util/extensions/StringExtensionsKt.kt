@file:JvmName("StringExtensionsKt")

package com.m360.mobile.util.extensions

fun String.startingWithHttps(): String =
    if (this.startsWith("http://") || this.startsWith("https://")) this else "https://$this"
