/*
 * Maps loaded catalog sessions into chooser list items. Each item's title comes from the chosen
 * language, and its status label and flags come from the session's running status.
 */
@file:JvmName("PathSessionChooserPresenterKt")

package com.m360.mobile.path.ui.sessionchooser

import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.interactor.LoadPathCatalogSessionsInteractor
import com.m360.mobile.path.ui.description.presenter.mapPeriod
import com.m360.mobile.util.ui.Strings

internal fun LoadPathCatalogSessionsInteractor.Response.Success.toItems(
    selectedLang: String
): List<PathSessionChooserUiModel.Content.Item> {
    // The title falls back from the selected language to the source translation, then to an empty
    // string. Only Running sessions are enabled, and only Ended ones are highlighted.
    return sessions.map { session ->
        PathSessionChooserUiModel.Content.Item(
            id = session.id.raw,
            title = session.translations.get(selectedLang).title
                ?: session.translations.source.title
                ?: "",
            period = session.mapPeriod(),
            status = session.mapStatus(),
            isEnabled = session.runningStatus == PathSession.Status.Running,
            isHighlighted = session.runningStatus == PathSession.Status.Ended
        )
    }
}

/**
 * A Running session maps to null, so it shows no status label. The other two states map to
 * localized strings by key.
 */
private fun PathSession.mapStatus() = when (runningStatus) {
    PathSession.Status.NotStarted -> {
        Strings.get("paths_session_not_started")
    }

    PathSession.Status.Ended -> {
        Strings.get("paths_session_ended")
    }

    PathSession.Status.Running -> null
}
