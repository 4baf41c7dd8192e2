package com.m360.android.util.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Extension to show the dialog fragment
 *
 * @param activity Activity from which we want to show the dialog
 * @param tag String tag used internally in the FragmentManager to identify the dialog
 */
fun DialogFragment.show(activity: FragmentActivity, tag: String = this::class.java.simpleName) = show(activity.supportFragmentManager, tag)

/**
 * Uses the parent manager so the dialog is attached beside the fragment, not inside its children.
 */
fun DialogFragment.show(fragment: Fragment, tag: String = this::class.java.simpleName) = show(fragment.parentFragmentManager, tag)
