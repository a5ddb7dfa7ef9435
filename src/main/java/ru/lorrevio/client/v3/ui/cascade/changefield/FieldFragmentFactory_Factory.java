package ru.lorrevio.client.v3.ui.cascade.changefield;

import dagger.internal.Factory;

public final class FieldFragmentFactory_Factory implements Factory<FieldFragmentFactory> {
  /**
   * One shared, stateless factory is handed out by create(). get() still builds a new
   * FieldFragmentFactory on every call.
   */
  public static final FieldFragmentFactory_Factory INSTANCE = new FieldFragmentFactory_Factory();

  @Override
  public FieldFragmentFactory get() {
    return provideInstance();
  }

  public static FieldFragmentFactory provideInstance() {
    return new FieldFragmentFactory();
  }

  public static FieldFragmentFactory_Factory create() {
    return INSTANCE;
  }

  public static FieldFragmentFactory newFieldFragmentFactory() {
    return new FieldFragmentFactory();
  }
}
