/*
 * Supplies the platform NotificationManager through ApplicationModule.provideNotificationManager,
 * using a Context supplied lazily by contextProvider. get() delegates to provideInstance, which
 * resolves the Context and calls proxyProvideNotificationManager; only that last method touches
 * the module. Each get() repeats the whole chain, because no instance is kept.
 */
package ru.lorrevio.client.v2.injection.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final ApplicationModule applicationModule;

  public final Provider<Context> contextProvider;

  /**
   * Stores both references only; no provider is queried until get().
   */
  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule applicationModule,
                                                             Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(applicationModule, contextProvider);
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(applicationModule, contextProvider);
  }

  public static NotificationManager provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    // The Context is resolved here, on every request, not once at construction.
    return proxyProvideNotificationManager(applicationModule, contextProvider.get());
  }

  public static NotificationManager proxyProvideNotificationManager(ApplicationModule instance,
      Context context) {
    // Guards the module result: null becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
