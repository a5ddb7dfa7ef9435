/*
 * Collects primitive constructors keyed by a vbl built from each constructor's b() and c(), and
 * primitive wrappers keyed by the class from zza(). Each register method stores a new entry and
 * accepts a repeat only when the stored and new objects are equal in both directions. Otherwise it
 * throws GeneralSecurityException. Both register methods return this for chaining.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveRegistryBuilder {
    public final Map primitiveConstructors;
    public final Map primitiveWrappers;

    public PrimitiveRegistryBuilder(byte[] ignored) {
        this.primitiveConstructors = new HashMap();
        this.primitiveWrappers = new HashMap();
    }

    /**
     * Starts from shallow copies of registry's maps, so registering here does not change the maps
     * that registry returned.
     */
    public PrimitiveRegistryBuilder(wbl registry, byte[] ignored) {
        this.primitiveConstructors = new HashMap(registry.b());
        this.primitiveWrappers = new HashMap(registry.c());
    }

    public final PrimitiveRegistryBuilder registerPrimitiveConstructor(tbl constructor) throws GeneralSecurityException {
        vbl key = new vbl(constructor.b(), constructor.c(), null);
        Map map = this.primitiveConstructors;
        if (map.containsKey(key)) {
            tbl existing = (tbl) map.get(key);
            // Equality is checked both ways; a repeat of an equal constructor leaves the map
            // unchanged.
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key.toString());
            }
        } else {
            map.put(key, constructor);
        }
        return this;
    }

    public final PrimitiveRegistryBuilder registerPrimitiveWrapper(ybl wrapper) throws GeneralSecurityException {
        Map map = this.primitiveWrappers;
        Class inputClass = wrapper.zza();
        if (map.containsKey(inputClass)) {
            ybl existing = (ybl) map.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass.toString());
            }
        } else {
            map.put(inputClass, wrapper);
        }
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so later registrations show through it.
     */
    public final Map getPrimitiveConstructors() {
        return this.primitiveConstructors;
    }

    public final Map getPrimitiveWrappers() {
        return this.primitiveWrappers;
    }
}
