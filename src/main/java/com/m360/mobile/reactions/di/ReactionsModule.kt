/*
 * Koin wiring for reactions. Every core definition is a factory, so each get builds a new API
 * client, repository or interactor, with constructor arguments resolved by type from loaded
 * modules.
 */
package com.m360.mobile.reactions.di

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.reactions.core.interactor.SendFeedbackInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.reactions.data.ApiReactionsRepository
import com.m360.mobile.reactions.data.api.ReactionsApi
import com.m360.mobile.reactions.ui.comment.ReactionCommentContract
import com.m360.mobile.reactions.ui.comment.presenter.ReactionCommentPresenter
import com.m360.mobile.reactions.ui.relevance.RelevanceScoreContract
import com.m360.mobile.reactions.ui.relevance.presenter.RelevanceScorePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

private val coreModule = module {
    factory { ReactionsApi(get()) }
    factory<ReactionsRepository> { ApiReactionsRepository(get()) }
    factory { GetReactionInteractor(get()) }
    factory { GetReactionsInteractor(get(), get(), get()) }
    factory { PostReactionInteractor(get(), get()) }
    factory { DeleteReactionInteractor(get()) }
    factory { SendFeedbackInteractor(get(), get()) }
    factory { LikeInteractor(get()) }
    factory { UnlikeInteractor(get()) }
}

private val uiModule = module {
    // Callers pass the parameters as scope then view, while the presenter takes view first; the
    // lambda swaps them, so parametersOf must follow the destructuring order used here.
    factory<ReactionCommentContract.Presenter> { (scope: CoroutineScope, view: ReactionCommentContract.View) ->
        ReactionCommentPresenter(view, scope, get())
    }
    // Same scope-then-view parameter order; the five other arguments are resolved by type, so each
    // needs exactly one matching definition among the loaded modules.
    factory<RelevanceScoreContract.Presenter> { (scope: CoroutineScope, view: RelevanceScoreContract.View) ->
        RelevanceScorePresenter(view, scope, get(), get(), get(), get(), get())
    }
}

/**
 * Both modules are loaded together because the presenters resolve interactors that only coreModule
 * defines.
 */
val reactionsCommonModules = listOf(coreModule, uiModule)
