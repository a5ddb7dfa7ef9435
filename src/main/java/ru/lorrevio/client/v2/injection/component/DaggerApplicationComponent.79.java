package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GetUpShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.GetUpShowcaseActivityModule_GetUpShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.PopularityActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PopularityActivityModule_PopularityFragment;
import ru.lorrevio.client.v2.injection.module.activity.PopularityActivityModule_StatisticFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoListViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoListViewPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoListView;
import ru.lorrevio.client.v3.mvp.popularity.presenter.IPopularityPresenter;
import ru.lorrevio.client.v3.mvp.popularity.presenter.PopularityPresenter_Factory;
import ru.lorrevio.client.v3.mvp.popularity.view.IPopularityView;
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoListFragment;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoListFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.popularity.PopularityActivity;
import ru.lorrevio.client.v3.ui.popularity.PopularityFragment;
import ru.lorrevio.client.v3.ui.popularity.StatisticFragment;

// This file holds part of the generated DaggerApplicationComponent class: its injected fields, the
// popularity activity builder and subcomponent with its fragments, and the get-up showcase activity
// subcomponent.
// Used here, declared in other parts of the class:
//   public static Provider getSessionSettingsGateway2(DaggerApplicationComponent component)
//   public static Provider getNavigator2(DaggerApplicationComponent component)
//   public static Provider getBaseViewModelFactory(DaggerApplicationComponent component)
//   public static Provider getNotificationController2(DaggerApplicationComponent component)
//   public static Provider getInlineNoticeInteractor(DaggerApplicationComponent component)
//   public static Provider getNoticeActionExecutorFactory(DaggerApplicationComponent component)
//   public static OpenFeaturedPhotosShowcaseInteractor_Factory getOpenFeaturedPhotosShowcaseInteractorFactory(DaggerApplicationComponent component)
//   public static Provider getAppExecutors(DaggerApplicationComponent component)
//   public static OpenPhotolineShowcaseInteractor_Factory getOpenPhotolineShowcaseInteractorFactory(DaggerApplicationComponent component)
//   public static OpenGetUpShowcaseInteractor_Factory getOpenGetUpShowcaseInteractorFactory(DaggerApplicationComponent component)
//   public static DispatchingAndroidInjector fragmentInjector(PopularityActivitySubcomponentImpl impl)
//   public final DispatchingAndroidInjector<Fragment> fragmentInjector()   (in PopularityActivitySubcomponentImpl)
//   public final void initialize(PopularityActivityBuilder builder)
//   public final DispatchingAndroidInjector<Fragment> fragmentInjector()   (in GetUpShowcaseActivitySubcomponentImpl)
//   public final void initialize(GetUpShowcaseActivitySubcomponentBuilder builder)
//   public final class GetUpShowcaseActivitySubcomponentBuilder extends CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent.Builder
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Application-level providers and activity subcomponent builder providers, shared by every
     * subcomponent created from this component.
     */
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivityBuilder;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

    public Provider<MambaNetworkManager> mambaNetworkManager;

    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

    public Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivityBuilder;

    public Provider<EncryptionUtil> encryptionUtil;

    public Provider<AccountGateway> accountGateway;

    public Provider<PermissionsInteractor> permissionsInteractor;

    public GiftShowcaseViewModel_Factory giftShowcaseViewModelFactory;

    /**
     * Builder for one popularity activity subcomponent. seedInstance must be called before build.
     */
    public final class PopularityActivityBuilder extends CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder {
      public PopularityActivity activity;

      public PopularityActivityBuilder() {}

      @Override
      public void seedInstance(PopularityActivity activity) {
        // A null activity fails here with a NullPointerException from checkNotNull, instead of
        // failing later in build.
        this.activity = Preconditions.checkNotNull(activity);
      }

      @Override
      public CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent build() {
        // Reached when seedInstance was never called. Each build call creates a new subcomponent
        // bound to the seeded activity.
        if (activity == null) {
          throw new IllegalStateException(PopularityActivity.class.getCanonicalName() + " must be set");
        }
        return new PopularityActivitySubcomponentImpl(this);
      }
    }

    /**
     * Per-activity subcomponent. It holds the builders for the popularity, statistic and
     * feature-photo fragments shown in this activity.
     */
    public final class PopularityActivitySubcomponentImpl implements CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent {
      public Provider<PopularityActivityModule_PopularityFragment.PopularityFragmentSubcomponent.Builder> popularityFragmentBuilder;

      public Provider<PopularityActivityModule_StatisticFragment.StatisticFragmentSubcomponent.Builder> statisticFragmentBuilder;

      public Provider<PopularityActivityModule_Fragment.FeaturePhotoListFragmentSubcomponent.Builder> featurePhotoListFragmentBuilder;

      /**
       * Fills the MvpActivity members. The getters return untyped providers, so each get() result
       * is cast to the field type. A new get() runs on every injection; whether it returns a
       * shared object depends on how those providers are scoped.
       */
      public final PopularityActivity injectPopularityActivity(PopularityActivity instance) {
        MvpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
        // The activity's fragment injector comes from this subcomponent, so fragments attached to
        // it are injected through the builders held in the fields above.
        MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        MvpActivity_MembersInjector.injectNotificationController(instance, (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
        MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * Builds a subcomponent for one PopularityFragment. The seeded fragment becomes the instance
       * bound inside that subcomponent.
       */
      public final class PopularityFragmentBuilder extends PopularityActivityModule_PopularityFragment.PopularityFragmentSubcomponent.Builder {
        public PopularityFragment fragment;

        public PopularityFragmentBuilder() {}

        /**
         * Static accessor so the subcomponent's initialize can read the seeded fragment.
         */
        public static PopularityFragment getFragment(PopularityFragmentBuilder builder) {
          return builder.fragment;
        }

        @Override
        public void seedInstance(PopularityFragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public PopularityActivityModule_PopularityFragment.PopularityFragmentSubcomponent build() {
          // Same rule as the other builders: build without seedInstance throws
          // IllegalStateException, naming the missing type.
          if (fragment == null) {
            throw new IllegalStateException(PopularityFragment.class.getCanonicalName() + " must be set");
          }
          return new PopularityFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Holds the scoped view and presenter providers for a single PopularityFragment.
       */
      public final class PopularityFragmentSubcomponentImpl implements PopularityActivityModule_PopularityFragment.PopularityFragmentSubcomponent {
        public PopularityPresenter_Factory popularityPresenterFactory;

        public Provider<PopularityFragment> popularityFragmentProvider;

        public Provider<IPopularityView> popularityViewProvider;

        public Provider<IPopularityPresenter> popularityPresenterProvider;

        public PopularityFragmentSubcomponentImpl(PopularityFragmentBuilder builder) {
          initialize(builder);
        }

        public final void initialize(final PopularityFragmentBuilder builder) {
          // The order matters: each provider is built from the one above it, so moving a line up
          // would pass a null field into the next create call. The fragment is wrapped as its own
          // view type, so the presenter receives this same fragment as its IPopularityView.
          this.popularityFragmentProvider = InstanceFactory.create(PopularityFragmentBuilder.getFragment(builder));
          this.popularityViewProvider = DoubleCheck.provider(popularityFragmentProvider);
          // The interactor factories come from the application component. A new factory object is
          // made per subcomponent, but the presenter itself is cached by the DoubleCheck below.
          this.popularityPresenterFactory = PopularityPresenter_Factory.create(popularityViewProvider, DaggerApplicationComponent.getOpenGetUpShowcaseInteractorFactory(DaggerApplicationComponent.this), DaggerApplicationComponent.getOpenPhotolineShowcaseInteractorFactory(DaggerApplicationComponent.this));
          // Scoped to this subcomponent: every get() returns the same presenter, created on the
          // first call. A second PopularityFragment gets its own subcomponent and therefore its
          // own presenter.
          this.popularityPresenterProvider = DoubleCheck.provider(popularityPresenterFactory);
        }

        @Override
        public void inject(PopularityFragment fragment) {
          injectPopularityFragment(fragment);
        }

        public final PopularityFragment injectPopularityFragment(PopularityFragment instance) {
          // Child fragments of this fragment are injected through the enclosing activity
          // subcomponent's injector, not a fragment-level one.
          MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector(PopularityActivitySubcomponentImpl.this));
          MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
          MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
          MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
          // The presenter goes in last. Its first get() builds it with this fragment as the view,
          // so the fragment has already received its other members by then.
          MvpSimpleFragment_MembersInjector.injectPresenter(instance, popularityPresenterProvider.get());
          return instance;
        }
      }

      /**
       * Builds a subcomponent for one StatisticFragment. The seeded fragment is checked but not
       * otherwise kept by the subcomponent.
       */
      public final class StatisticFragmentBuilder extends PopularityActivityModule_StatisticFragment.StatisticFragmentSubcomponent.Builder {
        public StatisticFragment fragment;

        public StatisticFragmentBuilder() {}

        @Override
        public void seedInstance(StatisticFragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public PopularityActivityModule_StatisticFragment.StatisticFragmentSubcomponent build() {
          if (fragment == null) {
            throw new IllegalStateException(StatisticFragment.class.getCanonicalName() + " must be set");
          }
          return new StatisticFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Has no providers of its own. The builder is not read, and injection only pulls
       * application-level objects and the activity's fragment injector.
       */
      public final class StatisticFragmentSubcomponentImpl implements PopularityActivityModule_StatisticFragment.StatisticFragmentSubcomponent {
        public StatisticFragmentSubcomponentImpl(StatisticFragmentBuilder builder) {

        }

        @Override
        public void inject(StatisticFragment fragment) {
          injectStatisticFragment(fragment);
        }

        /**
         * Receives only the four MvpFragment members. No presenter is injected here, unlike the
         * other two fragments of this activity.
         */
        public final StatisticFragment injectStatisticFragment(StatisticFragment instance) {
          MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector(PopularityActivitySubcomponentImpl.this));
          MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
          MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
          MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
          return instance;
        }
      }

      /**
       * Builds a subcomponent for one FeaturePhotoListFragment. A null fragment is rejected in
       * seedInstance, and a missing one in build.
       */
      public final class FeaturePhotoListFragmentBuilder extends PopularityActivityModule_Fragment.FeaturePhotoListFragmentSubcomponent.Builder {
        public FeaturePhotoListFragment fragment;

        public FeaturePhotoListFragmentBuilder() {}

        /**
         * Static accessor so the subcomponent's initialize can read the seeded fragment.
         */
        public static FeaturePhotoListFragment getFragment(FeaturePhotoListFragmentBuilder builder) {
          return builder.fragment;
        }

        @Override
        public void seedInstance(FeaturePhotoListFragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public PopularityActivityModule_Fragment.FeaturePhotoListFragmentSubcomponent build() {
          if (fragment == null) {
            throw new IllegalStateException(FeaturePhotoListFragment.class.getCanonicalName() + " must be set");
          }
          return new FeaturePhotoListFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Holds the scoped view and presenter providers for a single FeaturePhotoListFragment.
       */
      public final class FeaturePhotoListFragmentSubcomponentImpl implements PopularityActivityModule_Fragment.FeaturePhotoListFragmentSubcomponent {
        public FeaturePhotoListViewPresenter_Factory featurePhotoListViewPresenterFactory;

        public Provider<FeaturePhotoListFragment> featurePhotoListFragmentProvider;

        public Provider<IFeaturePhotoListView> featurePhotoListViewProvider;

        public Provider<IFeaturePhotoListViewPresenter> featurePhotoListViewPresenterProvider;

        public FeaturePhotoListFragmentSubcomponentImpl(FeaturePhotoListFragmentBuilder builder) {
          initialize(builder);
        }

        public final void initialize(final FeaturePhotoListFragmentBuilder builder) {
          // Same chain as the popularity fragment: fragment, then view, then presenter factory,
          // then scoped presenter. Each step needs the field set just before it, so the lines
          // cannot be reordered.
          this.featurePhotoListFragmentProvider = InstanceFactory.create(FeaturePhotoListFragmentBuilder.getFragment(builder));
          this.featurePhotoListViewProvider = DoubleCheck.provider(featurePhotoListFragmentProvider);
          this.featurePhotoListViewPresenterFactory = FeaturePhotoListViewPresenter_Factory.create(featurePhotoListViewProvider, DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this), DaggerApplicationComponent.getOpenFeaturedPhotosShowcaseInteractorFactory(DaggerApplicationComponent.this));
          // One presenter per subcomponent instance. It is built lazily on the first get(), which
          // happens during injection.
          this.featurePhotoListViewPresenterProvider = DoubleCheck.provider(featurePhotoListViewPresenterFactory);
        }

        @Override
        public void inject(FeaturePhotoListFragment fragment) {
          injectFeaturePhotoListFragment(fragment);
        }

        public final FeaturePhotoListFragment injectFeaturePhotoListFragment(FeaturePhotoListFragment instance) {
          MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector(PopularityActivitySubcomponentImpl.this));
          MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
          MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
          MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
          // The presenter is created here on first use, with the navigator and the showcase
          // interactor taken from the application component.
          MvpSimpleFragment_MembersInjector.injectPresenter(instance, featurePhotoListViewPresenterProvider.get());
          // Only this fragment also receives AppExecutors, through its own members injector, after
          // the shared MvpFragment and MvpSimpleFragment members.
          FeaturePhotoListFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
          return instance;
        }
      }
    }

    /**
     * Subcomponent for the get-up showcase activity. Its fragment builder provider is the only
     * field shown here.
     */
    public final class GetUpShowcaseActivitySubcomponentImpl implements CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent {
      public Provider<GetUpShowcaseActivityModule_GetUpShowcaseFragment.GetUpShowcaseFragmentSubcomponent.Builder> getUpShowcaseFragmentBuilder;

      /**
       * Static access to the instance's fragmentInjector(), used where only the subcomponent
       * object is at hand.
       */
      public static DispatchingAndroidInjector fragmentInjector(GetUpShowcaseActivitySubcomponentImpl instance) {
        return instance.fragmentInjector();
      }
    }
}
