/*
 * Produces NotificationBuilderFactory instances for Dagger. The Context provider is stored at
 * construction and queried only inside provideInstance(), so each get() call resolves a Context at
 * that moment and wraps it in a new factory. newNotificationBuilderFactory() takes the Context
 * directly when no provider is involved.
 */
package ru.lorrevio.client.android.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilderFactory_Factory implements Factory<NotificationBuilderFactory> {
  public final Provider<Context> contextProvider;

  public NotificationBuilderFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotificationBuilderFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationBuilderFactory_Factory(contextProvider);
  }

  @Override
  public NotificationBuilderFactory get() {
    return provideInstance(contextProvider);
  }

  public static NotificationBuilderFactory provideInstance(Provider<Context> contextProvider) {
    return new NotificationBuilderFactory(contextProvider.get());
  }

  public static NotificationBuilderFactory newNotificationBuilderFactory(Context context) {
    return new NotificationBuilderFactory(context);
  }
}
