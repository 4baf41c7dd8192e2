/*
 * Drives the send-reminder screen. start stores the session and users; trigger sends and moves the
 * UI from sending to sent or to an error; setSuccessTimeout then turns a sent state into Success.
 * start must run before trigger, because sessionId and userIds are lateinit and reading them
 * earlier throws.
 */
package com.m360.mobile.dashboard.ui.sendreminder.presenter

import com.m360.mobile.dashboard.core.interactor.SendReminderInteractor
import com.m360.mobile.dashboard.ui.sendreminder.SendReminderUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SendReminderPresenter(
    uiScope: CoroutineScope,
    private val sendReminder: SendReminderInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by uiScope {

    private lateinit var sessionId: String
    private lateinit var userIds: List<String>

    private val _uiModel = MutableStateFlow<SendReminderUiModel>(SendReminderUiModel.Content(isSending = false, isSent = false))
    val uiModel: StateFlow<SendReminderUiModel> = _uiModel

    fun start(sessionId: String, userIds: List<String>) {
        this.sessionId = sessionId
        this.userIds = userIds
    }

    fun trigger() {
        // The sending state is set synchronously, so the UI shows it before the request coroutine
        // runs.
        _uiModel.value = SendReminderUiModel.Content(isSending = true, isSent = false)
        launch {
            _uiModel.value = when (val response = sendReminder.execute(SendReminderInteractor.Request(sessionId, userIds))) {
                SendReminderInteractor.Response.Success -> SendReminderUiModel.Content(isSending = false, isSent = true)
                is SendReminderInteractor.Response.Failure ->
                    SendReminderUiModel.Error(errorUiModelMapper.mapError(response.error).errorDescription)
            }
        }
    }

    fun setSuccessTimeout() {
        // Only a Content already marked isSent advances; an error, or a send still in flight, is
        // left unchanged.
        if ((_uiModel.value as? SendReminderUiModel.Content)?.isSent == true) {
            _uiModel.value = SendReminderUiModel.Success
        }
    }
}
