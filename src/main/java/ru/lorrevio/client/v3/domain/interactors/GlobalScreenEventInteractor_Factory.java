package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

/**
 * Dagger's factory for GlobalScreenEventInteractor (an @Inject constructor without inputs; the
 * class is @Singleton, so the component memoizes it).
 */
public final class GlobalScreenEventInteractor_Factory implements Factory<GlobalScreenEventInteractor> {
  public static final GlobalScreenEventInteractor_Factory INSTANCE = new GlobalScreenEventInteractor_Factory();

  @Override
  public GlobalScreenEventInteractor get() {
    return provideInstance();
  }

  public static GlobalScreenEventInteractor provideInstance() {
    return new GlobalScreenEventInteractor();
  }

  public static GlobalScreenEventInteractor_Factory create() {
    return INSTANCE;
  }

  public static GlobalScreenEventInteractor newGlobalScreenEventInteractor() {
    return new GlobalScreenEventInteractor();
  }
}
