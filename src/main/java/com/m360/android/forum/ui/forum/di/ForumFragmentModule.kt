/*
 * Dagger bindings for a ForumFragment subcomponent. The single fragment instance serves as the
 * Fragment, the ForumContract.View and the CreatePostContract.View. The concrete presenters and
 * the adapter listener are bound to their interfaces.
 */
package com.m360.android.forum.ui.forum.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.presenter.ForumPresenter
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.android.forum.ui.forum.view.ForumAdapterListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Wires a forum thread: the fragment is the view of the thread's presenter and of the composer's,
 * and their coroutines live as long as the fragment.
 */
@Module
internal abstract class ForumFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ForumFragment): Fragment

    @Binds
    abstract fun bindForumView(fragment: ForumFragment): ForumContract.View

    @Binds
    abstract fun bindCreatePostView(fragment: ForumFragment): CreatePostContract.View

    /**
     * Both presenters live in the same fragment subcomponent, and the fragment implements both of
     * their views.
     */
    @Binds
    abstract fun bindForumPresenter(presenter: ForumPresenter): ForumContract.Presenter

    @Binds
    abstract fun bindCreatePostPresenter(presenter: CreatePostPresenter): CreatePostContract.Presenter

    @Binds
    abstract fun bindAdapterListener(listener: ForumAdapterListener): ForumRecyclerAdapter.Listener

    companion object {
        @Provides
        @JvmStatic
        fun provideActivity(fragment: ForumFragment): Activity = fragment.requireActivity()

        @Provides
        @JvmStatic
        fun providePresenterScope(fragment: ForumFragment): CoroutineScope = fragment.lifecycleScope
    }
}
