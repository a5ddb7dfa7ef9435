package unnamed;

import dagger.internal.Factory;

/**
 * Dagger factory for CountersInteractor (no dependencies): each get() builds a new interactor; the
 * component keeps it as a singleton.
 */
public final class CountersInteractor_Factory implements Factory<CountersInteractor> {
  private static final CountersInteractor_Factory INSTANCE = new CountersInteractor_Factory();

  @Override
  public CountersInteractor get() {
    return provideInstance();
  }

  public static CountersInteractor provideInstance() {
    return new CountersInteractor();
  }

  public static CountersInteractor_Factory create() {
    return INSTANCE;
  }

  public static CountersInteractor newCountersInteractor() {
    return new CountersInteractor();
  }
}
