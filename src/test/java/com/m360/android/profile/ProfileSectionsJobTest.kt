/*
 * Checks three sections reached from the profile menu. Each test seeds one extra backend answer,
 * signs in, picks a menu entry by its shown label through profileMenu, and opens the screen that
 * entry started. The achievements test checks the next level's target text and that its call to
 * action starts HomeActivity. The certificates test first sets a debug config flag so the entry
 * appears, then reads the download request that was queued. The links test checks the browser
 * intent.
 */
package com.m360.android.profile

import android.app.DownloadManager
import android.content.Intent
import com.m360.android.achievements.ui.list.AchievementsActivity
import com.m360.android.certificate.ui.user.UserCertificatesActivity
import com.m360.android.externallink.ui.list.UserExternalLinksActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.util.config.AndroidDebugConfigSource
import com.m360.mobile.path.config.PathConfig
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.click
import com.m360.testsupport.open
import com.m360.testsupport.profileMenu
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J23 from the app's start, the profile tab's sections: the achievements (the summary's
 * achievement opens the list, whose call to action leads to the catalog), the certificates (the
 * menu entry shows once the certificate flag is set, as the debug screen sets it; a certificate's
 * download asks for its file) and the external links (a link opens in the browser).
 */
class ProfileSectionsJobTest : AppTest() {

    @Test
    fun `J23 the profile's achievement opens the achievements, whose next level leads to the catalog`() {
        // The title is the label of the menu entry, since profileMenu picks entries by their shown
        // text.
        val title = app.getString(R.string.achievement_courses_played_title)
        // Of the two coursesPlayed levels, one is earned (score 2 of 1) and one is marked next (2
        // of 5). The target text below is formatted with that next level's 2 and 5.
        val achievements = open<AchievementsActivity>(profileMenu(signIn(seed("""
            "GET /api/achievements/userPaths/u1": {"body": {"learner": {"coursesPlayed": [
                {"score": 2, "targetScore": 1, "isEarned": true}, {"score": 2, "targetScore": 5, "isNext": true}]}}}""")), title))
        waitFor { shown(achievements).firstOrNull { it == app.getString(R.string.achievement_courses_played_target, 2, 5) } }

        click(achievements, app.getString(R.string.achievement_courses_played_action))
        // Only the class of the started activity is checked; the catalog itself lives inside
        // HomeActivity.
        assertEquals(HomeActivity::class.java.name, started(achievements).component?.className)
    }

    @Test
    fun `J23 a certificate shows in the profile's certificates, and its download asks for its file`() {
        // The flag is written before sign-in, so the profile menu is built with the certificates
        // entry present.
        AndroidDebugConfigSource(app).setValue(PathConfig.isCertificateEnabled, true)
        val certificates = open<UserCertificatesActivity>(profileMenu(signIn(seed("""
            "GET /api/users/u1/certifications": {"body": [{"_id": "65f1c0de0123456789abcdef", "name": "Sailing licence",
                "description": "Coastal", "uid": 42}]}""")), app.getString(R.string.profile_certificates)))
        waitFor { shown(certificates).firstOrNull { it == "Sailing licence" } }

        click(certificates, app.getString(R.string.certificates_download))
        // getRequest(0) is the first enqueued request, and waitFor retries until the download has
        // been queued.
        val file = waitFor { shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0) } // the first id
        // The file path is built from the certificate's numeric uid, 42, not from its _id.
        assertEquals("/api/certification/42/file.pdf", shadowOf(file).uri.path)
    }

    @Test
    fun `J23 the profile's external links show a link, which opens in the browser`() {
        // The seed's later answer to a call replaces the empty list that home's seed gives.
        val links = open<UserExternalLinksActivity>(profileMenu(signIn(seed("""
            "GET /api/customlinks/customuserlinks": {"body": [{"name": "Wiki", "url": "https://wiki.example.com/start", "iconName": "link"}]}""")),
            app.getString(R.string.profile_external_links)))
        waitFor { shown(links).firstOrNull { it == "Wiki" } }

        click(links, "Wiki")
        // The link's click starts an activity outside the app, checked by its action and its data.
        val browser = started(links)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://wiki.example.com/start", browser.dataString)
    }
}
