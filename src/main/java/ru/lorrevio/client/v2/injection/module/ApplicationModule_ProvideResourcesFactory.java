/*
 * Supplies android Resources by handing a Context to ApplicationModule.provideResources. Control
 * goes get() to provideInstance, where the Context is fetched, then to proxyProvideResources, the
 * single place the module is called. The result is checked for null, and the factory keeps nothing
 * between requests.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * Receives every provideResources call; the factory adds no logic of its own.
   */
  public final ApplicationModule applicationModule;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule applicationModule,
                                                   Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(applicationModule, contextProvider);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(applicationModule, contextProvider);
  }

  public static Resources provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    // Resolves the Context at request time and hands it straight to the proxy.
    return proxyProvideResources(applicationModule, contextProvider.get());
  }

  public static Resources proxyProvideResources(ApplicationModule instance, Context context) {
    // Null from provideResources throws NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
