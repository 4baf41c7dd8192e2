/*
 * Mutable box holding one Long that callers read and overwrite.
 */
package com.m360.mobile.util.error

class AtomicLong(var value: Long)
