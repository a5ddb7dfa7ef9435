package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotoCommentsActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotoCommentsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotoCommentsActivityModule_InputView;
import ru.lorrevio.client.v2.injection.module.activity.PhotoCommentsActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.ThisIsMeActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.ThisIsMeActivityModule_ThisIsMeFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsViewPresenter;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoCommentsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoCommentsViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsScreen;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsFragment;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoviewer.TextInputFragment;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-wide object graph. The activity and fragment subcomponents are non-static inner
 * classes, so each one reads shared providers through DaggerApplicationComponent.this and keeps
 * this component reachable for as long as it lives.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;

  public Provider<MambaNetworkManager> mambaNetworkManagerProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
      updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivityBuilder;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>
      thisIsMeActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder>
      captchaActivityBuilder;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>
      myGiftsActivityBuilder;

  public Provider<ru.lorrevio.client.v3.domain.controller.InvitationController>
      invitationControllerProvider;

  /**
   * Collects the one PhotoCommentsActivity a subcomponent is built for. Each build() call returns
   * a new subcomponent.
   */
  public final class PhotoCommentsActivitySubcomponentBuilder
      extends CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent
          .Builder {
    public PhotoCommentsActivity photoCommentsActivity;

    public PhotoCommentsActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(PhotoCommentsActivity instance) {
      // A null instance throws NullPointerException here rather than at build(). Calling this
      // again replaces the previously seeded activity.
      this.photoCommentsActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent
        build() {
      // Calling build() without seedInstance fails with IllegalStateException, and the message
      // names the missing class.
      if (photoCommentsActivity == null) {
        throw new IllegalStateException(
            PhotoCommentsActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoCommentsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for PhotoCommentsActivity. It hands out builders for the fragments that
   * activity hosts.
   */
  public final class PhotoCommentsActivitySubcomponentImpl
      implements CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent {
    public PhotoCommentsScreenPresenter_Factory photoCommentsScreenPresenterFactory;

    public Provider<PhotoCommentsActivity> photoCommentsActivityProvider;

    public Provider<IPhotoCommentsScreen> photoCommentsScreenProvider;

    public Provider<IPhotoCommentsScreenPresenter> photoCommentsScreenPresenterProvider;

    public Provider<PhotoCommentsActivityModule_Fragment.PhotoCommentsFragmentSubcomponent.Builder>
        photoCommentsFragmentSubcomponentBuilder;

    public Provider<PhotoCommentsActivityModule_InputView.TextInputFragmentSubcomponent.Builder>
        textInputFragmentSubcomponentBuilder;

    public Provider<PhotoCommentsActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>
        sharingFragmentSubcomponentBuilder;

    public Provider<
            PhotoCommentsActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder>
        bottomSheetFragmentSubcomponentBuilder;

    @Override
    public void inject(PhotoCommentsActivity instance) {
      injectPhotoCommentsActivity(instance);
    }

    /**
     * Each shared dependency is taken with a fresh get() on an application-level accessor. The
     * accessor result is cast to the field type, so a mismatched binding fails here with
     * ClassCastException rather than at compile time.
     */
    public final PhotoCommentsActivity injectPhotoCommentsActivity(PhotoCommentsActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(
          instance,
          (ISessionSettingsGateway)
              DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(
          instance,
          (NotificationController)
              DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(
          instance,
          (InlineNoticeProvider)
              DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
          instance,
          (NoticeActionExecutorFactory)
              DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      // The screen presenter comes from this activity subcomponent, unlike the application-wide
      // values injected above. It is therefore tied to this activity's graph.
      MvpSimpleActivity_MembersInjector.injectPresenter(
          instance, photoCommentsScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Same seed-then-build contract as the activity builder, applied to PhotoCommentsFragment.
     */
    public final class PhotoCommentsFragmentSubcomponentBuilder
        extends PhotoCommentsActivityModule_Fragment.PhotoCommentsFragmentSubcomponent.Builder {
      public PhotoCommentsFragment photoCommentsFragment;

      public PhotoCommentsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(PhotoCommentsFragment instance) {
        this.photoCommentsFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PhotoCommentsActivityModule_Fragment.PhotoCommentsFragmentSubcomponent build() {
        if (photoCommentsFragment == null) {
          throw new IllegalStateException(
              PhotoCommentsFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoCommentsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for PhotoCommentsFragment. It owns a single view presenter bound to the
     * seeded fragment.
     */
    public final class PhotoCommentsFragmentSubcomponentImpl
        implements PhotoCommentsActivityModule_Fragment.PhotoCommentsFragmentSubcomponent {
      public PhotoCommentsViewPresenter_Factory photoCommentsViewPresenterFactory;

      public Provider<PhotoCommentsFragment> photoCommentsFragmentProvider;

      public Provider<IPhotoCommentsView> photoCommentsViewProvider;

      public Provider<IPhotoCommentsViewPresenter> photoCommentsViewPresenterProvider;

      public PhotoCommentsFragmentSubcomponentImpl(PhotoCommentsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Reads builder.photoCommentsFragment once. A later seedInstance on the same builder does
       * not change a subcomponent that has already been built.
       */
      public final void initialize(final PhotoCommentsFragmentSubcomponentBuilder builder) {
        // build() has already rejected a null fragment, so the instance wrapped here is never
        // null.
        this.photoCommentsFragmentProvider =
            InstanceFactory.create(builder.photoCommentsFragment);
        // the seeded fragment itself serves as the presenter's view
        this.photoCommentsViewProvider =
            DoubleCheck.provider((Provider) photoCommentsFragmentProvider);
        // The view provider must be assigned before this factory is created, because the factory
        // captures the provider object itself. Swapping the two steps would hand the factory a
        // null provider and fail on the first presenter request.
        this.photoCommentsViewPresenterFactory =
            PhotoCommentsViewPresenter_Factory.create(
                photoCommentsViewProvider,
                DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this));
        // DoubleCheck caches the first presenter built, so every get() on this subcomponent
        // returns that same instance. The raw cast exposes the concrete factory output under the
        // IPhotoCommentsViewPresenter interface.
        this.photoCommentsViewPresenterProvider =
            DoubleCheck.provider((Provider) photoCommentsViewPresenterFactory);
      }

      @Override
      public void inject(PhotoCommentsFragment instance) {
        injectPhotoCommentsFragment(instance);
      }

      /**
       * Unlike the activity, this fragment gets no session settings gateway or notification
       * controller. The presenter is injected before AppExecutors.
       */
      public final PhotoCommentsFragment injectPhotoCommentsFragment(PhotoCommentsFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory)
                DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance,
            (InlineNoticeProvider)
                DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance,
            (NoticeActionExecutorFactory)
                DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        // The presenter comes from the cached provider, so injecting again through the same
        // subcomponent reuses the presenter and its bound view instead of creating a new one.
        MvpSimpleFragment_MembersInjector.injectPresenter(
            instance, photoCommentsViewPresenterProvider.get());
        PhotoCommentsFragment_MembersInjector.injectAppExecutors(
            instance,
            (AppExecutors)
                DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, applied to TextInputFragment.
     */
    public final class TextInputFragmentSubcomponentBuilder
        extends PhotoCommentsActivityModule_InputView.TextInputFragmentSubcomponent.Builder {
      public TextInputFragment textInputFragment;

      public TextInputFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(TextInputFragment instance) {
        this.textInputFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PhotoCommentsActivityModule_InputView.TextInputFragmentSubcomponent build() {
        if (textInputFragment == null) {
          throw new IllegalStateException(
              TextInputFragment.class.getCanonicalName() + " must be set");
        }
        return new TextInputFragmentSubcomponentImpl(this);
      }
    }

    public final class TextInputFragmentSubcomponentImpl
        implements PhotoCommentsActivityModule_InputView.TextInputFragmentSubcomponent {
      /**
       * No bindings are taken from the seeded fragment. The builder only ensures one was given
       * before this subcomponent exists.
       */
      public TextInputFragmentSubcomponentImpl(TextInputFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TextInputFragment instance) {
        injectTextInputFragment(instance);
      }

      /**
       * Fills only the common MvpFragment members. No presenter is injected here.
       */
      public final TextInputFragment injectTextInputFragment(TextInputFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory)
                DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance,
            (InlineNoticeProvider)
                DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance,
            (NoticeActionExecutorFactory)
                DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, applied to SharingFragment.
     */
    public final class SharingFragmentSubcomponentBuilder
        extends PhotoCommentsActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder {
      public SharingFragment sharingFragment;

      public SharingFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SharingFragment instance) {
        this.sharingFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PhotoCommentsActivityModule_SharingFragment.SharingFragmentSubcomponent build() {
        if (sharingFragment == null) {
          throw new IllegalStateException(
              SharingFragment.class.getCanonicalName() + " must be set");
        }
        return new SharingFragmentSubcomponentImpl(this);
      }
    }

    public final class SharingFragmentSubcomponentImpl
        implements PhotoCommentsActivityModule_SharingFragment.SharingFragmentSubcomponent {
      /**
       * Nothing is read from the builder; all values come from application-level accessors.
       */
      public SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SharingFragment instance) {
        injectSharingFragment(instance);
      }

      /**
       * Goes through the MvvmBottomSheetFragment injector rather than the MvpFragment one. The
       * Navigator comes from the same accessor the photo comments view presenter uses.
       */
      public final SharingFragment injectSharingFragment(SharingFragment instance) {
        MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory)
                DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNoticeInteractor(
            instance,
            (NoticeInteractor)
                DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        SharingFragment_MembersInjector.injectNavigator(
            instance,
            (Navigator)
                DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, applied to BottomSheetFragment.
     */
    public final class BottomSheetFragmentSubcomponentBuilder
        extends PhotoCommentsActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent
            .Builder {
      public BottomSheetFragment bottomSheetFragment;

      public BottomSheetFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BottomSheetFragment instance) {
        this.bottomSheetFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PhotoCommentsActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent
          build() {
        if (bottomSheetFragment == null) {
          throw new IllegalStateException(
              BottomSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomSheetFragmentSubcomponentImpl(this);
      }
    }

    public final class BottomSheetFragmentSubcomponentImpl
        implements PhotoCommentsActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent {
      /**
       * Nothing is read from the builder; only the fragment injector and the view model factory
       * are supplied.
       */
      public BottomSheetFragmentSubcomponentImpl(BottomSheetFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BottomSheetFragment instance) {
        injectBottomSheetFragment(instance);
      }

      /**
       * Injects just the fragment injector and the view model factory. It receives no notice or
       * navigation dependencies.
       */
      public final BottomSheetFragment injectBottomSheetFragment(BottomSheetFragment instance) {
        BottomSheetFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        BottomSheetFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory)
                DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for ThisIsMeActivity, holding builder providers for its two fragment
   * subcomponents.
   */
  public final class ThisIsMeActivitySubcomponentImpl
      implements CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent {
    public Provider<ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.Builder>
        thisIsMeFragmentSubcomponentBuilder;

    /**
     * A separate binding from the SharingFragment subcomponent under PhotoCommentsActivity. Each
     * activity graph resolves its own sharing fragment builder.
     */
    public Provider<ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>
        sharingFragmentSubcomponentBuilder;
  }

}
