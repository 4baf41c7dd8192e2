/*
 * Turns a ChallengeNavigation value into starting either the challenge player for one challenge id
 * or the challenge list with a title and challenge ids. The context comes from a lambda called at
 * each navigation, so the fragment-based navigator reads requireContext only when navigating.
 */
package com.m360.android.challenge.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.m360.android.challenge.ui.list.ChallengeListActivity
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.mobile.challenge.navigation.ChallengeNavigation

class AndroidChallengeNavigator private constructor(
  private val contextProvider: () -> Context,
) {

  constructor(activity: Activity) : this({ activity })

  /**
   * The fragment must be attached when navigate runs, because requireContext is evaluated then and
   * not at construction.
   */
  constructor(fragment: Fragment) : this({ fragment.requireContext() })

  fun navigate(challengeNavigation: ChallengeNavigation) {
    // Each branch calls the private overload matching the subtype.
    when (challengeNavigation) {
      is ChallengeNavigation.Challenge -> navigate(challengeNavigation)
      is ChallengeNavigation.ChallengeList -> navigate(challengeNavigation)
    }
  }

  private fun navigate(challengeNavigation: ChallengeNavigation.Challenge) {
    contextProvider().run { startActivity(ChallengePlayerActivity.createIntent(this, challengeNavigation.id)) }
  }

  private fun navigate(challengeListNavigation: ChallengeNavigation.ChallengeList) {
    contextProvider().run {
      startActivity(
        ChallengeListActivity.createIntent(this, challengeListNavigation.title, challengeListNavigation.challengeIds)
      )
    }
  }
}
