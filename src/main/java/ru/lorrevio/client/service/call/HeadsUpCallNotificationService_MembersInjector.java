/*
 * Fills five dependencies into a HeadsUpCallNotificationService that already exists.
 * injectMembers() calls each Provider's get() once and passes the result to a static setter, which
 * assigns the service field of the same name. The setters assign fields directly, so those fields
 * must be reachable from this package, and they stay unset until injectMembers() runs; code in the
 * service cannot rely on them before that. create() returns the injector typed as MembersInjector,
 * and the public static setters can fill one field from a ready value.
 */
package ru.lorrevio.client.service.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ChannelDataSource;
import unnamed.NotificationAlerter;
import androidx.core.app.NotificationManagerCompat;
import unnamed.PushChannelSync;
import unnamed.PushNotificationManager;

/**
 * Fills the injectable fields of a HeadsUpCallNotificationService, one Provider per field, in the
 * order the service declares them.
 */
public final class HeadsUpCallNotificationService_MembersInjector implements MembersInjector<HeadsUpCallNotificationService> {
  /**
   * Typed ChannelDataSource; its value goes to the service's cometLiveDataProvider field.
   */
  public final Provider<ChannelDataSource> cometLiveDataProviderProvider;

  /**
   * Named resourceProviderProvider but typed NotificationManagerCompat; its value goes to
   * resourceProvider.
   */
  public final Provider<NotificationManagerCompat> resourceProviderProvider;

  public final Provider<PushChannelSync> channelsControllerProvider;

  public final Provider<PushNotificationManager> notificationControllerProvider;

  /**
   * Typed NotificationAlerter; its value goes to callRingtoneInteractor.
   */
  public final Provider<NotificationAlerter> callRingtoneInteractorProvider;

  public HeadsUpCallNotificationService_MembersInjector(Provider<ChannelDataSource> cometLiveDataProviderProvider,
      Provider<NotificationManagerCompat> resourceProviderProvider,
      Provider<PushChannelSync> channelsControllerProvider,
      Provider<PushNotificationManager> notificationControllerProvider,
      Provider<NotificationAlerter> callRingtoneInteractorProvider) {
    this.cometLiveDataProviderProvider = cometLiveDataProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.callRingtoneInteractorProvider = callRingtoneInteractorProvider;
  }

  public static MembersInjector<HeadsUpCallNotificationService> create(
      Provider<ChannelDataSource> cometLiveDataProviderProvider,
      Provider<NotificationManagerCompat> resourceProviderProvider,
      Provider<PushChannelSync> channelsControllerProvider,
      Provider<PushNotificationManager> notificationControllerProvider,
      Provider<NotificationAlerter> callRingtoneInteractorProvider) {
    return new HeadsUpCallNotificationService_MembersInjector(cometLiveDataProviderProvider, resourceProviderProvider, channelsControllerProvider, notificationControllerProvider, callRingtoneInteractorProvider);
  }

  @Override
  public void injectMembers(HeadsUpCallNotificationService instance) {
    // The order is fixed: cometLiveDataProvider, resourceProvider, channelsController,
    // notificationController, callRingtoneInteractor. If one Provider throws, the fields after it
    // stay unset.
    injectCometLiveDataProvider(instance, cometLiveDataProviderProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectChannelsController(instance, channelsControllerProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectCallRingtoneInteractor(instance, callRingtoneInteractorProvider.get());
  }

  public static void injectCometLiveDataProvider(HeadsUpCallNotificationService instance, ChannelDataSource cometLiveDataProvider) {
    // Plain assignment: a null instance throws NullPointerException, and a null value is stored as
    // is.
    instance.cometLiveDataProvider = cometLiveDataProvider;
  }

  public static void injectResourceProvider(HeadsUpCallNotificationService instance, NotificationManagerCompat resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectChannelsController(HeadsUpCallNotificationService instance, PushChannelSync channelsController) {
    instance.channelsController = channelsController;
  }

  public static void injectNotificationController(HeadsUpCallNotificationService instance, PushNotificationManager notificationController) {
    instance.notificationController = notificationController;
  }

  public static void injectCallRingtoneInteractor(HeadsUpCallNotificationService instance, NotificationAlerter callRingtoneInteractor) {
    // Overwrites any earlier value, so calling injectMembers() twice replaces every field with
    // fresh Provider results.
    instance.callRingtoneInteractor = callRingtoneInteractor;
  }
}
