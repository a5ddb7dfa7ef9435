package ru.lorrevio.client.v2.injection.component;

import android.content.Context;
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
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GdprRejectActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ProfileActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.GdprRejectActivityModule_GdprRejectFragment;
import ru.lorrevio.client.v2.injection.module.activity.ProfileActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.ProfileActivityModule_SharingFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor_Factory;
import ru.lorrevio.client.v3.mvp.notice.presenter.INoticeContainerPresenter;
import ru.lorrevio.client.v3.mvp.notice.presenter.NoticeContainerPresenter_Factory;
import ru.lorrevio.client.v3.mvp.notice.view.INoticeContainerView;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfilePresenter;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfileScreenPresenter;
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfilePresenter_Factory;
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfileScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-level component. The subcomponent classes are inner classes and reach the shared
 * providers through DaggerApplicationComponent.this, so each one lives only with its parent
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public Provider<InstagramClient> instagramClient;

  public Provider<MambaNetworkManager> mambaNetworkManager;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivityBuilder;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

  public Provider<Context> context;

  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilder;

  public LogoutInteractor_Factory logoutInteractorFactory;

  public Provider<GeoLocationController> geoLocationController;

  public Provider<ApiFeatureProvider> apiFeatureProvider;

  /**
   * Per-activity subcomponent for ProfileActivity. It nests the builders and implementations for
   * ProfileFragment and SharingFragment so their injections can share this activity's fragment
   * injector.
   */
  public final class ProfileActivitySubcomponentImpl implements CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent {
    public Provider<ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentBuilderProvider;

    public Provider<ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentBuilderProvider;

    public Provider<ProfileActivity> profileActivityProvider;

    public Provider<IProfileScreen> iProfileScreenProvider;

    public ProfileScreenPresenter_Factory profileScreenPresenterFactory;

    public Provider<IProfileScreenPresenter> profileScreenPresenterProvider;

    /**
     * Fills the MvpActivity members first and the presenter last. Each application-level value is
     * fetched from its provider at call time, so a scoped provider yields its shared instance and
     * an unscoped one yields a new object.
     */
    public final ProfileActivity injectProfileActivity(ProfileActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, profileScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Per-fragment subcomponent for SharingFragment. It holds no state of its own and takes every
     * value from the parent components.
     */
    public final class SharingFragmentSubcomponentImpl implements ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent {
      @Override
      public void inject(SharingFragment fragment) {
        injectSharingFragment(fragment);
      }

      public final SharingFragment injectSharingFragment(SharingFragment instance) {
        // The fragment injector comes from the enclosing profile activity subcomponent. Child
        // fragments of this sheet therefore dispatch through the same factories as the activity's
        // fragments.
        MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance,
            ProfileActivitySubcomponentImpl.getFragmentInjector(ProfileActivitySubcomponentImpl.this));
        MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNavigator(instance,
            (Navigator) DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * The builder is accepted but not read, because no binding in this subcomponent depends on
       * the seeded fragment.
       */
      public SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Collects the SharingFragment before build(). seedInstance must be called first, or build()
     * throws IllegalStateException.
     */
    public final class SharingFragmentSubcomponentBuilder extends ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder {
      public SharingFragment sharingFragment;

      public SharingFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SharingFragment instance) {
        // checkNotNull throws NullPointerException on a null instance. The field therefore stays
        // null only if seedInstance was never called.
        sharingFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent build() {
        // Fails fast when seedInstance was skipped, rather than creating a subcomponent with no
        // fragment.
        if (sharingFragment == null) {
          throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
        }
        return new SharingFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment subcomponent for ProfileFragment. Its providers are fixed at construction, so
     * one instance always injects the same presenter.
     */
    public final class ProfileFragmentSubcomponentImpl implements ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent {
      public Provider<ProfileFragment> profileFragmentProvider;

      public Provider<IProfileView> iProfileViewProvider;

      public ProfilePresenter_Factory profilePresenterFactory;

      public Provider<IProfilePresenter> profilePresenterProvider;

      @SuppressWarnings("unchecked")
      public final void initialize(ProfileFragmentSubcomponentBuilder builder) {
        // Builds the presenter chain inside out, so each inner provider exists before the factory
        // that takes it. The seeded fragment is wrapped as a constant provider. It is exposed as
        // IProfileView through DoubleCheck, and the presenter factory gets that view plus three
        // application-level providers. The outer DoubleCheck makes every get() on
        // profilePresenterProvider return one shared presenter for this subcomponent instance. The
        // builder must already hold a non-null fragment, which build() enforces.
        profilePresenterProvider = DoubleCheck.provider((Provider) (profilePresenterFactory = ProfilePresenter_Factory.create(iProfileViewProvider = DoubleCheck.provider((Provider) (profileFragmentProvider = InstanceFactory.create(ProfileFragmentSubcomponentBuilder.getProfileFragment(builder)))),
            DaggerApplicationComponent.getPhotoUploadAbTestInteractorFactory(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getPushPopupInteractor(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this))));
      }

      /**
       * Base MvpFragment members first, then the presenter, then the profile-specific fields. The
       * fragment injector is the enclosing activity subcomponent's.
       */
      public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            ProfileActivitySubcomponentImpl.getFragmentInjector(ProfileActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        // Because the provider is double-checked, repeated injections through the same
        // subcomponent receive the same presenter.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, profilePresenterProvider.get());
        ProfileFragment_MembersInjector.injectAccountGateway(instance,
            (IAccountGateway) DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this).get());
        ProfileFragment_MembersInjector.injectAppExecutors(instance,
            (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
        ProfileFragment_MembersInjector.injectDatingFieldsUiFactory(instance,
            (DatingFieldUiFactory) DaggerApplicationComponent.getDatingFieldUiFactory(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * Providers are wired here, before any inject call can reach profilePresenterProvider.get().
       * Without this, injection would dereference a null field.
       */
      public ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    /**
     * Collects the ProfileFragment that initialize() later wraps as the view. seedInstance must be
     * called before build().
     */
    public final class ProfileFragmentSubcomponentBuilder extends ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder {
      public ProfileFragment profileFragment;

      public ProfileFragmentSubcomponentBuilder() {}

      /**
       * Static accessor used by initialize() to read the seeded fragment.
       */
      public static ProfileFragment getProfileFragment(ProfileFragmentSubcomponentBuilder builder) {
        return builder.profileFragment;
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        // A null instance throws here, so build() sees null only when seeding never happened.
        profileFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent build() {
        // Guards initialize(), which would otherwise wrap a null fragment as the view.
        if (profileFragment == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Collects the ProfileActivity for its subcomponent. A null or missing instance is rejected by
   * seedInstance or build().
   */
  public final class ProfileActivitySubcomponentBuilder extends CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent.Builder {
    public ProfileActivity profileActivity;

    public ProfileActivitySubcomponentBuilder() {}

    public static ProfileActivity getProfileActivity(ProfileActivitySubcomponentBuilder builder) {
      return builder.profileActivity;
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      // A null activity throws NullPointerException here instead of being stored.
      profileActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent build() {
      // Stops construction when the activity was never seeded.
      if (profileActivity == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity subcomponent for NoticeContainerActivity. The presenter is bound to the seeded
   * activity as its view.
   */
  public final class NoticeContainerActivitySubcomponentImpl implements CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent {
    public Provider<NoticeContainerActivity> noticeContainerActivity;

    public Provider<INoticeContainerView> noticeContainerViewProvider;

    public NoticeContainerPresenter_Factory noticeContainerPresenterFactory;

    public Provider<INoticeContainerPresenter> noticeContainerPresenterProvider;

    @SuppressWarnings("unchecked")
    public final DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      // Returns a new dispatcher on every call, fed only by the application-level factory map. The
      // three empty maps add no activity-level bindings, so a fragment in this activity can be
      // injected only if its class has a factory in the application map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerApplicationComponent.getAndroidInjectorFactories(DaggerApplicationComponent.this),
          Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Same member order as the profile activity. The difference is that the fragment injector is
     * created here from the application-level factories only.
     */
    public final NoticeContainerActivity injectNoticeContainerActivity(NoticeContainerActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, createFragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, noticeContainerPresenterProvider.get());
      return instance;
    }

    /**
     * Wires the providers before inject can use noticeContainerPresenterProvider.
     */
    public NoticeContainerActivitySubcomponentImpl(NoticeContainerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(NoticeContainerActivitySubcomponentBuilder builder) {
      // Same inside-out chain as the profile fragment. The seeded activity becomes the
      // INoticeContainerView, and the outer DoubleCheck gives one presenter per subcomponent
      // instance. The builder must hold a non-null activity, which build() enforces before this
      // runs.
      noticeContainerPresenterProvider = DoubleCheck.provider((Provider) (noticeContainerPresenterFactory = NoticeContainerPresenter_Factory.create(noticeContainerViewProvider = DoubleCheck.provider((Provider) (noticeContainerActivity = InstanceFactory.create(NoticeContainerActivitySubcomponentBuilder.getNoticeContainerActivity(builder)))))));
    }

    @Override
    public void inject(NoticeContainerActivity activity) {
      injectNoticeContainerActivity(activity);
    }
  }

  /**
   * Collects the NoticeContainerActivity that initialize() later wraps as the view.
   */
  public final class NoticeContainerActivitySubcomponentBuilder
      extends CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder {
    public NoticeContainerActivity noticeContainerActivity;

    public NoticeContainerActivitySubcomponentBuilder() {}

    /**
     * Static accessor used by initialize() to read the seeded activity.
     */
    public static NoticeContainerActivity getNoticeContainerActivity(NoticeContainerActivitySubcomponentBuilder builder) {
      return builder.noticeContainerActivity;
    }

    @Override
    public void seedInstance(NoticeContainerActivity instance) {
      // A null activity throws NullPointerException here instead of being stored.
      noticeContainerActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent build() {
      // Guards initialize(), which reads this field to build the view and presenter providers.
      if (noticeContainerActivity == null) {
        throw new IllegalStateException(NoticeContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new NoticeContainerActivitySubcomponentImpl(this);
    }
  }

  public final class GdprRejectActivitySubcomponentImpl implements CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent {
    public Provider<GdprRejectActivityModule_GdprRejectFragment.GdprRejectFragmentSubcomponent.Builder> gdprRejectFragmentBuilder;

    public static DispatchingAndroidInjector getFragmentInjector(GdprRejectActivitySubcomponentImpl component) {
      return component.fragmentInjector();
    }
  }
}
