/*
 * A singleton with no members; its presence as a value is its only meaning.
 */
package com.m360.mobile.path.ui.sessionchooser

object SessionChooserDismiss
