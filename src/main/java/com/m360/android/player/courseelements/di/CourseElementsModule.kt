/*
 * Registers, for Dagger Android, an injector for each course element fragment and dialog of the
 * player, so each screen gets its own subcomponent when it asks to be injected. Each abstract
 * method's return type picks the screen class. The modules listed in its annotation are installed
 * only in that screen's subcomponent, on top of whatever the parent graph that includes this
 * module already binds. Most subcomponents are marked @FragmentScoped, so bindings with that scope
 * live as long as one screen instance and are shared within it.
 */
package com.m360.android.player.courseelements.di

import com.m360.android.di.CompanyIdModule
import com.m360.android.player.correction.forumhighlights.di.ForumHighlightsModule
import com.m360.android.player.courseelements.ui.MockCourseElementFragment
import com.m360.android.player.courseelements.ui.area.question.di.AreaQuestionModule
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.question.di.FillTheGapsQuestionModule
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import com.m360.android.player.courseelements.ui.linker.di.LinkerQuestionModule
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.media.di.MediaModule
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseelements.ui.multiplechoices.question.di.MultipleChoicesQuestionModule
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import com.m360.android.player.courseelements.ui.open.question.di.OpenQuestionModule
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import com.m360.android.player.courseelements.ui.order.question.di.OrderQuestionModule
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import com.m360.android.player.courseelements.ui.screencast.question.di.ScreencastQuestionModule
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.courseelements.ui.videopitch.question.di.VideoPitchQuestionModule
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import com.m360.android.util.di.ActivityStarterFragmentModule
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.android.util.di.LifecycleOwnerFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and never instantiated: Dagger reads the annotated methods at compile time and
 * generates the subcomponents and their injector factories from them, so nothing calls these
 * methods directly.
 */
@Module
internal abstract class CourseElementsModule  {

    /**
     * The media and sheet screens install the same four modules, and they are the only screens
     * here that get ForumHighlightsModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        MediaModule::class,
        ForumHighlightsModule::class,
        LifecycleBoundScopeModule::class,
        LifecycleOwnerFragmentModule::class,
    ])
    abstract fun mediaFragment(): MediaFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        SheetModule::class,
        ForumHighlightsModule::class,
        LifecycleBoundScopeModule::class,
        LifecycleOwnerFragmentModule::class
    ])
    abstract fun sheetFragment(): SheetFragment

    /**
     * The description dialog installs only its own module, without LifecycleBoundScopeModule, so
     * bindings from that module are not added for this dialog here.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        QuestionDescriptionModule::class,
    ])
    abstract fun questionDescriptionDialog(): QuestionDescriptionDialog

    @ContributesAndroidInjector(modules = [
        CompanyIdModule::class,
        ActivityStarterFragmentModule::class,
        LifecycleBoundScopeModule::class,
        VideoPitchQuestionModule::class
    ])
    abstract fun videoPitchQuestionFragment(): VideoPitchQuestionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        LifecycleBoundScopeModule::class,
        FillTheGapsQuestionModule::class
    ])
    abstract fun fillTheGapsQuestionFragment(): FillTheGapsQuestionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        OpenQuestionModule::class,
        ActivityStarterFragmentModule::class,
        LifecycleBoundScopeModule::class
    ])
    abstract fun bindOpenQuestionFragment(): OpenQuestionFragment

    /**
     * CompanyIdModule is installed only here and for the video pitch screen, so only these two
     * screens get its bindings through this module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        LifecycleBoundScopeModule::class,
        CompanyIdModule::class,
        ScreencastQuestionModule::class
    ])
    abstract fun screencastQuestionFragment(): ScreencastQuestionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        LifecycleBoundScopeModule::class,
        LinkerQuestionModule::class
    ])
    abstract fun selectLinkerQuestionFragment(): SelectLinkerQuestionFragment

    /**
     * No modules are installed, so this dialog can be injected only with bindings its subcomponent
     * inherits from the parent graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun linkerQuestionDialog(): SelectLinkerDialog

    /**
     * Installs only its question module, so unlike most question screens here it gets no
     * LifecycleBoundScopeModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        TrueFalseQuestionModule::class
    ])
    abstract fun trueFalseQuestionFragment(): TrueFalseQuestionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        MultipleChoicesQuestionModule::class,
        LifecycleBoundScopeModule::class
    ])
    abstract fun multipleChoicesQuestionFragment(): MultipleChoicesQuestionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        OrderQuestionModule::class,
        LifecycleBoundScopeModule::class
    ])
    abstract fun orderQuestionFragment(): OrderQuestionFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [
        AreaQuestionModule::class,
        LifecycleBoundScopeModule::class
    ])
    abstract fun areaQuestionFragment(): AreaQuestionFragment

    /**
     * Like the linker dialog, it has no modules of its own and relies only on inherited bindings.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun mockCourseElementFragment(): MockCourseElementFragment
}
