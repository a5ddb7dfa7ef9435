/*
 * Supplies the Play Core AppUpdateManager by calling provideAppUpdateManager on the held
 * AppUpdateModule with a Context from its provider. The module's own method decides how the
 * manager is made, and the context is resolved again on each get().
 */
package ru.lorrevio.client.update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  public final AppUpdateModule module;

  public final Provider<Context> contextProvider;

  public AppUpdateModule_ProvideAppUpdateManagerFactory(AppUpdateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AppUpdateModule_ProvideAppUpdateManagerFactory create(AppUpdateModule module,
      Provider<Context> contextProvider) {
    return new AppUpdateModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideInstance(AppUpdateModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAppUpdateManager(module, contextProvider.get());
  }

  /**
   * If provideAppUpdateManager returns null, Preconditions throws a NullPointerException with the
   * given message instead of handing null to dependents.
   */
  public static AppUpdateManager proxyProvideAppUpdateManager(AppUpdateModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAppUpdateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
