package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.DeveloperSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotoviewerActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotoviewerActivityModule_SharingFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoviewerScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen;
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperSettingsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperSettingsViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsViewPresenter;
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen;
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity;
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsFragment;

/**
 * Application-wide component. Each public Provider field below hands out a fresh subcomponent
 * Builder for one activity, so every activity instance gets its own scoped graph.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<
          CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<
          CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent
                  .Builder>
      updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivityBuilder;

  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity
                  .FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<
          CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
      accountActivityBuilder;

  /**
   * Graph for one DeveloperSettingsActivity. It also owns the builder for its
   * DeveloperSettingsFragment subcomponent.
   */
  public final class DeveloperSettingsActivitySubcomponentImpl
      implements CommonActivitiesModule_DeveloperSettingsActivity
          .DeveloperSettingsActivitySubcomponent {
    public DeveloperSettingsScreenPresenter_Factory developerSettingsScreenPresenterFactory;

    public Provider<DeveloperSettingsActivity> activityProvider;

    public Provider<IDeveloperSettingsScreen> developerSettingsScreenProvider;

    public Provider<IDeveloperSettingsScreenPresenter> developerSettingsScreenPresenterProvider;

    public Provider<DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent
                    .Builder>
        developerSettingsFragmentBuilder;

    /**
     * Graph for one DeveloperSettingsFragment. It is created by its builder and can reach the
     * enclosing activity subcomponent and the application component.
     */
    public final class DeveloperSettingsFragmentSubcomponentImpl
        implements DeveloperSettingsActivityModule_Fragment
            .DeveloperSettingsFragmentSubcomponent {
      public Provider<DeveloperSettingsFragment> fragmentProvider;

      public Provider<IDeveloperSettingsView> viewProvider;

      public DeveloperSettingsViewPresenter_Factory developerSettingsViewPresenterProvider;

      public Provider<IDeveloperSettingsViewPresenter> developerSettingsViewPresenterProvider2;

      public DeveloperSettingsFragmentSubcomponentImpl(
          DeveloperSettingsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final DeveloperSettingsFragmentSubcomponentBuilder builder) {
        this.fragmentProvider =
            InstanceFactory.create(DeveloperSettingsFragmentSubcomponentBuilder.getFragment(builder));
        // The fragment is its own IDeveloperSettingsView. DoubleCheck memoizes it, so every
        // consumer in this subcomponent sees the same fragment. The raw cast only bridges the
        // generic types.
        this.viewProvider =
            DoubleCheck.provider(
                (Provider) fragmentProvider);
        // Must run after viewProvider is assigned. create captures the provider reference, so a
        // reordered line would hand the presenter factory a null provider.
        this.developerSettingsViewPresenterProvider =
            DeveloperSettingsViewPresenter_Factory.create(viewProvider);
        // Wrapping in DoubleCheck makes the presenter a single lazily built instance per fragment
        // subcomponent. Repeated get() calls in this subcomponent return the same presenter.
        this.developerSettingsViewPresenterProvider2 =
            DoubleCheck.provider(
                (Provider) developerSettingsViewPresenterProvider);
      }

      /**
       * Sets the fragment's members in a fixed sequence and returns the same instance. The
       * base-class members come first, and the presenter is set last.
       */
      public final DeveloperSettingsFragment injectDeveloperSettingsFragment(
          DeveloperSettingsFragment instance) {
        // The fragment injector comes from the enclosing activity subcomponent, so fragments
        // nested in this fragment resolve through the activity's graph.
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance,
            DeveloperSettingsActivitySubcomponentImpl.getFragmentInjector(
                DeveloperSettingsActivitySubcomponentImpl.this));
        // The ViewModel factory, inline notice provider and notice action factory are fetched from
        // the application component, so they are shared app-wide rather than per screen.
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance,
            (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance,
            (NoticeActionExecutorFactory)
                getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter is memoized by DoubleCheck, so re-injecting the same fragment through this
        // subcomponent reuses the presenter.
        MvpSimpleFragment_MembersInjector.injectPresenter(
            instance, developerSettingsViewPresenterProvider2.get());
        return instance;
      }

      @Override
      public void inject(DeveloperSettingsFragment fragment) {
        injectDeveloperSettingsFragment(fragment);
      }
    }

    /**
     * Collects the fragment before build(); the fragment is the only seed this subcomponent needs.
     */
    public final class DeveloperSettingsFragmentSubcomponentBuilder
        extends DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent
            .Builder {
      public DeveloperSettingsFragment fragment;

      public DeveloperSettingsFragmentSubcomponentBuilder() {}

      public static DeveloperSettingsFragment getFragment(
          DeveloperSettingsFragmentSubcomponentBuilder builder) {
        return builder.fragment;
      }

      /**
       * A null fragment fails here with NullPointerException, before build() is ever reached.
       */
      @Override
      public void seedInstance(DeveloperSettingsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent
          build() {
        // build() without a prior seedInstance fails with IllegalStateException naming the missing
        // type.
        if (fragment == null) {
          throw new IllegalStateException(
              DeveloperSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new DeveloperSettingsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Fills the MvpActivity members, then the MvpSimpleActivity presenter. Shared services come
     * from the application component.
     */
    public final DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(
          instance,
          (ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // This activity's own fragment injector, so fragments attached to it are injected by this
      // subcomponent.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(
          instance,
          (NotificationController) getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(
          instance,
          (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
          instance,
          (NoticeActionExecutorFactory)
              getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      // The screen presenter comes from this subcomponent's
      // developerSettingsScreenPresenterProvider.
      MvpSimpleActivity_MembersInjector.injectPresenter(
          instance, developerSettingsScreenPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the activity subcomponent. Seeding is mandatory: build() rejects a missing
   * activity.
   */
  public final class DeveloperSettingsActivitySubcomponentBuilder
      extends CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent
          .Builder {
    public DeveloperSettingsActivity activity;

    public DeveloperSettingsActivitySubcomponentBuilder() {}

    public static DeveloperSettingsActivity getActivity(
        DeveloperSettingsActivitySubcomponentBuilder builder) {
      return builder.activity;
    }

    /**
     * A null activity is rejected immediately via checkNotNull.
     */
    @Override
    public void seedInstance(DeveloperSettingsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException if seedInstance was not called first.
     */
    @Override
    public CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            DeveloperSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeveloperSettingsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for one PhotoviewerActivity, holding builders for its photo fragment and sharing
   * fragment subcomponents.
   */
  public final class PhotoviewerActivitySubcomponentImpl
      implements CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent {
    public Provider<PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.Builder>
        provideFragmentFactoryProvider;

    public Provider<PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>
        provideSharingFragmentFactoryProvider;

    public Provider<PhotoviewerActivity> photoviewerActivityProvider;

    public Provider<IPhotoviewerScreen> photoviewerScreenProvider;

    public PhotoviewerScreenPresenter_Factory photoviewerPresenterProvider;

    public Provider<IPhotoviewerScreenPresenter> photoviewerPresenterProvider2;

    /**
     * Static accessor returning the component's own fragment injector.
     */
    public static DispatchingAndroidInjector getFragmentInjector(
        PhotoviewerActivitySubcomponentImpl component) {
      return component.fragmentInjector();
    }
  }
}
