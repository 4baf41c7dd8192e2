/*
 * Shows one module's header inside a ConstraintLayout: image, title, author, avatars, a
 * description button, an unplayable notice and option chips, all filled from a UiModel in bind.
 * After the normal constraint measure, onMeasure measures the image again at a 16:9 size that is
 * at least 1.2 times this view's width. onLayout then centres the image horizontally at the top,
 * so it extends past both side edges. Hosts set onShowDescriptionButtonClick and read
 * showDescriptionBottom and actionContainer.
 */
package com.m360.android.design.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.m360.android.design.compose.chips.OptionChipUiModel
import com.m360.android.design.compose.chips.OptionChips
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.databinding.ModuleViewBinding
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage
import kotlin.math.max

class ModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this view.
     */
    private val binding = ModuleViewBinding.inflate(LayoutInflater.from(context), this)
    var onShowDescriptionButtonClick: (() -> Unit)? = null
    /**
     * Gives the lower bottom edge of the description button and the avatars, in this view's
     * coordinates. It only has a meaningful value after layout.
     */
    val showDescriptionBottom: Int
        get() = max(binding.showDescriptionButton.bottom, binding.userAvatarsView.bottom)
    val actionContainer: FrameLayout = binding.actionContainer
    val imageView: ImageView = binding.imageView

    init {
        // The callback is read at click time, so it can be set or replaced after construction.
        binding.showDescriptionButton.setOnClickListener {
            onShowDescriptionButtonClick?.invoke()
        }
    }

    fun bind(uiModel: UiModel) {
        binding.imageView.setImage(uiModel.image)
        binding.moduleNameView.text = uiModel.title
        binding.authorNameView.text = uiModel.authorName
        // A null author name hides the name view.
        binding.authorNameView.isVisible = uiModel.authorName != null
        binding.userAvatarsView.userImages = uiModel.authorImages
        binding.showDescriptionButton.isVisible = uiModel.isDescriptionAvailable
        // A null unplayableMessage hides the container and sets both texts to null.
        binding.unplayableContainer.isVisible = uiModel.unplayableMessage != null
        binding.unplayableTitle.text = uiModel.unplayableMessage?.title
        binding.unplayableText.text = uiModel.unplayableMessage?.text
        bindOptionChips(uiModel.options)
    }

    private fun bindOptionChips(options: List<OptionChipUiModel>) = with(binding.optionChips) {
        isVisible = options.isNotEmpty()
        // Each bind call replaces the composed content. An empty list hides the view, but content
        // is still set.
        setContent {
            M360Theme {
                OptionChips(options, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: a measured 1000×400 view gives max(1200, 711.1) = 1200, so the image becomes
        // 1200×675.
        val minSize = max(
            measuredWidth * IMAGE_WIDTH_MULTIPLIER,
            measuredHeight * IMAGE_RATIO
        )

        imageView.measure(
            makeMeasureSpec(minSize.toInt(), EXACTLY),
            makeMeasureSpec((minSize / IMAGE_RATIO).toInt(), EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Example: with width 1000 and an image 1200 wide, left is 500 − 600 = −100 and right is
        // 1100.
        val imageViewLeft = (width / 2) - (imageView.measuredWidth / 2)
        val imageViewRight = (width / 2) + (imageView.measuredWidth / 2)

        imageView.layout(
            imageViewLeft,
            0,
            imageViewRight,
            imageView.measuredHeight
        )
    }

    data class UiModel(
        val image: Image,
        val title: String,
        val authorName: String?,
        val authorImages: List<Image>,
        val options: List<OptionChipUiModel>,
        val isDescriptionAvailable: Boolean,
        val unplayableMessage: UnplayableMessage?
    ) {
        data class UnplayableMessage(
            val title: String,
            val text: String
        )
    }

    companion object {
        /**
         * 16 / 9f is float division, about 1.778. It converts between the image's width and
         * height.
         */
        private const val IMAGE_RATIO = 16 / 9f
        private const val IMAGE_WIDTH_MULTIPLIER = 1.2f
    }
}
