package ru.lorrevio.client.v3.mvp.searchfilter.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.SearchFilterController;
import ru.lorrevio.client.v3.ui.searchfilter.FieldFragmentFactory;
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterViewModel;

/**
 * Builds a new view model per get(). The mapper and form transformer arrive through their own
 * providers, so whether they are shared depends on how those providers are bound.
 */
public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
  public final Provider<SearchFilterController> controllerProvider;

  public final Provider<SearchFilterMapper> mapperProvider;

  public final Provider<SearchFilterFormTrasformer> formTransformerProvider;

  public final Provider<FieldFragmentFactory> fieldFragmentFactoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public SearchFilterViewModel_Factory(Provider<SearchFilterController> controllerProvider,
      Provider<SearchFilterMapper> mapperProvider,
      Provider<SearchFilterFormTrasformer> formTransformerProvider,
      Provider<FieldFragmentFactory> fieldFragmentFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
    this.formTransformerProvider = formTransformerProvider;
    this.fieldFragmentFactoryProvider = fieldFragmentFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    // Delegates so get() and the static path stay identical.
    return provideInstance(controllerProvider, mapperProvider, formTransformerProvider, fieldFragmentFactoryProvider, navigatorProvider);
  }

  public static SearchFilterViewModel_Factory create(
      Provider<SearchFilterController> controllerProvider,
      Provider<SearchFilterMapper> mapperProvider,
      Provider<SearchFilterFormTrasformer> formTransformerProvider,
      Provider<FieldFragmentFactory> fieldFragmentFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchFilterViewModel_Factory(controllerProvider, mapperProvider, formTransformerProvider, fieldFragmentFactoryProvider, navigatorProvider);
  }

  public static SearchFilterViewModel provideInstance(
      Provider<SearchFilterController> controllerProvider,
      Provider<SearchFilterMapper> mapperProvider,
      Provider<SearchFilterFormTrasformer> formTransformerProvider,
      Provider<FieldFragmentFactory> fieldFragmentFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    // Arguments are resolved in constructor order: controller, mapper, transformer, field fragment
    // factory, navigator. A failure in any provider stops construction before the later providers
    // run.
    return new SearchFilterViewModel(controllerProvider.get(), mapperProvider.get(), formTransformerProvider.get(), fieldFragmentFactoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Takes already-built collaborators; no provider is consulted.
   */
  public static SearchFilterViewModel newSearchFilterViewModel(SearchFilterController controller,
      SearchFilterMapper mapper, SearchFilterFormTrasformer formTransformer,
      FieldFragmentFactory fieldFragmentFactory, Navigator navigator) {
    return new SearchFilterViewModel(controller, mapper, formTransformer, fieldFragmentFactory, navigator);
  }
}
