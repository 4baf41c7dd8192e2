/*
 * Dagger wiring for the deep-link screen. It maps each contract interface onto its implementation
 * and exposes DeepLinkActivity as the view, lifecycle owner and Activity. It also picks a resolver
 * implementation from the launching intent. The companion object supplies the plain values:
 * excluded browser packages, deep-link hosts read from resources, and the push-origin flag.
 */
package com.m360.android.navigation.deeplink.di

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import com.m360.android.R
import com.m360.android.flowcontroller.ActivityCourseNavigator
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.mobile.course.navigation.CourseNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class DeepLinkModule {

    @Binds
    abstract fun bindPresenter(presenter: DeepLinkPresenter): DeepLinkContract.Presenter

    @Binds
    abstract fun bindBrowserIntentChooser(chooser: BrowserIntentChooserImpl): BrowserIntentChooser

    /**
     * These three bindings all resolve to the DeepLinkActivity instance that the graph is given.
     */
    @Binds
    abstract fun bindView(view: DeepLinkActivity): DeepLinkContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: DeepLinkActivity): LifecycleOwner

    @Binds
    abstract fun bindActivity(activity: DeepLinkActivity): Activity

    @Binds
    abstract fun bindActivityStarter(activityStarter: ActivityStarterImpl): ActivityStarter

    @Binds
    abstract fun bindFlowController(flowController: DeepLinkFlowController): DeepLinkContract.FlowController

    /**
     * The plain resolver stays reachable under this name, separate from the unqualified
     * DeepLinkResolver chosen in provideResolver.
     */
    @Binds
    @Named(NAME_BASE_RESOLVER)
    abstract fun bindBaseResolver(resolver: DeepLinkResolverImpl): DeepLinkResolver

    companion object {
        const val NAME_BASE_RESOLVER = "baseResolver"

        @Provides
        fun providePackagesToExclude(): List<String> =
            listOf(
                "com.m360.android.belmond",
                "com.opera.browser",
            )

        /**
         * Each of the four host resources is read, and any whose text is the literal "null" is
         * dropped. For example, if hosts 3 and 4 are set to "null", the list holds only hosts 1
         * and 2.
         */
        @Provides
        @Named("deep_link_domains")
        fun provideDeepLinkDomain(context: Context): List<String> = listOf(
            R.string.deep_link_host_1,
            R.string.deep_link_host_2,
            R.string.deep_link_host_3,
            R.string.deep_link_host_4,
        )
            .mapNotNull { if (context.getString(it) == "null") null else context.getString(it) }

        @Provides
        fun providePackageManager(context: Context): PackageManager = context.packageManager

        /**
         * True only when the launching intent carries the from_push_channel extra. A null intent
         * gives false.
         */
        @Provides
        fun provideIsFromPush(activity: Activity): Boolean = activity.intent?.hasExtra("from_push_channel") ?: false

        /**
         * A link opened from a push uses DeepLinkResolverImpl directly. Any other link goes
         * through AmplitudeDeepLinkResolverProxy, which is selected by the unqualified Boolean
         * above.
         */
        @Provides

        fun provideResolver(
            isFromPush: Boolean,
            deepLinkResolver: DeepLinkResolverImpl,
            amplitudeResolver: AmplitudeDeepLinkResolverProxy,
        ): DeepLinkResolver = if (isFromPush) deepLinkResolver else amplitudeResolver


        /**
         * The navigator is created from the current Activity each time it is provided.
         */
        @Provides
        fun provideCourseNavigator(context: Activity): CourseNavigator = ActivityCourseNavigator(context)
    }
}
