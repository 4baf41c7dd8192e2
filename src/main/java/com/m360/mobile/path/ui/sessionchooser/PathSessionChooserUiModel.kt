/*
 * Models the session chooser screen as loading, error, or content listing items that carry display
 * text plus enabled and highlighted flags.
 */
package com.m360.mobile.path.ui.sessionchooser

sealed class PathSessionChooserUiModel {

  object Loading : PathSessionChooserUiModel()
  object Error : PathSessionChooserUiModel()
  data class Content(val items: List<Item>) : PathSessionChooserUiModel() {

    data class Item(
      val id: String,
      val title: String,
      val period: String,
      val status: String?,
      val isEnabled: Boolean,
      val isHighlighted: Boolean,
    )
  }
}
