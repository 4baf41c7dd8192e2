/*
 * Color constants for the classroom screens, stored as Long because each 0xFF-prefixed literal is
 * too large for Int.
 */
package com.m360.mobile.classroom.ui

@Suppress("MagicNumber")
object ClassroomUi {
    const val BLUE_SKY = 0xFF2567F4
    const val SILVER = 0xFF82889A
    const val WHITE = 0xFFFFFFFF
    const val JUNGLE_GREEN = 0xFF36B37E
    const val BRILLIANT_WHITE = 0xFFEEF3FE
    const val TORCH_RED = 0xFFEB4040
}
