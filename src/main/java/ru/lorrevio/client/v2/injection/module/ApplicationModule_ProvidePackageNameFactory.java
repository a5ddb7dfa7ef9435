/*
 * Supplies a plain String built by ApplicationModule.providePackageName from a Context. get()
 * passes through provideInstance, which fetches the Context, then proxyProvidePackageName, which
 * calls the module. A null result is rejected, and each get() calls the module again.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageNameFactory implements Factory<String> {
  public final ApplicationModule applicationModule;

  /**
   * Queried once per get(), inside provideInstance.
   */
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePackageNameFactory(ApplicationModule applicationModule,
                                                     Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(applicationModule, contextProvider);
  }

  public static ApplicationModule_ProvidePackageNameFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePackageNameFactory(applicationModule, contextProvider);
  }

  public static String provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    return proxyProvidePackageName(applicationModule, contextProvider.get());
  }

  public static String proxyProvidePackageName(ApplicationModule instance, Context context) {
    // Only null is rejected here, with a NullPointerException carrying this message; an empty
    // string passes the check unchanged.
    return Preconditions.checkNotNull(
        instance.providePackageName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
