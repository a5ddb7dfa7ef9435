/*
 * Dagger factory for ProprietaryAdInitializerImpl. get, provideInstance and
 * newProprietaryAdInitializerImpl each build a fresh instance with the no-argument constructor, so
 * nothing is cached. create always returns the single shared INSTANCE of the factory, which holds
 * no state of its own.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import dagger.internal.Factory;

public final class ProprietaryAdInitializerImpl_Factory
    implements Factory<ProprietaryAdInitializerImpl> {
  public static final ProprietaryAdInitializerImpl_Factory INSTANCE =
      new ProprietaryAdInitializerImpl_Factory();

  @Override
  public ProprietaryAdInitializerImpl get() {
    return provideInstance();
  }

  public static ProprietaryAdInitializerImpl provideInstance() {
    return new ProprietaryAdInitializerImpl();
  }

  public static ProprietaryAdInitializerImpl_Factory create() {
    return INSTANCE;
  }

  public static ProprietaryAdInitializerImpl newProprietaryAdInitializerImpl() {
    return new ProprietaryAdInitializerImpl();
  }
}
