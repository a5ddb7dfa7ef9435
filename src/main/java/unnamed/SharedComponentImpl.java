/*
 * Holds a SharedComponent and six DependencyProvider references passed to the constructor, each
 * exposed through its own getter. getScheduler and getCoordinator both return
 * component.getScope(), and getDelegate returns the component itself.
 */
package unnamed;

public final class SharedComponentImpl extends BaseComponent {
   public final SharedComponent component;
   public final DependencyProvider dataProvider;
   public final DependencyProvider networkProvider;
   public final DependencyProvider storageProvider;
   public final DependencyProvider threadProvider;
   public final DependencyProvider clockProvider;
   public final DependencyProvider configProvider;

   public SharedComponentImpl(SharedComponent component, DependencyProvider dataProvider, DependencyProvider networkProvider, DependencyProvider storageProvider, DependencyProvider threadProvider, DependencyProvider clockProvider, DependencyProvider configProvider, byte[] bytes) {
      this.component = component;
      this.dataProvider = dataProvider;
      this.networkProvider = networkProvider;
      this.storageProvider = storageProvider;
      this.threadProvider = threadProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
   }

   public static ComponentBuilder builder() {
      // The builder starts with a null argument.
      return new ComponentBuilder(null);
   }

   @Override
   public final Scheduler getScheduler() {
      // The same getScope() result serves both the Scheduler and the Coordinator getters, so that
      // object must fit both types.
      return this.component.getScope();
   }

   @Override
   public final Delegate getDelegate() {
      // Returns the same object as getComponent.
      return this.component;
   }

   public final Coordinator getCoordinator() {
      return this.component.getScope();
   }

   public final SharedComponent getComponent() {
      return this.component;
   }

   public final DependencyProvider getDataProvider() {
      return this.dataProvider;
   }

   public final DependencyProvider getNetworkProvider() {
      return this.networkProvider;
   }

   public final DependencyProvider getStorageProvider() {
      return this.storageProvider;
   }

   public final DependencyProvider getThreadProvider() {
      return this.threadProvider;
   }

   public final DependencyProvider getClockProvider() {
      return this.clockProvider;
   }

   public final DependencyProvider getConfigProvider() {
      return this.configProvider;
   }
}
