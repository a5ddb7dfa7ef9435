/*
 * Supplies a NotificationBadgeFacade by passing a Context, taken from contextProvider at request
 * time, to ApplicationModule.provideNotificationBadgeFacade. The path runs get() to
 * provideInstance to proxyProvideNotificationBadgeFacade. The static methods also let a caller
 * skip the Provider and pass a module and a Context directly. Nothing is cached, so every get()
 * makes a fresh module call.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;

public final class ApplicationModule_ProvideNotificationBadgeFacadeFactory implements Factory<NotificationBadgeFacade> {
  public final ApplicationModule applicationModule;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationBadgeFacadeFactory(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBadgeFacade get() {
    return provideInstance(applicationModule, contextProvider);
  }

  /**
   * Static equivalent of the constructor; it only stores the two arguments and calls nothing on
   * them.
   */
  public static ApplicationModule_ProvideNotificationBadgeFacadeFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationBadgeFacadeFactory(applicationModule, contextProvider);
  }

  public static NotificationBadgeFacade provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    return proxyProvideNotificationBadgeFacade(applicationModule, contextProvider.get());
  }

  public static NotificationBadgeFacade proxyProvideNotificationBadgeFacade(ApplicationModule instance,
      Context context) {
    // Only null is rejected; it ends in a NullPointerException carrying the message below rather
    // than an injected null.
    return Preconditions.checkNotNull(
        instance.provideNotificationBadgeFacade(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
