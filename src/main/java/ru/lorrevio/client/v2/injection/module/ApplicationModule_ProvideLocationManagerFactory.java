/*
 * Supplies a LocationManager to the dependency graph by passing a Context to
 * ApplicationModule.provideLocationManager. get() calls provideInstance, which pulls the Context
 * from contextProvider. That in turn calls proxyProvideLocationManager, which makes the module
 * call and rejects a null result. No instance is kept here, so each get() runs the chain again.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  public final ApplicationModule applicationModule;

  /**
   * Not read at construction; get() is called on it only when a LocationManager is requested.
   */
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocationManagerFactory(ApplicationModule applicationModule,
                                                         Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideInstance(applicationModule, contextProvider);
  }

  public static ApplicationModule_ProvideLocationManagerFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocationManagerFactory(applicationModule, contextProvider);
  }

  public static LocationManager provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    return proxyProvideLocationManager(applicationModule, contextProvider.get());
  }

  public static LocationManager proxyProvideLocationManager(ApplicationModule instance,
      Context context) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
    // message below, so null is never injected.
    return Preconditions.checkNotNull(
        instance.provideLocationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
