package ru.lorrevio.client.v2.injection.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.DiamondsShowcaseActivityModule_DiamondsPopupFragment;
import ru.lorrevio.client.v2.injection.module.activity.DiamondsShowcaseActivityModule_DiamondsShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.ViewStreamActivityModule_DiamondsPopupFragment;
import ru.lorrevio.client.v2.injection.module.activity.ViewStreamActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.ViewStreamActivityModule_SharingFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter;
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfilePresenter;
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfilePresenter_Factory;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView;
import ru.lorrevio.client.v3.mvp.showcase.presenter.DiamondsShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.stream.presenter.IViewStreamScreenPresenter;
import ru.lorrevio.client.v3.mvp.stream.view.IViewStreamScreen;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * This is the application-level component. Activity subcomponents are inner classes that read its
 * providers for app-wide dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;

  public Provider<InstagramClient> instagramClientProvider;

  public Provider<MambaNetworkManager> mambaNetworkManagerProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
      updateLocationActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder>
      settingsLinksListActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>
      thisIsMeActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder>
      photoCommentsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder>
      captchaActivitySubcomponentBuilderProvider;

  public Provider<Context> contextProvider;

  /**
   * This is an inner, non-static class so it can reach the application component's providers
   * through DaggerApplicationComponent.this. Each instance serves one ViewStreamActivity.
   */
  public final class ViewStreamActivitySubcomponentImpl
      implements CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent {
    public Provider<ViewStreamActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.Builder>
        diamondsPopupFragmentSubcomponentBuilderProvider;

    public Provider<ViewStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    public Provider<ViewStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>
        sharingFragmentSubcomponentBuilderProvider;

    public Provider<ViewStreamActivity> viewStreamActivity;

    public Provider<IViewStreamScreen> viewStreamScreenProvider;

    public Provider<IViewStreamScreenPresenter> viewStreamScreenPresenterProvider;

    /**
     * Members are injected base class first: MvpActivity fields, then the MvpSimpleActivity
     * presenter. Each cast fixes the type for the injector call, so a binding of another type
     * fails here with ClassCastException.
     */
    public final ViewStreamActivity injectViewStreamActivity(ViewStreamActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
      // Fragments hosted by this activity are injected through this injector, so they resolve
      // through this activity subcomponent.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
      // The presenter is taken from this activity subcomponent, not from the application
      // component.
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, viewStreamScreenPresenterProvider.get());
      return instance;
    }

    public final class SharingFragmentSubcomponentImpl
        implements ViewStreamActivityModule_SharingFragment.SharingFragmentSubcomponent {
      @Override
      public void inject(SharingFragment arg0) {
        injectSharingFragment(arg0);
      }

      public final SharingFragment injectSharingFragment(SharingFragment instance) {
        // The sharing fragment gets the enclosing activity subcomponent's injector, so its child
        // fragments are injected through the activity's bindings.
        MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance,
            ViewStreamActivitySubcomponentImpl.getFragmentInjector(ViewStreamActivitySubcomponentImpl.this));
        MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNavigator(instance,
            (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * The builder argument is ignored, because this subcomponent adds no bindings of its own
       * beyond the seeded fragment.
       */
      public SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder){}
    }

    public final class SharingFragmentSubcomponentBuilder
            extends
                ViewStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder {
      public SharingFragment sharingFragment;

      public SharingFragmentSubcomponentBuilder(){}

      @Override
      public void seedInstance(SharingFragment instance) {
        // A null instance is rejected at once, so build() can only fail when seedInstance was
        // never called.
        this.sharingFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ViewStreamActivityModule_SharingFragment.SharingFragmentSubcomponent build() {
        // Building without a seeded fragment throws IllegalStateException naming the fragment
        // class.
        if (this.sharingFragment == null) {
          throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
        }
        return new SharingFragmentSubcomponentImpl(this);
      }
    }

    public final class ProfileFragmentSubcomponentImpl
        implements ViewStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent {
      public Provider<ProfileFragment> profileFragmentProvider;

      public Provider<IProfileView> profileViewProvider;

      public ProfilePresenter_Factory profilePresenterFactory;

      public Provider<IProfilePresenter> profilePresenterProvider;

      @SuppressWarnings("unchecked")
      public final void initialize(ProfileFragmentSubcomponentBuilder builder){
        // The builder's build() has already rejected a missing fragment, so the instance passed
        // here is non-null.
        this.profileFragmentProvider = InstanceFactory.create(ProfileFragmentSubcomponentBuilder.getProfileFragment(builder));
        // The fragment instance is also bound as IProfileView. The raw cast is needed because a
        // Provider<ProfileFragment> is not a Provider<IProfileView> in Java generics, which is why
        // initialize suppresses unchecked warnings. DoubleCheck caches the first result, so every
        // request for the view inside this subcomponent gets that same fragment.
        this.profileViewProvider = DoubleCheck.provider((Provider) profileFragmentProvider);
        // This must run after profileViewProvider is assigned. The factory keeps the provider
        // reference it receives, so moving this line up would pass it null.
        this.profilePresenterFactory = ProfilePresenter_Factory.create(profileViewProvider,
            DaggerApplicationComponent.getPhotoUploadAbTestInteractorFactory(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getPushPopupInteractorProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this));
        // Wrapping in DoubleCheck scopes the presenter to this subcomponent. Repeated get() calls
        // return one ProfilePresenter per ProfileFragment, not a new one per call.
        this.profilePresenterProvider = DoubleCheck.provider((Provider) profilePresenterFactory);
      }

      public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            ViewStreamActivitySubcomponentImpl.getFragmentInjector(ViewStreamActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        // The presenter is injected after the MvpFragment members, and comes from the scoped
        // provider built in initialize.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, profilePresenterProvider.get());
        ProfileFragment_MembersInjector.injectAccountGateway(instance,
            (IAccountGateway) DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this).get());
        ProfileFragment_MembersInjector.injectAppExecutors(instance,
            (AppExecutors) DaggerApplicationComponent.getAppExecutorsProvider(DaggerApplicationComponent.this).get());
        ProfileFragment_MembersInjector.injectDatingFieldsUiFactory(instance,
            (DatingFieldUiFactory) DaggerApplicationComponent.getDatingFieldUiFactoryProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * Providers are set up in the constructor so that they exist before inject() can be called.
       */
      public ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder){
        initialize(builder);
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }

    public final class ProfileFragmentSubcomponentBuilder
            extends
                ViewStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder {
      public ProfileFragment profileFragment;

      public ProfileFragmentSubcomponentBuilder(){}

      /**
       * This static accessor lets initialize read the seeded fragment without going through the
       * builder's own API.
       */
      public static ProfileFragment getProfileFragment(ProfileFragmentSubcomponentBuilder builder) {
        return builder.profileFragment;
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.profileFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ViewStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent build() {
        // A missing fragment is reported here, before initialize would hand null to
        // InstanceFactory.
        if (this.profileFragment == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }
    }

    public final class DiamondsPopupFragmentSubcomponentImpl
        implements ViewStreamActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent {
      @Override
      public void inject(DiamondsPopupFragment arg0) {
        injectDiamondsPopupFragment(arg0);
      }

      /**
       * The diamonds popup receives only the base MvpFragment members. No presenter or
       * screen-specific fields are injected.
       */
      public final DiamondsPopupFragment injectDiamondsPopupFragment(DiamondsPopupFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            ViewStreamActivitySubcomponentImpl.getFragmentInjector(ViewStreamActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * The builder argument is unused, as in the sharing subcomponent.
       */
      public DiamondsPopupFragmentSubcomponentImpl(DiamondsPopupFragmentSubcomponentBuilder builder){}
    }

    public final class DiamondsPopupFragmentSubcomponentBuilder
            extends
                ViewStreamActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.Builder {
      public DiamondsPopupFragment diamondsPopupFragment;

      public DiamondsPopupFragmentSubcomponentBuilder(){}

      @Override
      public void seedInstance(DiamondsPopupFragment instance) {
        this.diamondsPopupFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ViewStreamActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent build() {
        // As in the other builders, build() fails if seedInstance was never called.
        if (this.diamondsPopupFragment == null) {
          throw new IllegalStateException(DiamondsPopupFragment.class.getCanonicalName() + " must be set");
        }
        return new DiamondsPopupFragmentSubcomponentImpl(this);
      }
    }
  }

  public final class ViewStreamActivitySubcomponentBuilder
          extends
              CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder {
    public ViewStreamActivity viewStreamActivity;

    public ViewStreamActivitySubcomponentBuilder(){}

    /**
     * This static accessor exposes the seeded activity so the subcomponent can bind it.
     */
    public static ViewStreamActivity getViewStreamActivity(ViewStreamActivitySubcomponentBuilder builder) {
      return builder.viewStreamActivity;
    }

    @Override
    public void seedInstance(ViewStreamActivity instance) {
      // A null activity is rejected at seed time.
      this.viewStreamActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent build() {
      if (this.viewStreamActivity == null) {
        throw new IllegalStateException(ViewStreamActivity.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself so the subcomponent can read the seeded activity.
      return new ViewStreamActivitySubcomponentImpl(this);
    }
  }

  public final class DiamondsShowcaseActivitySubcomponentImpl
      implements CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent {
    public Provider<DiamondsShowcaseActivityModule_DiamondsShowcaseFragment.DiamondsShowcaseFragmentSubcomponent.Builder>
        diamondsShowcaseFragmentSubcomponentBuilderProvider;

    public Provider<DiamondsShowcaseActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.Builder>
        diamondsPopupFragmentSubcomponentBuilderProvider;

    /**
     * This provider supplies the seeded DiamondsShowcaseActivity, which backs the lifecycle view
     * binding below.
     */
    public Provider<DiamondsShowcaseActivity> diamondsShowcaseActivityProvider;

    /**
     * The activity is exposed as IMvpLifecycleView for the showcase presenter.
     */
    public Provider<IMvpLifecycleView> lifecycleViewProvider;

    public DiamondsShowcaseScreenPresenter_Factory diamondsShowcaseScreenPresenterFactory;

    /**
     * The showcase presenter is bound as ILifecyclePresenter for injection into the activity.
     */
    public Provider<ILifecyclePresenter> lifecyclePresenterProvider;

    /**
     * This static accessor lets nested fragment subcomponents obtain this activity's fragment
     * injector.
     */
    public static DispatchingAndroidInjector getFragmentInjector(DiamondsShowcaseActivitySubcomponentImpl component) {
      return component.fragmentInjector();
    }
  }
}
