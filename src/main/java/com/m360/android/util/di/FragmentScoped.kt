package com.m360.android.util.di

import javax.inject.Scope

/**
 * Scope of a fragment's subcomponent: one instance per injected fragment.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class FragmentScoped
