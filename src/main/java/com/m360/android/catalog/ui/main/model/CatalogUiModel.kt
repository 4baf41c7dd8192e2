/*
 * Screen states for the catalog; the empty, content and offline states carry a loading flag so a
 * refresh can show over existing data.
 */
package com.m360.android.catalog.ui.main.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel

sealed class CatalogUiModel {

    object Loading : CatalogUiModel()

    data class Empty(val loading: Boolean) : CatalogUiModel()

    data class Error(val error: ErrorUiModel) : CatalogUiModel()

    data class Content(val sections: List<CatalogSection>, val loading: Boolean) : CatalogUiModel()

    data class OfflineContent(val trainings: List<TrainingUiModel>, val loading: Boolean) : CatalogUiModel()
}
