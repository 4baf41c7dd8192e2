/*
 * Shows the last creation step, the expiry date, and mirrors the presenter's model on screen: the
 * date text, an optional error, and a date picker whose visibility the presenter decides. Taps on
 * edit and next are forwarded to the presenter. A picked date goes to both the presenter and the
 * host Listener, and the presenter's validation flow reports the final date to the host. The
 * dialog is kept in a field so later models and view destruction can dismiss it.
 */
package com.m360.android.challenge.ui.creation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.challenge.databinding.ChallengeCreationExpiryDateFragmentBinding
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.challenge.ui.creation.expirydate.model.ChallengeCreationExpiryDateUiModel
import com.m360.mobile.challenge.ui.creation.expirydate.presenter.ChallengeCreationExpiryDatePresenter
import com.m360.mobile.util.Timestamp
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Last step of the challenge creation: the date the challenge ends; validating it creates the
 * challenge.
 */
class ChallengeCreationExpiryDateFragment : Fragment(), KoinComponent {

    interface Listener {

        fun onExpiryDateSelected(selectedExpiryDate: Timestamp)

        fun onExpiryDateValidated(selectedExpiryDate: Timestamp)
    }

    private lateinit var binding: ChallengeCreationExpiryDateFragmentBinding

    private var datePicker: DatePickerDialog? = null

    /**
     * Starts from the date in milliseconds and the optional error message passed to newInstance.
     * The second lambda forwards validation events to the host when the host implements Listener.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<ChallengeCreationExpiryDatePresenter> { parametersOf(scope) } },
        startPresenter = {
            start(Timestamp(requireArguments().getLong(KEY_EXPIRY_DATE)), requireArguments().getString(KEY_ERROR))
        },
        { uiModel.collect(::setUiModel) },
        { expiryDateValidatedNavigation.collect { (context as? Listener)?.onExpiryDateValidated(it.expiryDate) } },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeCreationExpiryDateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editDateButton.setOnClickListener { presenter.onEditExpiryDateSelected() }
        binding.nextButton.setOnClickListener { presenter.onCreateChallengeSelected() }
    }

    /**
     * Dismissing here means no dialog stays on screen for a destroyed view. Clearing the field
     * lets the next view create a fresh picker.
     */
    override fun onDestroyView() {
        datePicker?.dismiss()
        datePicker = null
        super.onDestroyView()
    }

    private fun setUiModel(uiModel: ChallengeCreationExpiryDateUiModel) = with(binding) {
        dateText.text = uiModel.selectedDateText
        errorText.text = uiModel.error
        errorText.isVisible = uiModel.error != null
        // The presenter's flag decides: while it stays true, repeated models reuse the open
        // dialog, and once it is false any open dialog is dismissed. dismiss does not trigger the
        // cancel listener, so only a cancel by the user reaches onEditExpiryDateCancelled.
        if (uiModel.isDatePickerVisible) showDatePicker(uiModel.selectedDate) else datePicker?.dismiss()
    }

    private fun showDatePicker(selectedDate: Timestamp) {
        // This guard keeps a second dialog from stacking on the first when several models arrive
        // with the picker visible.
        if (datePicker?.isShowing == true) return
        // Calendar months are zero-based, the same convention DatePickerDialog uses, so the fields
        // are passed through unchanged.
        val calendar = Calendar.getInstance().apply { timeInMillis = selectedDate.milliseconds }
        datePicker = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                // The challenge ends at the end of the chosen day.
                val picked = Calendar.getInstance().apply {
                    set(year, month, day, 23, 59, 59)
                }
                // set leaves the millisecond field as Calendar.getInstance() had it. The stored
                // time is therefore 23:59:59 of the picked day in the device's time zone, plus the
                // current clock's milliseconds.
                val timestamp = Timestamp(picked.timeInMillis)
                presenter.onExpiryDateSelected(timestamp)
                (context as? Listener)?.onExpiryDateSelected(timestamp)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).apply {
            setOnCancelListener { presenter.onEditExpiryDateCancelled() }
            show()
        }
    }

    companion object {
        private const val KEY_EXPIRY_DATE = "expiryDate"
        private const val KEY_ERROR = "error"

        fun newInstance(expiryDate: Timestamp, error: String?) =
            ChallengeCreationExpiryDateFragment().apply {
                arguments = bundleOf(KEY_EXPIRY_DATE to expiryDate.milliseconds, KEY_ERROR to error)
            }
    }
}
