/*
 * A stateless singleton with no members, usable as a single-value signal.
 */
package com.m360.mobile.validations.validations.ui

object DismissDetailsNavigation
