/*
 * Supplies BaseViewModelFactory objects through Dagger: get() asks the stored provider for the map
 * from view-model classes to their providers and passes that map to a new BaseViewModelFactory.
 * Nothing is cached, so each get() yields a new factory built from whatever map the provider
 * returns at that moment.
 */
package ru.lorrevio.client.v3.mvp.common.model;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BaseViewModelFactory_Factory implements Factory<BaseViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public BaseViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public BaseViewModelFactory get() {
    return provideInstance(viewModelProviders);
  }

  public static BaseViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new BaseViewModelFactory_Factory(viewModelProviders);
  }

  /**
   * Builds from a map the caller has already resolved, so the map provider is never asked.
   */
  public static BaseViewModelFactory newBaseViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new BaseViewModelFactory(viewModels);
  }

  public static BaseViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new BaseViewModelFactory(viewModelProviders.get());
  }
}
