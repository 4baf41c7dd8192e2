/*
 * Binds the rating feature's repository and presenter implementations to their interfaces. Also
 * supplies the SharedPreferences file named "rating_prefs", opened in private mode, for code that
 * asks for SharedPreferences.
 */
package com.m360.android.player.di

import android.content.Context
import android.content.SharedPreferences
import com.m360.android.player.rating.RatingContract
import com.m360.android.player.rating.RatingPresenter
import com.m360.android.player.rating.RatingRepository
import com.m360.android.player.rating.SharedPreferencesRatingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class RatingModule {

    @Binds
    abstract fun bindRepository(
        repo: SharedPreferencesRatingRepository,
    ): RatingRepository

    @Binds
    abstract fun bindPresenter(
        presenter: RatingPresenter
    ): RatingContract.Presenter

    companion object {
        /**
         * This provider is unscoped, so each injection calls getSharedPreferences again, but
         * Android hands back the same instance for a given file name within a process.
         */
        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
        }
    }
}
