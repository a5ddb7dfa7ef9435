package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineActivity;
import ru.lorrevio.client.v2.injection.module.activity.MyGiftsActivityModule_MyGiftsFragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotolineActivityModule_PhotolineFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.gifts.presenter.IMyGiftsPresenter;
import ru.lorrevio.client.v3.mvp.gifts.presenter.MyGiftsPresenter_Factory;
import ru.lorrevio.client.v3.mvp.gifts.view.IMyGiftsView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsFragment;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsFragment_MembersInjector;

/**
 * Application-wide providers live here; the activity and fragment subcomponents are inner classes
 * so they can reach them through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<MambaNetworkManager> mambaNetworkManagerProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder>
      captchaActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  public Provider<FingerprintManager> fingerprintManager;

  public Provider<ShowcaseInteractor> showcaseInteractor;

  /**
   * One instance serves one MyGiftsActivity and builds a fragment subcomponent for each
   * MyGiftsFragment it hosts.
   */
  public final class MyGiftsActivitySubcomponentImpl
      implements CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent {
    public Provider<MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.Builder>
        myGiftsFragmentBuilder;

    public final class MyGiftsFragmentSubcomponentImpl
        implements MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent {
      public Provider<MyGiftsFragment> myGiftsFragment;

      public Provider<IMyGiftsView> myGiftsView;

      public MyGiftsPresenter_Factory presenterFactory;

      public Provider<IMyGiftsPresenter> presenter;

      /**
       * Order matters: each provider below wraps the one assigned before it, so assigning them out
       * of order would hand a null provider to the next factory.
       */
      public final void initialize(final MyGiftsFragmentSubcomponentBuilder builder) {
        this.myGiftsFragment =
            InstanceFactory.create(MyGiftsFragmentSubcomponentBuilder.getFragment(builder));
        // IMyGiftsView is bound to the seeded fragment itself, and DoubleCheck caches it so every
        // request in this subcomponent gets that same fragment.
        this.myGiftsView = DoubleCheck.provider((Provider) myGiftsFragment);
        this.presenterFactory = MyGiftsPresenter_Factory.create(myGiftsView,
            DaggerApplicationComponent.getMyGiftsPresenterDependencyProvider(DaggerApplicationComponent.this));
        // DoubleCheck keeps one presenter per fragment subcomponent, created on the first get()
        // rather than here.
        this.presenter = DoubleCheck.provider((Provider) presenterFactory);
      }

      /**
       * Fields are set from the base class outward: MvpFragment members, then the
       * MvpSimpleFragment presenter, then MyGiftsFragment's own executors.
       */
      public final MyGiftsFragment injectMyGiftsFragment(MyGiftsFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance, MyGiftsActivitySubcomponentImpl.accessFragmentInjector(MyGiftsActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                .get());
        // This get() is where the presenter is first built, receiving this same fragment as its
        // view.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenter.get());
        MyGiftsFragment_MembersInjector.injectAppExecutors(
            instance,
            (AppExecutors) DaggerApplicationComponent.getAppExecutorsProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * The builder has already checked that the fragment is non-null, so initialize can wrap it
       * without a further check.
       */
      public MyGiftsFragmentSubcomponentImpl(MyGiftsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(MyGiftsFragment fragment) {
        injectMyGiftsFragment(fragment);
      }
    }

    public final class MyGiftsFragmentSubcomponentBuilder
        extends MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.Builder {
      public MyGiftsFragment fragment;

      public MyGiftsFragmentSubcomponentBuilder() {}

      /**
       * Static accessor used by initialize to read the seeded fragment from the builder.
       */
      public static MyGiftsFragment getFragment(MyGiftsFragmentSubcomponentBuilder builder) {
        return builder.fragment;
      }

      @Override
      public void seedInstance(MyGiftsFragment instance) {
        // A null fragment is rejected here, at seeding time, rather than later in build.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent build() {
        // Covers the case where seedInstance was never called; build refuses to produce a
        // subcomponent without its fragment.
        if (fragment == null) {
          throw new IllegalStateException(MyGiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyGiftsFragmentSubcomponentImpl(this);
      }
    }
  }

  public final class MyGiftsActivitySubcomponentBuilder
      extends CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder {
    public MyGiftsActivity activity;

    public MyGiftsActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(MyGiftsActivity instance) {
      // A null activity is rejected immediately instead of being stored.
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent build() {
      // Thrown when build is called before seedInstance.
      if (activity == null) {
        throw new IllegalStateException(
            MyGiftsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyGiftsActivitySubcomponentImpl(this);
    }
  }

  public final class PhotolineActivitySubcomponentImpl
      implements CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent {
    public Provider<PhotolineActivityModule_PhotolineFragment.PhotolineFragmentSubcomponent.Builder>
        photolineFragmentBuilder;

    /**
     * Static accessor that lets code outside this subcomponent obtain its fragment injector.
     */
    public static DispatchingAndroidInjector accessFragmentInjector(PhotolineActivitySubcomponentImpl subcomponent) {
      return subcomponent.getFragmentInjector();
    }
  }
}
