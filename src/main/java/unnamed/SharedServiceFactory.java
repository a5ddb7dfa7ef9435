/*
 * Stateless binding factory for SharedService: create returns one shared factory instance, and
 * every get asks the module for a service and null-checks the result.
 */
package unnamed;

public final class SharedServiceFactory implements BindingFactory<SharedService> {
  public static SharedServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SharedService provide() {
    return ProvidedChecks.checkNotNullFromProvides(SharedServiceModule.provideSharedService());
  }

  @Override
  public SharedService get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final SharedServiceFactory INSTANCE = new SharedServiceFactory();

    public static SharedServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
