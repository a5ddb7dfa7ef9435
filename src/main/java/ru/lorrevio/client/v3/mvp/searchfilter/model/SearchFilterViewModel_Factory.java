/*
 * Wires SearchFilterViewModel, a type imported from the filterssearch UI package, to six
 * dependencies: the search filters interactor, the search repository, the account gateway, the
 * AntiGayInteractor, the CheckFilterAccessInteractor and a VipStatusProvider. The factory sits in
 * the model package but produces a type declared elsewhere. Providers are captured at
 * construction, and each resolution through get() or provideInstance pulls all six and hands them
 * to the constructor in declared order.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor;
import ru.lorrevio.client.v3.domain.interactors.CheckFilterAccessInteractor;
import ru.lorrevio.client.v3.ui.filterssearch.GetSearchFiltersInteractor;
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterViewModel;
import unnamed.SearchRepository;
import unnamed.VipStatusProvider;

/**
 * Builds a new view model per get(); whether a dependency is shared depends on how its provider is bound.
 */
public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
  public final Provider<GetSearchFiltersInteractor> searchFiltersInteractorProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AntiGayInteractor> antiGayInteractorProvider;

  public final Provider<CheckFilterAccessInteractor> filterAccessInteractorProvider;

  /**
   * The field name differs from its type. It is a javax Provider wrapping VipStatusProvider, so
   * vipPermissionsProvider.get() returns a VipStatusProvider object rather than a permission
   * value.
   */
  public final Provider<VipStatusProvider> vipPermissionsProvider;

  public SearchFilterViewModel_Factory(Provider<GetSearchFiltersInteractor> searchFiltersInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AntiGayInteractor> antiGayInteractorProvider,
      Provider<CheckFilterAccessInteractor> filterAccessInteractorProvider,
      Provider<VipStatusProvider> vipPermissionsProvider) {
    this.searchFiltersInteractorProvider = searchFiltersInteractorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.antiGayInteractorProvider = antiGayInteractorProvider;
    this.filterAccessInteractorProvider = filterAccessInteractorProvider;
    this.vipPermissionsProvider = vipPermissionsProvider;
  }

  /**
   * Delegates to provideInstance without caching anything, so a caller that wants one view model
   * per screen must keep the result itself.
   */
  @Override
  public SearchFilterViewModel get() {
    return provideInstance(searchFiltersInteractorProvider, searchRepositoryProvider, accountGatewayProvider, antiGayInteractorProvider, filterAccessInteractorProvider, vipPermissionsProvider);
  }

  /**
   * Each provider's get() runs once, left to right in argument order. If any of them throws, the
   * objects already resolved are discarded and no view model is made.
   */
  public static SearchFilterViewModel provideInstance(Provider<GetSearchFiltersInteractor> searchFiltersInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AntiGayInteractor> antiGayInteractorProvider,
      Provider<CheckFilterAccessInteractor> filterAccessInteractorProvider,
      Provider<VipStatusProvider> vipPermissionsProvider) {
    return new SearchFilterViewModel(searchFiltersInteractorProvider.get(), searchRepositoryProvider.get(), accountGatewayProvider.get(), antiGayInteractorProvider.get(), filterAccessInteractorProvider.get(), vipPermissionsProvider.get());
  }

  /**
   * Unlike provideInstance, this resolves nothing; it only stores the six providers in a new
   * factory for later get() calls.
   */
  public static SearchFilterViewModel_Factory create(Provider<GetSearchFiltersInteractor> searchFiltersInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AntiGayInteractor> antiGayInteractorProvider,
      Provider<CheckFilterAccessInteractor> filterAccessInteractorProvider,
      Provider<VipStatusProvider> vipPermissionsProvider) {
    return new SearchFilterViewModel_Factory(searchFiltersInteractorProvider, searchRepositoryProvider, accountGatewayProvider, antiGayInteractorProvider, filterAccessInteractorProvider, vipPermissionsProvider);
  }

  /**
   * Direct construction path with resolved dependencies. The vipPermissions argument is the
   * VipStatusProvider instance itself, matching the constructor's last parameter.
   */
  public static SearchFilterViewModel newSearchFilterViewModel(GetSearchFiltersInteractor searchFiltersInteractor, SearchRepository searchRepository, IAccountGateway accountGateway, AntiGayInteractor antiGayInteractor, CheckFilterAccessInteractor filterAccessInteractor, VipStatusProvider vipPermissions) {
    return new SearchFilterViewModel(searchFiltersInteractor, searchRepository, accountGateway, antiGayInteractor, filterAccessInteractor, vipPermissions);
  }
}
