/*
 * Binds the summary dialog fragment as both the View and the Navigator of the contract, so the
 * presenter renders and routes through one fragment instance.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.di

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import dagger.Binds
import dagger.Module

@Module
abstract class ReactionSummaryModule {

    @Binds
    abstract fun bindView(view: ReactionSummaryDialogFragment): ReactionSummaryContract.View

    @Binds
    abstract fun bindNavigator(view: ReactionSummaryDialogFragment): ReactionSummaryContract.Navigator
}
