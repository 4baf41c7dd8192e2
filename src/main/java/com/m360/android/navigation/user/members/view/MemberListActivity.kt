/*
 * Shows a pull-to-refresh list of members fed by an injected presenter. onCreate wires the views
 * and starts the presenter with the subclass's containerId. The presenter then pushes
 * MemberListUiModel states back through setUiModel. Subclasses supply only containerId and
 * titleRes, a string resource id for the header.
 */
package com.m360.android.navigation.user.members.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The members of a container (a program, a group), by role. A tap on a member opens their
 * profile.
 */
abstract class MemberListActivity : DaggerAppCompatActivity(), MemberListContract.View {

    @Inject
    lateinit var presenter: MemberListContract.Presenter

    /** The program or group whose members are listed. */
    protected abstract val containerId: String

    protected abstract val titleRes: Int

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var errorView: View
    private val adapter = MemberListAdapter { userId ->
        startActivity(UserProfileActivity.createIntent(this, userId.raw))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must stay first, because DaggerAppCompatActivity injects presenter in its
        // onCreate and presenter is used below.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_list)
        val titleView: TextView = findViewById(R.id.titleView)
        titleView.setText(titleRes)
        val backView: View = findViewById(R.id.backView)
        backView.setOnClickListener { finish() }
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter
        errorView = findViewById(R.id.errorView)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        // This runs after the lateinit views are assigned, since setUiModel writes to them and
        // would throw if it were called before.
        presenter.start(containerId)
    }

    override fun setUiModel(uiModel: MemberListUiModel) {
        swipeRefreshLayout.isRefreshing = uiModel == MemberListUiModel.Loading
        errorView.isVisible = uiModel == MemberListUiModel.Error
        // Items change only on Content, so during Loading or Error the last list stays under the
        // spinner or the error view.
        if (uiModel is MemberListUiModel.Content) adapter.items = uiModel.items
    }
}
