/*
 * Hosts a course player: it reads the launch Params, starts the injected presenter at an optional
 * course element, and renders each CoursePlayerUiModel state (loading, content, failed) into a
 * view flipper, page pager, progress bar and navigation buttons. User actions such as swipes,
 * next/previous taps, progress item clicks, back presses and popup answers are not acted on
 * locally but forwarded to the presenter, which answers by calling setUiModel, a popup method or
 * close. A second presenter for achievement updates is created through presenterInViewModel,
 * started in onStart and stopped in onStop, and streams its ui model into the achievements view.
 * Closing returns RESULT_OK with a flag saying whether the course was finished in the player.
 */
package com.m360.android.player.courseplayer.ui.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.player.progress.PlayerProgressAdapter
import com.m360.android.design.player.progress.PlayerProgressItemViewHolder
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.android.player.analytics.PlayerProgressAnalytics
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseplayer.ui.CoursePlayerContract
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.databinding.ActivityCoursePlayerBinding
import com.m360.android.util.extensions.animateVisibilityFade
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.attempt.core.entity.AttemptContext
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class CoursePlayerActivity : DaggerAppCompatActivity(),
    CoursePlayerContract.View,
    CourseElementContract.Navigator,
    PagerContainer,
    PlayerProgressAdapter.Listener,
    Popup.Listener,
    AchievementsUpdateView.Listener,
    KoinComponent {

    @Inject
    @Named("activityScope")
    lateinit var coroutineScope: CoroutineScope

    @Inject lateinit var analytics: PlayerProgressAnalytics

    @Inject lateinit var courseElementFragmentFactory: CourseElementFragmentFactory

    @Inject lateinit var presenter: CoursePlayerContract.Presenter

    /**
     * Assigned in onCreate, so any access before that (e.g. a presenter callback arriving early)
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityCoursePlayerBinding

    /**
     * The Koin-created presenter receives the coroutine scope handed in by presenterInViewModel;
     * the third lambda collects its uiModel into the achievements view, and since startPresenter
     * is empty, start and stop are driven by onStart and onStop.
     */
    private val achievementsUpdatePresenter by presenterInViewModel(
        createPresenter = { coroutineScope ->
            get<AchievementsUpdatePresenter> { parametersOf(coroutineScope) }
        },
        startPresenter = {},
        { uiModel.collect { binding.achievementsUpdateView.setUiModel(it) } },
    )

    /**
     * Lazy so the factory is read only after Dagger has injected it during super.onCreate.
     */
    private val contentAdapter by lazy {
        PlayerContentAdapter(this, courseElementFragmentFactory)
    }

    /**
     * Set when a drag begins so onPageSelected can tell user swipes from programmatic
     * setCurrentItem calls.
     */
    private var isUserDraggingPages = false
    /**
     * Holds the launch URL until the first Content update opens it.
     */
    private var externalContentUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCoursePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // With no Params extra, params is null and the presenter starts with a null element id.
        val params = intent.getParcelableExtra<Params>(KEY_PARAMS)
        externalContentUrl = params?.externalContentUrl
        presenter.start(params?.startCourseElementId)
    }

    private fun initViews() {
        val binding = binding

        setTransparentStatusBar()

        binding.closeView.setOnClickListener { onBackPressed() }

        // The pager is not moved here; the presenter is told about the target index and the page
        // changes only when it sends a Content with a new activeIndex. On the last page,
        // currentItem + 1 is out of range and is ignored by onContentPageSelected.
        val nextPage: () -> Unit = {
            onContentPageSelected(binding.viewPager.currentItem + 1)
            analytics.onNextClick()
        }

        binding.nextButton.setOnClickListener { nextPage() }

        val previousPage: () -> Unit = {
            onContentPageSelected(binding.viewPager.currentItem - 1)
            analytics.onPreviousClick()
        }

        binding.previousButton.setOnClickListener { previousPage() }

        binding.achievementsUpdateView.listener = this

        initViewPager()
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            adapter = contentAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Only the start of a drag is recorded; the flag is cleared once a selection
                    // is reported.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isUserDraggingPages = true
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Without this check, setCurrentItem in showContent would be reported back to
                    // the presenter as a selection, e.g. moving to index 3 would call
                    // onCourseElementSelected for page 3 again.
                    if (isUserDraggingPages) {
                        onContentPageSelected(position)
                        isUserDraggingPages = false
                    }
                }
            })

            // On API 26 and above, turns off the default focus highlight on the pager's internal
            // child views.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                children.forEach {
                    it.defaultFocusHighlightEnabled = false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    /**
     * Back never finishes directly; the presenter decides between showCloseConfirmPopup and close.
     */
    override fun onBackPressed() {
        presenter.onClose()
    }

    override fun setUiModel(uiModel: CoursePlayerUiModel) {
        when (uiModel) {
            is CoursePlayerUiModel.Loading -> {
                showLoading()
            }

            is CoursePlayerUiModel.Content -> {
                showContent(uiModel)
            }

            is CoursePlayerUiModel.Failed -> {
                showErrorPlaceholder(uiModel)
            }
        }
    }

    private fun showContent(uiModel: CoursePlayerUiModel.Content) {
        val binding = binding

        // The flipper's child order must match ViewState ordinals: content at 0, error at 1.
        if (binding.viewFlipper.displayedChild != ViewState.CONTENT.ordinal) {
            binding.viewFlipper.displayedChild = ViewState.CONTENT.ordinal
        }

        binding.loader.loader.animateVisibilityFade(false)

        // The first update jumps to activeIndex without animation; later updates scroll smoothly.
        val isFirstContentUpdate = contentAdapter.pages.isEmpty()

        contentAdapter.pages = uiModel.pages
        binding.viewPager.setCurrentItem(uiModel.summary.activeIndex, !isFirstContentUpdate)

        // Animates the progress bar from its current value to the new progress.
        ObjectAnimator.ofInt(binding.summaryProgress, "progress", uiModel.progress)
            .start()

        binding.nextButton.isEnabled = uiModel.isNextAccessible
        binding.previousButton.isEnabled = uiModel.isPreviousAccessible

        // Runs on every Content update; externalContentUrl is cleared once opened, so the
        // ACTION_VIEW activity starts only once.
        showExternalContentIfAvailable()

        // The listener is replaced on every update so the dialog always shows the latest summary.
        binding.summaryView.setOnClickListener {
            CourseSummaryDialogFragment.show(this@CoursePlayerActivity, uiModel.summary)
            analytics.onSummaryClick()
        }
    }

    /**
     * The field is cleared before startActivity, so if no app can handle the URL and the call
     * throws, later updates do not retry it.
     */
    private fun showExternalContentIfAvailable() =
        externalContentUrl?.let { externalContentUrl ->
            this.externalContentUrl = null
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(externalContentUrl),
                ),
            )
        }

    private fun showErrorPlaceholder(uiModel: CoursePlayerUiModel.Failed) {
        val binding = binding

        if (binding.viewFlipper.displayedChild != ViewState.ERROR.ordinal) {
            binding.viewFlipper.displayedChild = ViewState.ERROR.ordinal
        }

        binding.errorPlaceholder.setContent(uiModel.placeholderContent)

        binding.loader.loader.animateVisibilityFade(false)
    }

    override fun showErrorPopup(content: PopupUiModel) {
        Popup.show(this, content)
    }

    /**
     * The answer comes back through onPopupResult tagged with REQUEST_CODE_CLOSE.
     */
    override fun showCloseConfirmPopup() {
        Popup.show(
            this,
            PopupUiModel(
                com.m360.android.player.R.drawable.ic_popup_info_dark,
                getString(com.m360.android.player.R.string.close_exam_title),
                getString(com.m360.android.player.R.string.close_exam_description),
                com.m360.android.player.R.string.action_confirm,
                com.m360.android.player.R.string.cancel,
                false,
                true,
            ),
            REQUEST_CODE_CLOSE,
        )
    }

    /**
     * The caller reads EXTRA_COURSE_FINISHED_IN_PLAYER from the result; RESULT_OK is set in both
     * cases.
     */
    override fun close(isCourseFinishedInPlayer: Boolean) {
        val data = Intent()
        data.putExtra(EXTRA_COURSE_FINISHED_IN_PLAYER, isCourseFinishedInPlayer)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Navigator callbacks from the course element fragments are relayed unchanged to the
     * presenter.
     */
    override fun onQuestionAnswered(courseElementId: String) {
        presenter.onQuestionAnswered(courseElementId)
    }

    override fun onNext(courseElementId: String) {
        presenter.onNext(courseElementId)
    }

    override fun onClose() {
        presenter.onClose()
    }

    override fun onRetry() {
        presenter.onRetry()
    }

    /**
     * Works on a snapshot of the pages; positions outside the range are dropped, e.g. previous on
     * page 0 gives -1 and does nothing. Element and correction pages select by the same element
     * id, and the end page has its own presenter call.
     */
    private fun onContentPageSelected(position: Int) {
        val pages = contentAdapter.pages.toList()
        if (position in pages.indices) {
            val page = pages[position]
            when (page) {
                is CoursePlayerUiModel.Content.Page.CourseElement -> {
                    presenter.onCourseElementSelected(page.courseElement.id.raw)
                }
                is CoursePlayerUiModel.Content.Page.Correction -> {
                    presenter.onCourseElementSelected(page.courseElement.id.raw)
                }
                is CoursePlayerUiModel.Content.Page.End -> {
                    presenter.onEndSelected()
                }
            }
        }
    }

    private fun showLoading() {
        binding.loader.loader.animateVisibilityFade(true)
    }

    /**
     * Only blocks swiping; the next and previous buttons still work.
     */
    override fun setPagingEnabled(enabled: Boolean) {
        binding.viewPager.isUserInputEnabled = enabled
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // 1 is the popup's positive action
        if (requestCode == REQUEST_CODE_CLOSE && resultCode == 1) {
            presenter.onForceClose()
        }
    }

    /**
     * Item clicks bypass the pager and ask the presenter to select the element by its id.
     */
    override fun onPlayerProgressItemClicked(
        viewHolder: PlayerProgressItemViewHolder,
        itemUiModel: PlayerProgressSummaryUiModel.Element,
    ) {
        presenter.onCourseElementSelected(itemUiModel.id)
        analytics.onItemClick()
    }

    /**
     * The end item maps to onEndSelected rather than an element id.
     */
    override fun onPlayerProgressEndItemClicked(
        viewHolder: PlayerProgressItemViewHolder,
        itemUiModel: PlayerProgressSummaryUiModel.Element,
    ) {
        presenter.onEndSelected()
        analytics.onItemClick()
    }

    override fun onToastDismiss() {
        achievementsUpdatePresenter.onToastDismiss()
    }

    override fun onPopupDismiss() {
        achievementsUpdatePresenter.onPopupDismiss()
    }

    /**
     * Ordinals double as view flipper child indexes.
     */
    internal enum class ViewState {
        CONTENT, ERROR
    }

    internal data class Params(
        val attemptId: String?,
        val attemptContext: AttemptContext,
        val startCourseElementId: String?,
        val playOffline: Boolean,
        val externalContentUrl: String?,
    ) : Parcelable {

        /**
         * Fields must be read in the same order writeToParcel writes them; playOffline travels as
         * a byte, 1 for true and 0 for false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readAttemptContext(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(attemptId)
            parcel.writeAttemptContext(attemptContext)
            parcel.writeString(startCourseElementId)
            parcel.writeByte(if (playOffline) 1 else 0)
            parcel.writeString(externalContentUrl)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up the creator through the static CREATOR field, which this companion's
         * name provides.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params = Params(parcel)

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Distinguishes the close confirmation popup's result in onPopupResult.
         */
        private const val REQUEST_CODE_CLOSE = 478

        const val KEY_PARAMS = "key_params"
        const val EXTRA_COURSE_FINISHED_IN_PLAYER = "extra_course_finished_in_player"

        /**
         * Stores params under KEY_PARAMS, the key onCreate reads back.
         */
        fun newIntent(context: Context, params: Params): Intent {
            return Intent(context, CoursePlayerActivity::class.java)
                .putExtra(KEY_PARAMS, params)
        }

        const val START_PLAYER_REQUEST = 7827
    }
}
