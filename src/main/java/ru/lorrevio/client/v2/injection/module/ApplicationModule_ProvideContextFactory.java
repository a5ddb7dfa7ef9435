/*
 * Dagger factory for ApplicationModule's Context binding; provideContext takes no arguments, so
 * this factory holds only the module and has no Provider fields.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call reads the application context again from the module's stored MambaApplication.
    return provideInstance(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(ApplicationModule instance) {
    // A null context throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
