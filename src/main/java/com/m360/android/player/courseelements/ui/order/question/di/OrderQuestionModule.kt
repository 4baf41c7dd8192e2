/*
 * Tells Dagger which classes fill the order question's contract types. The presenter class serves
 * as the Presenter. The one fragment instance serves both as the View and as the LifecycleOwner,
 * so anything asking for either gets that same fragment.
 */
package com.m360.android.player.courseelements.ui.order.question.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class OrderQuestionModule {

    @Binds
    abstract fun bindPresenter(presenter: OrderQuestionPresenter): OrderQuestionContract.Presenter

    @Binds
    abstract fun bindView(view: OrderQuestionFragment): OrderQuestionContract.View

    @Binds
    abstract fun bindLifecycleOwner(fragment: OrderQuestionFragment): LifecycleOwner
}
