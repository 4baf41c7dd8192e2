/*
 * Lets Hilt supply the one FlowController type to every screen that asks for its own
 * flow-controller interface: login, catalog, search, reaction summary and forum. Each binding only
 * casts FlowController to that interface, so FlowController must implement all five.
 */
package com.m360.android.di

import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.flowcontroller.FlowController
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryFlowController
import com.m360.android.search.ui.SearchFlowController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigatorsModule {

    @Binds
    abstract fun bindLoginFlowController(flowController: FlowController): LoginFlowController

    @Binds
    abstract fun bindCatalogFlowController(flowController: FlowController): CatalogFlowController

    @Binds
    abstract fun bindSearchFlowController(flowController: FlowController): SearchFlowController

    @Binds
    abstract fun bindReactionSummaryFlowController(flowController: FlowController): ReactionSummaryFlowController

    @Binds
    abstract fun bindForumFlowController(flowController: FlowController): ForumFlowController
}
