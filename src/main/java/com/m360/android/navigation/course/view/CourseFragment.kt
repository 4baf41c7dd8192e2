/*
 * Shows one course module by binding a ModuleUiModel.Course into the inflated layout and
 * forwarding start, download, delete, cancel and element taps to the injected presenter. The
 * uiModel setter and onViewCreated both call bind, so a model assigned before or after the view
 * exists is drawn once the binding is ready. Each bind also calls presenter.start with the course
 * id. initViews must run before bind because bindLanguageView uses languagePopupWindow, which
 * initLanguageSelection creates. The presenter answers through setDownloadState and showPlayer,
 * and presenter.stop runs in onDestroy.
 */
package com.m360.android.navigation.course.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.m360.android.R
import com.m360.android.databinding.CourseFragmentBinding
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.view.WindowInsetsFixer
import com.m360.android.player.config.PlayerConfig
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.richtext.RichTextView
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.util.extensions.dpToPx
import com.m360.mobile.config.core.ConfigRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CourseFragment : DaggerFragment(), CourseFragmentContract.View {

    /**
     * Both bindLanguageView and setDownloadState gate the language selector's visibility on this
     * config flag.
     */
    private fun isGlobalizationEnabled(): Boolean {
        return configRepository.getConfigValue(PlayerConfig.isGlobalizationEnabled)
    }

    @Inject
    lateinit var presenter: CourseFragmentContract.Presenter

    @Inject
    lateinit var richTextViewOnClickListener: RichTextView.OnClickListener

    @Inject
    lateinit var configRepository: ConfigRepository

    interface LanguageDelegate {
        fun onLanguageSelected(language: String)
    }

    /**
     * The setter binds at once only when the binding exists; otherwise onViewCreated binds the
     * stored value later. Assigning null leaves the current UI unchanged.
     */
    var uiModel: ModuleUiModel.Course? = null
        set(value) {
            field = value
            if (value != null && ::binding.isInitialized) {
                bind(value)
            }
        }

    private lateinit var binding: CourseFragmentBinding
    private lateinit var languagePopupWindow: ListPopupWindow

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CourseFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        WindowInsetsFixer().applyTo(view)
        // Covers models that were assigned before the view was created.
        uiModel?.let { bind(it) }
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    private fun initViews() {
        val theBinding = binding
        theBinding.moduleView.onShowDescriptionButtonClick = { showDescription() }
        initDownloadView(theBinding)
        initElementRecycler(theBinding)
        theBinding.startView.root.setOnClickListener { presenter.onStartCourse() }
        val bottomSheetBehavior = BottomSheetBehavior.from(theBinding.bottomSheet)
        // Starting hidden means the collapsed peek never shows. Only showDescription opens the
        // sheet (half-expanded), and closeView hides it again.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN //Hide the collapsed state
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Drives the header fade and elevation as the sheet is dragged.
                setBottomSheetHeaderVisibility(slideOffset)
            }
        })
        theBinding.closeView.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        with(theBinding.descriptionView) {
            onClickListener = richTextViewOnClickListener
            isScrollable = true
        }
        initLanguageSelection(theBinding)
    }

    internal fun initLanguageSelection(theBinding: CourseFragmentBinding) {
        languagePopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle).apply {
            anchorView = theBinding.languageView
            isModal = true
            // The position indexes courseTranslations, which is the same list given to the
            // ArrayAdapter in bindLanguageView, so row n is translation n. The language reaches
            // the host only if the activity implements LanguageDelegate, but the popup is
            // dismissed either way.
            setOnItemClickListener { _, _, position, _ ->
                uiModel?.courseTranslations?.get(position)?.let { language ->
                    (activity as? LanguageDelegate)?.onLanguageSelected(language)
                }
                languagePopupWindow.dismiss()
            }
        }

        theBinding.languageView.setOnClickListener {
            // A true canSwitchLanguage opens the popup. A false value, or a null model, shows a
            // short snackbar instead.
            if (uiModel?.canSwitchLanguage == true) {
                languagePopupWindow.show()
            } else {
                Snackbar.make(
                    theBinding.languageView,
                    R.string.language_select_unavailable_attempt,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initDownloadView(theBinding: CourseFragmentBinding) {
        // Each download view action maps to exactly one presenter call, and the resulting state
        // comes back through setDownloadState.
        theBinding.downloadView.listener = object : CourseDownloadView.Listener {
            override fun onDownloadClick() {
                presenter.onDownloadCourse()
            }

            override fun onDeleteClick() {
                presenter.onDeleteCourse()
            }

            override fun onCancelDownloadClick() {
                presenter.onCancelCourseDownload()
            }
        }
    }

    private fun initElementRecycler(theBinding: CourseFragmentBinding) {
        theBinding.elementsView.apply {
            // The same adapter instance stays attached; bind only replaces its listener and
            // elements.
            adapter = elementAdapter
            addItemDecoration(
                MarginItemDecoration(
                    resources,
                    left = R.dimen.list_item_view_padding,
                    right = R.dimen.list_item_view_padding,
                    bottom = R.dimen.recycler_view_inter_margin_big
                )
            )
        }
    }

    private fun showDescription() {
        val theUiModel = uiModel ?: return
        // With no description the tap does nothing, so the sheet never opens empty.
        if (theUiModel.description != null) {
            BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * This property initializer runs when the fragment is constructed, so the adapter already
     * exists when initElementRecycler attaches it in onViewCreated.
     */
    private val elementAdapter = CourseElementAdapter()

    private fun bind(uiModel: ModuleUiModel.Course) {
        val theBinding = binding
        // Runs on every bind, so assigning a new uiModel restarts the presenter with that course
        // id.
        presenter.start(uiModel.attemptContext.courseId)
        with(theBinding) {
            moduleView.bind(uiModel.moduleUiModel)
            bindStartButton(uiModel)
            elementAdapter.listener = { presenter.onElementSelected(it) }
            elementAdapter.elements = uiModel.elements
            descriptionView.richText = uiModel.description
            // The element list is hidden when there are no elements.
            elementsView.isVisible = uiModel.elements.isNotEmpty()
            bindLanguageView(theBinding, uiModel)
        }
    }

    private fun bindLanguageView(theBinding: CourseFragmentBinding, uiModel: ModuleUiModel.Course) {
        // A new adapter is built on each bind so the popup lists the latest translations.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_language_popup,
            uiModel.courseTranslations
        )
        languagePopupWindow.setAdapter(adapter)

        with(theBinding) {
            // The margin is read from downloadView's visibility at bind time: 68 dp when it is
            // shown, 16 dp otherwise.
            val margin = when {
                downloadView.isVisible -> MARGIN_WITH_DOWNLOAD
                else -> MARGIN_WITHOUT_DOWNLOAD
            }
            languageView.apply {
                text = uiModel.courseLanguage
                // This requires both the config flag and shouldShowTranslations. A later
                // setDownloadState overwrites it with its own rule.
                isVisible = isGlobalizationEnabled() && uiModel.shouldShowTranslations
                val params = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Converts dp to pixels and truncates. For example, 68 dp at density 1.5 gives
                    // 102 px.
                    marginEnd = requireContext().dpToPx(margin).toInt()
                }
                layoutParams = params
            }
        }
    }

    private fun bindStartButton(uiModel: ModuleUiModel.Course) {
        val theBinding = binding

        with(theBinding.startView) {
            val stats = uiModel.stats
            // Each stat row is hidden when its value is null, which includes the case where stats
            // itself is null.
            timeView.text = stats?.time
            timeContainer.isVisible = stats?.time != null
            scoreView.text = stats?.medianScore
            scoreContainer.isVisible = stats?.medianScore != null
            startView.isVisible = uiModel.canBeStarted
        }
    }

    override fun setDownloadState(downloadState: CourseUiDownloadState?) {
        val theBinding = binding
        with(theBinding) {
            // A null state hides the download view entirely.
            downloadView.isVisible = downloadState != null
            downloadState?.let { downloadView.setUiModel(it) }
            // Hides the selector once the course is Downloaded, or whenever the config flag is
            // off. shouldShowTranslations is not consulted here.
            languageView.isVisible = isGlobalizationEnabled() && downloadState !is CourseUiDownloadState.Downloaded
        }
    }

    override fun showPlayer(isCourseDownloaded: Boolean, startElementId: String?) {
        val theUiModel = uiModel ?: return
        // Offline play needs both a downloaded course and canBePlayedOffline. A downloaded course
        // that cannot be played offline gets useOfflineData false.
        val useOfflineData = isCourseDownloaded && theUiModel.canBePlayedOffline
        val intent: Intent
        // The SCORM player receives only the attempt context and the offline flag. The course
        // player also receives the attempt id, the start element and the external content URL.
        if (theUiModel.isScorm) {
            val params = ScormPlayerActivity.Params(theUiModel.attemptContext, useOfflineData)
            intent = ScormPlayerActivity.Factory.newIntent(requireContext(), params)
        } else {
            val params = CoursePlayerActivity.Params(
                attemptId = theUiModel.attemptId?.raw,
                attemptContext = theUiModel.attemptContext,
                startCourseElementId = startElementId,
                playOffline = useOfflineData,
                externalContentUrl = theUiModel.externalContentUrl
            )
            intent = CoursePlayerActivity.newIntent(requireContext(), params)
        }
        // The intent is started from the host activity, so the result with request code 7827
        // arrives in the activity's onActivityResult, not in this fragment.
        @Suppress("DEPRECATION")
        requireActivity().startActivityForResult(intent, 7827)
    }


    ////////////////////////////////////
    /// Bottom Sheet Callbacks
    ///////////////////////////////////

    private fun setBottomSheetHeaderVisibility(slideOffset: Float) {
        // Alpha stays 0 until slideOffset passes 0.9, then rises linearly to 1 at full expansion.
        // For example, an offset of 0.95 gives (0.05 / 0.1) = 0.5 alpha and 5 dp of elevation.
        val alpha = maxOf(0f, (slideOffset - START_OFFSET_APPEARING) / (1f - START_OFFSET_APPEARING))
        with(binding.headerView) {
            this.alpha = alpha
            elevation = alpha * context.dpToPx(MAX_HEADER_ELEVATION_DP)
        }
    }

    companion object {
        /**
         * The fraction of the sheet's slide after which the header starts to appear.
         */
        private const val START_OFFSET_APPEARING = 0.9f
        private const val MAX_HEADER_ELEVATION_DP = 10

        /**
         * End margins in dp for the language view, used without and with the download view.
         */
        private const val MARGIN_WITHOUT_DOWNLOAD = 16
        private const val MARGIN_WITH_DOWNLOAD = 68

        /**
         * Takes no arguments. The caller supplies the course afterwards through uiModel.
         */
        fun newInstance(): CourseFragment {
            return CourseFragment()
        }
    }
}
