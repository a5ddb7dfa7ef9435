package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadRulesActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotoUploadActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.SocialUploadPhotosActivityModule_Fragment;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.open_screen.FeaturedPhotosShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosViewPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.PhotoUploadScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.SocialUploadPhotosScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.SocialUploadPhotosViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadScreen;
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosScreen;
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosView;
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosFragment;

/**
 * Application-level component; each nested subcomponent reaches app-wide bindings through the
 * static accessors called with DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    public Provider<ApiFeatureProvider> apiFeatureProvider;
    public FeaturedPhotosShowcaseAvailabilityChecker_Factory featuredPhotosShowcaseAvailabilityCheckerFactory;
    public FeaturePhotoShowcaseViewModel_Factory featurePhotoShowcaseViewModelFactory;
    public Provider<Api5> api5Provider;

    /**
     * Per-activity subcomponent for SocialUploadPhotosActivity; it owns the activity's screen
     * presenter and the builder used for its fragment subcomponent.
     */
    public final class SocialUploadPhotosActivitySubcomponentImpl
            implements CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent {
        public Provider<SocialUploadPhotosActivity> socialUploadPhotosActivityProvider;
        public Provider<ISocialUploadPhotosScreen> activityViewProvider;
        public SocialUploadPhotosScreenPresenter_Factory presenterFactory;
        public Provider<ISocialUploadPhotosScreenPresenter> presenter;
        public Provider<SocialUploadPhotosActivityModule_Fragment.SocialUploadPhotosFragmentSubcomponent.Builder> fragmentBuilderProvider;

        /**
         * Base MvpActivity members are filled before the MvpSimpleActivity presenter. Each
         * app-wide value is cast because the accessors hand back untyped providers, so a binding
         * of the wrong type fails here with ClassCastException.
         */
        public final SocialUploadPhotosActivity injectActivity(SocialUploadPhotosActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.baseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) DaggerApplicationComponent.sessionSettingsGateway(DaggerApplicationComponent.this).get());
            // fragmentInjector() is called on every injection, so each activity instance gets its
            // own injector object.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) DaggerApplicationComponent.notificationController(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            MvpSimpleActivity_MembersInjector.injectPresenter(instance, this.presenter.get());
            return instance;
        }

        /**
         * Per-fragment subcomponent; one instance per build() call, holding the fragment's view
         * and presenter providers.
         */
        public final class SocialUploadFragmentSubcomponent
                implements SocialUploadPhotosActivityModule_Fragment.SocialUploadPhotosFragmentSubcomponent {
            public Provider<SocialUploadPhotosFragment> fragmentProvider;
            public Provider<ISocialUploadPhotosView> fragmentViewProvider;
            public SocialUploadPhotosViewPresenter_Factory viewPresenterFactory;
            public Provider<ISocialUploadPhotosViewPresenter> viewPresenterProvider;

            public SocialUploadFragmentSubcomponent(SocialUploadFragmentBuilder builder) {
                initialize(builder);
            }

            /**
             * Covers the raw Provider casts that let the seeded fragment be served under the view
             * interface type.
             */
            @SuppressWarnings("unchecked")
            public final void initialize(SocialUploadFragmentBuilder builder) {
                // The builder's build() has already refused a null fragment, so this provider
                // always returns that one seeded fragment.
                this.fragmentProvider = (Provider) InstanceFactory.create(builder.fragment);
                // Must run after fragmentProvider is assigned, since it wraps that field; a
                // reversed order would wrap null. The same fragment object is returned as the
                // ISocialUploadPhotosView.
                this.fragmentViewProvider = DoubleCheck.provider((Provider) this.fragmentProvider);
                // Reads fragmentViewProvider, so it has to follow the line above.
                this.viewPresenterFactory = SocialUploadPhotosViewPresenter_Factory.create(this.fragmentViewProvider,
                        DaggerApplicationComponent.getSocialPhotoEndpointsProvider(DaggerApplicationComponent.this));
                // DoubleCheck memoizes the first get(), so every injection through this
                // subcomponent gets one shared presenter; a new build() gives a new presenter.
                this.viewPresenterProvider = DoubleCheck.provider(this.viewPresenterFactory);
            }

            @Override
            public void inject(SocialUploadPhotosFragment fragment) {
                injectSocialUploadPhotosFragment(fragment);
            }

            public final SocialUploadPhotosFragment injectSocialUploadPhotosFragment(SocialUploadPhotosFragment instance) {
                // The fragment receives the enclosing activity subcomponent's injector, so
                // fragments nested inside it resolve through the activity's bindings.
                MvpFragment_MembersInjector.injectFragmentInjector(instance, SocialUploadPhotosActivitySubcomponentImpl.this.fragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.baseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // The presenter is set after the base MvpFragment members, matching the activity's
                // order.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, this.viewPresenterProvider.get());
                return instance;
            }
        }

        /**
         * seedInstance must be called before build(); build() may be called again and then yields
         * another subcomponent over the same fragment.
         */
        public final class SocialUploadFragmentBuilder
                extends SocialUploadPhotosActivityModule_Fragment.SocialUploadPhotosFragmentSubcomponent.Builder {

            public SocialUploadPhotosFragment fragment;

            public SocialUploadFragmentBuilder() {
            }

            @Override
            public void seedInstance(SocialUploadPhotosFragment fragment) {
                // Null is rejected here at once instead of being stored and reported later by
                // build().
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SocialUploadPhotosActivityModule_Fragment.SocialUploadPhotosFragmentSubcomponent build() {
                // Reached only when seedInstance was never called.
                if (fragment == null) {
                    throw new IllegalStateException(SocialUploadPhotosFragment.class.getCanonicalName() + " must be set");
                }
                return new SocialUploadFragmentSubcomponent(this);
            }
        }
    }

    /**
     * Same contract as the fragment builder: seed once with a non-null activity, then build.
     */
    public final class SocialUploadActivityBuilder
            extends CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder {

        public SocialUploadPhotosActivity activity;

        public SocialUploadActivityBuilder() {
        }

        @Override
        public void seedInstance(SocialUploadPhotosActivity activity) {
            // Null is rejected here at once instead of being stored and reported later by build().
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent build() {
            // Reached only when seedInstance was never called.
            if (activity == null) {
                throw new IllegalStateException(SocialUploadPhotosActivity.class.getCanonicalName() + " must be set");
            }
            return new SocialUploadPhotosActivitySubcomponentImpl(this);
        }
    }

    /**
     * Holds only provider fields for PhotoUploadActivity: the activity, its screen view, the
     * fragment builder and the screen presenter.
     */
    public final class PhotoUploadActivitySubcomponentImpl
            implements CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent {
        public Provider<PhotoUploadActivity> photoUploadActivityProvider;
        public Provider<IPhotoUploadScreen> activityViewProvider;
        public Provider<PhotoUploadActivityModule_Fragment.PhotoUploadFragmentSubcomponent.Builder> fragmentBuilderProvider;
        public PhotoUploadScreenPresenter_Factory photoUploadScreenPresenterFactory;
        public Provider<IPhotoUploadScreenPresenter> photoUploadScreenPresenterProvider;
    }

    /**
     * Same contract as the other builders: seed once with a non-null activity, then build.
     */
    public final class PhotoUploadRulesActivityBuilder
            extends CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder {

        public PhotoUploadRulesActivity activity;

        public PhotoUploadRulesActivityBuilder() {
        }

        @Override
        public void seedInstance(PhotoUploadRulesActivity activity) {
            // Null is rejected here at once instead of being stored and reported later by build().
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent build() {
            // Reached only when seedInstance was never called.
            if (activity == null) {
                throw new IllegalStateException(PhotoUploadRulesActivity.class.getCanonicalName() + " must be set");
            }
            return new PhotoUploadRulesActivitySubcomponentImpl(this);
        }
    }

    /**
     * The rules activity has no per-activity bindings, so nothing from the builder is kept.
     */
    public final class PhotoUploadRulesActivitySubcomponentImpl
            implements CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent {
        public PhotoUploadRulesActivitySubcomponentImpl(PhotoUploadRulesActivityBuilder builder) {}

        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Only the app-wide injector factories are passed, and the other maps are empty, so
            // this activity adds no fragment bindings of its own. A fresh injector is built on
            // every call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getAndroidInjectorFactories(DaggerApplicationComponent.this),
                    Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        @Override
        public void inject(PhotoUploadRulesActivity photoUploadRulesActivity) {
            injectRulesActivity(photoUploadRulesActivity);
        }

        /**
         * Only the base MvpActivity members are filled; unlike the social upload activity, no
         * presenter is injected.
         */
        public final PhotoUploadRulesActivity injectRulesActivity(PhotoUploadRulesActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.baseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) DaggerApplicationComponent.sessionSettingsGateway(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) DaggerApplicationComponent.notificationController(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            return instance;
        }
    }
}
