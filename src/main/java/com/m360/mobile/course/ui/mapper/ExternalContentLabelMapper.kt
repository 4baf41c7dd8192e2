/*
 * Matches an external platform name to its logo drawable, or null for any other name.
 */
package com.m360.mobile.course.ui.mapper

import com.m360.mobile.util.ui.Drawables

class ExternalContentLabelMapper {

    /**
     * Matching is exact and case-sensitive, so "linkedin learning" or "Coursera " falls to else
     * and returns null. To support a new platform, add a branch here.
     */
    fun map(platformName: String): Int? = when (platformName) {
        "OpenSesame" -> Drawables.getRes("opensesame")
        "LinkedIn Learning" -> Drawables.getRes("linkedinlearning")
        "Coursera" -> Drawables.getRes("coursera")
        "Skillsoft" -> Drawables.getRes("skillsoft")
        "Go1" -> Drawables.getRes("go1")
        "XOS" -> Drawables.getRes("xos")
        "edX" -> Drawables.getRes("edx")
        "Elephorm" -> Drawables.getRes("elephorm")
        "Busuu" -> Drawables.getRes("busuu")
        "Udemy" -> Drawables.getRes("udemy")
        "PluralSight" -> Drawables.getRes("pluralsight")
        "fitforbanking" -> Drawables.getRes("fitforbanking")
        "OpenClassrooms" -> Drawables.getRes("openclassrooms")
        "Edflex" -> Drawables.getRes("edflex")
        else -> null
    }
}
