/*
 * Builds the app's ShortcutManager from two inputs, a Context and an AppScopes, both handed to
 * ApplicationModule.provideShortcutManager. Requests flow get() to provideInstance to
 * proxyProvideShortcutManager, the only place the module is called and its result null-checked.
 * Three references are stored here, and create and the constructor both need all three.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import unnamed.AppScopes;

/**
 * This ShortcutManager is the app's own type from ru.lorrevio.client.v2.shortcut, not
 * android.content.pm.ShortcutManager. Each get() calls the module again.
 */
public final class ApplicationModule_ProvideShortcutManagerFactory implements Factory<ShortcutManager> {
  public final ApplicationModule applicationModule;

  public final Provider<Context> contextProvider;

  /**
   * Second input; its get() runs after contextProvider.get() in provideInstance.
   */
  public final Provider<AppScopes> appScopesProvider;

  public ApplicationModule_ProvideShortcutManagerFactory(ApplicationModule applicationModule,
      Provider<Context> contextProvider, Provider<AppScopes> appScopesProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
    this.appScopesProvider = appScopesProvider;
  }

  @Override
  public ShortcutManager get() {
    return provideInstance(applicationModule, contextProvider, appScopesProvider);
  }

  public static ApplicationModule_ProvideShortcutManagerFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider,
      Provider<AppScopes> appScopesProvider) {
    return new ApplicationModule_ProvideShortcutManagerFactory(applicationModule, contextProvider, appScopesProvider);
  }

  /**
   * The Context and the scopes are fetched lazily from their providers on every call.
   */
  public static ShortcutManager provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider, Provider<AppScopes> appScopesProvider) {
    // Java evaluates arguments left to right, so the Context is requested first; if
    // contextProvider.get() throws, appScopesProvider is never asked.
    return proxyProvideShortcutManager(applicationModule, contextProvider.get(), appScopesProvider.get());
  }

  public static ShortcutManager proxyProvideShortcutManager(ApplicationModule instance,
      Context context, AppScopes appScopes) {
    // Neither argument is checked here; only the returned ShortcutManager is tested, and null
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideShortcutManager(context, appScopes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
