/*
 * Ranks progress states with Success above Failure, Failure above any Running, and Running states
 * by their progress value, so Running(30) sorts below Running(70), while the comparator ranks null
 * below every non-null state.
 */
package com.m360.mobile.training.core.entity

sealed class Progress : Comparable<Progress> {

    object Success : Progress() {
        override fun compareTo(other: Progress): Int = 1
    }

    object Failure : Progress() {
        override fun compareTo(other: Progress): Int = if (other is Success) -1 else 1
    }

    data class Running(
        val progress: Int,
    ) : Progress() {
        override fun compareTo(other: Progress): Int =
            if (other is Running) progress.compareTo(other.progress) else -1
    }

    class Comparator : java.util.Comparator<Progress?> {
        override fun compare(a: Progress?, b: Progress?): Int {
            // Two nulls compare as equal, returning 0.
            return if (a != null && b != null) a.compareTo(b) else if (a != null && b == null) 1 else if (a == null && b != null) -1 else 0
        }
    }
}
