/*
 * Returns an object for a type string from a given Provider, reporting failures as
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface KeyProvider {

  Object getInstance(String type, Provider provider) throws GeneralSecurityException;

}
