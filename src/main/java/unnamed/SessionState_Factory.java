/*
 * Dagger factory for SessionState. It keeps one shared INSTANCE. Each call to get, provideInstance
 * or newSessionState builds a new SessionState, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;

public final class SessionState_Factory implements Factory<SessionState> {
  public static final SessionState_Factory INSTANCE = new SessionState_Factory();

  @Override
  public SessionState get() {
    return provideInstance();
  }

  public static SessionState_Factory create() {
    return INSTANCE;
  }

  public static SessionState provideInstance() {
    return new SessionState();
  }

  public static SessionState newSessionState() {
    return new SessionState();
  }
}
