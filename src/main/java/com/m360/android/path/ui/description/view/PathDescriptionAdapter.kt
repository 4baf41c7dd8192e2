/*
 * Lists a path's description in a RecyclerView: a header, then each step (with a lock notice
 * before it when the step is locked), then an optional certificate. setContent flattens the
 * content into one heterogeneous list. getItemViewType maps each entry's class to a view type, and
 * onCreateViewHolder builds a matching holder from that type. onBindViewHolder then dispatches on
 * the holder's class and casts the entry to the model that holder expects. The view-type mapping
 * and the holder dispatch must stay in step, or the casts fail.
 */
package com.m360.android.path.ui.description.view

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.design.AssessmentUiModel
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Content
import com.m360.mobile.util.network.UrlConfig
import kotlin.properties.Delegates

internal class PathDescriptionAdapter(
    val listener: Listener,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val urlConfig: UrlConfig,
    private val context: Context,
    private val locationNavigator: LocationNavigator,
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Wraps the lock text so it gets its own row and view type, separate from the step it
     * precedes.
     */
    private data class StepLock(val lockText: String)

    /**
     * Every reassignment redraws the whole list through notifyDataSetChanged, with no item-level
     * diffing.
     */
    private var items: List<Any> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Order is fixed: the header first, then steps, then the certificate only when it is non-null.
     */
    fun setContent(content: Content) {
        items = listOf(content.header) +
                flattenStepsAndStatus(content.steps) +
                listOfNotNull(content.certificate)
    }

    /**
     * Each locked step becomes two rows, the lock notice and then the step. For example, steps A
     * (locked with text "t") and B (unlocked) become [StepLock("t"), A.uiModel, B.uiModel].
     * listOfNotNull also drops a step whose uiModel is null.
     */
    private fun flattenStepsAndStatus(steps: List<Content.Step>): List<Any> = steps.flatMap { step ->
        listOfNotNull(step.lockedText?.let { StepLock(it) }, step.uiModel)
    }

    override fun getItemCount(): Int = items.count()

    /**
     * The checks run in order, and any entry that matches none of the listed classes is treated as
     * a training step.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Content.Header -> ITEM_VIEW_TYPE_HEADER
        is StepLock, is String -> ITEM_VIEW_TYPE_STEP_LOCK
        is Content.Certificate -> ITEM_VIEW_TYPE_CERTIFICATE
        is ClassroomUiModel -> ITEM_VIEW_TYPE_STEP_CLASSROOM
        is AssessmentUiModel -> ITEM_VIEW_TYPE_ASSESSMENT
        else -> ITEM_VIEW_TYPE_STEP_TRAINING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Certificate, classroom and assessment rows use a fresh ComposeView. The header,
        // certificate, classroom and training holders get the shared listener; the assessment
        // holder does not.
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> PathHeaderViewHolder.create(parent, listener, richTextClickListener, urlConfig)
            ITEM_VIEW_TYPE_STEP_LOCK -> StepLockViewHolder.create(parent)
            ITEM_VIEW_TYPE_CERTIFICATE -> {
                CertificateViewHolder(ComposeView(parent.context)).apply { this.listener = this@PathDescriptionAdapter.listener }
            }
            ITEM_VIEW_TYPE_STEP_CLASSROOM -> {
                ClassroomViewHolder(ComposeView(parent.context)).apply { this.listener = this@PathDescriptionAdapter.listener }
            }
            ITEM_VIEW_TYPE_ASSESSMENT -> {
                AssessmentViewHolder(ComposeView(parent.context))
            }
            else -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL_LITE, context).apply {
                this.listener = this@PathDescriptionAdapter.listener
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder class stands for the view type chosen in getItemViewType, so each cast
        // matches the entry stored at that position.
        when (holder) {
            is PathHeaderViewHolder -> holder.bind(items[position] as Content.Header)
            is TrainingViewHolder -> holder.bind(items[position] as TrainingUiModel)
            is ClassroomViewHolder -> holder.bind(items[position] as ClassroomUiModel, locationNavigator)
            is StepLockViewHolder -> holder.bind((items[position] as StepLock).lockText)
            is CertificateViewHolder -> holder.bind(items[position] as Content.Certificate)
            is AssessmentViewHolder -> holder.bind(items[position] as AssessmentUiModel)
        }
    }

    /**
     * Disposes the composition of recycled certificate and classroom holders, so it does not stay
     * alive while the view waits in the pool.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        (holder as? CertificateViewHolder)?.composeView?.disposeComposition()
        (holder as? ClassroomViewHolder)?.composeView?.disposeComposition()
    }

    /**
     * One object handles callbacks from all four holder types, so the screen passes a single
     * listener to the adapter.
     */
    interface Listener :
        PathHeaderViewHolder.Listener,
        TrainingViewHolder.Listener,
        ClassroomViewHolder.Listener,
        CertificateViewHolder.Listener

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 0
        /**
         * These two constants are not private, so code outside the adapter can refer to them.
         */
        const val ITEM_VIEW_TYPE_STEP_TRAINING = 1
        const val ITEM_VIEW_TYPE_STEP_CLASSROOM = 2
        private const val ITEM_VIEW_TYPE_ASSESSMENT = 3
        private const val ITEM_VIEW_TYPE_STEP_LOCK = 4
        private const val ITEM_VIEW_TYPE_CERTIFICATE = 5
    }
}
