/*
 * Shows a list of groups, driven by an injected presenter through setUiModel. That method switches
 * between loading, empty, error and content states by toggling a placeholder, the adapter's list
 * and the swipe-refresh spinner. Pull-to-refresh and the error placeholder's retry button both
 * call presenter.onRefresh, and tapping a group opens its detail screen with the group's id. The
 * views are looked up before the presenter is started in onCreate, and the presenter is stopped in
 * onDestroy.
 */
package com.m360.android.navigation.groups.mygroups.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel
import com.m360.mobile.design.GroupUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class MyGroupsActivity :
    DaggerAppCompatActivity(),
    MyGroupsContract.View,
    GroupRecyclerAdapter.Listener {

    companion object Factory {

        fun createIntent(context: Context): Intent {
            return Intent(context, MyGroupsActivity::class.java)
        }
    }

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var presenter: MyGroupsContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_groups)
        initViews()
        // Started only after initViews, so a model delivered during start finds the lateinit views
        // assigned instead of throwing.
        presenter.start()

        analytics.onChangeApp(ChangeAppHashApp.GROUPS)
    }

    private lateinit var placeholderView: PlaceholderView
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Built during construction, before onCreate, with this activity as its click listener, so
     * initViews can attach it and row clicks reach onGroupClick.
     */
    private val recyclerAdapter = GroupRecyclerAdapter().apply {
        listener = this@MyGroupsActivity
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = recyclerAdapter
            addItemDecoration(MarginItemDecoration(resources, bottom = R.dimen.recycler_view_inter_margin))
        }
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { presenter.onRefresh() }
        }
        placeholderView = findViewById(R.id.emptyView)
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, pairing the start call made in onCreate.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * Every state sets all three views (placeholder visibility, adapter list and refresh spinner),
     * so nothing from the previous state lingers after a switch.
     */
    override fun setUiModel(uiModel: MyGroupsUiModel) {
        when (uiModel) {
            MyGroupsUiModel.Loading -> setLoading()
            MyGroupsUiModel.Empty -> setEmpty()
            MyGroupsUiModel.Error -> setError()
            is MyGroupsUiModel.Content -> setContent(uiModel)
        }
    }

    private fun setLoading() {
        placeholderView.visibility = View.GONE
        recyclerAdapter.groups = emptyList()
        swipeRefreshLayout.isRefreshing = true
    }

    private fun setEmpty() {
        placeholderView.visibility = View.VISIBLE
        placeholderView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_content,
                title = R.string.placeholder_groups
            )
        )
        recyclerAdapter.groups = emptyList()
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Unlike the empty state, the error placeholder carries a retry button that asks the presenter
     * to refresh.
     */
    private fun setError() {
        placeholderView.visibility = View.VISIBLE
        placeholderView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_connection,
                title = R.string.placeholder_no_connection_title,
                description = R.string.placeholder_no_connection_description,
                actionButtonText = R.string.try_again,
                onActionButtonClick = { presenter.onRefresh() }
            )
        )
        recyclerAdapter.groups = emptyList()
        swipeRefreshLayout.isRefreshing = false
    }

    private fun setContent(uiModel: MyGroupsUiModel.Content) {
        placeholderView.visibility = View.GONE
        recyclerAdapter.groups = uiModel.groups
        // The spinner follows uiModel.loading, so groups can stay visible while a load is still in
        // progress.
        swipeRefreshLayout.isRefreshing = uiModel.loading
    }

    /**
     * Opens the group's detail screen, passing only its id.
     */
    override fun onGroupClick(group: GroupUiModel) {
        startActivity(GroupActivity.createIntent(this, group.id))
    }
}
