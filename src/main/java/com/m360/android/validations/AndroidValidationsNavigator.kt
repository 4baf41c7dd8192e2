/*
 * Maps each ValidationsNavigation value onto the hosting activity. The two detail cases start
 * their screen with an intent that carries the element id. The filters case launches a result
 * contract whose outcome goes to the callback given at construction. Because the launcher is
 * created in a property initializer, the navigator must be built before the activity is started,
 * and it holds the activity for as long as it lives.
 */
package com.m360.android.validations

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.validations.detail.AssessmentDetailActivity
import com.m360.android.validations.detail.CorrectionDetailActivity
import com.m360.android.validations.filter.list.ValidationFilterListActivity
import com.m360.mobile.validations.validations.ui.ValidationsNavigation
import com.m360.mobile.validations.validations.ui.ValidationsNavigator

/**
 * Opens the screens the validations list asks for. The filter screen is started for a result:
 * onFiltersResult receives true when the user saved new filters.
 */
class AndroidValidationsNavigator(
    private val activity: AppCompatActivity,
    onFiltersResult: (Boolean) -> Unit,
) : ValidationsNavigator {

    // Registered while the activity is being constructed, as the result API requires.
    private val filtersLauncher: ActivityResultLauncher<Unit> =
        activity.registerForActivityResult(ValidationFilterListActivity.ResultContract, onFiltersResult)

    override fun navigate(validationsNavigation: ValidationsNavigation) {
        when (validationsNavigation) {
            // The contract takes no input, so Unit is passed, and the outcome reaches
            // onFiltersResult rather than this method.
            ValidationsNavigation.FiltersNavigation -> filtersLauncher.launch(Unit)
            is ValidationsNavigation.CorrectionNavigation ->
                activity.startActivity(CorrectionDetailActivity.createIntent(activity, validationsNavigation.elementId))
            is ValidationsNavigation.AssessmentNavigation ->
                activity.startActivity(AssessmentDetailActivity.createIntent(activity, validationsNavigation.elementId))
        }
    }
}
