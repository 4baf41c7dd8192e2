package com.m360.android.util.di

import javax.inject.Scope

/**
 * Scope of an activity's subcomponent: one instance per injected activity.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ActivityScoped
