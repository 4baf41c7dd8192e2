/*
 * Mutable lists, so unlike the sets in Dependencies they keep duplicates. ProgramRepository.delete
 * returns one.
 */
package com.m360.android.core.program.core.entity

/** The medias and courses a downloaded program needs offline. */
class ProgramDependencies {
    val mediaIds: MutableList<String> = mutableListOf()
    val courseIds: MutableList<String> = mutableListOf()
}
