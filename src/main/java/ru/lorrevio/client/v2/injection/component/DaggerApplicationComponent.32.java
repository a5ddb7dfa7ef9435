package ru.lorrevio.client.v2.injection.component;
import android.content.res.Resources;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.ProfileSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_VariantFragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_VariantRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.VisitorsActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.TnsCounterClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator_Factory;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.encounters.presenter.EncountersSettingsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen;
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsScreenPresenter;
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsViewPresenter;
import ru.lorrevio.client.v3.mvp.visitors.presenter.VisitorsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.visitors.presenter.VisitorsViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen;
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;
import ru.lorrevio.client.v3.ui.visitors.HitListClickRouter_Factory;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment;
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment_MembersInjector;

/**
 * Application-wide object graph. Inner subcomponents reach its bindings through static accessors
 * taking DaggerApplicationComponent.this, so they share these providers rather than building their
 * own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public InstagramClientCreator_Factory instagramClientCreatorFactory;

  public Provider<InstagramClient> instagramClient;

  public Provider<MambaNetworkManager> networkManagerProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilderProvider;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilderProvider;

  public Provider<ProfileSharedPreferences> profileSharedPreferencesProvider;

  public Provider<EncryptionUtil> encryptionUtilProvider;

  public Provider<AccountGateway> accountGatewayProvider;

  public Provider<TnsCounterClient> tnsCounterClientProvider;

  /**
   * Graph for one VisitorsActivity. It is an inner class, so every activity subcomponent resolves
   * app-level dependencies against the same outer component instance.
   */
  public final class VisitorsActivitySubcomponentImpl implements CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent {
    public Provider<VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.Builder>
        visitorsFragmentSubcomponentBuilderProvider;

    public Provider<VisitorsActivity> seedInstanceProvider;

    public Provider<IVisitorsScreen> bindVisitorsScreenProvider;

    public VisitorsScreenPresenter_Factory visitorsScreenPresenterProvider;

    public Provider<IVisitorsScreenPresenter> bindVisitorsScreenPresenterProvider;

    /**
     * Presenter injection runs last. Its provider is activity-scoped, so repeated injection of the
     * same activity graph hands back one presenter. The casts narrow each accessor's provider
     * value to the parameter type the members injector expects.
     */
    public final VisitorsActivity injectVisitorsActivity(VisitorsActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance, (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, bindVisitorsScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Nested inside the activity graph so that fragment injection can use the enclosing activity's
     * dispatchingInjector().
     */
    public final class VisitorsFragmentSubcomponentImpl implements VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent {
      public Provider<VisitorsFragment> seedInstanceProvider;

      public Provider<IVisitorsView> bindVisitorsViewProvider;

      public HitListClickRouter_Factory hitListClickRouterProvider;

      public VisitorsViewPresenter_Factory visitorsViewPresenterProvider;

      public Provider<IVisitorsViewPresenter> bindVisitorsViewPresenterProvider;

      /**
       * Every provider field stays null until initialize() runs, so nothing may read them before
       * construction finishes.
       */
      public VisitorsFragmentSubcomponentImpl(VisitorsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      public final void initialize(VisitorsFragmentSubcomponentBuilder builder) {
        // The fragment's reference is captured here, at build time. A later seedInstance() on the
        // same builder does not change a subcomponent that has already been built.
        this.seedInstanceProvider = InstanceFactory.create(builder.fragment);
        // The raw Provider cast lets the VisitorsFragment provider serve as the IVisitorsView
        // binding. DoubleCheck makes every request return that same fragment.
        this.bindVisitorsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // This must be assigned before the presenter factory below. That factory captures the
        // provider reference at creation, so reordering would hand it null.
        this.hitListClickRouterProvider = HitListClickRouter_Factory.create(DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getHitListRouterDependencyProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getNoticeControllerProvider(DaggerApplicationComponent.this));
        // The view provider must already be set for the same reason. The router factory is
        // unscoped, but the presenter wrapping it is created only once per subcomponent, so in
        // practice one router per presenter.
        this.visitorsViewPresenterProvider = VisitorsViewPresenter_Factory.create(bindVisitorsViewProvider, DaggerApplicationComponent.getCometLiveDataBinderProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getVisitorsControllerProvider(DaggerApplicationComponent.this), hitListClickRouterProvider, DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getOpenPhotolineShowcaseInteractorFactory(DaggerApplicationComponent.this), DaggerApplicationComponent.getOpenFeaturedPhotosShowcaseInteractorFactory(DaggerApplicationComponent.this), DaggerApplicationComponent.getOpenGetUpShowcaseInteractorFactory(DaggerApplicationComponent.this), DaggerApplicationComponent.getAnalyticsManagerProvider(DaggerApplicationComponent.this));
        // One presenter per fragment subcomponent. Every get() after the first returns the cached
        // instance.
        this.bindVisitorsViewPresenterProvider = DoubleCheck.provider(visitorsViewPresenterProvider);
      }

      public final VisitorsFragment injectVisitorsFragment(VisitorsFragment instance) {
        // Uses the activity-level injector instead of an app-level one, so child fragments resolve
        // through the activity's subcomponent.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VisitorsActivitySubcomponentImpl.this.dispatchingInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        // The presenter is injected after the base MvpFragment fields. It comes from the scoped
        // provider, so injecting the same fragment twice reuses it.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, bindVisitorsViewPresenterProvider.get());
        VisitorsFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) DaggerApplicationComponent.getAppExecutorsProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      @Override
      public void inject(VisitorsFragment fragment) {
        // The returned instance is discarded. Injection mutates the fragment in place.
        injectVisitorsFragment(fragment);
      }
    }

    public final class VisitorsFragmentSubcomponentBuilder extends VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.Builder {
      public VisitorsFragment fragment;

      public VisitorsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(VisitorsFragment instance) {
        // Null is rejected here, at seeding time, rather than surfacing later in build().
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent build() {
        // If seedInstance() was never called, build() fails instead of producing a graph whose
        // view binding would be null.
        if (fragment == null) {
          // The message reads "ru.lorrevio.client.v3.ui.visitors.VisitorsFragment must be set".
          throw new IllegalStateException(VisitorsFragment.class.getCanonicalName() + " must be set");
        }
        return new VisitorsFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Same contract as the fragment builder: seedInstance() must be called with a non-null activity
   * before build(). Each build() returns a new subcomponent.
   */
  public final class VisitorsActivitySubcomponentBuilder extends CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder {
    public VisitorsActivity activity;

    public VisitorsActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(VisitorsActivity instance) {
      // checkNotNull fails immediately on null, so build() only has to guard against the seed
      // never being set.
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VisitorsActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for one EncountersSettingsActivity. It holds builder providers for three fragment
   * subcomponents and binds the seeded activity as IEncountersSettingsScreen.
   */
  public final class EncountersSettingsActivitySubcomponentImpl implements CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent {
    public Provider<EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.Builder> encountersSettingsFragmentSubcomponentBuilderProvider;

    public Provider<EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder> variantFragmentSubcomponentBuilderProvider;

    public Provider<EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.Builder> variantRangeFragmentSubcomponentBuilderProvider;

    public Provider<EncountersSettingsActivity> seedInstanceProvider;

    public Provider<IEncountersSettingsScreen> bindEncountersSettingsActivityProvider;

    public EncountersSettingsScreenPresenter_Factory encountersSettingsScreenPresenterProvider;

    public Provider<IEncountersSettingsScreenPresenter> bindEncountersSettingsScreenPresenterProvider;
  }
}
