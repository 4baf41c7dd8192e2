/*
 * Stateless signal, emitted after saving, that closes the filter detail screen.
 */
package com.m360.mobile.validations.filters.ui.detail

object DismissFilterDetailNavigation
