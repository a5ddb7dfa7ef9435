/*
 * Creates SessionSettingsGateway objects for Dagger from three providers: the session settings,
 * invitation and A/B test local sources. get() delegates to provideInstance, which calls each
 * provider once and passes the results to the constructor in that order, giving a new gateway per
 * call. create() wraps the providers in a factory, and newSessionSettingsGateway accepts the three
 * sources directly.
 */
package ru.lorrevio.client.v2.data.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.source.local.account.IAbTestLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.IInvitationLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.ISessionSettingsLocalSource;

public final class SessionSettingsGateway_Factory implements Factory<SessionSettingsGateway> {
  /**
   * Providers are kept rather than resolved at construction, so the dependencies are looked up at
   * each get() and may differ between calls if the providers do not share instances.
   */
  public final Provider<ISessionSettingsLocalSource> sessionSettingsLocalSourceProvider;

  public final Provider<IInvitationLocalSource> invitationLocalSourceProvider;

  public final Provider<IAbTestLocalSource> abTestLocalSourceProvider;

  public SessionSettingsGateway_Factory(
      Provider<ISessionSettingsLocalSource> sessionSettingsLocalSourceProvider,
      Provider<IInvitationLocalSource> invitationLocalSourceProvider,
      Provider<IAbTestLocalSource> abTestLocalSourceProvider) {
    this.sessionSettingsLocalSourceProvider = sessionSettingsLocalSourceProvider;
    this.invitationLocalSourceProvider = invitationLocalSourceProvider;
    this.abTestLocalSourceProvider = abTestLocalSourceProvider;
  }

  @Override
  public SessionSettingsGateway get() {
    return provideInstance(sessionSettingsLocalSourceProvider, invitationLocalSourceProvider, abTestLocalSourceProvider);
  }

  public static SessionSettingsGateway_Factory create(
      Provider<ISessionSettingsLocalSource> sessionSettingsLocalSourceProvider,
      Provider<IInvitationLocalSource> invitationLocalSourceProvider,
      Provider<IAbTestLocalSource> abTestLocalSourceProvider) {
    return new SessionSettingsGateway_Factory(sessionSettingsLocalSourceProvider, invitationLocalSourceProvider, abTestLocalSourceProvider);
  }

  public static SessionSettingsGateway provideInstance(
      Provider<ISessionSettingsLocalSource> sessionSettingsLocalSourceProvider,
      Provider<IInvitationLocalSource> invitationLocalSourceProvider,
      Provider<IAbTestLocalSource> abTestLocalSourceProvider) {
    // Argument order must match the SessionSettingsGateway constructor: session settings, then
    // invitations, then A/B tests.
    return new SessionSettingsGateway(sessionSettingsLocalSourceProvider.get(), invitationLocalSourceProvider.get(), abTestLocalSourceProvider.get());
  }

  public static SessionSettingsGateway newSessionSettingsGateway(
      ISessionSettingsLocalSource sessionSettingsLocalSource,
      IInvitationLocalSource invitationLocalSource, IAbTestLocalSource abTestLocalSource) {
    return new SessionSettingsGateway(sessionSettingsLocalSource, invitationLocalSource, abTestLocalSource);
  }
}
