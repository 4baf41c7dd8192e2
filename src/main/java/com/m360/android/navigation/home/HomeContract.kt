/*
 * Declares the home screen's view, presenter and flow-controller contracts. The view also takes
 * badge counts through MyTrainingsContract.BadgeCountInterface, and the presenter reports legal
 * consent with the terms-of-use URL.
 */
package com.m360.android.navigation.home

import com.m360.android.mytrainings.ui.MyTrainingsContract

interface HomeContract {
    interface View : MyTrainingsContract.BadgeCountInterface {
        fun initialize(isCatalogVisible: Boolean, isChallengeVisible: Boolean)
        fun showWritePermissionDeniedAlert()
        fun updateProfileBadge(badgeCount: Int)
        fun askLegalConsent(privacyPolicyUrl: String?, termsOfUseUrl: String)
    }

    interface Presenter {
        fun start()
        fun resume()
        fun onLegalConsent(termsOfUseUrl: String)
    }

    interface FlowController : MyTrainingsContract.ParentFlowController
}
