/*
 * Stands in for a course element that has no dedicated screen: it shows a layout whose only wired
 * control is a next button that reports the element id to the navigator. newInstance stores the id
 * in the arguments bundle, and the click handler reads it back when the button is pressed. Dagger
 * must inject the navigator before any click can reach it.
 */
package com.m360.android.player.courseelements.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.os.bundleOf

import com.m360.android.player.R

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class MockCourseElementFragment : DaggerFragment() {

    @Inject
    lateinit var navigator: CourseElementContract.Navigator

    /**
     * Assigned in initViews during onViewCreated, so touching it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nextButton: Button

    companion object {
        private const val ARG_COURSE_ELEMENT_ID = "courseElementId"

        fun newInstance(courseElementId: String): MockCourseElementFragment {
            val fragment = MockCourseElementFragment()
            fragment.arguments = bundleOf(ARG_COURSE_ELEMENT_ID to courseElementId)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mock_course_element, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        nextButton = view.findViewById(R.id.nextButton)
        nextButton.setOnClickListener {
            // The cast throws if the arguments or the key are missing, so this fragment must be
            // created through newInstance.
            val courseElementId = arguments?.getString(ARG_COURSE_ELEMENT_ID) as String
            navigator.onNext(courseElementId)
        }
    }
}
