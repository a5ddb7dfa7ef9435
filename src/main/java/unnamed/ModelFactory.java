/*
 * Dagger factory for a PurchaseAnalyticsTracker, which has no dependencies. One factory instance
 * is shared through a lazily loaded holder class, and every get() returns a new tracker.
 */
package unnamed;

public final class ModelFactory implements Factory<PurchaseAnalyticsTracker> {

    public static final class InstanceHolder {
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

    public static ModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PurchaseAnalyticsTracker newInstance() {
        return new PurchaseAnalyticsTracker();
    }

    @Override
    public PurchaseAnalyticsTracker get() {
        return newInstance();
    }
}
