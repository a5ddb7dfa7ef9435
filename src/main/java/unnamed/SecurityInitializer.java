/*
 * Registers the security primitives once, when the class is first initialized. A
 * GeneralSecurityException aborts initialization as an ExceptionInInitializerError, and later uses
 * of the class then fail.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityInitializer {
  static {
    int unusedJava8 = com.google.android.recaptcha.internal.l4.zza;
    try {
      initializeAll();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /** Runs all registrations; the last one is skipped in restricted mode. */
  public static void initializeAll() throws GeneralSecurityException {
    // Registrations run in this fixed order, each only after the previous one has succeeded.
    BaseRegistrar.register();
    WrapperRegistrar.register();
    StandardKeyRegistrar.register(true);
    ExtendedKeyRegistrar.register(true);
    AdditionalKeyRegistrar.register(true);
    if (!RestrictedMode.isEnabled()) {
      OptionalKeyRegistrar.register(true);
    }
  }
}
