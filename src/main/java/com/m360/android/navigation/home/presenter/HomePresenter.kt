/*
 * Drives the home screen through HomeContract.View. start launches one coroutine that runs four
 * steps strictly in order: it refreshes the base URL and runs startPendoSessionInteractor in
 * parallel, then sets catalog and challenge visibility, then asks for legal consent if needed,
 * then sets the trainings badge. resume refreshes the profile badge from the pending validation
 * count, but only for users with access to validations. Interactor results that are not Success
 * are ignored, except in the catalog check.
 */
package com.m360.android.navigation.home.presenter

import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor
import com.m360.android.navigation.home.HomeContract
import com.m360.android.util.StartPendoSessionInteractor
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.challenge.config.ChallengeConfig
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.platform.core.RefreshBaseUrlInteractor
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to the injected scope means coroutines launched here share that
 * scope's lifetime and cancellation.
 */
class HomePresenter @Inject constructor(
    private val view: HomeContract.View,
    private val scope: CoroutineScope,
    private val configRepository: ConfigRepository,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val getLegalUrlsInteractor: GetLegalUrlsInteractor,
    private val agreeToLegalUrlsInteractor: AgreeToLegalUrlsInteractor,
    private val getActionableTrainingsNumberInteractor: GetActionableTrainingsNumberInteractor,
    private val getPendingValidationCountInteractor: GetPendingValidationCountInteractor,
    private val hasAccessToValidationsInteractor: HasAccessToValidationsInteractor,
    private val refreshBaseUrlInteractor: RefreshBaseUrlInteractor,
    private val startPendoSessionInteractor: StartPendoSessionInteractor
) : HomeContract.Presenter,
    CoroutineScope by scope {

    override fun start() {
        // Each step is awaited before the next, so the view is initialized only after initApp
        // finishes both tasks. An exception from any step ends the coroutine and skips the later
        // steps.
        scope.launch {
            initApp()
            initView()
            checkLegalConsent()
            updateProgramsBadge()
        }
    }

    private suspend fun initApp() {
        // coroutineScope returns only when both async children finish, and a failure in one
        // cancels the other.
        coroutineScope {
            val baseUrl = async { refreshBaseUrlInteractor.execute() }
            val pendo = async { startPendoSessionInteractor.execute() }
            // The results are discarded; awaitAll is used only to wait for both tasks.
            listOf(baseUrl, pendo).awaitAll()
        }
    }

    override fun resume() {
        // A new coroutine runs on every resume. A non-Success response, or hasAccess set to false,
        // leaves the profile badge unchanged.
        scope.launch {
            (hasAccessToValidationsInteractor.execute()
                    as? HasAccessToValidationsInteractor.Response.Success)?.let { response ->
                if (response.hasAccess) {
                    updateValidationBadge()
                }
            }
        }
    }

    private suspend fun initView() {
        // The catalog stays enabled when the check fails
        val hasCatalog = when (val checkHasCatalogResult = checkHasCatalogInteractor.check()) {
            is CheckHasCatalogInteractor.Response.Success -> checkHasCatalogResult.hasCatalog
            CheckHasCatalogInteractor.Response.Failure -> true
        }

        // The challenge flag is read from configuration each time start runs.
        val isChallengeEnabled: Boolean = configRepository.getConfigValue(ChallengeConfig.isChallengeEnabled)

        view.initialize(
            isCatalogVisible = hasCatalog,
            isChallengeVisible = isChallengeEnabled
        )
    }

    private suspend fun checkLegalConsent() {
        (getLegalUrlsInteractor.execute() as? GetLegalUrlsInteractor.Response.Success)
            ?.let { response ->
                if (response.isUserAgreementNeeded) {
                    // The prompt is shown only for a Success response whose isUserAgreementNeeded
                    // is true.
                    view.askLegalConsent(
                        privacyPolicyUrl = response.privacyPolicyUrl,
                        termsOfUseUrl = response.termsOfUseUrl
                    )
                }
            }
    }

    /**
     * The raw count is passed to the view, and a failed lookup leaves the previous badge in place.
     */
    private suspend fun updateValidationBadge() {
        (getPendingValidationCountInteractor.execute()
                as? GetPendingValidationCountInteractor.Response.Success)
            ?.let { result ->
                view.updateProfileBadge(result.count)
            }
    }

    /**
     * A failed lookup sends nothing to the view, so the trainings badge keeps its previous value.
     */
    private suspend fun updateProgramsBadge() {
        (getActionableTrainingsNumberInteractor.execute()
                as? GetActionableTrainingsNumberInteractor.Response.Success)
            ?.let { result ->
                view.updateTrainingsBadge(result.trainingsCount)
            }
    }

    override fun onLegalConsent(termsOfUseUrl: String) {
        // GlobalScope ties this call to the application rather than to the presenter's scope, so
        // cancelling that scope does not cancel the agreement.
        GlobalScope.launch {
            agreeToLegalUrlsInteractor.execute(termsOfUseUrl)
        }
    }
}
