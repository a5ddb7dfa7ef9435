/*
 * Assembles SettingsViewModel objects for Dagger from nine providers covering app settings
 * storage, notification management, verification, notification subscriptions and channels, logout,
 * the settings controller and fingerprint handling. The factory keeps the nine providers in final
 * fields, set by its constructor or by create(). Each get() forwards them to provideInstance,
 * which resolves every provider once and passes the results to the SettingsViewModel constructor,
 * so each call produces a new view model. newSettingsViewModel offers the same construction when
 * all nine objects are already resolved.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.SettingsController;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<IAppSettingsGateway> settingsGatewayProvider;

  /**
   * Two notification managers are kept side by side: the androidx NotificationManagerCompat
   * wrapper and the platform NotificationManager. The view model receives each one as a separate
   * argument.
   */
  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<NotificationSubscriptionsController> subscriptionsControllerProvider;

  /**
   * NotificationChannelsController comes from the app's android.notifications package, unlike the
   * domain controllers held in the other fields.
   */
  public final Provider<NotificationChannelsController> channelsControllerProvider;

  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<SettingsController> settingsControllerProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  /**
   * All nine parameters are assigned one-to-one to fields. The order here must match
   * provideInstance and the SettingsViewModel constructor; because every type is distinct, a
   * swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public SettingsViewModel_Factory(Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<VerificationController> verificationControllerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider,
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.verificationControllerProvider = verificationControllerProvider;
    this.subscriptionsControllerProvider = subscriptionsControllerProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
  }

  /**
   * Routing the fields through provideInstance keeps one construction path for both instance and
   * static use. The view model is never cached, so keeping it is the caller's job.
   */
  @Override
  public SettingsViewModel get() {
    return provideInstance(settingsGatewayProvider, notificationManagerCompatProvider, notificationManagerProvider, verificationControllerProvider, subscriptionsControllerProvider, channelsControllerProvider, logoutInteractorProvider, settingsControllerProvider, fingerprintInteractorProvider);
  }

  public static SettingsViewModel_Factory create(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<VerificationController> verificationControllerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider,
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new SettingsViewModel_Factory(settingsGatewayProvider, notificationManagerCompatProvider, notificationManagerProvider, verificationControllerProvider, subscriptionsControllerProvider, channelsControllerProvider, logoutInteractorProvider, settingsControllerProvider, fingerprintInteractorProvider);
  }

  /**
   * Calls get() on all nine providers, left to right from the settings gateway to the fingerprint
   * interactor, before the constructor runs. If a later provider throws, the objects already
   * resolved from earlier ones are dropped.
   */
  public static SettingsViewModel provideInstance(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<VerificationController> verificationControllerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider,
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new SettingsViewModel(settingsGatewayProvider.get(), notificationManagerCompatProvider.get(), notificationManagerProvider.get(), verificationControllerProvider.get(), subscriptionsControllerProvider.get(), channelsControllerProvider.get(), logoutInteractorProvider.get(), settingsControllerProvider.get(), fingerprintInteractorProvider.get());
  }

  /**
   * Direct path for callers that already hold all nine dependencies. Nothing is checked or
   * resolved, and the arguments go straight to the constructor in the same order.
   */
  public static SettingsViewModel newSettingsViewModel(IAppSettingsGateway settingsGateway,
      NotificationManagerCompat notificationManagerCompat,
      NotificationManager notificationManager, VerificationController verificationController,
      NotificationSubscriptionsController subscriptionsController,
      NotificationChannelsController channelsController, LogoutInteractor logoutInteractor,
      SettingsController settingsController, FingerprintInteractor fingerprintInteractor) {
    return new SettingsViewModel(settingsGateway, notificationManagerCompat, notificationManager, verificationController, subscriptionsController, channelsController, logoutInteractor, settingsController, fingerprintInteractor);
  }
}
