/*
 * Creates SearchFilterMapper objects for Dagger from an Android Resources provider. Each get()
 * resolves the Resources and builds a new mapper, and newSearchFilterMapper does the same with a
 * Resources object supplied directly.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterMapper_Factory implements Factory<SearchFilterMapper> {
  public final Provider<Resources> resourcesProvider;

  /**
   * Only the provider is kept here; the Resources object is fetched later, once for each mapper
   * constructed.
   */
  public SearchFilterMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchFilterMapper get() {
    return provideInstance(resourcesProvider);
  }

  public static SearchFilterMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new SearchFilterMapper_Factory(resourcesProvider);
  }

  public static SearchFilterMapper provideInstance(Provider<Resources> resourcesProvider) {
    return new SearchFilterMapper(resourcesProvider.get());
  }

  public static SearchFilterMapper newSearchFilterMapper(Resources resources) {
    return new SearchFilterMapper(resources);
  }
}
