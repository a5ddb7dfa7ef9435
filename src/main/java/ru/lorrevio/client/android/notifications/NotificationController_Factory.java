/*
 * Wires NotificationController for Dagger from nine providers, one for each constructor parameter.
 * The factory only stores the providers. Each get() call runs provideInstance(), which resolves
 * every provider once, in constructor order, and constructs a new controller, so get() on its own
 * never reuses an instance. create() is the static entry for wiring, and
 * newNotificationController() builds directly from resolved values. The package name arrives as a
 * plain String provider, so it is matched to its parameter only by position.
 */
package ru.lorrevio.client.android.notifications;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class NotificationController_Factory implements Factory<NotificationController> {
  /**
   * Provider fields mirror the constructor parameters one to one, and their order in
   * provideInstance() must match the constructor's.
   */
  public final Provider<NotificationChannelsController> channelsControllerProvider;

  public final Provider<MambaActivityManager> activityManagerProvider;

  public final Provider<NotificationIntentFactory> intentFactoryProvider;

  public final Provider<NotificationBuilderFactory> builderFactoryProvider;

  /**
   * The network calls manager resolved here is the one the controller uses to send push-open
   * reports.
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Resolves the session settings gateway that stores the controller's last push time.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsProvider;

  public final Provider<NotificationResourcesProvider> notificationResourcesProvider;

  public final Provider<String> packageNameProvider;

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public NotificationController_Factory(Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<MambaActivityManager> activityManagerProvider,
      Provider<NotificationIntentFactory> intentFactoryProvider,
      Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsProvider,
      Provider<NotificationResourcesProvider> notificationResourcesProvider,
      Provider<String> packageNameProvider) {
    this.channelsControllerProvider = channelsControllerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.builderFactoryProvider = builderFactoryProvider;
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.notificationResourcesProvider = notificationResourcesProvider;
    this.packageNameProvider = packageNameProvider;
  }

  /**
   * Static counterpart of the constructor, returning a new factory on every call.
   */
  public static NotificationController_Factory create(
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<MambaActivityManager> activityManagerProvider,
      Provider<NotificationIntentFactory> intentFactoryProvider,
      Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsProvider,
      Provider<NotificationResourcesProvider> notificationResourcesProvider,
      Provider<String> packageNameProvider) {
    return new NotificationController_Factory(channelsControllerProvider, activityManagerProvider, intentFactoryProvider, builderFactoryProvider, networkCallsManagerProvider, notificationManagerProvider, sessionSettingsProvider, notificationResourcesProvider, packageNameProvider);
  }

  @Override
  public NotificationController get() {
    // Delegates to the static method, so the instance path and the static path share one
    // construction routine.
    return provideInstance(channelsControllerProvider, activityManagerProvider, intentFactoryProvider, builderFactoryProvider, networkCallsManagerProvider, notificationManagerProvider, sessionSettingsProvider, notificationResourcesProvider, packageNameProvider);
  }

  public static NotificationController provideInstance(
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<MambaActivityManager> activityManagerProvider,
      Provider<NotificationIntentFactory> intentFactoryProvider,
      Provider<NotificationBuilderFactory> builderFactoryProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsProvider,
      Provider<NotificationResourcesProvider> notificationResourcesProvider,
      Provider<String> packageNameProvider) {
    // Every provider is asked once per call. If any get() throws, the exception propagates and no
    // controller is created.
    return new NotificationController(channelsControllerProvider.get(), activityManagerProvider.get(), intentFactoryProvider.get(), builderFactoryProvider.get(), networkCallsManagerProvider.get(), notificationManagerProvider.get(), sessionSettingsProvider.get(), notificationResourcesProvider.get(), packageNameProvider.get());
  }

  /**
   * Skips providers: callers pass resolved dependencies in constructor order.
   */
  public static NotificationController newNotificationController(
      NotificationChannelsController channelsController, MambaActivityManager activityManager,
      NotificationIntentFactory intentFactory, NotificationBuilderFactory builderFactory,
      MambaNetworkCallsManager networkCallsManager, NotificationManagerCompat notificationManager,
      ISessionSettingsGateway sessionSettingsGateway,
      NotificationResourcesProvider resourcesProvider, String packageName) {
    return new NotificationController(channelsController, activityManager, intentFactory, builderFactory, networkCallsManager, notificationManager, sessionSettingsGateway, resourcesProvider, packageName);
  }
}
