/*
 * Supplies SubscriptionManager objects built with no arguments. instance() returns one shared
 * factory, and each get or newInstance call constructs a separate manager.
 */
package unnamed;

import dagger.internal.Factory;

public final class SubscriptionManagerFactory implements Factory<SubscriptionManager> {
    @Override
    public SubscriptionManager get() {
        return newInstance();
    }

    public static SubscriptionManagerFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static SubscriptionManager newInstance() {
        return new SubscriptionManager();
    }

    /**
     * The nested holder delays creating the shared factory until instance() first reads it.
     */
    public static final class InstanceHolder {
        public static final SubscriptionManagerFactory INSTANCE = new SubscriptionManagerFactory();
    }
}
