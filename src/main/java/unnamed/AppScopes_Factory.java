/*
 * Dagger's factory for AppScopes. Each get() builds a new AppScopes, while create() always returns
 * the single shared INSTANCE, since the constructor needs no inputs.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppScopes (an @Inject constructor without inputs).
 */
public final class AppScopes_Factory implements Factory<AppScopes> {
  public static final AppScopes_Factory INSTANCE = new AppScopes_Factory();

  @Override
  public AppScopes get() {
    return provideInstance();
  }

  public static AppScopes provideInstance() {
    return new AppScopes();
  }

  public static AppScopes_Factory create() {
    return INSTANCE;
  }

  public static AppScopes newAppScopes() {
    return new AppScopes();
  }
}
