/*
 * Creates SearchFilterFormTrasformer objects for Dagger from a single Android Resources provider,
 * resolving the Resources on each get() and constructing a new transformer every time.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterFormTrasformer_Factory implements Factory<SearchFilterFormTrasformer> {
  public final Provider<Resources> resourcesProvider;

  public SearchFilterFormTrasformer_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchFilterFormTrasformer get() {
    return provideInstance(resourcesProvider);
  }

  public static SearchFilterFormTrasformer_Factory create(Provider<Resources> resourcesProvider) {
    return new SearchFilterFormTrasformer_Factory(resourcesProvider);
  }

  /**
   * Resolves the provider at call time, so the transformer receives whatever Resources object the
   * binding yields at that moment.
   */
  public static SearchFilterFormTrasformer provideInstance(Provider<Resources> resourcesProvider) {
    return new SearchFilterFormTrasformer(resourcesProvider.get());
  }

  public static SearchFilterFormTrasformer newSearchFilterFormTrasformer(Resources resources) {
    return new SearchFilterFormTrasformer(resources);
  }
}
