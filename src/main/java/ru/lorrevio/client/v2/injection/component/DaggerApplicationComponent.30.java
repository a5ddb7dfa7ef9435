package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.SettingsActivityModule_DeactivateSubscriptionFragment;
import ru.lorrevio.client.v2.injection.module.activity.SettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.SettingsActivityModule_SettingsPaymentsFragment;
import ru.lorrevio.client.v2.injection.module.activity.VisitorsActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.apollo.client.creator.ApolloClientCreator_Factory;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsViewPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.DeactivateSubscriptionPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.IDeactivateSubscriptionPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.ISettingsPaymentsPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.SettingsPaymentsPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsScreen;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsView;
import ru.lorrevio.client.v3.mvp.settings.view.payments.IDeactivateSubscriptionView;
import ru.lorrevio.client.v3.mvp.settings.view.payments.ISettingsPaymentsView;
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsScreenPresenter;
import ru.lorrevio.client.v3.mvp.visitors.presenter.VisitorsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.settings.SettingsActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.settings.SettingsFragment;
import ru.lorrevio.client.v3.ui.settings.payments.DeactivateSubscriptionFragment;
import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;

/**
 * Root object graph for the application. The Settings activity subcomponent and its builder are
 * nested here so they can reach this component's providers through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<ApolloClient> apolloClient;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;

  public Provider<MambaNetworkManager> mambaNetworkManagerProvider;

  public ApolloClientCreator_Factory apolloClientCreatorProvider;

  /**
   * Object graph for one SettingsActivity. It holds the builders for the three fragment
   * subcomponents, which are inner classes so every fragment graph can reach both this activity
   * graph and the application graph.
   */
  public final class SettingsActivitySubcomponentImpl implements CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent {
    public Provider<SettingsActivity> settingsActivityProvider;

    public Provider<SettingsActivityModule_Fragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    public Provider<SettingsActivityModule_SettingsPaymentsFragment.SettingsPaymentsFragmentSubcomponent.Builder> settingsPaymentsFragmentSubcomponentBuilderProvider;

    public Provider<SettingsActivityModule_DeactivateSubscriptionFragment.DeactivateSubscriptionFragmentSubcomponent.Builder> deactivateSubscriptionFragmentSubcomponentBuilderProvider;

    public Provider<ISettingsScreen> provideSettingsScreenProvider;

    public Provider<ISettingsScreenPresenter> provideSettingsScreenPresenterProvider;

    /**
     * Fills the fields of an already created activity and returns the same instance. Base-class
     * members (MvpActivity, then MvpSimpleActivity) are set before the SettingsActivity field.
     */
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Each application-level value is fetched with a fresh get() at injection time. Whether the
      // same object comes back each time depends on how the outer provider was built.
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // The activity receives this subcomponent's fragmentInjector(), so fragments it hosts are
      // injected from this activity's graph rather than the application graph.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      // Presenter for the screen as a whole, taken from this activity subcomponent's own provider.
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, provideSettingsScreenPresenterProvider.get());
      SettingsActivity_MembersInjector.injectAppExecutors(instance,
          (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
      return instance;
    }

    /**
     * Builder for the SettingsFragment graph. seedInstance must be called before build(). A
     * builder that was never seeded fails in build() rather than producing a graph with no
     * fragment.
     */
    public final class SettingsFragmentSubcomponentBuilder extends SettingsActivityModule_Fragment.SettingsFragmentSubcomponent.Builder {
      public SettingsFragment fragment;

      public SettingsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null fragment is rejected here, at seeding time, so build() only has to check whether
        // seeding happened.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsActivityModule_Fragment.SettingsFragmentSubcomponent build() {
        // The field stays null until seedInstance succeeds. This guard turns a missing
        // seedInstance call into an IllegalStateException that names the fragment class.
        if (fragment == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Graph for a single SettingsFragment instance. The fragment doubles as the ISettingsView that
     * its presenter receives.
     */
    public final class SettingsFragmentSubcomponentImpl implements SettingsActivityModule_Fragment.SettingsFragmentSubcomponent {
      public Provider<SettingsFragment> fragmentProvider;

      public Provider<ISettingsView> provideViewProvider;

      public SettingsViewPresenter_Factory providePresenterProvider;

      public Provider<ISettingsViewPresenter> providePresenterProvider2;

      public SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // Wraps the seeded fragment so the same instance is returned on every get().
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The raw Provider cast lets the fragment provider serve as the ISettingsView provider.
        // DoubleCheck memoises the first value, although InstanceFactory already returns one fixed
        // instance.
        this.provideViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // An unscoped factory: each get() on it alone would build a new presenter bound to the
        // view provider.
        this.providePresenterProvider = SettingsViewPresenter_Factory.create(provideViewProvider);
        // Memoising the factory gives one presenter per fragment subcomponent. Repeated injections
        // through the same subcomponent share that presenter. A new fragment gets a new presenter
        // only if a new subcomponent is built for it.
        this.providePresenterProvider2 = DoubleCheck.provider((Provider) providePresenterProvider);
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Same order as the activity: base MvpFragment fields first, then the presenter from
       * MvpSimpleFragment.
       */
      public final SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Child fragments resolve through the enclosing activity's fragmentInjector(), not one of
        // their own.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.fragmentInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, providePresenterProvider2.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the SettingsFragment builder: a null instance fails in seedInstance,
     * and a missing one fails in build().
     */
    public final class SettingsPaymentsFragmentSubcomponentBuilder extends SettingsActivityModule_SettingsPaymentsFragment.SettingsPaymentsFragmentSubcomponent.Builder {
      public SettingsPaymentsFragment fragment;

      public SettingsPaymentsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SettingsPaymentsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsActivityModule_SettingsPaymentsFragment.SettingsPaymentsFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SettingsPaymentsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsPaymentsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Graph for one SettingsPaymentsFragment. Its presenter also depends on two application-level
     * providers.
     */
    public final class SettingsPaymentsFragmentSubcomponentImpl implements SettingsActivityModule_SettingsPaymentsFragment.SettingsPaymentsFragmentSubcomponent {
      public Provider<SettingsPaymentsFragment> fragmentProvider;

      public Provider<ISettingsPaymentsView> provideViewProvider;

      public SettingsPaymentsPresenter_Factory providePresenterProvider;

      public Provider<ISettingsPaymentsPresenter> providePresenterProvider2;

      public SettingsPaymentsFragmentSubcomponentImpl(SettingsPaymentsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final SettingsPaymentsFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.provideViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // The listener and notifier providers come from the application component. Only the view
        // is specific to this fragment, so the presenter can outlive neither the fragment graph
        // nor see another fragment's view.
        this.providePresenterProvider = SettingsPaymentsPresenter_Factory.create(provideViewProvider,
            DaggerApplicationComponent.getListenerProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getNotifierProvider(DaggerApplicationComponent.this));
        // One presenter per payments fragment subcomponent, for the same reason as in the
        // SettingsFragment graph.
        this.providePresenterProvider2 = DoubleCheck.provider((Provider) providePresenterProvider);
      }

      @Override
      public void inject(SettingsPaymentsFragment fragment) {
        injectSettingsPaymentsFragment(fragment);
      }

      public final SettingsPaymentsFragment injectSettingsPaymentsFragment(SettingsPaymentsFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.fragmentInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, providePresenterProvider2.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other fragment builders, for DeactivateSubscriptionFragment.
     */
    public final class DeactivateSubscriptionFragmentSubcomponentBuilder extends SettingsActivityModule_DeactivateSubscriptionFragment.DeactivateSubscriptionFragmentSubcomponent.Builder {
      public DeactivateSubscriptionFragment fragment;

      public DeactivateSubscriptionFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(DeactivateSubscriptionFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsActivityModule_DeactivateSubscriptionFragment.DeactivateSubscriptionFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DeactivateSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new DeactivateSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Graph for one DeactivateSubscriptionFragment. The fragment is its own
     * IDeactivateSubscriptionView.
     */
    public final class DeactivateSubscriptionFragmentSubcomponentImpl implements SettingsActivityModule_DeactivateSubscriptionFragment.DeactivateSubscriptionFragmentSubcomponent {
      public Provider<DeactivateSubscriptionFragment> fragmentProvider;

      public Provider<IDeactivateSubscriptionView> provideViewProvider;

      public DeactivateSubscriptionPresenter_Factory providePresenterProvider;

      public Provider<IDeactivateSubscriptionPresenter> providePresenterProvider2;

      public DeactivateSubscriptionFragmentSubcomponentImpl(DeactivateSubscriptionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final DeactivateSubscriptionFragmentSubcomponentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        this.provideViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Besides the view, the presenter takes a navigator provider from the application
        // component.
        this.providePresenterProvider = DeactivateSubscriptionPresenter_Factory.create(provideViewProvider,
            DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this));
        // Memoised so the fragment and any later get() share a single presenter.
        this.providePresenterProvider2 = DoubleCheck.provider((Provider) providePresenterProvider);
      }

      @Override
      public void inject(DeactivateSubscriptionFragment fragment) {
        injectDeactivateSubscriptionFragment(fragment);
      }

      public final DeactivateSubscriptionFragment injectDeactivateSubscriptionFragment(DeactivateSubscriptionFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.fragmentInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, providePresenterProvider2.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the Settings activity graph. It follows the same contract as the fragment
   * builders: a null activity fails in seedInstance, and a missing one fails in build().
   */
  public final class SettingsActivitySubcomponentBuilder extends CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    public SettingsActivity settingsActivity;

    public SettingsActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.settingsActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent build() {
      if (settingsActivity == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole, so the new subcomponent reads the seeded activity from it.
      return new SettingsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds the provider fields for the Visitors activity graph: the activity, the builder for its
   * fragment subcomponent, the screen and the screen presenter.
   */
  public final class VisitorsActivitySubcomponentImpl implements CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent {
    public Provider<VisitorsActivity> visitorsActivityProvider;

    public Provider<VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.Builder> builderProvider;

    public Provider<IVisitorsScreen> provideScreenProvider;

    public VisitorsScreenPresenter_Factory providePresenterProvider;

    public Provider<IVisitorsScreenPresenter> providePresenterProvider2;
  }
}
