/*
 * Builds ContactsPresenter for Dagger from eleven providers: the contacts view, an account
 * gateway, a notification channels controller, three showcase-opening interactors, the
 * photo-upload, push-popup and rate-app interactors, a navigator and an analytics manager. get()
 * hands the stored providers to provideInstance, which resolves each one and calls the presenter
 * constructor, while newContactsPresenter takes resolved objects instead. All four parameter lists
 * follow the ContactsPresenter constructor order, and every type is distinct, so a reordering is
 * caught at compile time.
 */
package ru.lorrevio.client.v3.mvp.contacts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor;
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsView;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  /**
   * The view also comes from a provider, so each presenter receives whatever IContactsView that
   * provider returns when get() runs.
   */
  public final Provider<IContactsView> viewProvider;

  /**
   * Second argument, the IAccountGateway.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Third argument, a NotificationChannelsController.
   */
  public final Provider<NotificationChannelsController> notificationChannelsControllerProvider;

  /**
   * Fourth argument, the OpenGetUpShowcaseInteractor.
   */
  public final Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider;

  /**
   * Fifth argument, the OpenPhotolineShowcaseInteractor.
   */
  public final Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider;

  /**
   * Sixth argument, the OpenFeaturedPhotosShowcaseInteractor.
   */
  public final Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider;

  /**
   * Seventh argument, a PhotoUploadAbTestInteractor.
   */
  public final Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider;

  /**
   * Eighth argument, the PushPopupInteractor.
   */
  public final Provider<PushPopupInteractor> pushPopupInteractorProvider;

  /**
   * Ninth argument, the RateAppInteractor.
   */
  public final Provider<RateAppInteractor> rateAppInteractorProvider;

  /**
   * Tenth argument, the Navigator.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Eleventh and last argument, the AnalyticsManager.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only assigns fields; no provider is called, so creating the factory resolves none of the
   * eleven dependencies.
   */
  public ContactsPresenter_Factory(Provider<IContactsView> viewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationChannelsController> notificationChannelsControllerProvider,
      Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.notificationChannelsControllerProvider = notificationChannelsControllerProvider;
    this.getUpShowcaseInteractorProvider = getUpShowcaseInteractorProvider;
    this.photolineShowcaseInteractorProvider = photolineShowcaseInteractorProvider;
    this.featuredPhotosShowcaseInteractorProvider = featuredPhotosShowcaseInteractorProvider;
    this.photoUploadAbTestInteractorProvider = photoUploadAbTestInteractorProvider;
    this.pushPopupInteractorProvider = pushPopupInteractorProvider;
    this.rateAppInteractorProvider = rateAppInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ContactsPresenter get() {
    // No caching: each get() constructs a new presenter through provideInstance.
    return provideInstance(viewProvider, accountGatewayProvider, notificationChannelsControllerProvider, getUpShowcaseInteractorProvider, photolineShowcaseInteractorProvider, featuredPhotosShowcaseInteractorProvider, photoUploadAbTestInteractorProvider, pushPopupInteractorProvider, rateAppInteractorProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * Equivalent to the constructor; returns a new factory per call.
   */
  public static ContactsPresenter_Factory create(Provider<IContactsView> viewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationChannelsController> notificationChannelsControllerProvider,
      Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContactsPresenter_Factory(viewProvider, accountGatewayProvider, notificationChannelsControllerProvider, getUpShowcaseInteractorProvider, photolineShowcaseInteractorProvider, featuredPhotosShowcaseInteractorProvider, photoUploadAbTestInteractorProvider, pushPopupInteractorProvider, rateAppInteractorProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * For callers that already hold all eleven objects; no providers are involved.
   */
  public static ContactsPresenter newContactsPresenter(IContactsView view,
      IAccountGateway accountGateway,
      NotificationChannelsController notificationChannelsController,
      OpenGetUpShowcaseInteractor getUpShowcaseInteractor,
      OpenPhotolineShowcaseInteractor photolineShowcaseInteractor,
      OpenFeaturedPhotosShowcaseInteractor featuredPhotosShowcaseInteractor,
      PhotoUploadAbTestInteractor photoUploadAbTestInteractor,
      PushPopupInteractor pushPopupInteractor, RateAppInteractor rateAppInteractor,
      Navigator navigator, AnalyticsManager analyticsManager) {
    return new ContactsPresenter(view, accountGateway, notificationChannelsController, getUpShowcaseInteractor, photolineShowcaseInteractor, featuredPhotosShowcaseInteractor, photoUploadAbTestInteractor, pushPopupInteractor, rateAppInteractor, navigator, analyticsManager);
  }

  /**
   * Static, so it needs the providers but no factory instance.
   */
  public static ContactsPresenter provideInstance(Provider<IContactsView> viewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationChannelsController> notificationChannelsControllerProvider,
      Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are asked left to right, view first and analytics manager last; an exception from
    // one stops the rest and leaves no presenter.
    return new ContactsPresenter(viewProvider.get(), accountGatewayProvider.get(), notificationChannelsControllerProvider.get(), getUpShowcaseInteractorProvider.get(), photolineShowcaseInteractorProvider.get(), featuredPhotosShowcaseInteractorProvider.get(), photoUploadAbTestInteractorProvider.get(), pushPopupInteractorProvider.get(), rateAppInteractorProvider.get(), navigatorProvider.get(), analyticsManagerProvider.get());
  }
}
