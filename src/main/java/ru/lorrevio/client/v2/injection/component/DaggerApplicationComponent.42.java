package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_CascadeFieldFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAboutMeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAgeRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeBirthdayFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeLookForFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeNameFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeTravelFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_FillProfileInterruptFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotoUploadActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.CameraPhotoInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadViewPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.PhotoUploadScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.PhotoUploadViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadScreen;
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadFragment;

/**
 * Root component. Its provider fields are public so that the nested subcomponents can reach
 * app-wide bindings through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public Provider<MambaNetworkManager> mambaNetworkManager;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
      updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
      accountActivityBuilder;

  public Provider<PhotoAlbumController> photoAlbumController;

  public Provider<InstagramAuthClient> instagramAuthClient;

  /**
   * Subcomponent for one PhotoUploadActivity. The providers it holds belong to that activity
   * instance and are not shared with other activities.
   */
  public final class PhotoUploadActivitySubcomponentImpl
      implements CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent {
    public Provider<PhotoUploadActivityModule_Fragment.PhotoUploadFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    public Provider<PhotoUploadActivity> photoUploadActivityProvider;

    public Provider<IPhotoUploadScreen> activityViewProvider;

    public PhotoUploadScreenPresenter_Factory photoUploadScreenPresenterFactory;

    public Provider<IPhotoUploadScreenPresenter> photoUploadScreenPresenterProvider;

    /**
     * Fills the MvpActivity fields first, then the MvpSimpleActivity presenter.
     * photoUploadScreenPresenterProvider must already be assigned, or get() throws a
     * NullPointerException.
     */
    public final PhotoUploadActivity injectPhotoUploadActivity(PhotoUploadActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(
          instance, (ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // fragmentInjector() builds a new dispatching injector on every call rather than reusing
      // one.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(
          instance, (NotificationController) getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(
          instance, (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
          instance, (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      MvpSimpleActivity_MembersInjector.injectPresenter(
          instance, photoUploadScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one PhotoUploadFragment. It is an inner class so it can reach both the
     * activity subcomponent and the root component.
     */
    public final class PhotoUploadFragmentSubcomponentImpl
        implements PhotoUploadActivityModule_Fragment.PhotoUploadFragmentSubcomponent {
      public Provider<PhotoUploadFragment> photoUploadFragmentProvider;

      public Provider<IPhotoUploadView> photoUploadViewProvider;

      public PickUpPhotoInteractor_Factory pickUpPhotoInteractorFactory;

      public CameraPhotoInteractor_Factory cameraPhotoInteractorFactory;

      public PhotoUploadViewPresenter_Factory photoUploadViewPresenterFactory;

      public Provider<IPhotoUploadViewPresenter> photoUploadViewPresenterProvider;

      public PhotoUploadFragmentSubcomponentImpl(
          PhotoUploadFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final PhotoUploadFragmentSubcomponentBuilder builder) {
        // build() has already rejected a null fragment, so this provider always returns the seeded
        // instance.
        this.photoUploadFragmentProvider =
            InstanceFactory.create(PhotoUploadFragmentSubcomponentBuilder.getFragment(builder));
        // The raw cast lets the fragment provider serve as the Provider<IPhotoUploadView> for the
        // presenter. DoubleCheck caches the first result, so the presenter always sees this one
        // fragment as its view.
        this.photoUploadViewProvider =
            DoubleCheck.provider((Provider) photoUploadFragmentProvider);
        // The interactor factories are not wrapped in DoubleCheck, so nothing in this subcomponent
        // caches the interactors they produce.
        this.pickUpPhotoInteractorFactory =
            PickUpPhotoInteractor_Factory.create(
                getContext2(DaggerApplicationComponent.this),
                getNavigator2(DaggerApplicationComponent.this));
        this.cameraPhotoInteractorFactory =
            CameraPhotoInteractor_Factory.create(
                getContext2(DaggerApplicationComponent.this),
                getNavigator2(DaggerApplicationComponent.this));
        // The order matters: the create call keeps the references it is given. It must run after
        // the view provider and both interactor factories are assigned, or it would hold nulls.
        this.photoUploadViewPresenterFactory =
            PhotoUploadViewPresenter_Factory.create(
                photoUploadViewProvider,
                pickUpPhotoInteractorFactory,
                cameraPhotoInteractorFactory,
                getNavigator2(DaggerApplicationComponent.this));
        // Scoped to this subcomponent: every get() returns the same presenter. Injecting the same
        // fragment twice through this subcomponent therefore reuses the presenter.
        this.photoUploadViewPresenterProvider =
            DoubleCheck.provider((Provider) photoUploadViewPresenterFactory);
      }

      public final PhotoUploadFragment injectPhotoUploadFragment(PhotoUploadFragment instance) {
        // The fragment receives the enclosing activity's fragment injector. Child fragments are
        // therefore dispatched with the activity subcomponent's factory map.
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance, createFragmentInjector(PhotoUploadActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance, (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance, (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter is injected last, after the base MvpFragment fields are set.
        MvpSimpleFragment_MembersInjector.injectPresenter(
            instance, photoUploadViewPresenterProvider.get());
        return instance;
      }

      /**
       * The return value of injectPhotoUploadFragment is dropped; injection happens in place.
       */
      @Override
      public void inject(PhotoUploadFragment arg0) {
        injectPhotoUploadFragment(arg0);
      }
    }

    /**
     * Collects the fragment before the fragment subcomponent is built. A builder is meant for a
     * single build() call.
     */
    public final class PhotoUploadFragmentSubcomponentBuilder
        extends PhotoUploadActivityModule_Fragment.PhotoUploadFragmentSubcomponent.Builder {
      public PhotoUploadFragment fragment;

      public PhotoUploadFragmentSubcomponentBuilder() {}

      /**
       * Static accessor so initialize() can read the seeded fragment.
       */
      public static PhotoUploadFragment getFragment(PhotoUploadFragmentSubcomponentBuilder builder) {
        return builder.fragment;
      }

      @Override
      public void seedInstance(PhotoUploadFragment instance) {
        // Rejects null here. The check in build() covers the case where seedInstance was never
        // called.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PhotoUploadActivityModule_Fragment.PhotoUploadFragmentSubcomponent build() {
        // Fails fast when the builder is used without a seeded fragment, instead of leaving a null
        // inside the providers.
        if (fragment == null) {
          throw new IllegalStateException(PhotoUploadFragment.class.getCanonicalName() +
                  " must be set");
        }
        return new PhotoUploadFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Builder for PhotoUploadActivitySubcomponentImpl. It follows the same rules as the fragment
   * builder: seed once, then build.
   */
  public final class PhotoUploadActivityBuilder
      extends CommonActivitiesModule_PhotoUploadActivity
          .PhotoUploadActivitySubcomponent.Builder {
    public PhotoUploadActivity photoUploadActivity;

    public PhotoUploadActivityBuilder() {}

    /**
     * Static accessor for the seeded activity, read when the activity subcomponent sets up its
     * providers.
     */
    public static PhotoUploadActivity getActivity(PhotoUploadActivityBuilder builder) {
      return builder.photoUploadActivity;
    }

    @Override
    public void seedInstance(PhotoUploadActivity instance) {
      // A null activity is rejected at seeding time.
      this.photoUploadActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent build() {
      // Thrown when build() runs before seedInstance().
      if (photoUploadActivity == null) {
        throw new IllegalStateException(PhotoUploadActivity.class.getCanonicalName()
            + " must be set");
      }
      return new PhotoUploadActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for the cascade profile-editing screen. It keeps one builder provider
   * per fragment type that the screen can host.
   */
  public final class EditProfileActivitySubcomponentImpl
      implements CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent {
    public Provider<CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder>
        cascadeFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder>
        changeAboutMeFragmentBuilderProvider;

    public Provider<CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder>
        changeAgeRangeFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder>
        changeBirthdayFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder>
        changeLookForFragmentBuilder;

    public Provider<CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.Builder>
        fillProfileInterruptFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.Builder>
        changeNameFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.Builder>
        changeTravelFragmentBuilderProvider;

    // Static accessors to the fragment subcomponent builder providers and the fragment injector.
    public static Provider getChangeTravelFragmentBuilderProvider(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.changeTravelFragmentBuilderProvider;
    }

    public static Provider getChangeNameFragmentBuilder(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.changeNameFragmentBuilder;
    }

    public static Provider getFillProfileInterruptFragmentBuilder(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.fillProfileInterruptFragmentBuilder;
    }

    public static Provider getChangeLookForFragmentBuilder(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.changeLookForFragmentBuilder;
    }

    public static Provider getChangeBirthdayFragmentBuilder(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.changeBirthdayFragmentBuilder;
    }

    public static Provider getChangeAgeRangeFragmentBuilder(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.changeAgeRangeFragmentBuilder;
    }

    public static Provider getChangeAboutMeFragmentBuilderProvider(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.changeAboutMeFragmentBuilderProvider;
    }

    public static Provider getCascadeFragmentBuilder(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.cascadeFragmentBuilder;
    }

    /**
     * Returns a fresh injector on each call, because fragmentInjector() is not cached.
     */
    public static DispatchingAndroidInjector getFragmentInjector(
        EditProfileActivitySubcomponentImpl subcomponent) {
      return subcomponent.fragmentInjector();
    }

    public EditProfileActivitySubcomponentImpl(
        EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only the class-keyed map from injectorFactoryMap() is filled; the other three maps are
     * always empty. A fragment whose class has no entry in that map cannot be injected by this
     * injector.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactoryMap(),
          Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }
  }
}
