package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.shortcut.ShortcutManager;

/**
 * This ShortcutManager is the app's own type from ru.lorrevio.client.v2.shortcut, not
 * android.content.pm.ShortcutManager. Each get() calls the module again.
 */
public final class ApplicationModule_ProvideShortcutManagerFactory implements Factory<ShortcutManager> {
  public final ApplicationModule applicationModule;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideShortcutManagerFactory(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutManager get() {
    return provideInstance(applicationModule, contextProvider);
  }

  public static ApplicationModule_ProvideShortcutManagerFactory create(
      ApplicationModule applicationModule, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideShortcutManagerFactory(applicationModule, contextProvider);
  }

  /**
   * The Context is fetched lazily from contextProvider on every call.
   */
  public static ShortcutManager provideInstance(ApplicationModule applicationModule,
      Provider<Context> contextProvider) {
    return proxyProvideShortcutManager(applicationModule, contextProvider.get());
  }

  public static ShortcutManager proxyProvideShortcutManager(ApplicationModule instance,
      Context context) {
    // A null from provideShortcutManager throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideShortcutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
