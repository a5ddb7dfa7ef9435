package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GdprRejectActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.GdprRejectActivityModule_GdprRejectFragment;
import ru.lorrevio.client.v2.injection.module.activity.MyGiftsActivityModule_MyGiftsFragment;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.gdpr.presenter.GdprRejectPresenter;
import ru.lorrevio.client.v3.mvp.gdpr.presenter.GdprRejectPresenter_Factory;
import ru.lorrevio.client.v3.mvp.gdpr.view.IGdprRejectView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectFragment;

/**
 * Builders and subcomponents are inner classes so they can reach the providers of this root
 * component through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilderProvider;

  public Provider<GeoLocationController> geoLocationControllerProvider;

  public Provider<SessionSettingsGateway> sessionSettingsGatewayProvider;

  public Provider<ShowcaseInteractor> showcaseInteractorProvider;

  /**
   * Subcomponent scoped to one GdprRejectActivity. It creates a new GdprRejectFragmentComponent
   * for each fragment it builds.
   */
  public final class GdprRejectActivitySubcomponentImpl implements CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent {
    public Provider<GdprRejectActivityModule_GdprRejectFragment.GdprRejectFragmentSubcomponent.Builder> gdprRejectFragmentBuilderProvider;

    public final class GdprRejectFragmentComponent implements GdprRejectActivityModule_GdprRejectFragment.GdprRejectFragmentSubcomponent {
      public Provider<GdprRejectFragment> gdprRejectFragmentProvider;

      public Provider<IGdprRejectView> iGdprRejectViewImplProvider;

      public Provider<GdprRejectPresenter> gdprRejectPresenterProvider;

      /**
       * The marker is ignored and only selects this overload, which is why build() passes null.
       */
      public GdprRejectFragmentComponent(GdprRejectFragmentBuilder builder, ConstructorMarker marker) {
        this(builder);
      }

      public GdprRejectFragmentComponent(GdprRejectFragmentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      public final void initialize(GdprRejectFragmentBuilder builder) {
        // The seed is non-null by now, because build() refuses to create this component without
        // one.
        this.gdprRejectFragmentProvider = InstanceFactory.create(GdprRejectFragmentBuilder.getSeedInstance(builder));
        // The seeded fragment is itself the IGdprRejectView, so its provider is reused through a
        // raw cast. DoubleCheck then hands back that same fragment on every get().
        this.iGdprRejectViewImplProvider = DoubleCheck.provider((Provider) gdprRejectFragmentProvider);
        // DoubleCheck keeps one presenter per fragment component, so every request within this
        // component gets the same presenter, bound to the same view.
        this.gdprRejectPresenterProvider = DoubleCheck.provider(GdprRejectPresenter_Factory.create(iGdprRejectViewImplProvider,
            DaggerApplicationComponent.getHelperProvider(DaggerApplicationComponent.this)));
      }

      @Override
      public void inject(GdprRejectFragment fragment) {
        injectGdprRejectFragment(fragment);
      }

      public final GdprRejectFragment injectGdprRejectFragment(GdprRejectFragment instance) {
        // The fragment gets the injector of the enclosing activity subcomponent, so anything it
        // injects resolves through that activity's bindings.
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            GdprRejectActivitySubcomponentImpl.accessFragmentInjector(GdprRejectActivitySubcomponentImpl.this));
        // The three notice and view-model dependencies come from application-wide providers, and
        // get() is called on each injection.
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter comes from this component's DoubleCheck, so injecting the same component
        // twice hands back the same presenter, not a new one.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, gdprRejectPresenterProvider.get());
        return instance;
      }
    }

    public final class GdprRejectFragmentBuilder extends GdprRejectActivityModule_GdprRejectFragment.GdprRejectFragmentSubcomponent.Builder {
      public GdprRejectFragment seedInstance;

      public GdprRejectFragmentBuilder() {}

      /**
       * This returns null if seedInstance was never called.
       */
      public static GdprRejectFragment getSeedInstance(GdprRejectFragmentBuilder builder) {
        return builder.seedInstance;
      }

      public GdprRejectFragmentBuilder(ConstructorMarker marker) {
        this();
      }

      @Override
      public void seedInstance(GdprRejectFragment seedInstance) {
        // A null fragment is rejected here, before build(), so the field is only ever null when
        // nothing was seeded.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public GdprRejectActivityModule_GdprRejectFragment.GdprRejectFragmentSubcomponent build() {
        // build() fails if seedInstance was never called, because the fragment component cannot
        // exist without its fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(GdprRejectFragment.class.getCanonicalName() + " must be set");
        }
        return new GdprRejectFragmentComponent(this, null);
      }
    }
  }

  public final class GdprRejectActivitySubcomponentBuilder extends CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent.Builder {
    public GdprRejectActivity seedInstance;

    public GdprRejectActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(GdprRejectActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    /**
     * The marker is unused and only tells this overload apart from the no-argument one.
     */
    public GdprRejectActivitySubcomponentBuilder(ConstructorMarker marker) {
      this();
    }

    @Override
    public CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent build() {
      // As with the fragment builder, a missing activity seed fails here with the class name in
      // the message.
      if (seedInstance == null) {
        throw new IllegalStateException(GdprRejectActivity.class.getCanonicalName() + " must be set");
      }
      return new GdprRejectActivitySubcomponentImpl(this, null);
    }
  }

  public final class MyGiftsActivitySubcomponentImpl implements CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent {
    public Provider<MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.Builder> myGiftsFragmentBuilderProvider;

    public MyGiftsActivitySubcomponentImpl(MyGiftsActivitySubcomponentBuilder builder, ConstructorMarker marker) {
      this(builder);
    }

    /**
     * This static accessor lets nested classes get the fragment injector of a given component
     * instance.
     */
    public static DispatchingAndroidInjector accessFragmentInjector(MyGiftsActivitySubcomponentImpl component) {
      return component.fragmentInjector();
    }
  }
}
