/*
 * Shows the reaction summary as a dialog. onViewCreated reads the arguments set by one of the two
 * factories into Params and starts the presenter, which answers through setUiModel. The fragment
 * is also the navigator and turns a tapped user id into a route through FlowController. Content is
 * flattened into one list of header strings and users for a single RecyclerView.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.reactions.core.entity.Reactions as ParcelableReactions
import com.m360.android.design.user.UserUiModel
import com.m360.android.design.user.UserViewHolder
import com.m360.android.flowcontroller.FlowController
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/** The users who reacted to a course element, reaction by reaction; a tap opens a user's profile. */
class ReactionSummaryDialogFragment : DaggerDialogFragment(), ReactionSummaryContract.View, ReactionSummaryContract.Navigator {

    /**
     * As a DaggerDialogFragment, this is filled by injection when the fragment attaches, before
     * onViewCreated reads it.
     */
    @Inject
    lateinit var presenter: ReactionSummaryContract.Presenter

    @Inject
    lateinit var flowController: FlowController

    /**
     * The adapter is created with the fragment and kept when the view is recreated, so its items
     * outlive a destroyed view.
     */
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_reaction_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.listView).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier picks the fragment's adapter; inside apply, a bare adapter would refer
            // to the RecyclerView's own property.
            adapter = this@ReactionSummaryDialogFragment.adapter
        }
        // Element id and type are required: a missing one throws at !!, and valueOf throws on an
        // unknown type name. Both factories set them, while the user id and reactions are set only
        // by newInstanceWithLoadedReactions.
        val args = requireArguments()
        // start runs on every view creation, so a recreated view starts the presenter again and,
        // with no reactions in the arguments, loads them again.
        presenter.start(
            ReactionSummaryContract.Params(
                loggedUserId = args.getString(ARG_USER_ID),
                elementId = Id(args.getString(ARG_ELEMENT_ID)!!),
                elementType = CourseElement.Type.valueOf(args.getString(ARG_ELEMENT_TYPE)!!),
                reactions = args.getParcelable<ParcelableReactions>(ARG_REACTIONS)?.toEntity(),
            )
        )
    }

    override fun setUiModel(uiModel: UiModel) {
        // A state that arrives with no view is dropped instead of touching widgets that are gone.
        val root = view ?: return
        root.findViewById<View>(R.id.loader).isVisible = uiModel == UiModel.Loading
        root.findViewById<View>(R.id.errorView).isVisible = uiModel == UiModel.Error
        val title = root.findViewById<TextView>(R.id.titleView)
        title.isVisible = uiModel is UiModel.Content
        // The list is replaced only on Content; on Loading or Error the adapter keeps its previous
        // items.
        if (uiModel is UiModel.Content) {
            title.text = uiModel.title
            // Each list becomes its title followed by its users, so lists of 2 and 1 users give
            // [title1, u1, u2, title2, u3].
            adapter.items = uiModel.lists.flatMap { listOf<Any>(it.title) + it.users }
        }
    }

    override fun routeToUser(userId: String) {
        flowController.routeToUser(requireActivity(), userId)
    }

    /**
     * Holds header strings and UserUiModel rows in one list and listens to every user row it
     * creates.
     */
    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), UserViewHolder.Listener {
        var items: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * The row kind is chosen by type alone: any String is a header and everything else is a
         * user.
         */
        override fun getItemViewType(position: Int) = if (items[position] is String) HEADER else USER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == HEADER) {
                // The header layout's root must be a TextView, because onBindViewHolder casts
                // itemView to one.
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_reaction_summary_header, parent, false)
                ) {}
            } else {
                UserViewHolder.create(parent).also { it.listener = this }
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is String -> (holder.itemView as TextView).text = item
                is UserUiModel -> (holder as UserViewHolder).bind(item)
            }
        }

        override fun onUserClick(user: UserUiModel) {
            presenter.onUserSelected(user.id)
        }
    }

    companion object {
        private const val ARG_USER_ID = "userId"
        private const val ARG_ELEMENT_ID = "elementId"
        private const val ARG_ELEMENT_TYPE = "elementType"
        private const val ARG_REACTIONS = "reactions"
        private const val HEADER = 0
        private const val USER = 1

        /** The reactions are loaded by the dialog. */
        fun newInstance(elementType: CourseElement.Type, elementId: Id<CourseElement>) = ReactionSummaryDialogFragment().apply {
            // No user id or reactions are stored, so the presenter fetches the reactions and takes
            // the logged user id from the response.
            arguments = bundleOf(ARG_ELEMENT_TYPE to elementType.name, ARG_ELEMENT_ID to elementId.raw)
        }

        /** The reactions were loaded by the caller; userId is the logged user's. */
        fun newInstanceWithLoadedReactions(
            userId: String,
            elementType: CourseElement.Type,
            itemId: Id<CourseElement>,
            reactions: ParcelableReactions,
        ) = ReactionSummaryDialogFragment().apply {
            arguments = bundleOf(
                ARG_USER_ID to userId,
                ARG_ELEMENT_TYPE to elementType.name,
                ARG_ELEMENT_ID to itemId.raw,
                ARG_REACTIONS to reactions,
            )
        }

        /**
         * Rebuilds the core entity from the parcelable one by copying the id and name of each user
         * for the four kinds it carries. Irrelevant and useful users are always empty, so a
         * summary built from passed reactions never shows those two lists.
         */
        private fun ParcelableReactions.toEntity(): Reactions {
            fun List<ReactedUser>.users() = map { Reactions.User(it.id, it.name) }
            return Reactions(
                likeUsers = likeUsers.users(),
                learnedUsers = learnedUsers.users(),
                confusedUsers = confusedUsers.users(),
                outdatedUsers = outdatedUsers.users(),
                irrelevantUsers = emptyList(),
                usefulUsers = emptyList(),
            )
        }
    }
}
