/*
 * Supplies an androidx NotificationManagerCompat by passing a Context to
 * ApplicationModule.provideNotificationManagerCompat. A request enters at get(), fetches the
 * Context in provideInstance, and reaches the module only in
 * proxyProvideNotificationManagerCompat, where the result is null-checked. The factory stores
 * references and holds no result between calls.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  /**
   * The module whose provideNotificationManagerCompat builds the object; this class only forwards
   * to it.
   */
  public final ApplicationModule applicationModule;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManagerCompatFactory(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideInstance(applicationModule, contextProvider);
  }

  public static ApplicationModule_ProvideNotificationManagerCompatFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerCompatFactory(applicationModule, contextProvider);
  }

  public static NotificationManagerCompat provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    // The Context is taken from the provider here, once per request, so whatever that provider
    // returns at call time is what the module receives.
    return proxyProvideNotificationManagerCompat(applicationModule, contextProvider.get());
  }

  public static NotificationManagerCompat proxyProvideNotificationManagerCompat(ApplicationModule instance,
      Context context) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideNotificationManagerCompat(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
