/*
 * Holds a single color value as a Long constant in a singleton object.
 */
package com.m360.mobile.program.ui

public object ProgramUi{
    public const val COLOR : Long =  0xFF194883
}
