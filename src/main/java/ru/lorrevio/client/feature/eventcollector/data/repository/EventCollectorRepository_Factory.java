/*
 * Wires an EventCollectorRepository for dependency injection. create stores six providers: event
 * batch API, event DAO, settings, Api6, scopes and WorkManager. get resolves each of them in that
 * order and passes the results to newInstance, which calls the repository constructor with its
 * arguments in the same positions. The factory itself keeps no repository, so any sharing of one
 * instance depends on how the component wraps this factory.
 */
package ru.lorrevio.client.feature.eventcollector.data.repository;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

import unnamed.AppScopes;
import unnamed.AppSettings;
import unnamed.EventBatchApi;
import unnamed.EventCollectorEventDao;

/**
 * Dagger factory. Each get() builds a new EventCollectorRepository from its six providers; the
 * component memoizes it.
 */
public final class EventCollectorRepository_Factory implements Factory<EventCollectorRepository> {
  /**
   * The providers are public fields, so code outside this class can read them as well as this
   * factory.
   */
  public final Provider<EventBatchApi> apiProvider;

  public final Provider<EventCollectorEventDao> eventsDaoProvider;

  public final Provider<AppSettings> appSettingsGatewayProvider;

  public final Provider<Api6> api6Provider;

  public final Provider<AppScopes> scopesProvider;

  public final Provider<WorkManager> workManagerProvider;

  public EventCollectorRepository_Factory(Provider<EventBatchApi> apiProvider,
      Provider<EventCollectorEventDao> eventsDaoProvider,
      Provider<AppSettings> appSettingsGatewayProvider, Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider, Provider<WorkManager> workManagerProvider) {
    this.apiProvider = apiProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.api6Provider = api6Provider;
    this.scopesProvider = scopesProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EventCollectorRepository get() {
    // Providers are resolved left to right on every call, so a provider that builds its value
    // lazily does so at this point, once per get unless it is scoped.
    return newInstance(apiProvider.get(), eventsDaoProvider.get(), appSettingsGatewayProvider.get(),
        api6Provider.get(), scopesProvider.get(), workManagerProvider.get());
  }

  public static EventCollectorRepository_Factory create(Provider<EventBatchApi> apiProvider,
      Provider<EventCollectorEventDao> eventsDaoProvider,
      Provider<AppSettings> appSettingsGatewayProvider, Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider, Provider<WorkManager> workManagerProvider) {
    return new EventCollectorRepository_Factory(apiProvider, eventsDaoProvider,
        appSettingsGatewayProvider, api6Provider, scopesProvider, workManagerProvider);
  }

  /**
   * Parameter order must stay the same as the repository constructor's. Both get and any direct
   * caller rely on this order.
   */
  public static EventCollectorRepository newInstance(EventBatchApi api,
      EventCollectorEventDao eventsDao, AppSettings appSettingsGateway, Api6 api6, AppScopes scopes,
      WorkManager workManager) {
    return new EventCollectorRepository(api, eventsDao, appSettingsGateway, api6, scopes,
        workManager);
  }
}
