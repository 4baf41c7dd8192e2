/*
 * Activity extensions that drive the rating UI. One shows a three-button rating popup, one shows a
 * feedback popup with a text input and a submit button, and one runs the Play in-app review flow.
 * Button clicks from either popup go to the supplied PopupHandler, and each popup is shown under
 * its own tag constant. The rating popup appears only when Google Play services are usable and
 * isMainApp returns true. The review flow notifies the presenter once launching has returned.
 */
package com.m360.android.player.rating

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.player.R
import com.m360.android.util.extensions.isMainApp
import com.m360.android.util.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal const val FEEDBACK_POPUP_DIALOG_TAG = "FeedbackPopupDialogFragment"

internal fun Activity.showReviewFlow(
  scope: CoroutineScope,
  presenter: RatingContract.Presenter,
) {
  val reviewManager = ReviewManagerFactory.create(this)
  // Both review calls suspend in the given scope. If requestReview throws, the coroutine ends
  // before onRedirectedRating is called.
  scope.launch {
    val reviewInfo = reviewManager.requestReview()
    reviewManager.launchReview(this@showReviewFlow, reviewInfo)
    presenter.onRedirectedRating()
  }
}

@Suppress("LongMethod")
internal fun FragmentActivity.showFeedbackDialog(popupHandler: PopupDialogFragment.PopupHandler) {
  PopupDialogFragment.newInstance(
    title = resources.getString(R.string.rating_feedback),
    buttons = listOf(
      resources.getString(R.string.rating_submit) to M360ButtonStyle.Primary,
    ),
    showsInput = true,
    placeholder = resources.getString(R.string.rating_placeholder),
  ).run {
    // The handler is set on the fragment before it is shown, so it is already in place when the
    // dialog appears.
    this.popupHandler = popupHandler
    show(
      this@showFeedbackDialog,
      FEEDBACK_POPUP_DIALOG_TAG,
    )
  }
}

@Suppress("MagicNumber")
private fun Activity.checkHasGooglePlay(): Boolean {
  val instance = GoogleApiAvailability.getInstance()
  val result = instance.isGooglePlayServicesAvailable(this)
  // A result of SERVICE_VERSION_UPDATE_REQUIRED also counts as present, so an outdated Play
  // services install still gets the popup. Every other status counts as absent.
  return result == ConnectionResult.SUCCESS || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
}

internal const val RATING_POPUP_DIALOG_TAG = "RatingPopupDialogFragment"

@Suppress("LongMethod")
internal fun FragmentActivity.showRatingPopup(
  popupHandler: PopupDialogFragment.PopupHandler,
) {
  // When either check fails, the function returns without any popup, and the handler is never
  // invoked.
  if (!checkHasGooglePlay() || !isMainApp()) {
    return
  }
  PopupDialogFragment.newInstance(
    title = resources.getString(R.string.rating_experience),
    buttons = listOf(
      resources.getString(R.string.rating_like) to M360ButtonStyle.Primary,
      resources.getString(R.string.rating_feedback) to M360ButtonStyle.Secondary,
      resources.getString(R.string.rating_later) to M360ButtonStyle.Tertiary,
    ),
  ).apply {
    this.popupHandler = popupHandler
  }.show(this, RATING_POPUP_DIALOG_TAG)
}
