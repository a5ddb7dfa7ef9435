package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.injection.module.activity.VipCardsPromoActivityModule_VipCardsPromoFragment;
import ru.lorrevio.client.v2.injection.module.activity.VivacityActivityModule_VivacityFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.vipcardspromo.presenter.VipCardsPromoPresenter;
import ru.lorrevio.client.v3.mvp.vipcardspromo.presenter.VipCardsPromoPresenter_Factory;
import ru.lorrevio.client.v3.mvp.vipcardspromo.view.IVipCardsPromoView;
import ru.lorrevio.client.v3.mvp.vivacity.presenter.VivacityActivityPresenter;
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityScreen;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoFragment;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Needed for the raw Provider casts used when binding the fragment as its view type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<MambaNetworkManager> networkManagerProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public ThisIsMeViewModel_Factory thisIsMeViewModelFactory;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

  public final class VivacityActivitySubcomponentImpl implements CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent {
    public Provider<IVivacityScreen> vivacityScreen;

    public Provider<VivacityActivityPresenter> vivacityActivityPresenter;

    public Provider<VivacityActivity> vivacityActivity;

    public Provider<VivacityActivityModule_VivacityFragment.VivacityFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

    /**
     * Static accessor used by nested fragment subcomponents to reach this activity's fragment
     * injector.
     */
    public static DispatchingAndroidInjector getFragmentInjector(VivacityActivitySubcomponentImpl instance) {
      return instance.fragmentInjector();
    }
  }

  public final class VipCardsPromoActivitySubcomponentImpl implements CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent {
    public Provider<VipCardsPromoActivityModule_VipCardsPromoFragment.VipCardsPromoFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

    public final class VipCardsPromoFragmentSubcomponentBuilder extends VipCardsPromoActivityModule_VipCardsPromoFragment.VipCardsPromoFragmentSubcomponent.Builder {
      public VipCardsPromoFragment fragment;

      public VipCardsPromoFragmentSubcomponentBuilder() {}

      /**
       * Static accessor so initialize can read the seeded fragment from the builder passed to it.
       */
      public static VipCardsPromoFragment getFragment(VipCardsPromoFragmentSubcomponentBuilder builder) {
        return builder.fragment;
      }

      @Override
      public void seedInstance(VipCardsPromoFragment arg0) {
        // Stores the fragment that build and initialize later expose as both the fragment and its
        // view binding.
        this.fragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public VipCardsPromoActivityModule_VipCardsPromoFragment.VipCardsPromoFragmentSubcomponent build() {
        // Fails fast if seedInstance was never called. A null argument never gets this far because
        // seedInstance rejects it with a NullPointerException.
        if (fragment == null) {
          throw new IllegalStateException(VipCardsPromoFragment.class.getCanonicalName() + " must be set");
        }
        return new VipCardsPromoFragmentSubcomponentImpl(this);
      }
    }

    public final class VipCardsPromoFragmentSubcomponentImpl implements VipCardsPromoActivityModule_VipCardsPromoFragment.VipCardsPromoFragmentSubcomponent {
      public Provider<VipCardsPromoFragment> fragmentProvider;

      public Provider<IVipCardsPromoView> viewProvider;

      public Provider<VipCardsPromoPresenter> presenterProvider;

      /**
       * Providers are wired once in the constructor and stay fixed for the subcomponent's
       * lifetime.
       */
      public VipCardsPromoFragmentSubcomponentImpl(VipCardsPromoFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      public final void initialize(final VipCardsPromoFragmentSubcomponentBuilder builder) {
        // The fragment is non-null here because build refuses to run without it. InstanceFactory
        // returns that one instance on every get.
        this.fragmentProvider = InstanceFactory.create(VipCardsPromoFragmentSubcomponentBuilder.getFragment(builder));
        // The fragment itself is bound as the view
        this.viewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // The presenter is memoized per fragment subcomponent, so every inject through this
        // subcomponent receives the same presenter, built around this fragment as its view. A new
        // fragment subcomponent yields a new presenter.
        this.presenterProvider = DoubleCheck.provider(VipCardsPromoPresenter_Factory.create(viewProvider, DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this)));
      }

      @Override
      public void inject(VipCardsPromoFragment arg0) {
        injectVipCardsPromoFragment(arg0);
      }

      public final VipCardsPromoFragment injectVipCardsPromoFragment(VipCardsPromoFragment instance) {
        // Fragments get the enclosing activity subcomponent's fragment injector, so any nested
        // fragments resolve their subcomponents through this activity's scope.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VipCardsPromoActivitySubcomponentImpl.getFragmentInjector(VipCardsPromoActivitySubcomponentImpl.this));
        // The shared accessors return untyped providers, so each get result is cast to the type
        // the members injector expects.
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter is injected after the base MvpFragment members. Calling get here creates
        // the presenter on the first injection only.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }
    }
  }

  public final class VipCardsPromoActivityBuilder extends CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder {
    public VipCardsPromoActivity activity;

    public VipCardsPromoActivityBuilder() {}

    @Override
    public void seedInstance(VipCardsPromoActivity arg0) {
      // Stores the activity that build requires before creating the activity subcomponent.
      this.activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent build() {
      // Same guard as the fragment builder: building without a seeded activity throws
      // IllegalStateException instead of creating a subcomponent with no activity.
      if (activity == null) {
        throw new IllegalStateException(VipCardsPromoActivity.class.getCanonicalName() + " must be set");
      }
      return new VipCardsPromoActivitySubcomponentImpl(this);
    }
  }
}
