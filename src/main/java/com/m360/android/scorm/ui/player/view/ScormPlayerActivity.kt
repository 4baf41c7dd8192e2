/*
 * Hosts a SCORM package in a WebView and relays between the page's JavaScript and the presenter.
 * onCreate reads Params from the intent, wires the views and WebView, then starts the presenter
 * with the attempt context. The presenter answers through showScorm, which picks a
 * version-specific ScormViewFactory, registers the JavaScript receiver and loads the generated
 * HTML. Toolbar buttons and tree clicks become JavaScript commands from the factory's
 * commandFactory, and page events return through JavascriptListener to the presenter, which ends
 * the screen through the finish callbacks.
 */
package com.m360.android.scorm.ui.player.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.player.courseplayer.ui.view.readAttemptContext
import com.m360.android.player.courseplayer.ui.view.writeAttemptContext
import com.m360.android.scorm.R
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormVersion
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.scorm.ui.player.model.UpdateNavControls
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.android.util.file.MediaFolderProvider
import com.m360.mobile.attempt.core.entity.AttemptContext
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("SetJavaScriptEnabled")
class ScormPlayerActivity : DaggerAppCompatActivity(), ScormPlayerContract.View, Popup.Listener {
    /**
     * newIntent stores Params under KEY_PARAMS, which the lazy params property requires before
     * onCreate can start the presenter.
     */
    companion object Factory {
        const val EXTRA_SCORM_FINISHED_IN_PLAYER = "extra_scorm_finished_in_player"
        /**
         * Passed to Popup.show and checked in onPopupResult, so results for any other request code
         * are ignored.
         */
        private const val REQUEST_CODE_CLOSE = 5672
        const val KEY_PARAMS = "key_params"

        @JvmStatic
        fun newIntent(context: Context, params: Params) =
            Intent(context, ScormPlayerActivity::class.java)
                .putExtra(KEY_PARAMS, params)
    }

    @Inject
    lateinit var presenter: ScormPlayerContract.Presenter

    @Inject
    lateinit var downloadListenerFactory: DownloadListenerFactory

    @Inject
    lateinit var mediaFolderProvider: MediaFolderProvider

    /**
     * Assigned only in showScorm; button listeners, JavaScript callbacks and onBackPressed all
     * read it, and only onBackPressed checks isInitialized first.
     */
    lateinit var scormViewFactory: ScormViewFactory
    private lateinit var webView: WebView
    private lateinit var webViewContainer: FrameLayout
    private lateinit var content: View
    private lateinit var menuImageView: AppCompatImageView
    private lateinit var backImageView: AppCompatImageView
    private lateinit var forwardImageView: AppCompatImageView
    private lateinit var closeImageView: AppCompatImageView
    private lateinit var treeView: ScormTreeView

    /**
     * Evaluated once, on first access in onCreate; NONE skips locking because access stays on the
     * main thread, and a missing extra fails fast with IllegalStateException.
     */
    val params: Params by lazy(NONE) {
        if (!intent.hasExtra(KEY_PARAMS)) {
            throw IllegalStateException("Extra $KEY_PARAMS is required")
        }

        intent.getParcelableExtra(KEY_PARAMS) as Params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scorm)
        initViews()

        // Registered after initViews, because reading the lateinit webViewContainer earlier would
        // throw.
        lifecycle.addObserver(WebViewLifecycleManager(webViewContainer))

        // Runs last because presenter callbacks such as showScorm touch webView and content, which
        // must already be bound.
        presenter.start(params.attemptContext)
    }

    private fun initViews() {
        initWebView()
        content = findViewById(R.id.content)
        menuImageView = findViewById(R.id.menuImageView)
        backImageView = findViewById(R.id.backImageView)
        forwardImageView = findViewById(R.id.forwardImageView)
        closeImageView = findViewById(R.id.closeImageView)
        treeView = findViewById(R.id.treeView)

        // A tree selection collapses the tree first, then asks the page to navigate to that node's
        // id.
        treeView.onScormNodeClickListener = object : ScormTreeAdapter.OnScormNodeClickListener {
            override fun onClick(node: ScormTreeNode) {
                treeView.collapse()
                executeJs(scormViewFactory.commandFactory.navigateTo(node.id))
            }
        }

        menuImageView.setOnClickListener { treeView.toggle() }
        backImageView.setOnClickListener { executeJs(scormViewFactory.commandFactory.navigateBack()) }
        forwardImageView.setOnClickListener { executeJs(scormViewFactory.commandFactory.navigateForward()) }
        // Close does not end the activity here; it only sends the suspend command to the page.
        closeImageView.setOnClickListener { executeJs(scormViewFactory.commandFactory.suspend()) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webViewContainer = findViewById(R.id.webViewContainer)
        webView = findViewById(R.id.webView)
        webView.webChromeClient = ScormWebChromeClient(getWebChromeClientCallback(), resources)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            databaseEnabled = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            // With multiple windows enabled, window.open and target=_blank requests go to the
            // chrome client instead of replacing the current page.
            setSupportMultipleWindows(true)
        }

        val cookieManager = CookieManager.getInstance()
        // Lets content framed from other origins keep its cookies in this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        webView.setDownloadListener(downloadListenerFactory.create(downloadManager, mediaFolderProvider))
    }

    private fun getWebChromeClientCallback() = object : ScormWebChromeClient.Callback {
        override fun onOpenTab(url: String) {
            executeJs(scormViewFactory.commandFactory.load(url))
        }

        // A view that already has a parent cannot be added again, since addView would throw
        // IllegalStateException, so an attached window is left where it is.
        override fun onOpenWindow(webView: WebView) {
            if (webView.parent != null) {
                return
            }

            webView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            webViewContainer.addView(webView)
        }

        // A URL the chrome client reports as malformed is handed to another app through a chooser
        // with no title.
        override fun onOpenMalformedUrl(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(Intent.createChooser(intent, null))
        }
    }

    override fun onResume() {
        super.onResume()

        // Content must be focusable and focused so its key listener gets the back key; ACTION_UP
        // is matched so one press triggers one click, and returning true consumes the event.
        content.isFocusableInTouchMode = true
        content.requestFocus()
        content.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                closeImageView.performClick()
                true
            } else false
        }
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    /**
     * super is not called, so back never closes the screen directly; before showScorm has set the
     * factory it does nothing.
     */
    override fun onBackPressed() {
        if (this::scormViewFactory.isInitialized) {
            executeJs(scormViewFactory.commandFactory.suspend())
        }
    }

    override fun showScorm(attemptId: String, scormAttempt: ScormAttempt, iFrameBaseUrl: String) {
        // The factory must exist first, since both the JavaScript receiver and the HTML builder
        // come from it.
        initScormViewFactory(scormAttempt)
        // Added before loadDataWithBaseURL because an interface only becomes visible to pages
        // loaded after it is added.
        webView.addJavascriptInterface(
            scormViewFactory.newJavascriptReceiver(JavascriptListener()),
            "JsAndroidReceiver"
        )
        val data = scormViewFactory.htmlBuilder.build(attemptId, scormAttempt)
        // iFrameBaseUrl serves as both the base URL for relative paths and the history URL.
        webView.loadDataWithBaseURL(iFrameBaseUrl, data, "text/html", "UTF-8", iFrameBaseUrl)
        setNavigationViewVisibilities(scormViewFactory.navigationViewDefaultVisibilities)
        content.visibility = View.VISIBLE
    }

    private fun initScormViewFactory(scormAttempt: ScormAttempt) {
        // Only V12 gets the 1.2 factory; every other version falls through to the 2004 factory.
        scormViewFactory = if (scormAttempt.scormVersion == ScormVersion.V12) {
            ScormV12ViewFactory(this, Handler(Looper.getMainLooper()))
        } else {
            ScormV2004ViewFactory(this, Handler(Looper.getMainLooper()))
        }
    }

    /**
     * isInvisible hides without collapsing, so the remaining buttons keep their positions.
     */
    override fun setNavigationViewVisibilities(viewVisibilities: NavigationViewVisibilitiesUiModel) {
        menuImageView.isInvisible = !viewVisibilities.isMenuVisible
        backImageView.isInvisible = !viewVisibilities.isBackVisible
        forwardImageView.isInvisible = !viewVisibilities.isForwardVisible
        closeImageView.isInvisible = !viewVisibilities.isCloseVisible
    }

    override fun loadResource(resourcePath: String) {
        executeJs(scormViewFactory.commandFactory.load(resourcePath))
    }

    /**
     * Shows the enum constant's name, then closes without setting a result.
     */
    override fun showError(error: ScormError) {
        Toast.makeText(this, error.name, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showCloseConfirmPopup() {
        val popupModel = PopupUiModel(
            icon = R.drawable.ic_popup_info_dark,
            title = getString(R.string.close_exam_title),
            description = getString(R.string.close_exam_description),
            confirmButton = R.string.action_confirm,
            cancelButton = R.string.cancel,
            isTallContent = false,
            isCancelable = true
        )
        Popup.show(this, popupModel, REQUEST_CODE_CLOSE)
    }

    /**
     * Only resultCode 1 forwards to presenter.onForceClose; any other code closes through plain
     * finish() without a result.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_CLOSE) {
            if (resultCode == 1) {
                presenter.onForceClose()
            } else {
                finish()
            }
        }
    }

    /**
     * Returns RESULT_OK with a flag telling the caller whether the package finished inside the
     * player.
     */
    override fun finish(isScormFinishedInPlayer: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SCORM_FINISHED_IN_PLAYER, isScormFinishedInPlayer))
        finish()
    }

    override fun finishWithError(@StringRes error: Int) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun finishAlreadyCompleted() {
        finish()
    }

    /**
     * The result callback is null, so whatever the script returns is discarded.
     */
    private fun executeJs(jsCommand: String) {
        webView.evaluateJavascript(jsCommand, null)
    }

    /**
     * Write order in writeToParcel must match the read order in the Parcel constructor: attempt
     * context first, then playOffline as one byte, where any nonzero byte reads back as true.
     */
    data class Params(
        val attemptContext: AttemptContext,
        val playOffline: Boolean
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readAttemptContext(), parcel.readByte() != 0.toByte())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeAttemptContext(attemptContext)
            parcel.writeByte(if (playOffline) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) = Params(parcel)

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    /**
     * Inner so each callback can reach the presenter and the views; an instance is handed to
     * newJavascriptReceiver in showScorm.
     */
    inner class JavascriptListener : ScormListener {
        override fun onScormInit() {
            presenter.onScormInit()
        }

        override fun onScormCommit(data: String) {
            presenter.onScormCommit(data)
        }

        override fun onScormLoadResourceRequest(path: String, activityId: String) {
            presenter.onScormRequest(path, activityId)
        }

        override fun onScormFinish() {
            presenter.onScormFinish()
        }

        /**
         * Example: defaults show the menu, validNavReqs has canPrevious true and canContinue true,
         * and hideLmsUi is ["continue"], so the result shows back and menu while forward stays
         * hidden.
         */
        override fun onScormNavigationControlsUpdate(navControls: UpdateNavControls) {
            // Back and forward stay hidden unless the SCO reports them as valid requests
            var viewVisibilities = scormViewFactory.navigationViewDefaultVisibilities.copy(
                isBackVisible = false,
                isForwardVisible = false
            )

            // With no validNavReqs, back and forward keep the false values set just above.
            val availableNav = navControls.validNavReqs
            if (availableNav != null) {
                viewVisibilities = viewVisibilities.copy(
                    isBackVisible = availableNav.canPrevious,
                    isForwardVisible = availableNav.canContinue
                )
            }

            // Applied after validNavReqs so an explicit hide always wins; a null list acts as
            // empty and unknown action names are ignored.
            navControls.hideLmsUi.orEmpty().forEach { action ->
                when (action) {
                    "previous" -> viewVisibilities = viewVisibilities.copy(isBackVisible = false)
                    "continue" -> viewVisibilities = viewVisibilities.copy(isForwardVisible = false)
                }
            }

            setNavigationViewVisibilities(viewVisibilities)
        }

        /**
         * Node lists are passed to the tree view unchanged, replacing its content.
         */
        override fun onScormTreeUpdate(nodes: List<ScormTreeNode>) {
            treeView.updateNavigationTree(nodes)
        }
    }
}
