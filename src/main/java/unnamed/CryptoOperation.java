/*
 * Lambda target that takes a b8l and an xbl, returns an Object and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

@FunctionalInterface
public interface CryptoOperation {
    Object apply(b8l input, xbl extra) throws GeneralSecurityException;
}
