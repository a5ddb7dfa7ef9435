package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.SettingsLinksListActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.ThisIsMeActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.ThisIsMeActivityModule_ThisIsMeFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsLinksListScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeActivity;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeFragment;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
  public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
  public Provider<ru.lorrevio.client.v3.domain.controller.InvitationController> invitationControllerProvider;

  /**
   * Inner, non-static class so that it can read the application component's providers through
   * DaggerApplicationComponent.this. Fragment subcomponents nest inside it for the same reason:
   * they reach both this activity scope and the application scope.
   */
  public final class ThisIsMeActivitySubcomponentImpl implements CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent {
    public Provider<ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.Builder> thisIsMeFragmentSubcomponentBuilderProvider;
    public Provider<ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentSubcomponentBuilderProvider;

    /**
     * Each call pulls a value from every application-level provider; whether the values are shared
     * between activities depends on how those providers are scoped. The same instance is returned
     * so the call can be chained.
     */
    public final ThisIsMeActivity injectThisIsMeActivity(ThisIsMeActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // A new fragment injector is taken from this subcomponent, so fragments attached to
      // ThisIsMeActivity can reach the ThisIsMeFragment and SharingFragment builders that only
      // this activity scope holds.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      return instance;
    }

    /**
     * Holds no state of its own. Every dependency is read from the enclosing activity and
     * application components on each inject call.
     */
    public final class SharingFragmentSubcomponentImpl implements ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent {
      @Override
      public void inject(SharingFragment arg0) {
        injectSharingFragment(arg0);
      }

      public final SharingFragment injectSharingFragment(SharingFragment instance) {
        // Base-class members from MvvmBottomSheetFragment are set before SharingFragment's own
        // fields, so both sets are in place by the time this method returns.
        MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance,
            ThisIsMeActivitySubcomponentImpl.getInjector(ThisIsMeActivitySubcomponentImpl.this));
        MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNavigator(instance,
            (Navigator) DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this).get());
        return instance;
      }

      public SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Holds exactly one SharingFragment, and it must be set before build().
     */
    public final class SharingFragmentSubcomponentBuilder extends ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder {
      public SharingFragment sharingFragment;

      public SharingFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SharingFragment arg0) {
        // Null is rejected here, at seeding time, rather than later when build() runs.
        sharingFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent build() {
        // build() is only valid after seedInstance(); calling it first throws
        // IllegalStateException naming the missing type.
        if (sharingFragment == null) {
          throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
        }
        return new SharingFragmentSubcomponentImpl(this);
      }
    }

    public final class ThisIsMeFragmentSubcomponentImpl implements ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent {
      @Override
      public void inject(ThisIsMeFragment arg0) {
        injectThisIsMeFragment(arg0);
      }

      public final ThisIsMeFragment injectThisIsMeFragment(ThisIsMeFragment instance) {
        // The fragment injector comes from the enclosing activity subcomponent, so fragments
        // nested in ThisIsMeFragment resolve through the same ThisIsMeFragment and SharingFragment
        // builder bindings as the activity.
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            ThisIsMeActivitySubcomponentImpl.getInjector(ThisIsMeActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        return instance;
      }

      public ThisIsMeFragmentSubcomponentImpl(ThisIsMeFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Builder for the ThisIsMeFragment scope; a null fragment is refused at seedInstance() and an
     * unseeded builder fails at build().
     */
    public final class ThisIsMeFragmentSubcomponentBuilder extends ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.Builder {
      public ThisIsMeFragment thisIsMeFragment;

      public ThisIsMeFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ThisIsMeFragment arg0) {
        thisIsMeFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent build() {
        // Fails with IllegalStateException if seedInstance() was never called on this builder.
        if (thisIsMeFragment == null) {
          throw new IllegalStateException(ThisIsMeFragment.class.getCanonicalName() + " must be set");
        }
        return new ThisIsMeFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * A new builder must be seeded with the activity before build(); seeding it again replaces the
   * earlier activity.
   */
  public final class ThisIsMeActivitySubcomponentBuilder extends CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder {
    public ThisIsMeActivity thisIsMeActivity;

    public ThisIsMeActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(ThisIsMeActivity arg0) {
      thisIsMeActivity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent build() {
      // Fails with IllegalStateException if no activity was seeded, so a subcomponent is never
      // built without its activity.
      if (thisIsMeActivity == null) {
        throw new IllegalStateException(ThisIsMeActivity.class.getCanonicalName() + " must be set");
      }
      return new ThisIsMeActivitySubcomponentImpl(this);
    }
  }

  public final class SettingsLinksListActivitySubcomponentImpl
      implements CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent {
    public Provider<SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.Builder> settingsLinksListFragmentSubcomponentBuilderProvider;
    public Provider<SettingsLinksListActivity> settingsLinksListActivityProvider;
    public Provider<ISettingsLinksListScreen> settingsLinksListScreenProvider;
    public SettingsLinksListScreenPresenter_Factory settingsLinksListScreenPresenterFactory;
    public Provider<ISettingsLinksListScreenPresenter> settingsLinksListScreenPresenterProvider;

    /**
     * Static accessor so that code outside this subcomponent can obtain the fragment injector for
     * SettingsLinksListActivity.
     */
    public static DispatchingAndroidInjector getFragmentInjector(SettingsLinksListActivitySubcomponentImpl component) {
      return component.settingsFragmentInjector();
    }
  }
}
