package com.m360.android.navigation.program.modules.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.m360.android.classroom.ui.ClassroomFragment
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import kotlin.properties.Delegates
import kotlin.random.Random

/**
 * Pages are fully rebuilt on every change: each id carries a number drawn for the list and
 * every position reports POSITION_NONE, so the pager drops old fragments instead of reusing them.
 */
internal class CoursesAdapter(
    fragmentManager: FragmentManager,
    private val classroomModuleFragmentListener: ClassroomFragment.Listener?,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var listId: Long = 0L

    /**
     * Any assignment triggers notifyDataSetChanged, even when the new list equals the old one.
     */
    var modules: List<ModuleUiModel> by Delegates.observable(
        listOf(),
    ) { _, _, _ ->
        listId = Random.nextLong()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = modules.size

    override fun getItem(position: Int): Fragment = when (val module: ModuleUiModel = modules[position]) {
        is ModuleUiModel.Course -> {
            CourseFragment.newInstance().apply {
                uiModel = module
            }
        }

        is ModuleUiModel.Classroom -> {
            ClassroomFragment
                .newInstance()
                .apply {
                    listener = classroomModuleFragmentListener
                    uiModel = module.classroomUiModel
                }
        }
    }

    /**
     * An id that changes with each new list, also across a recreated screen, keeps
     * FragmentPagerAdapter from finding an earlier or restored fragment by tag, so getItem runs
     * again with the current model.
     */
    override fun getItemId(position: Int): Long = listId + position

    override fun getItemPosition(anyObject: Any): Int =
        POSITION_NONE
}
