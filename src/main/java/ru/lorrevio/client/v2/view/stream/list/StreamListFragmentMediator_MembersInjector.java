/*
 * Fills the dependency fields of a StreamListFragmentMediator from ten Providers held since
 * construction. The constructor and create only store the providers, so nothing is fetched until
 * injectMembers runs. injectMembers then calls get() on each provider in a fixed order and passes
 * each result to a matching static setter. Each static setter writes exactly one field of the
 * mediator, so a caller holding a ready instance can set that one dependency without going through
 * a provider.
 */
package ru.lorrevio.client.v2.view.stream.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;

public final class StreamListFragmentMediator_MembersInjector implements MembersInjector<StreamListFragmentMediator> {
  /**
   * Provider fields are read only inside injectMembers, which calls get() once per injection;
   * whether two injected mediators share an instance depends on how each provider was bound.
   */
  public final Provider<StreamController> streamController;

  public final Provider<IAccountGateway> accountGateway;

  public final Provider<PromoController> promoController;

  public final Provider<PromoFactory> promoFactory;

  public final Provider<OpenGetUpShowcaseInteractor> getUpInteractor;

  public final Provider<OpenPhotolineShowcaseInteractor> photolineInteractor;

  public final Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosInteractor;

  public final Provider<PhotoUploadAbTestInteractor> photoUploadInteractor;

  public final Provider<Navigator> navigator;

  public final Provider<AppExecutors> appExecutors;

  /**
   * Only stores the providers and calls none of them, so building an injector creates no
   * dependencies yet.
   */
  public StreamListFragmentMediator_MembersInjector(Provider<StreamController> streamController,
      Provider<IAccountGateway> accountGateway, Provider<PromoController> promoController,
      Provider<PromoFactory> promoFactory,
      Provider<OpenGetUpShowcaseInteractor> getUpInteractor,
      Provider<OpenPhotolineShowcaseInteractor> photolineInteractor,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosInteractor,
      Provider<PhotoUploadAbTestInteractor> photoUploadInteractor, Provider<Navigator> navigator,
      Provider<AppExecutors> appExecutors) {
    this.streamController = streamController;
    this.accountGateway = accountGateway;
    this.promoController = promoController;
    this.promoFactory = promoFactory;
    this.getUpInteractor = getUpInteractor;
    this.photolineInteractor = photolineInteractor;
    this.featuredPhotosInteractor = featuredPhotosInteractor;
    this.photoUploadInteractor = photoUploadInteractor;
    this.navigator = navigator;
    this.appExecutors = appExecutors;
  }

  /**
   * Every parameter has a distinct Provider type, so passing the arguments to the constructor in
   * the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<StreamListFragmentMediator> create(
      Provider<StreamController> streamController, Provider<IAccountGateway> accountGateway,
      Provider<PromoController> promoController, Provider<PromoFactory> promoFactory,
      Provider<OpenGetUpShowcaseInteractor> getUpInteractor,
      Provider<OpenPhotolineShowcaseInteractor> photolineInteractor,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosInteractor,
      Provider<PhotoUploadAbTestInteractor> photoUploadInteractor, Provider<Navigator> navigator,
      Provider<AppExecutors> appExecutors) {
    return new StreamListFragmentMediator_MembersInjector(streamController, accountGateway, promoController, promoFactory, getUpInteractor, photolineInteractor, featuredPhotosInteractor, photoUploadInteractor, navigator, appExecutors);
  }

  @Override
  public void injectMembers(StreamListFragmentMediator instance) {
    // Assignments run one after another, so if a provider's get() throws partway through, the
    // fields set before it stay set and the later ones keep their previous values.
    injectMStreamController(instance, streamController.get());
    injectMAccountGateway(instance, accountGateway.get());
    injectMPromoController(instance, promoController.get());
    injectMPromoFactory(instance, promoFactory.get());
    injectMOpenGetUpShowcaseInteractor(instance, getUpInteractor.get());
    injectMOpenPhotolineShowcaseInteractor(instance, photolineInteractor.get());
    injectMOpenFeaturedPhotosShowcaseInteractor(instance, featuredPhotosInteractor.get());
    injectMPhotoUploadInteractor(instance, photoUploadInteractor.get());
    injectMNavigator(instance, navigator.get());
    injectMAppExecutors(instance, appExecutors.get());
  }

  /**
   * No null check is made, so passing null simply clears the mediator's streamController field.
   */
  public static void injectMStreamController(StreamListFragmentMediator instance,
      StreamController mStreamController) {
    instance.streamController = mStreamController;
  }

  public static void injectMAccountGateway(StreamListFragmentMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMPromoController(StreamListFragmentMediator instance,
      PromoController mPromoController) {
    instance.promoController = mPromoController;
  }

  public static void injectMPromoFactory(StreamListFragmentMediator instance,
      PromoFactory mPromoFactory) {
    instance.promoFactory = mPromoFactory;
  }

  /**
   * The method keeps the m-prefixed name of its parameter while the field it writes on the
   * mediator is getUpInteractor.
   */
  public static void injectMOpenGetUpShowcaseInteractor(StreamListFragmentMediator instance,
      OpenGetUpShowcaseInteractor mOpenGetUpShowcaseInteractor) {
    instance.getUpInteractor = mOpenGetUpShowcaseInteractor;
  }

  /**
   * Writes photolineInteractor on the mediator; as with the other setters, the value is stored as
   * given.
   */
  public static void injectMOpenPhotolineShowcaseInteractor(StreamListFragmentMediator instance,
      OpenPhotolineShowcaseInteractor mOpenPhotolineShowcaseInteractor) {
    instance.photolineInteractor = mOpenPhotolineShowcaseInteractor;
  }

  /**
   * Writes featuredPhotosInteractor; the parameter and method names differ from the field name in
   * the same way as the other showcase setters.
   */
  public static void injectMOpenFeaturedPhotosShowcaseInteractor(
      StreamListFragmentMediator instance,
      OpenFeaturedPhotosShowcaseInteractor mOpenFeaturedPhotosShowcaseInteractor) {
    instance.featuredPhotosInteractor = mOpenFeaturedPhotosShowcaseInteractor;
  }

  /**
   * Writes photoUploadInteractor on the mediator.
   */
  public static void injectMPhotoUploadInteractor(StreamListFragmentMediator instance,
      PhotoUploadAbTestInteractor mPhotoUploadInteractor) {
    instance.photoUploadInteractor = mPhotoUploadInteractor;
  }

  public static void injectMNavigator(StreamListFragmentMediator instance,
      Navigator mNavigator) {
    instance.navigator = mNavigator;
  }

  /**
   * Last field filled by injectMembers, after navigator.
   */
  public static void injectMAppExecutors(StreamListFragmentMediator instance,
      AppExecutors mAppExecutors) {
    instance.appExecutors = mAppExecutors;
  }
}
