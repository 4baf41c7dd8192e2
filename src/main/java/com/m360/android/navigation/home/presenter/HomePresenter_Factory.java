/*
 * Builds HomePresenter instances for Dagger from eleven providers: a view, a coroutine scope, the
 * config repository and eight interactors covering catalog checks, legal URLs, actionable
 * trainings, validations, base URL refresh and session start. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs. Each get() asks every provider
 * for a value and passes the values in order through newInstance() to the HomePresenter
 * constructor, so each get() call builds one presenter. newInstance() also lets a caller that
 * already holds the dependencies build a presenter without providers.
 */
package com.m360.android.navigation.home.presenter;

import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.navigation.home.HomeContract;
import com.m360.android.util.StartPendoSessionInteractor;
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor;
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor;
import com.m360.mobile.config.core.ConfigRepository;
import com.m360.mobile.platform.core.RefreshBaseUrlInteractor;
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Each Provider field stays unresolved until this factory's get() calls it. A binding that fails
   * therefore surfaces when a presenter is requested, not when the factory is created.
   */
  private final Provider<HomeContract.View> viewProvider;

  /**
   * This is the only CoroutineScope dependency, and its binding decides which scope instance each
   * new presenter receives.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider;

  private final Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider;

  private final Provider<AgreeToLegalUrlsInteractor> agreeToLegalUrlsInteractorProvider;

  private final Provider<GetActionableTrainingsNumberInteractor> getActionableTrainingsNumberInteractorProvider;

  private final Provider<GetPendingValidationCountInteractor> getPendingValidationCountInteractorProvider;

  private final Provider<HasAccessToValidationsInteractor> hasAccessToValidationsInteractorProvider;

  private final Provider<RefreshBaseUrlInteractor> refreshBaseUrlInteractorProvider;

  private final Provider<StartPendoSessionInteractor> startPendoSessionInteractorProvider;

  public HomePresenter_Factory(Provider<HomeContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider,
      Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider,
      Provider<AgreeToLegalUrlsInteractor> agreeToLegalUrlsInteractorProvider,
      Provider<GetActionableTrainingsNumberInteractor> getActionableTrainingsNumberInteractorProvider,
      Provider<GetPendingValidationCountInteractor> getPendingValidationCountInteractorProvider,
      Provider<HasAccessToValidationsInteractor> hasAccessToValidationsInteractorProvider,
      Provider<RefreshBaseUrlInteractor> refreshBaseUrlInteractorProvider,
      Provider<StartPendoSessionInteractor> startPendoSessionInteractorProvider) {
    // Storing the providers without calling them keeps construction cheap and lets the factory
    // exist before its dependencies can be resolved.
    this.viewProvider = viewProvider;
    this.scopeProvider = scopeProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.checkHasCatalogInteractorProvider = checkHasCatalogInteractorProvider;
    this.getLegalUrlsInteractorProvider = getLegalUrlsInteractorProvider;
    this.agreeToLegalUrlsInteractorProvider = agreeToLegalUrlsInteractorProvider;
    this.getActionableTrainingsNumberInteractorProvider = getActionableTrainingsNumberInteractorProvider;
    this.getPendingValidationCountInteractorProvider = getPendingValidationCountInteractorProvider;
    this.hasAccessToValidationsInteractorProvider = hasAccessToValidationsInteractorProvider;
    this.refreshBaseUrlInteractorProvider = refreshBaseUrlInteractorProvider;
    this.startPendoSessionInteractorProvider = startPendoSessionInteractorProvider;
  }

  @Override
  public HomePresenter get() {
    // Calls each provider once per invocation, in constructor order, then builds a fresh
    // presenter. Two calls give two presenters, which still share dependencies wherever a provider
    // returns the same object. If any provider throws, no presenter is built and the exception
    // reaches the caller.
    return newInstance(viewProvider.get(), scopeProvider.get(), configRepositoryProvider.get(), checkHasCatalogInteractorProvider.get(), getLegalUrlsInteractorProvider.get(), agreeToLegalUrlsInteractorProvider.get(), getActionableTrainingsNumberInteractorProvider.get(), getPendingValidationCountInteractorProvider.get(), hasAccessToValidationsInteractorProvider.get(), refreshBaseUrlInteractorProvider.get(), startPendoSessionInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers that wire the graph need not call new on this
   * factory directly.
   */
  public static HomePresenter_Factory create(Provider<HomeContract.View> viewProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider,
      Provider<GetLegalUrlsInteractor> getLegalUrlsInteractorProvider,
      Provider<AgreeToLegalUrlsInteractor> agreeToLegalUrlsInteractorProvider,
      Provider<GetActionableTrainingsNumberInteractor> getActionableTrainingsNumberInteractorProvider,
      Provider<GetPendingValidationCountInteractor> getPendingValidationCountInteractorProvider,
      Provider<HasAccessToValidationsInteractor> hasAccessToValidationsInteractorProvider,
      Provider<RefreshBaseUrlInteractor> refreshBaseUrlInteractorProvider,
      Provider<StartPendoSessionInteractor> startPendoSessionInteractorProvider) {
    return new HomePresenter_Factory(viewProvider, scopeProvider, configRepositoryProvider, checkHasCatalogInteractorProvider, getLegalUrlsInteractorProvider, agreeToLegalUrlsInteractorProvider, getActionableTrainingsNumberInteractorProvider, getPendingValidationCountInteractorProvider, hasAccessToValidationsInteractorProvider, refreshBaseUrlInteractorProvider, startPendoSessionInteractorProvider);
  }

  /**
   * Values are passed by position, so the argument order must match the HomePresenter constructor
   * exactly. If that constructor gains, drops or reorders a parameter, this method, get(),
   * create() and this factory's constructor all need the same change. Every parameter has its own
   * declared type, which helps the compiler catch a swapped pair.
   */
  public static HomePresenter newInstance(HomeContract.View view, CoroutineScope scope,
      ConfigRepository configRepository, CheckHasCatalogInteractor checkHasCatalogInteractor,
      GetLegalUrlsInteractor getLegalUrlsInteractor,
      AgreeToLegalUrlsInteractor agreeToLegalUrlsInteractor,
      GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor,
      GetPendingValidationCountInteractor getPendingValidationCountInteractor,
      HasAccessToValidationsInteractor hasAccessToValidationsInteractor,
      RefreshBaseUrlInteractor refreshBaseUrlInteractor,
      StartPendoSessionInteractor startPendoSessionInteractor) {
    return new HomePresenter(view, scope, configRepository, checkHasCatalogInteractor, getLegalUrlsInteractor, agreeToLegalUrlsInteractor, getActionableTrainingsNumberInteractor, getPendingValidationCountInteractor, hasAccessToValidationsInteractor, refreshBaseUrlInteractor, startPendoSessionInteractor);
  }
}
