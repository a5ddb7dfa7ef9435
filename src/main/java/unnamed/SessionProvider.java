/*
 * Single-method source of the current session as a Hasher.
 */
package unnamed;

public interface SessionProvider {
    Hasher getSession();
}
