/*
 * Dagger factory for the IStreamerVideoUtils binding. get() passes the stored module through
 * provideInstance to proxyProvideVideoUtils, which calls UtilsModule.provideVideoUtils. The
 * binding has no dependencies, so the module given to the constructor or to create is the only
 * state.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lorrevio.client.v2.stream.settings.video.IStreamerVideoUtils;

public final class UtilsModule_ProvideVideoUtilsFactory implements Factory<IStreamerVideoUtils> {
  public final UtilsModule module;

  public UtilsModule_ProvideVideoUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IStreamerVideoUtils get() {  
    return provideInstance(module);
  }

  public static UtilsModule_ProvideVideoUtilsFactory create(UtilsModule module) {  
    return new UtilsModule_ProvideVideoUtilsFactory(module);
  }

  public static IStreamerVideoUtils provideInstance(UtilsModule module) {
    return proxyProvideVideoUtils(module);
  }

  /** Proxies {@link UtilsModule#provideVideoUtils()}. */
  public static IStreamerVideoUtils proxyProvideVideoUtils(UtilsModule instance) {  
    // Each call creates a new StreamerVideoUtils through the module, and checkNotNull throws if
    // the module returns null.
    return Preconditions.checkNotNull(instance.provideVideoUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
