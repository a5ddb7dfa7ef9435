package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoActivityModule_PaymentFragment;
import ru.lorrevio.client.v2.injection.module.activity.ViewStreamActivityModule_DiamondsPopupFragment;
import ru.lorrevio.client.v2.injection.module.activity.ViewStreamActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.ViewStreamActivityModule_SharingFragment;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointProvider;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoScreenPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoViewPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoView;
import ru.lorrevio.client.v3.mvp.sales.presenter.AdvancedPaymentPresenter_Factory;
import ru.lorrevio.client.v3.mvp.sales.presenter.IAdvancedPaymentPresenter;
import ru.lorrevio.client.v3.mvp.sales.view.IAdvancedPaymentsView;
import ru.lorrevio.client.v3.mvp.stream.presenter.IViewStreamScreenPresenter;
import ru.lorrevio.client.v3.mvp.stream.presenter.ViewStreamScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.stream.view.IViewStreamScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoFragment;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentsFragment;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

// This file shows part of the DaggerApplicationComponent class: its provider fields and the
// feature photo and view stream activity subcomponents with their fragment subcomponents.
// Used here, declared with the rest of the class:
//   public static Provider getSessionSettingsGateway2(DaggerApplicationComponent component)
//   public static Provider getAccountGateway2(DaggerApplicationComponent component)
//   public static Provider getAnalyticsManager2(DaggerApplicationComponent component)
//   public static Provider getFirebaseTracer(DaggerApplicationComponent component)
//   public static Provider getBaseViewModelFactory(DaggerApplicationComponent component)
//   public static Provider getNotificationController2(DaggerApplicationComponent component)
//   public static Provider getInlineNoticeInteractor(DaggerApplicationComponent component)
//   public static Provider getNoticeActionExecutorFactory(DaggerApplicationComponent component)
//   public static Provider getNoticeInteractor2(DaggerApplicationComponent component)
//   public static Provider getSettingsProvider(DaggerApplicationComponent component)
//   public static Provider getCoordinatorProvider(DaggerApplicationComponent component)
//   public static PaymentFormCookiesController_Factory getPaymentFormCookiesControllerFactory(DaggerApplicationComponent component)
//   public static DispatchingAndroidInjector getFragmentInjector(FeaturePhotoActivitySubcomponentImpl impl)
//   public final DispatchingAndroidInjector<Fragment> fragmentInjector()
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide providers. They are public so nested subcomponents and the static accessors
   * can reach them, and they are shared by every activity and fragment subcomponent.
   */
  public Provider<NotificationSubscriptionsController>
      notificationSubscriptionsControllerProvider;

  public Provider<InstagramClient> instagramClient;

  public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;

  public Provider<NotificationResourcesProvider> notificationResourcesProvider;

  /**
   * Each activity subcomponent gets a provider of builders, so a fresh builder can be handed out
   * for every activity instance.
   */
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
      updateLocationActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>
      thisIsMeActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder>
      broadcastStreamActivitySubcomponentBuilderProvider;

  public Provider<AppSettingsGateway> appSettingsGateway;

  public Provider<SessionSettingsSharedPreferences> sessionSettingsSharedPreferences;

  public Provider<EndpointProvider> endpointProvider;

  /**
   * Dependency graph for one FeaturePhotoActivity. As an inner class, it reads application-wide
   * bindings from the enclosing component and owns the builders for its two fragment
   * subcomponents.
   */
  public final class FeaturePhotoActivitySubcomponentImpl implements CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent {
    public Provider<FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.Builder> featurePhotoFragmentSubcomponentBuilderProvider;

    public Provider<FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.Builder> advancedPaymentsFragmentSubcomponentBuilderProvider;

    public Provider<FeaturePhotoActivity> featurePhotoActivity;

    public Provider<IFeaturePhotoScreen> featurePhotoScreen;

    public Provider<IFeaturePhotoScreenPresenter> featurePhotoScreenPresenterProvider;

    /**
     * Fills the activity's fields in place and returns the same instance. The base activity fields
     * are set first, then the presenter.
     */
    public final FeaturePhotoActivity injectFeaturePhotoActivity(FeaturePhotoActivity instance) {
      // The static accessors return raw Providers, so each get() result is cast. A binding of the
      // wrong type fails here with ClassCastException at injection time, not at build time.
      MvpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // Fragments created under this activity are injected through this dispatcher, which is built
      // from this subcomponent's fragment builder providers.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance, (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      // The presenter comes from this activity subcomponent, so it lives only as long as the
      // subcomponent does.
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, featurePhotoScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Per-fragment graph for AdvancedPaymentsFragment inside a feature photo activity. A new
     * instance, and so a new presenter, is created for each build().
     */
    public final class AdvancedPaymentsFragmentSubcomponentImpl implements FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent {
      public Provider<AdvancedPaymentsFragment> advancedPaymentsFragment;

      public Provider<IAdvancedPaymentsView> advancedPaymentsView;

      public AdvancedPaymentPresenter_Factory advancedPaymentPresenterFactory;

      public Provider<IAdvancedPaymentPresenter> advancedPaymentPresenterProvider;

      /**
       * Called only from the constructor. Each field depends on the one assigned before it.
       */
      public final void initialize(AdvancedPaymentsFragmentSubcomponentBuilder builder) {
        // builder.fragment is non-null here, because build() refuses to create this class until
        // seedInstance has run.
        this.advancedPaymentsFragment = InstanceFactory.create(builder.fragment);
        // The same fragment object, exposed under the view interface the presenter factory
        // expects. This line must follow the previous one, or the wrapped provider would be null.
        this.advancedPaymentsView = DoubleCheck.provider(this.advancedPaymentsFragment);
        // The presenter factory receives providers, not resolved objects, so each
        // application-level dependency is fetched only when the presenter is first built. The
        // cookies controller is passed as its factory type rather than a memoized provider.
        this.advancedPaymentPresenterFactory = AdvancedPaymentPresenter_Factory.create(advancedPaymentsView,
            DaggerApplicationComponent.getCoordinatorProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getPaymentFormCookiesControllerFactory(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getSettingsProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getFirebaseTracer(DaggerApplicationComponent.this));
        // Memoized per subcomponent: every get() on this instance returns one presenter, bound to
        // the fragment seeded into the builder.
        this.advancedPaymentPresenterProvider = DoubleCheck.provider(advancedPaymentPresenterFactory);
      }

      /**
       * Fills the fields of the base fragment classes, then the presenter. The same instance is
       * returned.
       */
      public final AdvancedPaymentsFragment injectAdvancedPaymentsFragment(AdvancedPaymentsFragment instance) {
        // Child fragments are dispatched through the enclosing activity subcomponent's injector,
        // so they resolve against the activity's bindings, not this fragment's.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, FeaturePhotoActivitySubcomponentImpl.getFragmentInjector(FeaturePhotoActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter is injected last. Its first get() constructs it with this fragment as the
        // view.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, advancedPaymentPresenterProvider.get());
        return instance;
      }

      public AdvancedPaymentsFragmentSubcomponentImpl(AdvancedPaymentsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AdvancedPaymentsFragment arg0) {
        injectAdvancedPaymentsFragment(arg0);
      }
    }

    /**
     * Collects the fragment before build(). Each builder yields one subcomponent for one fragment.
     */
    public final class AdvancedPaymentsFragmentSubcomponentBuilder extends FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.Builder {
      public AdvancedPaymentsFragment fragment;

      public AdvancedPaymentsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(AdvancedPaymentsFragment instance) {
        // Rejects null at once with NullPointerException, so build() can only fail when
        // seedInstance was never called.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent build() {
        // Throws IllegalStateException naming the fragment class when no instance was seeded.
        if (fragment == null) {
          throw new IllegalStateException(AdvancedPaymentsFragment.class.getCanonicalName() + " must be set");
        }
        return new AdvancedPaymentsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for FeaturePhotoFragment. Like the payments subcomponent, it uses its
     * activity's fragment injector.
     */
    public final class FeaturePhotoFragmentSubcomponentImpl implements FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent {
      public Provider<FeaturePhotoFragment> featurePhotoFragment;

      public Provider<IFeaturePhotoView> featurePhotoView;

      public FeaturePhotoViewPresenter_Factory featurePhotoViewPresenterFactory;

      public Provider<IFeaturePhotoViewPresenter> featurePhotoViewPresenterProvider;

      public final void initialize(FeaturePhotoFragmentSubcomponentBuilder builder) {
        this.featurePhotoFragment = InstanceFactory.create(builder.fragment);
        this.featurePhotoView = DoubleCheck.provider(this.featurePhotoFragment);
        // Order matters: featurePhotoView must be assigned before this call, or the factory
        // captures null.
        this.featurePhotoViewPresenterFactory = FeaturePhotoViewPresenter_Factory.create(
            DaggerApplicationComponent.getSettingsProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getCoordinatorProvider(DaggerApplicationComponent.this), featurePhotoView,
            DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getFirebaseTracer(DaggerApplicationComponent.this));
        // As with the payments presenter, one presenter is kept per subcomponent instance, so
        // repeated inject calls share it.
        this.featurePhotoViewPresenterProvider = DoubleCheck.provider(featurePhotoViewPresenterFactory);
      }

      /**
       * Same base-class order as the payments fragment, plus one field specific to
       * FeaturePhotoFragment after the presenter.
       */
      public final FeaturePhotoFragment injectFeaturePhotoFragment(FeaturePhotoFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, FeaturePhotoActivitySubcomponentImpl.getFragmentInjector(FeaturePhotoActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, featurePhotoViewPresenterProvider.get());
        // Injected after the presenter. It comes from the application component, so all feature
        // photo fragments share the same provider.
        FeaturePhotoFragment_MembersInjector.injectNoticeInteractor(instance, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        return instance;
      }

      public FeaturePhotoFragmentSubcomponentImpl(FeaturePhotoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FeaturePhotoFragment arg0) {
        injectFeaturePhotoFragment(arg0);
      }
    }

    /**
     * A null instance is rejected in seedInstance; a missing one is rejected in build().
     */
    public final class FeaturePhotoFragmentSubcomponentBuilder extends FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.Builder {
      public FeaturePhotoFragment fragment;

      public FeaturePhotoFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(FeaturePhotoFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(FeaturePhotoFragment.class.getCanonicalName() + " must be set");
        }
        return new FeaturePhotoFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Builds the activity subcomponent. Being an inner class, it can only be created through an
   * existing application component.
   */
  public final class FeaturePhotoActivitySubcomponentBuilder extends CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder {
    public FeaturePhotoActivity activity;

    public FeaturePhotoActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(FeaturePhotoActivity instance) {
      // Null is rejected here with NullPointerException.
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent build() {
      // Throws IllegalStateException naming the activity class when seedInstance was never called.
      if (activity == null) {
        throw new IllegalStateException(FeaturePhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new FeaturePhotoActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for one ViewStreamActivity, which owns builders for three fragment subcomponents.
   */
  public final class ViewStreamActivitySubcomponentImpl implements CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent {
    public Provider<ViewStreamActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.Builder> diamondsPopupFragmentSubcomponentBuilderProvider;

    public Provider<ViewStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    public Provider<ViewStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentSubcomponentBuilderProvider;

    public Provider<ViewStreamActivity> viewStreamActivity;

    public Provider<IViewStreamScreen> viewStreamScreen;

    /**
     * Despite its name, this field holds the presenter factory type. The Provider of the presenter
     * interface is the field below it.
     */
    public ViewStreamScreenPresenter_Factory viewStreamScreenPresenterProvider;

    public Provider<IViewStreamScreenPresenter> viewStreamScreenPresenterProvider2;
  }
}
