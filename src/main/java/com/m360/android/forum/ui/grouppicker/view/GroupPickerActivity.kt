/*
 * Lets the user pick one group from a list passed in the launch intent and returns the chosen
 * group's id as the activity result. Callers build the launch intent with createIntent and read
 * the result back with getSelectedGroupId. The activity builds its own reply with
 * createResultIntent. The current selection lives only in the adapter and is saved under the same
 * key as the intent extra, so it survives recreation. The snackbar's validate action is the only
 * path that sets a result.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.disableSwipe
import com.m360.android.design.extensions.setThemeStatusBar
import com.m360.android.design.initTheme
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.forum.R
import com.m360.android.forum.ui.grouppicker.model.PickableGroup

internal class GroupPickerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_THEME_ID = "themeId"
        private const val EXTRA_GROUPS = "groups"
        private const val EXTRA_SELECTED_GROUP_ID = "selectedGroupId"

        /**
         * The groups are copied into an ArrayList, the type onCreate reads them back as with
         * getParcelableArrayListExtra.
         */
        fun createIntent(context: Context, groups: List<PickableGroup>, selectedGroupId: String, @StyleRes themeName: Int = R.style.M360Theme_Light): Intent {
            return Intent(context, GroupPickerActivity::class.java)
                .putExtra(EXTRA_GROUPS, ArrayList(groups))
                .putExtra(EXTRA_SELECTED_GROUP_ID, selectedGroupId)
                .putExtra(EXTRA_THEME_ID, themeName)
        }

        fun createResultIntent(selectedGroupId: String): Intent =
            Intent().putExtra(EXTRA_SELECTED_GROUP_ID, selectedGroupId)

        /**
         * Meant for intents built by createIntent or createResultIntent; the !! throws if the
         * extra is absent.
         */
        fun getSelectedGroupId(intent: Intent): String =
            intent.getStringExtra(EXTRA_SELECTED_GROUP_ID)!!
    }

    /**
     * Holds both the group list and the selected id, which is read back when saving state and when
     * returning the result.
     */
    private val groupAdapter = GroupAdapter()

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        setTheme(intent.getIntExtra(EXTRA_THEME_ID, -1))
        setThemeStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_picker)
        initViews()
        // Saved state wins over the intent, so a choice made before recreation is not reset to the
        // initial one; if neither holds the id, the !! throws.
        groupAdapter.selectedGroupId = savedInstanceState?.getString(EXTRA_SELECTED_GROUP_ID) ?: intent.getStringExtra(EXTRA_SELECTED_GROUP_ID)!!
        groupAdapter.groups = intent.getParcelableArrayListExtra(EXTRA_GROUPS)!!
    }

    private fun initViews() {
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no group
        // id.
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = groupAdapter
        recyclerView.addItemDecoration(VerticalMiddleDividerItemDecoration(this))
        // An indefinite, non-swipeable snackbar keeps the validate action on screen for as long as
        // the activity is shown.
        val snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), "", BaseTransientBottomBar.LENGTH_INDEFINITE)
            .disableSwipe()
            .initTheme()
            .setAction(R.string.validate) { finishWithResult() }
        snackbar.show()
    }

    private fun finishWithResult() {
        setResult(RESULT_OK, createResultIntent(groupAdapter.selectedGroupId))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is the same one onCreate reads from savedInstanceState.
        outState.putString(EXTRA_SELECTED_GROUP_ID, groupAdapter.selectedGroupId)
    }
}
