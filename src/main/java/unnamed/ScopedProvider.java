/*
 * Caches the first value from a wrapped kcj. a() reads the volatile instance without locking and
 * enters the synchronized resolveInstance only while it is still UNINITIALIZED. wrap returns an
 * existing ScopedProvider unchanged.
 */
package unnamed;

public final class ScopedProvider implements kcj {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile kcj provider;

    public ScopedProvider(kcj provider) {
        this.provider = provider;
    }

    public static kcj wrap(kcj provider) {
        return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
    }

    @Override // unnamed.kcj
    public final Object a() {
        Object current = this.instance;
        return current == UNINITIALIZED ? resolveInstance() : current;
    }

    public final synchronized Object resolveInstance() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result = this.provider.a();
            // The provider may have set the instance through a recursive call.
            Object recheck = this.instance;
            // A recursive call during provider.a() may already have stored a value; it is accepted
            // only if it is the same object, compared by reference.
            if (recheck == uninitialized || recheck == result) {
                this.instance = result;
                // From here on a() returns the stored instance, and provider is never read again.
                this.provider = null;
                return result;
            }
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + recheck + " & " + result + ". This is likely due to a circular dependency.");
        }
        return current;
    }
}
