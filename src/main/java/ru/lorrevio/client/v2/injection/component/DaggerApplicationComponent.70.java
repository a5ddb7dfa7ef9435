package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.DiamondsShowcaseActivityModule_DiamondsPopupFragment;
import ru.lorrevio.client.v2.injection.module.activity.DiamondsShowcaseActivityModule_DiamondsShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordCodeFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordCrossEmailFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordEmailFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordPhoneFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter;
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordActivityPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordActivityPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordScreen;
import ru.lorrevio.client.v3.mvp.showcase.presenter.DiamondsShowcasePresenter;
import ru.lorrevio.client.v3.mvp.showcase.presenter.DiamondsShowcasePresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.view.IDiamondsShowcaseView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseFragment;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

// This file is an excerpt of the DaggerApplicationComponent class. It shows some of the component's
// provider fields and the nested subcomponent classes for the diamonds showcase, the diamonds
// popup and the restore password screens.
// Members used here but declared in other parts of the class:
//   public static Provider getSessionSettingsGateway2(DaggerApplicationComponent component)
//   public static Provider getBaseViewModelFactory(DaggerApplicationComponent component)
//   public static Provider getNotificationController2(DaggerApplicationComponent component)
//   public static Provider getInlineNoticeInteractor(DaggerApplicationComponent component)
//   public static Provider getNoticeActionExecutorFactory(DaggerApplicationComponent component)
//   public static Provider getNoticeInteractor2(DaggerApplicationComponent component)
//   public static DispatchingAndroidInjector getFragmentInjector(DiamondsShowcaseActivitySubcomponentImpl component)
//   DiamondsShowcaseActivitySubcomponentImpl(DiamondsShowcaseActivitySubcomponentBuilder builder)
//   public final DispatchingAndroidInjector<Fragment> fragmentInjector()
//   public final void initialize(DiamondsShowcaseActivitySubcomponentBuilder builder)
//   public final DispatchingAndroidInjector<Fragment> restorePasswordFragmentInjector()
//   public final void initialize(RestorePasswordActivitySubcomponentBuilder builder)
//   public final class RestorePasswordCodeFragmentSubcomponentImpl
//   public final class RestorePasswordCrossFragmentSubcomponentImpl
//   public final class RestorePasswordActivitySubcomponentBuilder
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Component-level provider, filled when the component is initialized.
   */
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  /**
   * Each activity below is injected through its own subcomponent: a builder from one of these
   * providers is seeded with the activity and then built.
   */
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
      updateLocationActivitySubcomponentBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivitySubcomponentBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilder;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>
      thisIsMeActivitySubcomponentBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilder;

  public Provider<CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder>
      lockUserActivitySubcomponentBuilder;

  /**
   * An inner class, so DaggerApplicationComponent.this reaches the application-level providers.
   * One instance is built per seeded activity.
   */
  public final class DiamondsShowcaseActivitySubcomponentImpl
      implements CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent {
    public Provider<DiamondsShowcaseActivityModule_DiamondsShowcaseFragment.DiamondsShowcaseFragmentSubcomponent.Builder>
        diamondsShowcaseFragmentSubcomponentBuilder;

    public Provider<DiamondsShowcaseActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.Builder>
        diamondsPopupFragmentSubcomponentBuilder;

    public Provider<DiamondsShowcaseActivity> activityProvider;

    public Provider<IMvpLifecycleView> mvpLifecycleView;

    public Provider<ILifecyclePresenter> lifecyclePresenter;

    /**
     * Every get() asks the application-level provider again, so whether instances are shared
     * across activities depends on how those providers are scoped. The presenter is injected last,
     * after all MvpActivity members.
     */
    public final DiamondsShowcaseActivity injectActivity(DiamondsShowcaseActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // The activity's fragment injector dispatches to this subcomponent's builders for the
      // showcase and popup fragments.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, lifecyclePresenter.get());
      return instance;
    }

    /**
     * An inner class of the activity subcomponent, so every fragment subcomponent it builds is
     * bound to that activity's subcomponent and its fragment injector.
     */
    public final class DiamondsShowcaseFragmentSubcomponentBuilder
        extends DiamondsShowcaseActivityModule_DiamondsShowcaseFragment.DiamondsShowcaseFragmentSubcomponent.Builder {
      public DiamondsShowcaseFragment diamondsShowcaseFragment;

      public DiamondsShowcaseFragmentSubcomponentBuilder() {}

      /**
       * Static accessor so the subcomponent can read the seeded fragment while initializing.
       */
      public static DiamondsShowcaseFragment getDiamondsShowcaseFragment(
          DiamondsShowcaseFragmentSubcomponentBuilder builder) {
        return builder.diamondsShowcaseFragment;
      }

      @Override
      public DiamondsShowcaseActivityModule_DiamondsShowcaseFragment.DiamondsShowcaseFragmentSubcomponent build() {
        // seedInstance already rejects null, so this only fails when seedInstance was never called
        // before build().
        if (diamondsShowcaseFragment == null) {
          throw new IllegalStateException(DiamondsShowcaseFragment.class.getCanonicalName() + " must be set");
        }
        return new DiamondsShowcaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiamondsShowcaseFragment instance) {
        // A null instance fails here with a NullPointerException instead of later inside build().
        this.diamondsShowcaseFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class DiamondsShowcaseFragmentSubcomponentImpl
        implements DiamondsShowcaseActivityModule_DiamondsShowcaseFragment.DiamondsShowcaseFragmentSubcomponent {
      public Provider<DiamondsShowcaseFragment> diamondsShowcaseFragmentProvider;

      public Provider<IDiamondsShowcaseView> diamondsShowcaseViewProvider;

      public Provider<DiamondsShowcasePresenter> diamondsShowcasePresenterProvider;

      /**
       * initialize must run before inject; until then the provider fields are null and
       * injectFragment would throw.
       */
      public DiamondsShowcaseFragmentSubcomponentImpl(
          DiamondsShowcaseFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final DiamondsShowcaseFragmentSubcomponentBuilder builder) {
        // build() has already rejected a missing fragment, so this factory always wraps a non-null
        // instance.
        this.diamondsShowcaseFragmentProvider =
            InstanceFactory.create(DiamondsShowcaseFragmentSubcomponentBuilder.getDiamondsShowcaseFragment(builder));
        // The showcase fragment itself serves as the showcase view.
        this.diamondsShowcaseViewProvider = DoubleCheck.provider((Provider) diamondsShowcaseFragmentProvider);
        // The presenter is memoized per fragment subcomponent. Repeated injections through one
        // subcomponent share a presenter, and a new subcomponent builds a new one. It must be
        // created after diamondsShowcaseViewProvider, which it reads.
        this.diamondsShowcasePresenterProvider =
        DoubleCheck.provider(DiamondsShowcasePresenter_Factory.create(diamondsShowcaseViewProvider));
      }

      /**
       * The returned instance is discarded; injection works on the fragment in place.
       */
      @Override
      public void inject(DiamondsShowcaseFragment fragment) {
        injectFragment(fragment);
      }

      public final DiamondsShowcaseFragment injectFragment(DiamondsShowcaseFragment instance) {
        // The fragment reuses the enclosing activity subcomponent's injector, so fragments nested
        // in it resolve through the same builders as the showcase and popup fragments.
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            DiamondsShowcaseActivitySubcomponentImpl.getFragmentInjector(DiamondsShowcaseActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter is set after the base MVP fragment members and before the
        // showcase-specific notice interactor. Superclass members are filled first, subclass
        // members last.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, diamondsShowcasePresenterProvider.get());
        DiamondsShowcaseFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    public final class DiamondsPopupFragmentSubcomponentBuilder
        extends DiamondsShowcaseActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.Builder {
      public DiamondsPopupFragment diamondsPopupFragment;

      public DiamondsPopupFragmentSubcomponentBuilder() {}

      @Override
      public DiamondsShowcaseActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent build() {
        // Same rule as the showcase builder: seedInstance must run first or build() throws
        // IllegalStateException.
        if (diamondsPopupFragment == null) {
          throw new IllegalStateException(DiamondsPopupFragment.class.getCanonicalName() + " must be set");
        }
        return new DiamondsPopupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiamondsPopupFragment instance) {
        this.diamondsPopupFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class DiamondsPopupFragmentSubcomponentImpl
        implements DiamondsShowcaseActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent {
      /**
       * Holds no providers of its own; everything injected is fetched from the enclosing
       * components each time injectFragment runs.
       */
      public DiamondsPopupFragmentSubcomponentImpl(
          DiamondsPopupFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DiamondsPopupFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * The popup gets only the base MVP fragment members. Unlike the showcase fragment, it
       * receives no presenter and no notice interactor.
       */
      public final DiamondsPopupFragment injectFragment(DiamondsPopupFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            DiamondsShowcaseActivitySubcomponentImpl.getFragmentInjector(DiamondsShowcaseActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }
  }

  /**
   * A single-use builder: seed the activity, then build one subcomponent for it. Without a seed,
   * build() throws IllegalStateException.
   */
  public final class DiamondsShowcaseActivitySubcomponentBuilder
      extends CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder {
    public DiamondsShowcaseActivity diamondsShowcaseActivity;

    public DiamondsShowcaseActivitySubcomponentBuilder() {}

    /**
     * Lets the activity subcomponent read the seeded activity during initialize.
     */
    public static DiamondsShowcaseActivity getDiamondsShowcaseActivity(
        DiamondsShowcaseActivitySubcomponentBuilder builder) {
      return builder.diamondsShowcaseActivity;
    }

    @Override
    public CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent build() {
      if (diamondsShowcaseActivity == null) {
        throw new IllegalStateException(DiamondsShowcaseActivity.class.getCanonicalName() + " must be set");
      }
      return new DiamondsShowcaseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiamondsShowcaseActivity instance) {
      this.diamondsShowcaseActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Owns the builders for the six restore password fragments and the activity presenter. Like the
   * showcase subcomponent, it is an inner class tied to this application component.
   */
  public final class RestorePasswordActivitySubcomponentImpl
      implements CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
    public Provider<RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent.Builder>
        restorePasswordFragmentBuilder;

    public Provider<RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent.Builder>
        restorePasswordEmailFragmentBuilder;

    public Provider<RestorePasswordActivityModule_RestorePasswordCrossEmailFragment.RestorePasswordCrossFragmentSubcomponent.Builder>
        restorePasswordCrossEmailFragmentBuilder;

    public Provider<RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment.RestorePasswordSuccessFragmentSubcomponent.Builder>
        restorePasswordSuccessEmailFragmentBuilder;

    public Provider<RestorePasswordActivityModule_RestorePasswordPhoneFragment.RestorePasswordPhoneFragmentSubcomponent.Builder>
        restorePasswordPhoneFragmentBuilder;

    public Provider<RestorePasswordActivityModule_RestorePasswordCodeFragment.RestorePasswordCodeFragmentSubcomponent.Builder>
        restorePasswordCodeFragmentBuilder;

    public Provider<RestorePasswordActivity> restorePasswordActivity;

    public Provider<IRestorePasswordScreen> restorePasswordScreen;

    /**
     * Kept next to restorePasswordActivityPresenter, which is the provider handed out to
     * consumers.
     */
    public RestorePasswordActivityPresenter_Factory restorePasswordActivityPresenterFactory;

    public Provider<IRestorePasswordActivityPresenter> restorePasswordActivityPresenter;

    // Exposes the fragment injector of the given restore password subcomponent.
    public static DispatchingAndroidInjector getRestorePasswordFragmentInjector(
        RestorePasswordActivitySubcomponentImpl component) {
      return component.restorePasswordFragmentInjector();
    }
  }
}
