/*
 * Fills the dependency fields of a ViewStreamFragmentMediator from thirteen Dagger providers. The
 * constructor or create captures the providers once. Each injectMembers call then asks every
 * provider for a value and writes it directly into the matching field through a static helper.
 * Because the helpers assign the fields directly, those fields must be visible from this package,
 * and renaming a field on the mediator means changing its helper here as well.
 */
package ru.lorrevio.client.v2.view.stream.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.controlles.stream.StreamGlyphController;
import ru.lorrevio.client.v2.controlles.stream.TnsCounterController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;

public final class ViewStreamFragmentMediator_MembersInjector implements MembersInjector<ViewStreamFragmentMediator> {
  /**
   * Each provider supplies one mediator dependency, and the providers are read only in
   * injectMembers.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<StreamController> streamControllerProvider;

  public final Provider<StreamCommentsController> streamCommentsControllerProvider;

  /**
   * The field name drops the Stream prefix of its type, and the constructor and create use the
   * same shortened name.
   */
  public final Provider<StreamComplaintController> complaintControllerProvider;

  public final Provider<StreamGlyphController> glyphControllerProvider;

  public final Provider<TnsCounterController> tnsCounterControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<SystemSettingsController> systemSettingsControllerProvider;

  public final Provider<CometChannelDataBinder> cometChannelDataBinderProvider;

  public final Provider<DiamondsControllerV2> diamondsControllerProvider;

  public final Provider<PhotoUploadAbTestInteractor> photoUploadInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public ViewStreamFragmentMediator_MembersInjector(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<StreamController> streamControllerProvider,
      Provider<StreamCommentsController> streamCommentsControllerProvider,
      Provider<StreamComplaintController> complaintControllerProvider,
      Provider<StreamGlyphController> glyphControllerProvider,
      Provider<TnsCounterController> tnsCounterControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<DiamondsControllerV2> diamondsControllerProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.streamControllerProvider = streamControllerProvider;
    this.streamCommentsControllerProvider = streamCommentsControllerProvider;
    this.complaintControllerProvider = complaintControllerProvider;
    this.glyphControllerProvider = glyphControllerProvider;
    this.tnsCounterControllerProvider = tnsCounterControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.systemSettingsControllerProvider = systemSettingsControllerProvider;
    this.cometChannelDataBinderProvider = cometChannelDataBinderProvider;
    this.diamondsControllerProvider = diamondsControllerProvider;
    this.photoUploadInteractorProvider = photoUploadInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes the providers to the constructor in the same order. Every provider has a different
   * type, so putting two of them in the wrong place fails to compile instead of injecting the
   * wrong object.
   */
  public static MembersInjector<ViewStreamFragmentMediator> create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<StreamController> streamControllerProvider,
      Provider<StreamCommentsController> streamCommentsControllerProvider,
      Provider<StreamComplaintController> complaintControllerProvider,
      Provider<StreamGlyphController> glyphControllerProvider,
      Provider<TnsCounterController> tnsCounterControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<DiamondsControllerV2> diamondsControllerProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewStreamFragmentMediator_MembersInjector(accountGatewayProvider, streamControllerProvider, streamCommentsControllerProvider, complaintControllerProvider, glyphControllerProvider, tnsCounterControllerProvider, profileControllerProvider, systemSettingsControllerProvider, cometChannelDataBinderProvider, diamondsControllerProvider, photoUploadInteractorProvider, navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the mediator receives a shared
   * instance or a fresh one depends on how each provider is bound. If a get throws, the fields set
   * before it keep their new values and the rest stay as they were. Calling it twice on one
   * instance overwrites every field.
   */
  @Override
  public void injectMembers(ViewStreamFragmentMediator instance) {
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMStreamController(instance, streamControllerProvider.get());
    injectMStreamCommentsController(instance, streamCommentsControllerProvider.get());
    injectMComplaintController(instance, complaintControllerProvider.get());
    injectMStreamGlyphController(instance, glyphControllerProvider.get());
    injectMTnsCounterController(instance, tnsCounterControllerProvider.get());
    injectMProfileController(instance, profileControllerProvider.get());
    injectMSystemSettingsController(instance, systemSettingsControllerProvider.get());
    injectMCometChannelDataBinder(instance, cometChannelDataBinderProvider.get());
    injectMDiamondsController(instance, diamondsControllerProvider.get());
    injectMPhotoUploadInteractor(instance, photoUploadInteractorProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each helper assigns one field and can be called on its own to set a single dependency without
   * the others. Helper names keep an M prefix that the fields themselves lack.
   */
  public static void injectMAccountGateway(ViewStreamFragmentMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMStreamController(ViewStreamFragmentMediator instance,
      StreamController mStreamController) {
    instance.streamController = mStreamController;
  }

  /**
   * Writes the field commentsController, whose name is not taken from the StreamCommentsController
   * type.
   */
  public static void injectMStreamCommentsController(ViewStreamFragmentMediator instance,
      StreamCommentsController mCommentsController) {
    instance.commentsController = mCommentsController;
  }

  public static void injectMComplaintController(ViewStreamFragmentMediator instance,
      StreamComplaintController mComplaintController) {
    instance.complaintController = mComplaintController;
  }

  public static void injectMStreamGlyphController(ViewStreamFragmentMediator instance,
      StreamGlyphController mGlyphController) {
    // Writes glyphController, which is shorter than the helper's StreamGlyphController name.
    instance.glyphController = mGlyphController;
  }

  public static void injectMTnsCounterController(ViewStreamFragmentMediator instance,
      TnsCounterController mTnsCounterController) {
    instance.tnsCounterController = mTnsCounterController;
  }

  public static void injectMProfileController(ViewStreamFragmentMediator instance,
      ProfileController mProfileController) {
    instance.profileController = mProfileController;
  }

  /**
   * Writes the field settingsController, whose name drops the System prefix of the type.
   */
  public static void injectMSystemSettingsController(ViewStreamFragmentMediator instance,
      SystemSettingsController mSettingsController) {
    instance.settingsController = mSettingsController;
  }

  /**
   * Writes the field channelDataBinder, whose name drops the Comet prefix of the type.
   */
  public static void injectMCometChannelDataBinder(ViewStreamFragmentMediator instance,
      CometChannelDataBinder mChannelDataBinder) {
    instance.channelDataBinder = mChannelDataBinder;
  }

  public static void injectMDiamondsController(ViewStreamFragmentMediator instance,
      DiamondsControllerV2 mDiamondsController) {
    // Writes diamondsController, which holds a DiamondsControllerV2 value.
    instance.diamondsController = mDiamondsController;
  }

  public static void injectMPhotoUploadInteractor(ViewStreamFragmentMediator instance,
      PhotoUploadAbTestInteractor mPhotoUploadInteractor) {
    instance.photoUploadInteractor = mPhotoUploadInteractor;
  }

  public static void injectMNavigator(ViewStreamFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }

  public static void injectMViewModelFactory(ViewStreamFragmentMediator instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The mediator receives the factory itself; any ViewModel it produces is created by the
    // mediator's own code, not by this helper.
    instance.viewModelFactory = mViewModelFactory;
  }
}
