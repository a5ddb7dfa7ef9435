/*
 * Dagger factory for ApplicationModule's ActivityManager binding: get() resolves a Context from
 * its provider, passes it to provideActivityManager, which casts the ACTIVITY_SERVICE lookup, and
 * null-checks the result.
 */
package ru.lorrevio.client.v2.injection.module;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideActivityManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    // The factory stores nothing; each get() repeats the system-service lookup through the module.
    return provideInstance(module, contextProvider);
  }

  public static ApplicationModule_ProvideActivityManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideActivityManagerFactory(module, contextProvider);
  }

  public static ActivityManager provideInstance(ApplicationModule module,
      Provider<Context> contextProvider) {
    return proxyProvideActivityManager(module, contextProvider.get());
  }

  public static ActivityManager proxyProvideActivityManager(ApplicationModule instance,
      Context context) {
    // If getSystemService returns null for the activity service, checkNotNull turns that into a
    // NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideActivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
