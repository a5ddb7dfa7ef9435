/*
 * Creates FirebaseTracer objects with the no-argument constructor. The factory is stateless, so
 * create() hands back the one static INSTANCE, while get() still builds a new tracer on each call.
 */
package ru.lorrevio.client.analytics.firebase;

import dagger.internal.Factory;

public final class FirebaseTracer_Factory implements Factory<FirebaseTracer> {
  public static final FirebaseTracer_Factory INSTANCE = new FirebaseTracer_Factory();

  @Override
  public FirebaseTracer get() {
    return provideInstance();
  }

  public static FirebaseTracer_Factory create() {
    return INSTANCE;
  }

  public static FirebaseTracer provideInstance() {
    return new FirebaseTracer();
  }

  public static FirebaseTracer newFirebaseTracer() {
    return new FirebaseTracer();
  }
}
