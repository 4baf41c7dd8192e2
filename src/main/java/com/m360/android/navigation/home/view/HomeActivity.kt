/*
 * Hosts the tab bar and one fragment container, and swaps the fragment on each tab selection. The
 * tabs stay hidden until the presenter calls initialize. initialize sets the catalog tab's title
 * and the challenge tab's visibility, and opens the requested tab when the container is empty. Tab
 * requests from intents and from routeToCatalog go through selectTab, which falls back to the feed
 * for an unknown or hidden tab and then reaches showTab either directly or through the bar's
 * listener. The presenter is started in onCreate and resumed on each onResume.
 */
package com.m360.android.navigation.home.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.R
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.challenge.ui.home.ChallengeHomeFragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.HomeContract
import com.m360.android.profile.myprofile.MyProfileFragment
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.mobile.config.core.ConfigRepository
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The app's home after login: a bottom bar of tabs (feed, catalog or discover, trainings,
 * challenges, profile), each showing its fragment in one container. The presenter decides which
 * optional tabs show, asks for legal consent and feeds the badges.
 */
class HomeActivity : DaggerAppCompatActivity(), HomeContract.View, HomeContract.FlowController {

    @Inject
    lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * createTab reads this to choose between the catalog and search for the catalog item; it stays
     * true until initialize sets it.
     */
    private var isCatalogVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        // Tabs show once the presenter knows which ones the user has (initialize).
        bottomNavigation.menu.setGroupVisible(R.id.tabs, false)
        // Returning true marks the item selected; each selection creates a new fragment and
        // reports the app change.
        bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // With a reselect listener set, tapping the current tab does not reach the selection
        // listener, so the shown fragment is not rebuilt.
        bottomNavigation.setOnItemReselectedListener { }
        presenter.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent lets later reads of intent, as in initialize, see the newest extras.
        setIntent(intent)
        // A new intent without a tab keeps the current one; hasExtra is checked so a missing extra
        // never switches to the feed.
        if (intent.hasExtra(EXTRA_TAB_ID)) selectTab(intent.getIntExtra(EXTRA_TAB_ID, R.id.feed))
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun initialize(isCatalogVisible: Boolean, isChallengeVisible: Boolean) {
        this.isCatalogVisible = isCatalogVisible
        with(bottomNavigation.menu) {
            setGroupVisible(R.id.tabs, true)
            // Without the catalog, the same menu item becomes the search tab and gets the matching
            // title.
            findItem(R.id.catalog).setTitle(if (isCatalogVisible) R.string.home_tab_catalog else R.string.home_tab_search)
            findItem(R.id.challenge).isVisible = isChallengeVisible
        }
        // A restored activity keeps its fragment; a new one opens the requested tab.
        val current = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (current == null) {
            // Example: a fresh launch with no tab extra opens the feed, and a requested challenge
            // tab while isChallengeVisible is false also ends on the feed through selectTab.
            selectTab(intent.getIntExtra(EXTRA_TAB_ID, R.id.feed))
        }
    }

    private fun selectTab(@IdRes tabId: Int) {
        // findItem gives null for an unknown id, and takeIf filters out hidden items, so both
        // cases fall back to the feed item.
        val item = bottomNavigation.menu.findItem(tabId)?.takeIf { it.isVisible }
            ?: bottomNavigation.menu.findItem(R.id.feed)
        // Selecting the item already selected doesn't call the listener.
        if (bottomNavigation.selectedItemId == item.itemId) {
            showTab(item.itemId)
        } else {
            // Setting selectedItemId fires the selection listener, which calls showTab.
            bottomNavigation.selectedItemId = item.itemId
        }
    }

    private fun showTab(@IdRes tabId: Int) {
        // For an unknown id createTab returns null, so the fragment stays and no analytics event
        // is sent.
        val (fragment, app) = createTab(tabId) ?: return
        analytics.onChangeApp(app)
        // commitAllowingStateLoss lets a tab switch after the state is saved go through instead of
        // throwing, at the cost of that change not being restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Each call builds a new fragment, and replace drops the previous tab's fragment along with
     * its state.
     */
    private fun createTab(@IdRes tabId: Int): Pair<Fragment, ChangeAppHashApp>? = when (tabId) {
        R.id.feed -> MainFeedFragment.newInstance() to ChangeAppHashApp.HOME
        // Without a catalog, the search screen is the discover tab.
        R.id.catalog -> if (isCatalogVisible) {
            CatalogFragment.newInstance() to ChangeAppHashApp.CATALOG
        } else {
            SearchFragment.newInstance(asDiscoverTab = true) to ChangeAppHashApp.SEARCH
        }
        // The trainings tab reports the same app value as the feed.
        R.id.trainings -> MyTrainingsFragment.newInstance() to ChangeAppHashApp.HOME
        R.id.challenge -> ChallengeHomeFragment.newInstance() to ChangeAppHashApp.CHALLENGE
        R.id.profile -> MyProfileFragment.newInstance() to ChangeAppHashApp.PROFILE
        else -> null
    }

    override fun routeToCatalog() {
        // Falls back to the feed if the catalog item is hidden, as any hidden tab does.
        selectTab(R.id.catalog)
    }

    override fun showWritePermissionDeniedAlert() {
        AlertDialog.Builder(this)
            .setMessage(R.string.write_permission_denied)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun updateProfileBadge(badgeCount: Int) {
        updateBadge(R.id.profile, badgeCount)
    }

    override fun updateTrainingsBadge(badgeCount: Int) {
        updateBadge(R.id.trainings, badgeCount)
    }

    private fun updateBadge(@IdRes tabId: Int, badgeCount: Int) {
        if (badgeCount > 0) {
            // Example: a count of 3 shows a badge reading 3; 0 or a negative count removes the
            // badge.
            bottomNavigation.getOrCreateBadge(tabId).number = badgeCount
        } else {
            bottomNavigation.removeBadge(tabId)
        }
    }

    /**
     * The app can't be used without accepting the terms: declining closes home.
     */
    override fun askLegalConsent(privacyPolicyUrl: String?, termsOfUseUrl: String) {
        // Accepting hands the presenter the terms URL that was shown; privacyPolicyUrl may be null
        // and is passed to the dialog as is.
        LegalConsentDialog(this).show(privacyPolicyUrl, termsOfUseUrl) { accepted ->
            if (accepted) presenter.onLegalConsent(termsOfUseUrl) else finish()
        }
    }

    companion object {
        /**
         * Holds a menu item id; where a default is needed, reads fall back to the feed item.
         */
        private const val EXTRA_TAB_ID = "tabId"

        fun createIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

        fun createIntent(context: Context, @IdRes tabId: Int): Intent =
            createIntent(context).putExtra(EXTRA_TAB_ID, tabId)

        /**
         * Home as the only screen of a new task, on the given tab (the default one when null).
         */
        fun createClearTaskIntent(context: Context, @IdRes tabId: Int? = null): Intent =
            (if (tabId == null) createIntent(context) else createIntent(context, tabId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
