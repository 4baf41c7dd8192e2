/*
 * Shows an AreaImage at its own aspect ratio and lays an answer marker and correction rectangles
 * over it, placed by percentage guidelines inside imageContainer, so overlays follow the displayed
 * size. Assigning areaImage drives everything: the image is reloaded only when it differs from the
 * previous one, while the answer and corrections are rebound on every assignment. Loading switches
 * between the progress, error and image views, and the error view's action retries the load. Taps
 * on the image are converted back to image pixel coordinates and passed to listener.
 */
package com.m360.android.design

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.m360.android.design.databinding.AreaImageViewBinding

class AreaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AreaImageViewBinding.inflate(LayoutInflater.from(context), this)
    private var correctionViews: List<View> = emptyList()

    var listener: OnAnswerClickListener? = null
    var areaImage: AreaImage? = null
        set(value) {
            val oldImage = field
            val newImage = value?.image
            // Compares against the old field before it is overwritten, so assigning the same Image
            // again does not restart loading or reset visibility.
            if (oldImage?.image != value?.image && newImage != null) {
                loadImage(newImage)
            }
            // Rebinds on every assignment, even when the image is unchanged, so a new answer or
            // new corrections on the same image still appear.
            bindAnswer(value?.image, value?.answer)
            bindCorrection(value?.image, value?.corrections)
            field = value
        }

    init {
        clipChildren = false
        binding.errorView.setOnActionButtonClickListener {
            // Retries with whatever image is current at click time, not the one that failed.
            areaImage?.image?.let { loadImage(it) }
        }
        binding.imageView.setOnTouchListener(this::onImageTouched)
    }

    private fun loadImage(image: AreaImage.Image) {
        binding.progressView.isVisible = true
        binding.errorView.isVisible = false
        // Invisible rather than gone keeps the container in layout, so the ratio constraint still
        // sizes it while loading.
        binding.imageContainer.isInvisible = true
        setImageRatio(image)
        image.showInto(binding.imageView, object : AreaImage.Image.Listener {
            override fun onImageLoaded() {
                binding.progressView.isVisible = false
                binding.imageContainer.isVisible = true
            }

            override fun onImageLoadingFail() {
                binding.progressView.isVisible = false
                binding.errorView.isVisible = true
            }
        })
    }

    private fun setImageRatio(image: AreaImage.Image) {
        val set = ConstraintSet()
        set.clone(this)
        // ConstraintLayout reads the string as width over height, for example "2.0" for an 800 by
        // 400 image.
        set.setDimensionRatio(R.id.imageContainer, image.ratio.toString())
        set.applyTo(this)
    }

    private fun bindAnswer(image: AreaImage.Image?, answer: AreaImage.Answer?) {
        binding.answerView.isVisible = image != null && answer != null
        if (image != null && answer != null) {
            binding.answerView.backgroundTintList = ColorStateList.valueOf(answer.color)
            setAnswerPosition(image, answer)
        }
    }

    private fun setAnswerPosition(image: AreaImage.Image, answer: AreaImage.Answer) {
        val set = ConstraintSet()
        set.clone(binding.imageContainer)
        // Guideline percentages are fractions of the image size: x 200 on an 800 wide image puts
        // the marker at 0.25 of the container width.
        set.setGuidelinePercent(R.id.answerXGuideline, answer.point.x / image.width)
        set.setGuidelinePercent(R.id.answerYGuideline, answer.point.y / image.height)
        set.applyTo(binding.imageContainer)
    }

    private fun bindCorrection(
        image: AreaImage.Image?,
        corrections: List<AreaImage.Correction>?,
    ) {
        // Views from the previous binding are removed first so corrections do not pile up across
        // assignments.
        correctionViews.forEach { binding.imageContainer.removeView(it) }
        // Without an image there are no dimensions to scale against, so no corrections are added.
        if (image == null) return
        correctionViews = corrections.orEmpty().map { correction ->
            val correctionView = View(context).apply {
                id = generateViewId()
                setBackgroundResource(R.drawable.ic_area_correction)
                backgroundTintList = ColorStateList.valueOf(correction.color)
            }
            binding.imageContainer.addView(
                correctionView,
                getCorrectionLayoutParam(image, correction)
            )
            correctionView
        }
    }

    private fun getCorrectionLayoutParam(
        image: AreaImage.Image,
        correction: AreaImage.Correction
    ): LayoutParams {
        // A rect left of 100 and width of 200 on an 800 wide image gives a guideline at 0.125 and
        // a percent width of 0.25; the 0 by 0 params mean match constraints, so those percentages
        // apply to the container.
        val leftGuideline = addGuideline(correction.rect.left / image.width, LayoutParams.VERTICAL)
        val topGuideline = addGuideline(correction.rect.top / image.height, LayoutParams.HORIZONTAL)
        return LayoutParams(0, 0).apply {
            matchConstraintPercentWidth = correction.rect.width() / image.width
            matchConstraintPercentHeight = correction.rect.height() / image.height
            leftToLeft = leftGuideline.id
            topToTop = topGuideline.id
        }
    }

    private fun addGuideline(percent: Float, orientation: Int) = Guideline(context)
        .apply {
            id = generateViewId()
            binding.imageContainer.addView(
                this,
                LayoutParams(0, 0).apply {
                    guidePercent = percent
                    this.orientation = orientation
                }
            )
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun onImageTouched(view: View, event: MotionEvent) = when (event.actionMasked) {
        // Returns true on down only when there is an image and a listener, which is what makes the
        // view receive the matching up event.
        ACTION_DOWN -> areaImage?.image != null && listener != null
        ACTION_UP -> {
            areaImage?.image?.let { image ->
                val realPoint = PointF(
                    /* x = */ event.x * image.width / view.width,
                    /* y = */ event.y * image.height / view.height
                )
                listener?.onAnswerClick(realPoint)
            }
            // Returns false on up.
            false
        }
        else -> false
    }

    fun interface OnAnswerClickListener {
        fun onAnswerClick(answer: PointF)
    }
}
