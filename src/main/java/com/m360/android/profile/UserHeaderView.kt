/*
 * A ConstraintLayout that inflates view_user_header into itself and binds a UserHeaderUiModel to
 * the banner, portrait, name, title, social link buttons and biography. The title, Twitter,
 * LinkedIn and biography views are hidden when their model value is null. Social clicks are
 * forwarded to the listener, which is read when the click happens, so it may be assigned before or
 * after setUiModel.
 */
package com.m360.android.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.util.ui.setImage

class UserHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  interface Listener {
    fun onTwitterClick(twitterUrl: String)
    fun onLinkedInClick(linkedInUrl: String)
  }

  var listener: Listener? = null

  /**
   * This init block must stay above the findViewById properties, because Kotlin runs initializers
   * in declaration order and the children only exist after inflation.
   */
  init {
    inflate(context, R.layout.view_user_header, this)
  }

  private val bannerImageView = findViewById<ImageView>(R.id.banner)
  private val portraitImageView = findViewById<ImageView>(R.id.portrait)
  private val nameView = findViewById<TextView>(R.id.name)
  private val titleView = findViewById<TextView>(R.id.title)
  private val twitterView = findViewById<View>(R.id.twitter)
  private val linkedInView = findViewById<View>(R.id.linkedIn)
  private val biographyView = findViewById<TextView>(R.id.biography)

  fun setUiModel(uiModel: UserHeaderUiModel) {
    bannerImageView.setImage(uiModel.bannerImage)
    portraitImageView.isVisible = true
    portraitImageView.setImage(uiModel.portraitImage)
    nameView.text = uiModel.name
    titleView.text = uiModel.title
    titleView.isVisible = uiModel.title != null
    twitterView.isVisible = uiModel.twitterUrl != null
    // The !! depends on the view being hidden when the URL is null, since a hidden view receives
    // no clicks. A null listener drops the click.
    twitterView.setOnClickListener { listener?.onTwitterClick(uiModel.twitterUrl!!) }
    linkedInView.isVisible = uiModel.linkedInUrl != null
    linkedInView.setOnClickListener { listener?.onLinkedInClick(uiModel.linkedInUrl!!) }
    biographyView.text = uiModel.biography
    biographyView.isVisible = uiModel.biography != null
  }
}
