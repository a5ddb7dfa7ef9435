/*
 * Dagger factory for ApplicationModule's LocalBroadcastManager binding: get() resolves a Context,
 * passes it to provideLocalBroadcastManager, which calls LocalBroadcastManager.getInstance, and
 * returns the result after a null check.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalBroadcastManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // No instance is held here; repeated get() calls go back through getInstance, which itself
    // hands back one shared manager per process.
    return provideInstance(module, contextProvider);
  }

  public static ApplicationModule_ProvideLocalBroadcastManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideInstance(ApplicationModule module,
      Provider<Context> contextProvider) {
    // The Context is taken from the provider only when get() runs, not when the factory is built.
    return proxyProvideLocalBroadcastManager(module, contextProvider.get());
  }

  public static LocalBroadcastManager proxyProvideLocalBroadcastManager(ApplicationModule instance,
      Context context) {
    // A null manager becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
