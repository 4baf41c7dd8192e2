/*
 * App dispatchers that read the kotlinx.coroutines ones on every access instead of holding them.
 */
package com.m360.mobile.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    val IO: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val main: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
    val unconfined: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Unconfined
}
