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
import ru.lorrevio.client.v2.injection.module.activity.AlbumActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.SettingsActivityModule_DeactivateSubscriptionFragment;
import ru.lorrevio.client.v2.injection.module.activity.SettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.SettingsActivityModule_SettingsPaymentsFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.ProfileEditController_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.album.presenter.AlbumScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.album.presenter.AlbumViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumScreenPresenter;
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumViewPresenter;
import ru.lorrevio.client.v3.mvp.album.view.IAlbumScreen;
import ru.lorrevio.client.v3.mvp.album.view.IAlbumView;
import ru.lorrevio.client.v3.mvp.popularity.model.PopularityViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsScreen;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.album.AlbumFragment;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.popup.PopupActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsActivity;

/**
 * Root application component. It holds the app-wide providers. Each inner Impl class is a
 * per-activity or per-fragment subcomponent that reaches those providers through
 * DaggerApplicationComponent.this. Each one is created by a Builder that must first be seeded with
 * the instance being injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;
    public Provider<ApiFeatureProvider> apiFeatureProviderProvider;
    public PopularityViewModel_Factory popularityViewModelFactory;
    public ProfileEditController_Factory profileEditControllerFactory;

    /**
     * This is a non-static inner class, so its providers can reach the application component's
     * providers directly.
     */
    public final class AlbumActivitySubcomponentImpl implements CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent {
        public Provider<AlbumActivityModule_Fragment.AlbumFragmentSubcomponent.Builder> albumFragmentSubcomponentBuilderProvider;
        public Provider<AlbumActivity> albumActivityProvider;
        public Provider<IAlbumScreen> albumScreenProvider;
        public AlbumScreenPresenter_Factory albumScreenPresenterFactory;
        public Provider<IAlbumScreenPresenter> albumScreenPresenterProvider;

        /**
         * Base MvpActivity members are filled first and the presenter last. The same activity
         * instance is returned so calls can be chained.
         */
        public final AlbumActivity injectAlbumActivity(AlbumActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.accessViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.accessSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.accessNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.accessInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.accessNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            // The presenter comes from the activity subcomponent's own provider, not from the
            // application component. It is therefore tied to this activity's subcomponent.
            MvpSimpleActivity_MembersInjector.injectPresenter(activity, albumScreenPresenterProvider.get());
            return activity;
        }

        /**
         * This is nested inside the activity subcomponent, so one fragment subcomponent can use
         * both activity-level and application-level bindings.
         */
        public final class AlbumFragmentSubcomponentImpl implements AlbumActivityModule_Fragment.AlbumFragmentSubcomponent {
            public Provider<AlbumFragment> albumFragmentProvider;
            public Provider<IAlbumView> albumViewProvider;
            public AlbumViewPresenter_Factory albumViewPresenterFactory;
            public Provider<IAlbumViewPresenter> albumViewPresenterProvider;

            public final void initialize(AlbumFragmentSubcomponentBuilder builder) {
                // The order of these nested calls matters. The seeded fragment is wrapped first
                // and then exposed as IAlbumView. The presenter factory is built on top of that
                // view. Both wrappers are DoubleCheck, so every get() within one fragment
                // subcomponent returns the same view and the same presenter.
                albumViewPresenterProvider = DoubleCheck.provider(albumViewPresenterFactory = AlbumViewPresenter_Factory.create(albumViewProvider = DoubleCheck.provider(albumFragmentProvider = InstanceFactory.create(AlbumFragmentSubcomponentBuilder.fragmentOf(builder))),
                        DaggerApplicationComponent.accessAlbumViewDependencyProvider(DaggerApplicationComponent.this)));
            }

            public final AlbumFragment injectAlbumFragment(AlbumFragment fragment) {
                // The fragment gets the enclosing activity subcomponent's fragment injector rather
                // than one of its own. Its child fragments are therefore resolved against the
                // activity's bindings.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment, AlbumActivitySubcomponentImpl.fragmentInjectorOf(AlbumActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.accessViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.accessInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.accessNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // The presenter is injected last, after all base MvpFragment members. Repeated
                // injection of the same subcomponent hands back the single DoubleCheck presenter,
                // not a new one.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, albumViewPresenterProvider.get());
                return fragment;
            }

            /**
             * initialize must run here in the constructor, before inject can be called. Otherwise
             * albumViewPresenterProvider is still null when injectAlbumAlbumFragment reads it.
             */
            public AlbumFragmentSubcomponentImpl(AlbumFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(AlbumFragment fragment) {
                injectAlbumFragment(fragment);
            }
        }

        /**
         * Call seedInstance with the fragment before build. build throws if it was skipped.
         */
        public final class AlbumFragmentSubcomponentBuilder extends AlbumActivityModule_Fragment.AlbumFragmentSubcomponent.Builder {
            public AlbumFragment fragment;

            public AlbumFragmentSubcomponentBuilder() {}

            /**
             * This returns whatever was seeded, and null if seedInstance was never called. build
             * rules out the null case before any subcomponent reads it.
             */
            public static AlbumFragment fragmentOf(AlbumFragmentSubcomponentBuilder builder) {
                return builder.fragment;
            }

            @Override
            public void seedInstance(AlbumFragment fragment) {
                // A null fragment is rejected immediately by checkNotNull, so build only ever sees
                // a non-null value or an unset field.
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AlbumActivityModule_Fragment.AlbumFragmentSubcomponent build() {
                // This guards against build being called without seedInstance. The message names
                // the class, e.g. "ru.lorrevio.client.v3.ui.album.AlbumFragment must be set".
                if (fragment == null) {
                    throw new IllegalStateException(AlbumFragment.class.getCanonicalName() + " must be set");
                }
                return new AlbumFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Call seedInstance with the activity before build. build throws if it was skipped.
     */
    public final class AlbumActivitySubcomponentBuilder extends CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder {
        public AlbumActivity activity;

        public AlbumActivitySubcomponentBuilder() {}

        /**
         * This is read during subcomponent setup. It is only non-null once seedInstance has run.
         */
        public static AlbumActivity activityOf(AlbumActivitySubcomponentBuilder builder) {
            return builder.activity;
        }

        @Override
        public void seedInstance(AlbumActivity activity) {
            // A null activity is rejected here rather than later at injection time.
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent build() {
            // If seedInstance was never called, this fails with IllegalStateException instead of
            // creating a subcomponent with no activity.
            if (activity == null) {
                throw new IllegalStateException(AlbumActivity.class.getCanonicalName() + " must be set");
            }
            return new AlbumActivitySubcomponentImpl(this);
        }
    }

    public final class PopupActivitySubcomponentImpl implements CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent {
        // Popup activity has no fragment bindings of its own
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new DispatchingAndroidInjector is built on every call. Fragments can only resolve
            // through the application-wide factories passed in the first argument.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerApplicationComponent.accessAndroidInjectorFactories(DaggerApplicationComponent.this),
                    Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * This follows the same order as the album activity but sets no presenter, because
         * PopupActivity is injected only with base MvpActivity members.
         */
        public final PopupActivity injectPopupActivity(PopupActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.accessViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.accessSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.accessNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.accessInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.accessNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            return activity;
        }

        /**
         * No per-activity state is kept. Every dependency is read from the application component
         * at injection time.
         */
        public PopupActivitySubcomponentImpl(PopupActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PopupActivity activity) {
            injectPopupActivity(activity);
        }
    }

    /**
     * Call seedInstance with the activity before build. build throws if it was skipped.
     */
    public final class PopupActivitySubcomponentBuilder extends CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder {
        public PopupActivity activity;

        public PopupActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(PopupActivity activity) {
            // The same null rule applies as in the other builders: the seed must be non-null and
            // must be set before build.
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent build() {
            // build refuses to proceed until an activity has been seeded.
            if (activity == null) {
                throw new IllegalStateException(PopupActivity.class.getCanonicalName() + " must be set");
            }
            return new PopupActivitySubcomponentImpl(this);
        }
    }

    public final class SettingsActivitySubcomponentImpl implements CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent {
        public Provider<SettingsActivityModule_Fragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;
        public Provider<SettingsActivityModule_SettingsPaymentsFragment.SettingsPaymentsFragmentSubcomponent.Builder> settingsPaymentsFragmentSubcomponentBuilderProvider;
        public Provider<SettingsActivityModule_DeactivateSubscriptionFragment.DeactivateSubscriptionFragmentSubcomponent.Builder> deactivateSubscriptionFragmentSubcomponentBuilderProvider;
        public Provider<SettingsActivity> settingsActivityProvider;
        public Provider<ISettingsScreen> settingsScreenProvider;
        public SettingsScreenPresenter_Factory settingsScreenPresenterFactory;
        public Provider<ISettingsScreenPresenter> settingsScreenPresenterProvider;

        /**
         * This static accessor lets nested fragment subcomponents fetch this activity's fragment
         * injector. It calls fragmentInjector() again on each use.
         */
        public static DispatchingAndroidInjector fragmentInjectorOf(SettingsActivitySubcomponentImpl component) {
            return component.fragmentInjector();
        }
    }
}
