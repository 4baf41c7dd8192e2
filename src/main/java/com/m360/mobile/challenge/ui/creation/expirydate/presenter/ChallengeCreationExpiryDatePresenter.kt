/*
 * Drives the expiry date step of challenge creation: a state flow holds the chosen date, its
 * formatted text, an error and picker visibility, and each action rewrites it through copy. The
 * edit, cancel and select actions clear the error and set picker visibility, and edit and select
 * also notify analytics. onCreateChallengeSelected sends the current date as a navigation event on
 * the caller's scope.
 */
package com.m360.mobile.challenge.ui.creation.expirydate.presenter

import com.m360.mobile.challenge.ui.creation.ChallengeCreationExpiryDateNavigation
import com.m360.mobile.challenge.ui.creation.expirydate.model.ChallengeCreationExpiryDateUiModel
import com.m360.mobile.challenge.ui.presenter.ChallengeAnalytics
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.formatMediumDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChallengeCreationExpiryDatePresenter(
    uiScope: CoroutineScope,
    private val analytics: ChallengeAnalytics,
) : CoroutineScope by uiScope {

    /**
     * Both fields call Timestamp.now() separately, so the date and its text come from two reads.
     */
    private val _uiModel = MutableStateFlow(
        ChallengeCreationExpiryDateUiModel(
            selectedDate = Timestamp.now(),
            selectedDateText = mapDate(Timestamp.now()),
            error = null,
            isDatePickerVisible = false,
        ),
    )
    val uiModel: SharedFlow<ChallengeCreationExpiryDateUiModel> = _uiModel

    /**
     * With default settings there is no replay or buffer: emit waits for every collector, and
     * events sent with no collector are dropped.
     */
    private val _expiryDateValidationNavigation = MutableSharedFlow<ChallengeCreationExpiryDateNavigation>()
    val expiryDateValidatedNavigation: SharedFlow<ChallengeCreationExpiryDateNavigation> = _expiryDateValidationNavigation

    /**
     * Picker visibility is left as it was, unlike the other actions.
     */
    fun start(selectedExpiryDate: Timestamp, error: String?) {
        _uiModel.update {
            it.copy(
                selectedDate = selectedExpiryDate,
                selectedDateText = mapDate(selectedExpiryDate),
                error = error,
            )
        }
    }

    fun onEditExpiryDateSelected() {
        _uiModel.update { it.copy(error = null, isDatePickerVisible = true) }
        analytics.onChallengeCreationDeadlineEdition()
    }

    fun onEditExpiryDateCancelled() {
        _uiModel.update { it.copy(error = null, isDatePickerVisible = false) }
    }

    fun onExpiryDateSelected(selectedExpiryDate: Timestamp) {
        _uiModel.update {
            it.copy(
                selectedDate = selectedExpiryDate,
                selectedDateText = mapDate(selectedExpiryDate),
                error = null,
                isDatePickerVisible = false,
            )
        }
        analytics.onChallengeCreationDeadlineEdition(selectedExpiryDate)
    }

    private fun mapDate(timestamp: Timestamp): String = timestamp.formatMediumDate()

    /**
     * The date is read when the coroutine runs, not when this is called, and the launched Job is
     * returned.
     */
    fun onCreateChallengeSelected() = launch {
        _expiryDateValidationNavigation.emit(
            ChallengeCreationExpiryDateNavigation(expiryDate = _uiModel.value.selectedDate),
        )
    }
}
