package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.InvitationSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_GiftCategoryFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_GiftShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_VipCategoryFragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotolineActivityModule_PhotolineFragment;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoline.presenter.PhotolinePresenter;
import ru.lorrevio.client.v3.mvp.photoline.presenter.PhotolinePresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity;
import ru.lorrevio.client.v3.ui.photoline.PhotolineFragment;
import ru.lorrevio.client.v3.ui.photoline.PhotolineFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

// This file shows part of the class DaggerApplicationComponent: the photoline and gift-showcase
// subcomponents, and the component's provider fields.
// Used here, declared in other parts:
//   public static Provider getAccountGateway2(DaggerApplicationComponent component)
//   public static Provider getAnalyticsManager2(DaggerApplicationComponent component)
//   public static Provider getFirebaseTracer(DaggerApplicationComponent component)
//   public static Provider getBaseViewModelFactory(DaggerApplicationComponent component)
//   public static Provider getInlineNoticeInteractor(DaggerApplicationComponent component)
//   public static Provider getNoticeActionExecutorFactory(DaggerApplicationComponent component)
//   public static Provider getNoticeInteractor2(DaggerApplicationComponent component)
//   public static Provider getSettingsProvider(DaggerApplicationComponent component)
//   public static Provider getCoordinatorProvider(DaggerApplicationComponent component)
//   public static Provider getMediatorProvider(DaggerApplicationComponent component)
//   public final DispatchingAndroidInjector<Fragment> fragmentInjector()
//   public final void initialize(GiftsShowcaseActivityComponentBuilder builder)
//   public final class GiftsShowcaseActivityComponentBuilder extends CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.Builder
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<InstagramClient> instagramClient;

  public Provider<NotificationIntentFactory> notificationIntentFactory;

  public Provider<NotificationResourcesProvider> notificationResourcesProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>
      thisIsMeActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
      accountActivityBuilder;

  public Provider<AppSettingsGateway> appSettingsGateway;

  public Provider<SessionSettingsSharedPreferences> sessionSettingsSharedPreferences;

  public Provider<InvitationSharedPreferences> invitationSharedPreferences;

  public Provider<UniNoticeUrlInteractorImpl> uniNoticeUrlInteractor;

  public Provider<FingerprintManager> fingerprintManager;

  /**
   * Holds one builder provider per fragment type the gift showcase activity can host: showcase,
   * category and VIP category.
   */
  public final class GiftsShowcaseActivitySubcomponentImpl
      implements CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent {
    public Provider<GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.Builder>
        giftShowcaseFragmentBuilder;

    public Provider<GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.Builder>
        giftCategoryFragmentBuilder;

    public Provider<GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.Builder>
        vipCategoryFragmentBuilder;
  }

  public final class PhotolineActivitySubcomponentImpl
      implements CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent {
    public Provider<PhotolineActivityModule_PhotolineFragment.PhotolineFragmentSubcomponent.Builder>
        photolineFragmentBuilder;

    /**
     * Inner class of the activity subcomponent, so it can reach that subcomponent's
     * fragmentInjector and the component's shared providers.
     */
    public final class PhotolineFragmentSubcomponentImpl
        implements PhotolineActivityModule_PhotolineFragment.PhotolineFragmentSubcomponent {
      public Provider<PhotolineFragment> photolineFragmentProvider;

      public Provider<IPhotolineView> iPhotolineViewProvider;

      public Provider<PhotolinePresenter> photolinePresenterProvider;

      /**
       * Order matters. The presenter factory captures iPhotolineViewProvider when it is created,
       * so moving that assignment below would hand the factory null.
       */
      public final void initialize(PhotolineFragmentSubcomponentBuilder builder) {
        photolineFragmentProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment is the view: the raw cast lets the fragment provider serve as the
        // IPhotolineView provider. DoubleCheck memoizes it, so every request in this subcomponent
        // gets the one seeded fragment.
        iPhotolineViewProvider = DoubleCheck.provider((Provider) photolineFragmentProvider);
        // DoubleCheck scopes the presenter to this fragment subcomponent. Every get() here returns
        // the same presenter, while each newly built fragment subcomponent creates its own.
        photolinePresenterProvider = DoubleCheck.provider(PhotolinePresenter_Factory.create(
            iPhotolineViewProvider,
            DaggerApplicationComponent.getSettingsProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getCoordinatorProvider(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getFirebaseTracer(DaggerApplicationComponent.this),
            DaggerApplicationComponent.getMediatorProvider(DaggerApplicationComponent.this)));
      }

      /**
       * Each application-level dependency is fetched with get() at injection time. Any reuse
       * across fragments depends on how those providers are scoped, not on this method. Returns
       * the same instance it was given.
       */
      public final PhotolineFragment injectPhotolineFragment(PhotolineFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance, PhotolineActivitySubcomponentImpl.this.fragmentInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent
                .getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent
                .getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent
                .getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // Because the presenter provider is memoized, injecting the same fragment twice through
        // one subcomponent reuses the presenter instead of creating a second one.
        MvpSimpleFragment_MembersInjector.injectPresenter(
            instance, photolinePresenterProvider.get());
        PhotolineFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent
                .getNoticeInteractor2(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * Wiring runs in the constructor, so all providers are in place before inject() can be
       * called.
       */
      public PhotolineFragmentSubcomponentImpl(PhotolineFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PhotolineFragment instance) {
        injectPhotolineFragment(instance);
      }
    }

    /**
     * Non-static inner class, so a builder can only exist through a
     * PhotolineActivitySubcomponentImpl instance.
     */
    public final class PhotolineFragmentSubcomponentBuilder
        extends PhotolineActivityModule_PhotolineFragment.PhotolineFragmentSubcomponent.Builder {
      public PhotolineFragment seedInstance;

      public PhotolineFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(PhotolineFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PhotolineActivityModule_PhotolineFragment.PhotolineFragmentSubcomponent build() {
        // Calling build() without seedInstance fails here with an IllegalStateException naming the
        // fragment class, before any provider is wired.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PhotolineFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotolineFragmentSubcomponentImpl(this);
      }
    }
  }

  public final class PhotolineActivitySubcomponentBuilder
      extends CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent.Builder {
    public PhotolineActivity seedInstance;

    public PhotolineActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(PhotolineActivity instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent build() {
      // Same rule as the fragment builder: an unseeded build throws IllegalStateException naming
      // PhotolineActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PhotolineActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotolineActivitySubcomponentImpl(this);
    }
  }
}
