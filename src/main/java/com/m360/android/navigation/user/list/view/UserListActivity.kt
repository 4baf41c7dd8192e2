/*
 * Shows a titled list of users whose ids arrive in the launch intent. onCreate fills the title and
 * subtitle from the intent, attaches the adapter and hands the ids to the presenter. The
 * presenter's models then drive the refresh spinner, the error view and the rows. A tap on a row
 * opens that user's profile.
 */
package com.m360.android.navigation.user.list.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import com.m360.android.navigation.user.members.view.MemberListAdapter
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * A titled list of users (for instance who liked a post); a tap opens the user's profile.
 */
class UserListActivity : DaggerAppCompatActivity(), UserListContract.View {

    @Inject
    lateinit var presenter: UserListContract.Presenter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var errorView: View
    /**
     * Built with the activity, before onCreate; the click lambda only runs later, once the screen
     * is set up.
     */
    private val adapter = MemberListAdapter { userId ->
        startActivity(UserProfileActivity.createIntent(this, userId.raw))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_list)
        val titleView: TextView = findViewById(R.id.titleView)
        titleView.text = intent.getStringExtra(EXTRA_TITLE)
        val subtitleView: TextView = findViewById(R.id.subtitleView)
        subtitleView.text = intent.getStringExtra(EXTRA_SUBTITLE)
        // The subtitle line is hidden when the extra is missing or empty.
        subtitleView.isVisible = !subtitleView.text.isNullOrEmpty()
        val backView: View = findViewById(R.id.backView)
        backView.setOnClickListener { finish() }
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter
        errorView = findViewById(R.id.errorView)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        // Pull-to-refresh is off; the layout serves only as the loading spinner.
        swipeRefreshLayout.isEnabled = false
        // A missing id list becomes an empty list rather than null.
        presenter.start(intent.getStringArrayListExtra(EXTRA_USER_IDS).orEmpty())
    }

    override fun setUiModel(uiModel: MemberListUiModel) {
        swipeRefreshLayout.isRefreshing = uiModel == MemberListUiModel.Loading
        errorView.isVisible = uiModel == MemberListUiModel.Error
        // Rows are replaced only on content; loading and error keep the rows already shown.
        if (uiModel is MemberListUiModel.Content) adapter.items = uiModel.items
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SUBTITLE = "subtitle"
        private const val EXTRA_USER_IDS = "userIds"

        /**
         * The ids are copied into an ArrayList because the string-list extra takes that type.
         */
        fun createIntent(context: Context, title: String, subtitle: String, userIds: List<String>): Intent =
            Intent(context, UserListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
                .putStringArrayListExtra(EXTRA_USER_IDS, ArrayList(userIds))
    }
}
