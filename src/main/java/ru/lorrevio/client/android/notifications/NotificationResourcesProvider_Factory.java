/*
 * Builds NotificationResourcesProvider objects for Dagger from one Resources provider. get()
 * resolves the provider on each call and constructs a new instance, create stores the provider
 * unresolved, and newNotificationResourcesProvider takes a ready Resources value.
 */
package ru.lorrevio.client.android.notifications;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationResourcesProvider_Factory implements Factory<NotificationResourcesProvider> {
  public final Provider<Resources> resourcesProvider;

  public NotificationResourcesProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NotificationResourcesProvider get() {  
    return provideInstance(resourcesProvider);  
  }

  public static NotificationResourcesProvider provideInstance(Provider<Resources> resourcesProvider) {
    // The provider is read only here, so the Resources value is fetched at construction time, not
    // when the factory is made.
    return new NotificationResourcesProvider(resourcesProvider.get());
  }

  public static NotificationResourcesProvider_Factory create(Provider<Resources> resourcesProvider) {  
    return new NotificationResourcesProvider_Factory(resourcesProvider);
  }

  public static NotificationResourcesProvider newNotificationResourcesProvider(Resources resources) {
    return new NotificationResourcesProvider(resources);
  }
}
