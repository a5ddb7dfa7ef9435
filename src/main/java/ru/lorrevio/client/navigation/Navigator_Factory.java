/*
 * Supplies Navigator objects for dependency injection. The factory holds eight providers, one for
 * each argument that Navigator takes, and on each request it pulls a value from every provider and
 * passes them to a new Navigator in a fixed order. The String provider fills the base URL
 * argument. The factory keeps no other state and caches nothing between requests.
 */
package ru.lorrevio.client.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class Navigator_Factory implements Factory<Navigator> {
  /**
   * These fields are final and set once in the constructor, in the same order as the arguments
   * Navigator takes.
   */
  public final Provider<Context> contextProvider;
  public final Provider<IntentFactory> intentFactoryProvider;
  public final Provider<MambaActivityManager> activityManagerProvider;
  public final Provider<AnalyticsManager> analyticsManagerProvider;
  public final Provider<IAccountGateway> accountGatewayProvider;
  public final Provider<AppSettingsGateway> settingsGatewayProvider;
  public final Provider<NoticeController> noticeControllerProvider;
  /**
   * Feeds the last Navigator argument, which newNavigator names baseUrl.
   */
  public final Provider<String> stringProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public Navigator_Factory(Provider<Context> contextProvider,
                           Provider<IntentFactory> intentFactoryProvider,
                           Provider<MambaActivityManager> activityManagerProvider,
                           Provider<AnalyticsManager> analyticsManagerProvider,
                           Provider<IAccountGateway> accountGatewayProvider,
                           Provider<AppSettingsGateway> settingsGatewayProvider,
                           Provider<NoticeController> noticeControllerProvider,
                           Provider<String> stringProvider) {

    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Gives the same result as calling the constructor, with identical parameter order, so a new
   * dependency must be added here, in the constructor, in provideInstance and in get.
   */
  public static Navigator_Factory create(Provider<Context> contextProvider,
                                         Provider<IntentFactory> intentFactoryProvider,
                                         Provider<MambaActivityManager> activityManagerProvider,
                                         Provider<AnalyticsManager> analyticsManagerProvider,
                                         Provider<IAccountGateway> accountGatewayProvider,
                                         Provider<AppSettingsGateway> settingsGatewayProvider,
                                         Provider<NoticeController> noticeControllerProvider,
                                         Provider<String> stringProvider) {

    return new Navigator_Factory(contextProvider, intentFactoryProvider, activityManagerProvider,
        analyticsManagerProvider, accountGatewayProvider, settingsGatewayProvider,
        noticeControllerProvider, stringProvider);
  }

  /**
   * Builds a Navigator directly from values already in hand; no provider is consulted.
   */
  public static Navigator newNavigator(Context context,
                                       IntentFactory intentFactory,
                                       MambaActivityManager activityManager,
                                       AnalyticsManager analyticsManager,
                                       IAccountGateway accountGateway,
                                       AppSettingsGateway settingsGateway,
                                       NoticeController noticeController,
                                       String baseUrl) {

    return new Navigator(context, intentFactory, activityManager, analyticsManager, accountGateway,
        settingsGateway, noticeController, baseUrl);
  }

  /**
   * Resolves every provider exactly once, left to right, and passes the results by position, so
   * the argument order must match what Navigator expects. The compiler would not catch two swapped
   * providers of the same type.
   */
  public static Navigator provideInstance(Provider<Context> contextProvider,
                                          Provider<IntentFactory> intentFactoryProvider,
                                          Provider<MambaActivityManager> activityManagerProvider,
                                          Provider<AnalyticsManager> analyticsManagerProvider,
                                          Provider<IAccountGateway> accountGatewayProvider,
                                          Provider<AppSettingsGateway> settingsGatewayProvider,
                                          Provider<NoticeController> noticeControllerProvider,
                                          Provider<String> stringProvider) {

    return new Navigator(contextProvider.get(), intentFactoryProvider.get(), activityManagerProvider.get(), analyticsManagerProvider.get(), accountGatewayProvider.get(), settingsGatewayProvider.get(), noticeControllerProvider.get(), stringProvider.get());
  }

  /**
   * Delegates to provideInstance with the stored providers, so each get() yields a new Navigator;
   * whether its dependencies are shared depends on how each provider scopes them.
   */
  @Override
  public Navigator get() {
    return provideInstance(contextProvider, intentFactoryProvider, activityManagerProvider, analyticsManagerProvider, accountGatewayProvider, settingsGatewayProvider, noticeControllerProvider, stringProvider);
  }
}
