/*
 * Loads a path's sessions and exposes them as a screen state for the view to observe. Calling
 * start runs the interactor in the injected scope. It first resets the state to Loading. It then
 * publishes either an Error built by the error mapper or Content mapped with the current language.
 */
package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.interactor.GetSessionsInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SessionSelectionPresenter(
  uiScope: CoroutineScope,
  private val getSessionsInteractor: GetSessionsInteractor,
  private val errorUiModelMapper: ErrorUiModelMapper,
  private val localeRepository: LocaleRepository,
) : CoroutineScope by uiScope {

  /**
   * Starts as Loading so observers have a state even before start is called.
   */
  private val _uiModel = MutableStateFlow<SessionSelectionUiModel>(SessionSelectionUiModel.Loading)
  val uiModel: StateFlow<SessionSelectionUiModel> = _uiModel

  fun start(pathId: Id<Path>): Job = launch {
    _uiModel.value = SessionSelectionUiModel.Loading
    // The when covers both response types, so whichever outcome arrives replaces Loading.
    _uiModel.value = when (val response = getSessionsInteractor(pathId)) {
      is GetSessionsInteractor.Response.Failure -> SessionSelectionUiModel.Error(
        errorUiModelMapper.mapError(response.error)
      )
      is GetSessionsInteractor.Response.Success -> response.toUiModel(localeRepository.currentLanguage)
    }
  }

  fun onClassroomRegisterTap(id: Id<ClassroomSlot>) {
    println(id)
  }
}
