/*
 * A stateless Dagger factory for EncryptionUtil. create() always returns the shared INSTANCE, and
 * each get() or static helper call constructs a new EncryptionUtil with the no-argument
 * constructor.
 */
package ru.lorrevio.client.util;

import dagger.internal.Factory;

public final class EncryptionUtil_Factory implements Factory<EncryptionUtil> {
  public static final EncryptionUtil_Factory INSTANCE = new EncryptionUtil_Factory();

  @Override
  public EncryptionUtil get() {
    return provideInstance();
  }

  public static EncryptionUtil_Factory create() {
    return INSTANCE;
  }

  public static EncryptionUtil provideInstance() {
    return new EncryptionUtil();
  }

  public static EncryptionUtil newEncryptionUtil() {
    return new EncryptionUtil();
  }
}
