/*
 * Builds FolderResources objects for Dagger. get() asks the Resources provider for a value only at
 * call time and passes it to the constructor, so each call yields a new instance. create() wraps a
 * provider, and newFolderResources() skips providers when a Resources value is already in hand.
 */
package ru.lorrevio.client.android;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderResources_Factory implements Factory<FolderResources> {
  public final Provider<Resources> resourcesProvider;

  public FolderResources_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static FolderResources_Factory create(Provider<Resources> resourcesProvider) {
    return new FolderResources_Factory(resourcesProvider);
  }

  @Override
  public FolderResources get() {
    return provideInstance(resourcesProvider);
  }

  public static FolderResources provideInstance(Provider<Resources> resourcesProvider) {
    return new FolderResources(resourcesProvider.get());
  }

  public static FolderResources newFolderResources(Resources resources) {
    return new FolderResources(resources);
  }
}
