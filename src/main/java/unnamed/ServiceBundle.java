/*
 * Immutable holder of a ServiceConfig and six DependencyProvider stores, exposed through getters.
 * The scheduler and the session both come from config.getSession(), and the config itself serves
 * as the delegate. The bundle therefore keeps no state beyond what the constructor received.
 * newBuilder starts a ServiceBundleBuilder.
 */
package unnamed;

public final class ServiceBundle extends BaseComponent {
   public final ServiceConfig config;
   public final DependencyProvider primaryStore;
   public final DependencyProvider secondaryStore;
   public final DependencyProvider tertiaryStore;
   public final DependencyProvider quaternaryStore;
   public final DependencyProvider quinaryStore;
   public final DependencyProvider senaryStore;

   public ServiceBundle(
      ServiceConfig config, DependencyProvider primaryStore, DependencyProvider secondaryStore, DependencyProvider tertiaryStore, DependencyProvider quaternaryStore, DependencyProvider quinaryStore, DependencyProvider senaryStore, byte[] unused
   ) {
      this.config = config;
      this.primaryStore = primaryStore;
      this.secondaryStore = secondaryStore;
      this.tertiaryStore = tertiaryStore;
      this.quaternaryStore = quaternaryStore;
      this.quinaryStore = quinaryStore;
      this.senaryStore = senaryStore;
   }

   @Override
   public final Scheduler getScheduler() {
      return this.config.getSession();
   }

   @Override
   public final Delegate getDelegate() {
      return this.config;
   }

   public final Session getSession() {
      return this.config.getSession();
   }

   public final ServiceConfig getConfig() {
      return this.config;
   }

   public final DependencyProvider getPrimaryStore() {
      return this.primaryStore;
   }

   public final DependencyProvider getSecondaryStore() {
      return this.secondaryStore;
   }

   public final DependencyProvider getTertiaryStore() {
      return this.tertiaryStore;
   }

   public final DependencyProvider getQuaternaryStore() {
      return this.quaternaryStore;
   }

   public final DependencyProvider getQuinaryStore() {
      return this.quinaryStore;
   }

   public final DependencyProvider getSenaryStore() {
      return this.senaryStore;
   }

   public static final ServiceBundleBuilder newBuilder() {
      return new ServiceBundleBuilder(null);
   }
}
