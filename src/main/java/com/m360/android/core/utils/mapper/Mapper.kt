/*
 * Generic one-way conversion; From is only consumed and To is only produced.
 */
package com.m360.android.core.utils.mapper

interface Mapper<in From, out To> {
    fun map(value: From): To
}
