/*
 * Process-wide singleton mapping parameter classes to key creators in a concurrent map.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentMap keyCreators = new ConcurrentHashMap();

    public static KeyCreatorRegistry getInstance() {
        return INSTANCE;
    }

    public final void registerKeyCreator(tal keyCreator, Class parametersClass) throws GeneralSecurityException {
        // putIfAbsent is atomic, so the first creator per class is kept. A later equal creator
        // passes silently, and a non-equal one leads to ezh.a.
        tal existing = (tal) this.keyCreators.putIfAbsent(parametersClass, keyCreator);
        if (existing != null && !existing.equals(keyCreator)) {
            ezh.a("Different key creator for parameters class already inserted");
        }
    }
}
