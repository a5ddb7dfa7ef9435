package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeatureRatioActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.UpdateLocationActivityModule_UpdateLocationFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeatureRatioScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeatureRatioViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioScreenPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioViewPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioFragment;

public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivityBuilder;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;

    public AdvertisingInteractor_Factory advertisingInteractorFactory;

    public final class UpdateLocationActivitySubcomponentImpl
            implements CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent {
        public Provider<UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.Builder> fragmentBuilder;

        /**
         * This is a static accessor so other classes can reach the subcomponent's fragment
         * injector.
         */
        public static DispatchingAndroidInjector getFragmentInjector(UpdateLocationActivitySubcomponentImpl component) {
            return component.fragmentInjector();
        }
    }

    public final class FeatureRatioActivitySubcomponentImpl
            implements CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent {
        public Provider<FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.Builder> fragmentBuilderProvider;

        public FeatureRatioScreenPresenter_Factory featureRatioScreenPresenterFactory;

        public Provider<FeatureRatioActivity> activityProvider;

        public Provider<IFeatureRatioScreen> featureRatioScreenProvider;

        public Provider<IFeatureRatioScreenPresenter> featureRatioScreenPresenterProvider;

        public final FeatureRatioActivity injectActivity(FeatureRatioActivity instance) {
            // Every get() runs at injection time, so the application-level providers must be
            // usable before the activity is injected. The presenter is set last, after the base
            // activity members.
            MvpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance, (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            // Through featureRatioScreenPresenterProvider, the presenter is whatever that provider
            // yields. Repeat injections share an instance only if that provider caches.
            MvpSimpleActivity_MembersInjector.injectPresenter(instance, this.featureRatioScreenPresenterProvider.get());
            return instance;
        }

        /**
         * A separate instance is made for every build() call. Cached providers such as the
         * presenter therefore live per fragment, not per activity.
         */
        public final class FeatureRatioFragmentSubcomponentImpl
                implements FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent {
            public Provider<IFeatureRatioViewPresenter> featureRatioViewPresenterProvider;

            public Provider<FeatureRatioFragment> fragment;

            public Provider<IFeatureRatioView> featureRatioViewProvider;

            public FeatureRatioViewPresenter_Factory featureRatioViewPresenterFactory;

            public FeatureRatioFragmentSubcomponentImpl(
                    FeatureRatioFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(FeatureRatioFragmentSubcomponentBuilder builder) {
                // The builder's build() only gets here once a non-null fragment was seeded, so
                // this wraps a real instance.
                this.fragment = InstanceFactory.create(FeatureRatioFragmentSubcomponentBuilder.getFragment(builder));
                // The raw cast lets the fragment's provider serve as the IFeatureRatioView
                // provider without a compile-time check. A type mismatch would only surface as a
                // ClassCastException on get(). DoubleCheck keeps one view per fragment
                // subcomponent.
                this.featureRatioViewProvider =
                        DoubleCheck.provider((Provider) fragment);
                this.featureRatioViewPresenterFactory =
                        FeatureRatioViewPresenter_Factory.create(
                                featureRatioViewProvider,
                                getOpenFeaturedPhotosShowcaseInteractorFactory(DaggerApplicationComponent.this));
                // DoubleCheck caches the first presenter built, so every get() on this
                // subcomponent returns the same presenter. Without it, each get() would build a
                // new presenter bound to the same view.
                this.featureRatioViewPresenterProvider =
                        DoubleCheck.provider((Provider) featureRatioViewPresenterFactory);
            }

            public final FeatureRatioFragment injectFragment(FeatureRatioFragment instance) {
                // The fragment is given the fragment injector of the enclosing activity
                // subcomponent, not one of its own.
                MvpFragment_MembersInjector.injectFragmentInjector(instance, getFragmentInjector(FeatureRatioActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // The presenter is cached per fragment subcomponent. Injecting the same fragment
                // twice through one subcomponent hands it the same presenter.
                MvpSimpleFragment_MembersInjector.injectPresenter(
                        instance, this.featureRatioViewPresenterProvider.get());
                return instance;
            }

            @Override
            public void inject(FeatureRatioFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class FeatureRatioFragmentSubcomponentBuilder
                extends FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.Builder {
            public FeatureRatioFragment fragment;

            public FeatureRatioFragmentSubcomponentBuilder() {
            }

            /**
             * This returns null if the builder was never seeded. initialize() only calls it after
             * build() has checked the field.
             */
            public static FeatureRatioFragment getFragment(FeatureRatioFragmentSubcomponentBuilder builder) {
                return builder.fragment;
            }

            @Override
            public void seedInstance(FeatureRatioFragment fragment) {
                // Preconditions.checkNotNull throws NullPointerException on null, so a null
                // fragment is caught at seeding time.
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent build() {
                // This is only null when seedInstance was never called, since seedInstance rejects
                // null with a NullPointerException. Building without a seed fails here with
                // IllegalStateException.
                if (fragment == null) {
                    throw new IllegalStateException(
                            FeatureRatioFragment.class.getCanonicalName() + " must be set");
                }
                return new FeatureRatioFragmentSubcomponentImpl(this);
            }
        }
    }

    public final class FeatureRatioActivitySubcomponentBuilder
            extends CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder {
        public FeatureRatioActivity activity;

        public FeatureRatioActivitySubcomponentBuilder() {
        }

        /**
         * This returns null if the builder was never seeded.
         */
        public static FeatureRatioActivity getActivity(FeatureRatioActivitySubcomponentBuilder builder) {
            return builder.activity;
        }

        @Override
        public void seedInstance(FeatureRatioActivity activity) {
            // A null activity throws NullPointerException here instead of being stored.
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent build() {
            // This is only null when seedInstance was never called, since seedInstance rejects a
            // null activity. Building without a seed fails here rather than later during
            // injection.
            if (activity == null) {
                throw new IllegalStateException(
                        FeatureRatioActivity.class.getCanonicalName() + " must be set");
            }
            return new FeatureRatioActivitySubcomponentImpl(this);
        }
    }
}
