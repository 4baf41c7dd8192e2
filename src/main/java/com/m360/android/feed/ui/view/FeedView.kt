/*
 * Binds a feed UI model onto an Android screen made of a swipe-to-refresh list, an empty-state
 * placeholder, a Compose banner and two dialog fragments. Each call to setUiModel pushes the whole
 * model. The adapter gets the feed first, then either the placeholder or the list is shown. After
 * that, the dialogs and banner are opened, updated or dismissed to match. User actions from the
 * list, dialogs, banner and scrolling all flow back through the one Listener, which every callback
 * reads at event time, so events are dropped while it is null.
 */
package com.m360.android.feed.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.R
import com.m360.android.feed.ui.PinConfirmationDialogFragment
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.mobile.feed.ui.model.FeedUiModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class FeedView(
    private val feedAdapter: FeedRecyclerAdapter,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val recyclerView: RecyclerView,
    private val emptyView: PlaceholderView,
    private val bannerView: ComposeView,
    private val fragmentManager: FragmentManager,
    private val recyclerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = feedAdapter,
) {

    /**
     * Setting the listener also hands it to feedAdapter, so item-level and view-level events reach
     * the same object.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            feedAdapter.listener = value
        }

    /**
     * Built lazily the first time post actions appear, then reused; later models only replace its
     * postActions state.
     */
    private val postActionBottomSheet by lazy {
        PostActionsBottomSheet(onReport = {
            listener?.onPostReport(it)
        }, onBlock = {
            listener?.onPostBlock(it)
        }, onPinStateToggle = {
            listener?.onPostPinStateToggle(it, false)
        }, onDismiss = {
            listener?.onClosePostActions()
        })
    }

    /**
     * Like the bottom sheet, one instance is created on first need and its confirmationRequest
     * state is updated in place.
     */
    private val pinConfirmationDialog by lazy {
        PinConfirmationDialogFragment(onRequestConfirmed = {
            listener?.onPostPinStateToggle(it, true)
        }, onDismiss = {
            listener?.onCancelPinConfirmation()
        })
    }

    init {
        // A pull only notifies the listener; the spinner is later driven by isRefreshing in
        // setUiModel.
        swipeRefreshLayout.setOnRefreshListener {
            listener?.onFeedRefresh()
        }

        val context = recyclerView.context
        val manager = LinearLayoutManager(context)
        val list = recyclerView.apply {
            layoutManager = manager
            adapter = recyclerAdapter

            // Only the last margin argument is non-zero, so spacing comes from
            // R.dimen.newsfeed_item_margin alone.
            addItemDecoration(
                MarginItemDecoration(
                    resources,
                    0,
                    0,
                    0,
                    R.dimen.newsfeed_item_margin
                )
            )
        }

        list.addOnScrollListener(
            LastItemScrollListener(manager) {
                listener?.onEndOfFeedReached()
            }
        )
    }

    fun setUiModel(uiModel: FeedUiModel) {
        feedAdapter.setFeed(uiModel.feed)
        // The adapter receives the inverse flag: isLoadingMore false passes true to setNoMore.
        feedAdapter.setNoMore(uiModel.isLoadingMore.not())
        swipeRefreshLayout.isRefreshing = uiModel.isRefreshing

        // Post actions, pin confirmation and banner are only synced when the feed has items; with
        // an empty feed they are left as they were.
        if (uiModel.feed.isEmpty()) {
            setEmptyContent(uiModel)
        } else {
            setFullContent(uiModel)
            setPostActions(uiModel.postActions)
        }
    }

    private fun setEmptyContent(uiModel: FeedUiModel) {
        // Branch order matters: an empty feed with isRefreshing true and hasError true shows the
        // list with its spinner, not the error placeholder.
        when {
            uiModel.isRefreshing -> setRefreshingEmptyView()
            uiModel.hasError -> setErrorEmptyView()
            else -> setNoResultEmptyView()
        }
    }

    /**
     * Keeps the swipe layout visible so its refresh spinner can be seen while an empty feed loads.
     */
    private fun setRefreshingEmptyView() {
        setContentState()
    }

    private fun setErrorEmptyView() {
        setEmptyState(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_connection,
                R.string.placeholder_no_connection_title,
                R.string.placeholder_no_connection_description,
                R.string.try_again,
                {
                    // The placeholder's retry button reuses the same refresh callback as
                    // pull-to-refresh.
                    listener?.onFeedRefresh()
                }
            )
        )
    }

    private fun setNoResultEmptyView() {
        setEmptyState(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_feed_empty,
                R.string.feed_empty_title,
                R.string.feed_empty_description
            )
        )
    }

    /**
     * The placeholder and the swipe layout are always toggled as a pair; setContentState does the
     * reverse.
     */
    private fun setEmptyState(placeholderViewUiData: PlaceholderViewUiModel) {
        emptyView.setContent(placeholderViewUiData)
        emptyView.isVisible = true
        swipeRefreshLayout.isVisible = false
    }

    private fun setFullContent(uiModel: FeedUiModel) {
        setContentState()

        uiModel.highlightedItemId?.let { highlightItem(it) }
        setPinConfirmationRequest(uiModel.pinConfirmationRequest)
        setBanner(uiModel.banner)

        // With items present, an error becomes a short snackbar rather than replacing the list,
        // and it is shown again on every model pushed with hasError set.
        if (uiModel.hasError) {
            Snackbar.make(swipeRefreshLayout, R.string.error, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setContentState() {
        emptyView.isVisible = false
        swipeRefreshLayout.isVisible = true
    }

    private fun highlightItem(itemId: String) {
        // getItemPosition yields null for an id not in the adapter, and then no scroll happens.
        feedAdapter.getItemPosition(itemId)?.run(recyclerView::scrollToPosition)
    }

    private fun setPostActions(postActions: FeedUiModel.PostActions?) {
        if (postActions != null) {
            // The state is updated before showing, and the isVisible check avoids showing the same
            // fragment again when the model is re-pushed.
            postActionBottomSheet.postActions.value = postActions
            if (!postActionBottomSheet.isVisible) {
                postActionBottomSheet.show(fragmentManager, null)
            }
        } else {
            if (postActionBottomSheet.isVisible) {
                postActionBottomSheet.dismiss()
            }
        }
    }

    private fun setPinConfirmationRequest(pinConfirmationRequest: FeedUiModel.PinConfirmationRequest?) {
        if (pinConfirmationRequest != null) {
            pinConfirmationDialog.confirmationRequest.value = pinConfirmationRequest
            if (!pinConfirmationDialog.isVisible) {
                pinConfirmationDialog.show(fragmentManager, null)
            }
        } else {
            if (pinConfirmationDialog.isVisible) {
                pinConfirmationDialog.dismiss()
            }
        }
    }

    private fun setBanner(banner: FeedUiModel.Banner?) {
        // The Compose content is replaced on every call, so the banner always reflects the latest
        // model.
        bannerView.setContent {
            M360Theme {
                AnimatedBanner(isVisible = banner != null) {
                    // When banner is null, AnimatedBanner gets isVisible false and this content
                    // lambda returns without drawing.
                    banner ?: return@AnimatedBanner

                    when {
                        // Only a null title picks the self-dismissing banner; any non-null title,
                        // even an empty one, gets the closable extended banner.
                        banner.title == null -> AutoDismissBanner(banner = banner)
                        else -> ExtendedBanner(banner = banner)
                    }
                }
            }
        }
    }

    @Composable
    private fun AutoDismissBanner(banner: FeedUiModel.Banner) {
        Banner(messageText = banner.message, style = BannerStyle.informal())
        // Banners without a title go away on their own after a short delay
        LaunchedEffect("banner") {
            // The constant key keeps the three-second timer from restarting when this composable
            // recomposes while still in composition.
            delay(3.seconds)
            listener?.onBannerDismiss()
        }
    }

    @Composable
    private fun ExtendedBanner(banner: FeedUiModel.Banner) {
        // The title is non-null in this branch, so orEmpty only satisfies the nullable type.
        ExtendedBanner(
            titleText = banner.title.orEmpty(),
            messageText = banner.message,
            onClose = { listener?.onBannerDismiss() },
            style = BannerStyle.default()
        )
    }

    /**
     * Extends the adapter's listener so one implementation handles both list item events and
     * screen-level events.
     */
    interface Listener : FeedRecyclerAdapter.Listener {

        fun onFeedRefresh()

        fun onEndOfFeedReached()

        fun onPostReport(postId: String)

        fun onPostBlock(postId: String)

        /**
         * confirmed is false when the toggle comes from the post actions sheet and true when it
         * comes from the pin confirmation dialog.
         */
        fun onPostPinStateToggle(postId: String, confirmed: Boolean)

        fun onClosePostActions()

        fun onCancelPinConfirmation()

        fun onBannerDismiss()
    }
}
