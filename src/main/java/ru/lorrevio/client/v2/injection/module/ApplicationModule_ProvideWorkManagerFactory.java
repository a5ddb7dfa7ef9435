/*
 * Supplies a WorkManager by calling ApplicationModule.provideWorkManager() with no arguments, so
 * the factory holds only the module and no Provider. get(), provideInstance and
 * proxyProvideWorkManager form a straight chain to that one call, and each get() repeats it.
 */
package ru.lorrevio.client.v2.injection.module;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final ApplicationModule applicationModule;

  public ApplicationModule_ProvideWorkManagerFactory(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public WorkManager get() {
    return provideInstance(applicationModule);
  }

  public static ApplicationModule_ProvideWorkManagerFactory create(
      ApplicationModule applicationModule) {
    return new ApplicationModule_ProvideWorkManagerFactory(applicationModule);
  }

  public static WorkManager provideInstance(ApplicationModule applicationModule) {
    return proxyProvideWorkManager(applicationModule);
  }

  public static WorkManager proxyProvideWorkManager(ApplicationModule instance) {
    // Null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
