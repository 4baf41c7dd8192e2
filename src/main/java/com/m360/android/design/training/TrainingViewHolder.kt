/*
 * Fills one training card in a RecyclerView from a TrainingUiModel, using one of several layouts
 * chosen by Mode. The factory inflates the layout for the mode and stores the mode, which
 * setAuthorImage reads later. bind copies fields into whichever views the layout has; most lookups
 * are nullable because the layouts differ. It also wires click handlers to the current listener.
 * Option chips and progress are drawn by Compose inside ComposeView slots. The chip models come
 * from two private extension functions that need a Context and produce no chips without one.
 */
package com.m360.android.design.training

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.design.compose.chips.OptionChipUiModel
import com.m360.android.design.compose.chips.OptionChips
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.compose.training.TrainingProgressView
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.setImage
import java.util.Locale
import kotlin.math.roundToInt

class TrainingViewHolder(
    itemView: View,
    private val context: Context? = null
) : RecyclerView.ViewHolder(itemView) {

    companion object Factory {

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the view itself, and
         * clipToOutline clips children to the root's outline. mode is assigned after construction,
         * so a holder built directly through the constructor keeps mode null and falls into the
         * non-SMALL/MEDIUM branch of setAuthorImage.
         */
        fun create(parent: ViewGroup, mode: Mode, context: Context? = null): TrainingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(mode.layoutRes, parent, false).apply {
                clipToOutline = true
            }
            return TrainingViewHolder(rootView, context).apply {
                this.mode = mode
            }
        }
    }

    /**
     * Read only inside bind, so a listener assigned after binding takes effect on the next bind. A
     * null listener removes both click handlers.
     */
    var listener: Listener? = null
    private var mode: Mode? = null

    private val trainingImageView = itemView.findViewById<ImageView?>(R.id.trainingImage)
    private val trainingColorView = itemView.findViewById<View?>(R.id.trainingColor)
    private val optionChips = itemView.findViewById<ComposeView?>(R.id.optionChips)
    private val externalContentLabelView =
        itemView.findViewById<ImageView?>(R.id.externalContentLabel)
    private val authorImageView = itemView.findViewById<ImageView?>(R.id.authorImage)
    private val authorNameView = itemView.findViewById<TextView>(R.id.authorName)
    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val durationView = itemView.findViewById<TextView?>(R.id.duration)
    /**
     * As a transition group, the progress container is animated as a single unit in activity or
     * fragment transitions.
     */
    private val progressContainer = itemView.findViewById<ComposeView?>(R.id.progress)?.apply {
        isTransitionGroup = true
    }
    private val favoriteView = itemView.findViewById<View?>(R.id.favorite)
    private val favoriteViewOverlay =
        itemView.findViewById<View?>(R.id.trainingImageFavoriteOverlay)
    private val unselectedOverlay: View? = itemView.findViewById(R.id.unselectedOverlay)
    private val certificateBadge: View? = itemView.findViewById(R.id.certificateBadge)

    fun bind(training: TrainingUiModel) {
        hydrateView(training)
        setListeners(training)
    }

    private fun hydrateView(training: TrainingUiModel) {
        trainingImageView?.setImage(training.trainingImage)
        trainingColorView?.backgroundTintList = ColorStateList.valueOf(training.trainingColor.toInt())
        // The chip list is ordered with the optional chip first, then minimum score, then
        // remaining attempts. A null context yields an empty list, which hides the ComposeView.
        hydrateOptionChips(training.options.mapToUiModel(context).add(training.isOptional, context))
        authorNameView?.text = training.authorName
        titleView?.text = training.title
        durationView?.apply {
            text = training.dueDate
            // INVISIBLE rather than GONE keeps the row's space reserved when there is no due date.
            visibility = if (training.dueDate.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
        // Favorite views are always hidden
        favoriteView?.visibility = View.GONE
        favoriteViewOverlay?.visibility = View.GONE
        // The checked state is still updated while the view is hidden. A null isFavorite leaves
        // whatever state a recycled holder had from its previous training.
        training.isFavorite?.let { isFavorite ->
            (favoriteView as? Checkable)?.isChecked = isFavorite
        }
        initExternalContentLabel(training)
        certificateBadge?.visibility =
            if (training.showCertificateBadge) View.VISIBLE else View.GONE
        setProgress(training.progress)
        setAuthorImage(training)
        // bind resets the overlay from isEnabled, and the public setSelected lets callers change
        // it without rebinding.
        setSelected(training.isEnabled)
    }

    private fun hydrateOptionChips(options: List<OptionChipUiModel>) {
        optionChips?.isVisible = options.isNotEmpty()
        optionChips?.setContent {
            M360Theme {
                OptionChips(
                    uiModels = options,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    private fun initExternalContentLabel(training: TrainingUiModel) {
        // When the label is null the view is only hidden, so a recycled holder may keep its old
        // image, but that image is not shown.
        training.externalContentLabel?.let { externalContentLabel ->
            externalContentLabelView?.setImageResource(externalContentLabel)
        }
        externalContentLabelView?.visibility =
            if (training.externalContentLabel != null)
                View.VISIBLE
            else
                View.GONE
    }

    private fun setAuthorImage(training: TrainingUiModel) {
        val shouldDisplayAuthorImage =
            training.externalContentLabel != null || training.showCertificateBadge
        // For example, SMALL with a certificate badge hides the author image, BIG with a badge
        // shows it, and SMALL with neither label nor badge shows it.
        val hasSufficientSpace = mode in listOf(Mode.SMALL, Mode.MEDIUM)
        authorImageView?.visibility = if (hasSufficientSpace && shouldDisplayAuthorImage)
            View.GONE
        else
            View.VISIBLE
        authorImageView?.setImage(training.authorImage)
    }

    private fun setListeners(training: TrainingUiModel) {
        // Passing null to setOnClickListener clears any handler left from an earlier bind of this
        // recycled holder.
        itemView.setOnClickListener(
            listener?.let {
                View.OnClickListener { _ -> it.onTrainingClick(training) }
            }
        )
        favoriteView?.setOnClickListener(
            listener?.let {
                View.OnClickListener { _ ->
                    (favoriteView as? Checkable)?.toggle()
                    it.onTrainingFavoriteClick(training)
                }
            }
        )
    }

    private fun setProgress(progress: TrainingProgress?) {
        // setContent replaces the previous composition. A null progress composes only the theme,
        // which clears progress drawn for an earlier training.
        progressContainer?.setContent {
            M360Theme {
                progress?.let { TrainingProgressView(progress = it) }
            }
        }
    }

    fun setSelected(selected: Boolean) {
        unselectedOverlay?.visibility = if (selected) View.GONE else View.VISIBLE
    }

    interface Listener {
        fun onTrainingClick(training: TrainingUiModel)

        fun onTrainingFavoriteClick(training: TrainingUiModel)

    }

    /**
     * Each mode maps to its own layout. Views missing from a layout are skipped through the
     * nullable lookups above.
     */
    enum class Mode(@LayoutRes internal val layoutRes: Int) {
        SMALL(R.layout.view_training_small),
        MEDIUM(R.layout.view_training_medium),
        BIG(R.layout.view_training_big),
        BIG_LIST(R.layout.view_training_big_list),
        HORIZONTAL(R.layout.view_training_horizontal),
        HORIZONTAL_LITE(R.layout.view_training_horizontal_lite),
        CHALLENGE(R.layout.view_training_challenge),
    }
}

/**
 * Returns up to two chips, minimum score then remaining attempts, skipping either one when its
 * value is null. It returns an empty list when the context or the options are null.
 */
private fun TrainingUiModel.Options?.mapToUiModel(context: Context?): List<OptionChipUiModel> {
    context ?: return emptyList()
    this ?: return emptyList()
    return listOfNotNull(
        minScore?.let { minScore ->
            OptionChipUiModel(
                iconId = R.drawable.ic_trophy,
                text = buildAnnotatedString {
                    // The score is rounded before formatting, so 79.6 becomes "80" and then "80%".
                    // roundToInt throws on NaN.
                    append("%s".format(Locale.getDefault(), minScore.roundToInt()))
                    append('%')
                },
            )
        },
        remainingAttempts?.let { remainingAttempts ->
            OptionChipUiModel(
                text = buildAnnotatedString {
                    // Zero attempts shows a single string in red and no count; any
                    // other number shows the bold count followed by the plural label, e.g. "3
                    // attempts".
                    if (remainingAttempts == 0) {
                        append(context.resources.getString(R.string.zero_attempt))
                    } else {
                        withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                            append("$remainingAttempts")
                        }
                        append(' ')
                        append(
                            context.resources.getQuantityString(
                                R.plurals.attempts,
                                remainingAttempts
                            )
                        )
                    }
                },
                tint = if (remainingAttempts == 0) {
                    // The red tint applies only to the zero-attempts chip; null leaves the chip's
                    // default tint.
                    context.resources.getColor(R.color.torchRed).toLong()
                } else {
                    null
                }
            )
        }
    )
}

/**
 * Prepends a bold "optional" chip only when isOptional is true and a context exists. For example,
 * [score, attempts] becomes [optional, score, attempts], and the receiver list is otherwise
 * returned unchanged in order.
 */
private fun List<OptionChipUiModel>.add(isOptional: Boolean, context: Context?): List<OptionChipUiModel> {
    val optionalChip = context?.takeIf { isOptional }?.let { context ->
        OptionChipUiModel(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                    append(context.getString(R.string.optional))
                }
            },
        )
    }
    return listOfNotNull(optionalChip) + this
}
