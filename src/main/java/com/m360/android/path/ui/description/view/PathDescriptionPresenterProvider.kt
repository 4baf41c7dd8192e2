/*
 * Gets the PathDescriptionPresenter held by a ViewModel scoped to the activity, so the same
 * presenter is kept across configuration changes rather than built again.
 */
package com.m360.android.path.ui.description.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.m360.android.util.PresenterViewModel
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import kotlinx.coroutines.CoroutineScope

class PathDescriptionPresenterProvider(
    private val activity: ComponentActivity,
    private val createPresenter: Function1<CoroutineScope, PathDescriptionPresenter>,
    private val startPresenter: Function1<CoroutineScope, Unit>
) : () -> PathDescriptionPresenter {
    override fun invoke(): PathDescriptionPresenter {
        // Keyed by the presenter's class name, so repeated calls on one activity get the same
        // PresenterViewModel. The factory is used only when no ViewModel yet exists under that
        // key.
        return ViewModelProvider(
            activity,
            factory = PresenterViewModel.Factory(createPresenter, startPresenter)
        ).get(PathDescriptionPresenter::class.java.name, PresenterViewModel::class.java)
            .presenter as PathDescriptionPresenter
    }
}
