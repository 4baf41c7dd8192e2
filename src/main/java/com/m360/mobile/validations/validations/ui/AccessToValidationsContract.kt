/*
 * The view shows validations with a pending count; the presenter begins with start.
 */
package com.m360.mobile.validations.validations.ui

interface AccessToValidationsContract {
    interface View {
        fun showValidations(pendingCount: Int)
    }

    interface Presenter {
        fun start()
    }
}
