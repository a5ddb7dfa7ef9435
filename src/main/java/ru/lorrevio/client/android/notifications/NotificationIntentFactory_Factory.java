/*
 * Builds NotificationIntentFactory objects for Dagger from five providers: intent factory,
 * activity manager, account gateway, app settings gateway and context. get() and provideInstance
 * pull one value from each provider at call time and pass them to the constructor in that fixed
 * order. create wraps providers into a factory, while newNotificationIntentFactory skips providers
 * and takes ready values. This class caches nothing, so each get() call constructs a new
 * NotificationIntentFactory.
 */
package ru.lorrevio.client.android.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class NotificationIntentFactory_Factory implements Factory<NotificationIntentFactory> {
  public final Provider<IntentFactory> intentFactoryProvider;

  public final Provider<MambaActivityManager> activityManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<Context> contextProvider;

  public NotificationIntentFactory_Factory(Provider<IntentFactory> intentFactoryProvider,
      Provider<MambaActivityManager> activityManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider,
      Provider<Context> contextProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationIntentFactory get() {  
    // Delegates to the static form so injected code and component code share one construction
    // path.
    return provideInstance(intentFactoryProvider, activityManagerProvider, accountGatewayProvider, appSettingsGatewayProvider, contextProvider);  
  }

  public static NotificationIntentFactory provideInstance(Provider<IntentFactory> intentFactoryProvider, Provider<MambaActivityManager> activityManagerProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<AppSettingsGateway> appSettingsGatewayProvider, Provider<Context> contextProvider) {
    // Each provider is asked once per call, in argument order, so a provider that makes new
    // objects gives each NotificationIntentFactory its own dependencies.
    return new NotificationIntentFactory(intentFactoryProvider.get(), activityManagerProvider.get(), accountGatewayProvider.get(), appSettingsGatewayProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public static NotificationIntentFactory_Factory create(Provider<IntentFactory> intentFactoryProvider, Provider<MambaActivityManager> activityManagerProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<AppSettingsGateway> appSettingsGatewayProvider, Provider<Context> contextProvider) {  
    return new NotificationIntentFactory_Factory(intentFactoryProvider, activityManagerProvider, accountGatewayProvider, appSettingsGatewayProvider, contextProvider);
  }

  /**
   * Takes ready dependencies, for callers that already hold them and need no providers.
   */
  public static NotificationIntentFactory newNotificationIntentFactory(IntentFactory intentFactory, MambaActivityManager activityManager, IAccountGateway accountGateway, AppSettingsGateway appSettingsGateway, Context context) {
    return new NotificationIntentFactory(intentFactory, activityManager, accountGateway, appSettingsGateway, context);
  }
}
