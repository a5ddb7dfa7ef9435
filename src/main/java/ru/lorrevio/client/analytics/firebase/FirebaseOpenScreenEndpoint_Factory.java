/*
 * Supplies FirebaseOpenScreenEndpoint objects that take no arguments. The factory holds no state,
 * so the static INSTANCE serves every caller of create().
 */
package ru.lorrevio.client.analytics.firebase;

import dagger.internal.Factory;

public final class FirebaseOpenScreenEndpoint_Factory implements Factory<FirebaseOpenScreenEndpoint> {
  public static final FirebaseOpenScreenEndpoint_Factory INSTANCE = new FirebaseOpenScreenEndpoint_Factory();

  @Override
  public FirebaseOpenScreenEndpoint get() {
    // Delegates to provideInstance, so each call yields a separate endpoint object.
    return provideInstance();
  }

  public static FirebaseOpenScreenEndpoint_Factory create() {
    return INSTANCE;
  }

  public static FirebaseOpenScreenEndpoint provideInstance() {
    return new FirebaseOpenScreenEndpoint();
  }

  public static FirebaseOpenScreenEndpoint newFirebaseOpenScreenEndpoint() {
    return new FirebaseOpenScreenEndpoint();
  }
}
