package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds the message from its parts and throws it as a {@link GeneralSecurityException}.
 */
public final class SecurityErrors {
  public static void throwSecurityException(String prefix, Object arg0, Object arg1)
      throws GeneralSecurityException {
    // The parts are joined with no separator, and null prints as "null"; for example "key:", 3 and
    // "x" give "key:3x".
    final String msg = new StringBuilder(prefix).append(arg0).append(arg1).toString();
    throw new GeneralSecurityException(msg);
  }
}
