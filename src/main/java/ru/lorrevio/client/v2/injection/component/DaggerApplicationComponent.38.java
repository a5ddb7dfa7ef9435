package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotoviewerActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotoviewerActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.SocialUploadPhotosActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.SocialUploadPhotosScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosScreen;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerViewPresenter;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoviewerViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerFragment;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

// Generated component that wires the photoviewer, sharing and social photo upload activities
// and their fragments.
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

    /**
     * Child graph for SocialUploadPhotosActivity, holding its fragment builder, screen and
     * presenter providers.
     */
    public final class SocialUploadPhotosActivitySubcomponentImpl implements CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent {
        public Provider<SocialUploadPhotosActivityModule_Fragment.SocialUploadPhotosFragmentSubcomponent.Builder> fragmentBuilder;
        public Provider<SocialUploadPhotosActivity> socialUploadPhotosActivityProvider;
        public Provider<ISocialUploadPhotosScreen> activityViewProvider;
        public SocialUploadPhotosScreenPresenter_Factory presenterFactory;
        public Provider<ISocialUploadPhotosScreenPresenter> presenter;

        /**
         * This static accessor lets nested fragment subcomponents reach the activity's fragment
         * injector.
         */
        public static DispatchingAndroidInjector getFragmentInjector(SocialUploadPhotosActivitySubcomponentImpl component) {
            return component.fragmentInjector();
        }
    }

    /**
     * Child graph for PhotoviewerActivity. It owns builders for PhotoviewerFragment and
     * SharingFragment, so those fragments can only be injected through this activity's
     * subcomponent.
     */
    public final class PhotoviewerActivitySubcomponentImpl implements CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent {
        public Provider<PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;
        public Provider<PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentSubcomponentBuilderProvider;
        public Provider<PhotoviewerActivity> photoviewerActivityProvider;
        public Provider<IPhotoviewerScreen> photoviewerScreenProvider;
        public Provider<IPhotoviewerScreenPresenter> photoviewerPresenterProvider;

        public final PhotoviewerActivity injectPhotoviewerActivity(PhotoviewerActivity instance) {
            // Application-level providers are reached through static accessors and return raw
            // types, so each result is cast to the declared member type.
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            // The activity is handed its subcomponent's dispatcher, which later serves
            // PhotoviewerFragment and SharingFragment.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            // The presenter is injected after all base MvpActivity members, matching the
            // base-class-then-subclass order of the member injectors.
            MvpSimpleActivity_MembersInjector.injectPresenter(instance, this.photoviewerPresenterProvider.get());
            return instance;
        }

        /**
         * One builder serves one SharingFragment. seedInstance must come before build.
         */
        public final class SharingFragmentSubcomponentBuilder extends PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder {
            public SharingFragment sharingFragment;

            public SharingFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(SharingFragment sharingFragment) {
                // A null argument is rejected at once with a NullPointerException and never
                // stored.
                this.sharingFragment = Preconditions.checkNotNull(sharingFragment);
            }

            @Override
            public PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent build() {
                // build() requires seedInstance to have been called first. Otherwise it fails with
                // an IllegalStateException naming the missing type.
                if (this.sharingFragment != null) {
                    return new SharingFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Per-fragment graph that holds no state of its own.
         */
        public final class SharingFragmentSubcomponentImpl implements PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent {
            /**
             * The builder is accepted but not read, since this fragment's bindings all come from
             * the application component.
             */
            public SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SharingFragment sharingFragment) {
                injectSharingFragment(sharingFragment);
            }

            public final SharingFragment injectSharingFragment(SharingFragment instance) {
                // The sharing fragment shares the photoviewer activity's fragment injector instead
                // of having its own.
                MvvmBottomSheetFragment_MembersInjector.injectFragmentInjector(instance,
                        PhotoviewerActivitySubcomponentImpl.getFragmentInjector(PhotoviewerActivitySubcomponentImpl.this));
                MvvmBottomSheetFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                SharingFragment_MembersInjector.injectNoticeInteractor(instance,
                        (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                SharingFragment_MembersInjector.injectNavigator(instance,
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        /**
         * One builder serves one PhotoviewerFragment. The seeded fragment becomes both the
         * injected target and the bound view.
         */
        public final class PhotoviewerFragmentSubcomponentBuilder extends PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.Builder {
            public PhotoviewerFragment photoviewerFragment;

            public PhotoviewerFragmentSubcomponentBuilder() {
            }

            /**
             * This static accessor lets the subcomponent's initialize read the seeded fragment.
             */
            public static PhotoviewerFragment getPhotoviewerFragment(PhotoviewerFragmentSubcomponentBuilder builder) {
                return builder.photoviewerFragment;
            }

            @Override
            public void seedInstance(PhotoviewerFragment photoviewerFragment) {
                // A null fragment throws here, so the null check in build() only catches a skipped
                // seedInstance call.
                this.photoviewerFragment = Preconditions.checkNotNull(photoviewerFragment);
            }

            @Override
            public PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent build() {
                // Only a seeded builder produces a subcomponent. A builder can call build() more
                // than once, and each call creates a new subcomponent with fresh singleton
                // providers.
                if (this.photoviewerFragment != null) {
                    return new PhotoviewerFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(PhotoviewerFragment.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Per-fragment graph. The view and its presenter live exactly as long as this
         * subcomponent.
         */
        public final class PhotoviewerFragmentSubcomponentImpl implements PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent {
            public Provider<PhotoviewerFragment> photoviewerFragmentProvider;
            public PhotoviewerViewPresenter_Factory photoviewerViewPresenterFactory;
            public Provider<IPhotoviewerViewPresenter> photoviewerViewPresenterProvider;
            public Provider<IPhotoviewerView> photoviewerViewProvider;

            public PhotoviewerFragmentSubcomponentImpl(PhotoviewerFragmentSubcomponentBuilder builder) {
                // Providers are built in the constructor, so they are ready before inject can be
                // called on this subcomponent.
                initialize(builder);
            }

            public final void initialize(PhotoviewerFragmentSubcomponentBuilder builder) {
                // The seeded fragment is wrapped as a constant provider. build() has already
                // rejected a missing fragment, so this never wraps null.
                this.photoviewerFragmentProvider = InstanceFactory.create(PhotoviewerFragmentSubcomponentBuilder.getPhotoviewerFragment(builder));
                // The fragment itself is bound as the IPhotoviewerView through a raw cast, so the
                // type is not checked here. If PhotoviewerFragment stopped implementing
                // IPhotoviewerView, the failure would surface only where the view is used, as a
                // ClassCastException. DoubleCheck memoizes the value, so every request inside this
                // subcomponent yields the same view object.
                Provider<IPhotoviewerView> provider = DoubleCheck.provider((Provider) this.photoviewerFragmentProvider);
                this.photoviewerViewProvider = provider;
                // The view provider must be assigned before the presenter factory is created,
                // because the factory holds on to the provider it is given. Swapping these steps
                // would hand it a null provider.
                PhotoviewerViewPresenter_Factory create = PhotoviewerViewPresenter_Factory.create(provider,
                        DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this));
                this.photoviewerViewPresenterFactory = create;
                // DoubleCheck makes the view presenter a single instance per fragment
                // subcomponent. Repeated gets, including the one in injectPhotoviewerFragment,
                // return the presenter built first.
                this.photoviewerViewPresenterProvider = DoubleCheck.provider(create);
            }

            @Override
            public void inject(PhotoviewerFragment photoviewerFragment) {
                injectPhotoviewerFragment(photoviewerFragment);
            }

            /**
             * Members are filled in order: base MvpFragment members, then the presenter, then the
             * fragment's own gateway and executors.
             */
            public final PhotoviewerFragment injectPhotoviewerFragment(PhotoviewerFragment instance) {
                // A child fragment gets the enclosing activity subcomponent's dispatcher, so
                // fragments nested in it resolve against the photoviewer activity graph.
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        PhotoviewerActivitySubcomponentImpl.getFragmentInjector(PhotoviewerActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                // The view presenter is set after the MvpFragment base members and before the
                // PhotoviewerFragment-specific members.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, this.photoviewerViewPresenterProvider.get());
                PhotoviewerFragment_MembersInjector.injectAccountGateway(instance,
                        (IAccountGateway) DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this).get());
                PhotoviewerFragment_MembersInjector.injectAppExecutors(instance,
                        (AppExecutors) DaggerApplicationComponent.getAppExecutorsProvider(DaggerApplicationComponent.this).get());
                return instance;
            }
        }
    }

    /**
     * Creates the photoviewer activity subcomponent from a single seeded activity.
     */
    public final class PhotoviewerActivitySubcomponentBuilder extends CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder {
        public PhotoviewerActivity photoviewerActivity;

        public PhotoviewerActivitySubcomponentBuilder() {
        }

        /**
         * This static accessor exposes the seeded activity to the activity subcomponent it builds.
         */
        public static PhotoviewerActivity getPhotoviewerActivity(PhotoviewerActivitySubcomponentBuilder builder) {
            return builder.photoviewerActivity;
        }

        @Override
        public void seedInstance(PhotoviewerActivity photoviewerActivity) {
            // The activity instance is required, and null is refused at the point of seeding.
            this.photoviewerActivity = Preconditions.checkNotNull(photoviewerActivity);
        }

        @Override
        public CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent build() {
            // A builder without a seeded activity cannot build, so every
            // PhotoviewerActivitySubcomponentImpl starts with a non-null activity.
            if (this.photoviewerActivity != null) {
                return new PhotoviewerActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(PhotoviewerActivity.class.getCanonicalName() + " must be set");
        }
    }
}
