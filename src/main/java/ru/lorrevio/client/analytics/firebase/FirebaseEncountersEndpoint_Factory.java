/*
 * Creates FirebaseEncountersEndpoint objects, which take no constructor arguments, through a
 * stateless factory exposed as a single shared instance.
 */
package ru.lorrevio.client.analytics.firebase;

import dagger.internal.Factory;

public final class FirebaseEncountersEndpoint_Factory implements Factory<FirebaseEncountersEndpoint> {
  public static final FirebaseEncountersEndpoint_Factory INSTANCE = new FirebaseEncountersEndpoint_Factory();

  @Override
  public FirebaseEncountersEndpoint get() {
    return provideInstance();
  }

  /**
   * Returns the shared INSTANCE instead of allocating a factory, while the endpoint itself is
   * still new for each get() call.
   */
  public static FirebaseEncountersEndpoint_Factory create() {
    return INSTANCE;
  }

  public static FirebaseEncountersEndpoint provideInstance() {
    return new FirebaseEncountersEndpoint();
  }

  public static FirebaseEncountersEndpoint newFirebaseEncountersEndpoint() {
    return new FirebaseEncountersEndpoint();
  }
}
