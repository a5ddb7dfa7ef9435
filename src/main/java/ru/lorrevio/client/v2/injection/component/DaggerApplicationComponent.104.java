package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.data.source.local.account.sp.AccountSharedPreferences;
import ru.lorrevio.client.v2.injection.module.activity.BroadcastStreamActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.BroadcastStreamActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_FingerprintFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_LoginFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_OnboardingFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_RegistrationFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor;
import ru.lorrevio.client.v3.mvp.fingerprint.presenter.FingerprintViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.fingerprint.presenter.IFingerprintViewPresenter;
import ru.lorrevio.client.v3.mvp.fingerprint.view.IFingerprintView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.fingerprint.FingerprintFragment;
import ru.lorrevio.client.v3.ui.login.OnboardingActivity;
import ru.lorrevio.client.v3.ui.login.OnboardingFragment;
import ru.lorrevio.client.v3.ui.login.OnboardingFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.login.OnboardingUiFactory;

/**
 * Application-wide dependency graph. Activity subcomponents are inner classes so they can read its
 * providers directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<MambaActivityManager> activityManagerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;
    public Provider<MambaNetworkManager> networkManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<AccountSharedPreferences> accountSharedPreferencesProvider;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;
    public Provider<GdprController> gdprController;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;

    /**
     * Activity-level scope for onboarding. Its fragment subcomponents reach back into it for the
     * fragment injector and into the application component for shared services.
     */
    public final class OnboardingActivitySubcomponentImpl
            implements CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent {

        /**
         * Collects the FingerprintFragment that the fingerprint subcomponent is built around.
         * seedInstance must be called before build().
         */
        public final class FingerprintFragmentSubcomponentBuilder extends OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent.Builder {
            public FingerprintFragment fragment;

            public FingerprintFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(FingerprintFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent build() {
                // seedInstance already rejects null with checkNotNull, so this check only fails
                // when seedInstance was never called before build().
                if (this.fragment != null) {
                    return new FingerprintFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(FingerprintFragment.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Holds the per-fragment graph: the fragment itself, exposed as the view, and one
         * presenter bound to it.
         */
        public final class FingerprintFragmentSubcomponentImpl
                implements OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent {
            public Provider<FingerprintFragment> fragmentProvider;
            public Provider<IFingerprintView> viewProvider;
            public FingerprintViewPresenter_Factory presenterFactory;
            public Provider<IFingerprintViewPresenter> presenterProvider;

            public FingerprintFragmentSubcomponentImpl(FingerprintFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            public final void initialize(FingerprintFragmentSubcomponentBuilder builder) {
                // Wraps the seeded fragment as a provider. builder.fragment is non-null here
                // because build() refuses to create this class otherwise.
                Provider<FingerprintFragment> provider = InstanceFactory.create(builder.fragment);
                this.fragmentProvider = provider;
                // The raw cast lets the fragment provider stand in for the view provider, so the
                // presenter receives this same fragment as its IFingerprintView. DoubleCheck
                // memoizes the first get(), so the view stays fixed for the life of this
                // subcomponent.
                Provider<IFingerprintView> provider2 = DoubleCheck.provider((Provider) provider);
                Provider<IFingerprintView> provider3 = provider2;
                this.viewProvider = provider3;
                FingerprintViewPresenter_Factory create2 = FingerprintViewPresenter_Factory.create((Provider<IFingerprintView>) provider3);
                FingerprintViewPresenter_Factory fingerprintViewPresenter_Factory = create2;
                this.presenterFactory = fingerprintViewPresenter_Factory;
                // Memoized the same way, so every get() on this subcomponent returns one
                // presenter, and injecting the same fragment twice hands it the same presenter.
                this.presenterProvider = DoubleCheck.provider((Provider) fingerprintViewPresenter_Factory);
            }

            /**
             * Fills the injectable fields of the given fragment and returns that same instance.
             */
            public final FingerprintFragment injectFragment(FingerprintFragment instance) {
                // Nested fragments are injected through the enclosing onboarding activity's
                // injector, not an application-wide one.
                MvpFragment_MembersInjector.injectFragmentInjector(instance, OnboardingActivitySubcomponentImpl.this.getFragmentInjector());
                // The view model factory, notice provider and notice action factory are read from
                // the application component on every injection.
                MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // The presenter is set last, after the fields shared with every MvpFragment, and
                // comes from this subcomponent's memoized provider rather than from the
                // application component.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
                return instance;
            }

            @Override
            public void inject(FingerprintFragment instance) {
                injectFragment(instance);
            }
        }

        public final class OnboardingFragmentSubcomponentBuilder extends OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent.Builder {
            public OnboardingFragment fragment;

            public OnboardingFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(OnboardingFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent build() {
                // Fails only when seedInstance was never called; a null argument is rejected
                // earlier by checkNotNull.
                if (this.fragment != null) {
                    return new OnboardingFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(OnboardingFragment.class.getCanonicalName() + " must be set");
            }
        }

        public final class OnboardingFragmentSubcomponentImpl
                implements OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent {
            /**
             * The builder is accepted but not read. This subcomponent keeps no per-fragment state,
             * and every dependency comes from the enclosing components.
             */
            public OnboardingFragmentSubcomponentImpl(OnboardingFragmentSubcomponentBuilder builder) {
            }

            public final OnboardingFragment injectFragment(OnboardingFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance, OnboardingActivitySubcomponentImpl.this.getFragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                OnboardingFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this).get());
                OnboardingFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this).get());
                OnboardingFragment_MembersInjector.injectFingerprintInteractor(instance, (FingerprintInteractor) DaggerApplicationComponent.getFingerprintInteractor(DaggerApplicationComponent.this).get());
                // Unlike the other fields, this interactor is built fresh on each injection rather
                // than taken from a provider.
                OnboardingFragment_MembersInjector.injectRestartAfterAuthInteractor(instance, createRestartAfterAuthInteractor());
                OnboardingFragment_MembersInjector.injectOnboardingUiFactory(instance, (OnboardingUiFactory) DaggerApplicationComponent.getOnboardingUiFactory(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * Returns a new instance on every call. Its Navigator comes from the same
             * application-level provider that the fragment's own navigator field uses.
             */
            public final RestartAfterAuthInteractor createRestartAfterAuthInteractor() {
                return new RestartAfterAuthInteractor((Navigator) DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this).get());
            }

            @Override
            public void inject(OnboardingFragment instance) {
                injectFragment(instance);
            }
        }

        /**
         * Builder providers for the four onboarding fragments, namely onboarding, fingerprint,
         * login and registration.
         */
        public Provider<OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent.Builder> onboardingFragmentBuilder;
        public Provider<OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent.Builder> fingerprintFragmentBuilder;
        public Provider<OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentBuilder;
        public Provider<OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentBuilder;
    }

    /**
     * Collects the OnboardingActivity for its subcomponent. seedInstance must precede build(), and
     * build() fails with IllegalStateException if the activity was never set.
     */
    public final class OnboardingActivitySubcomponentBuilder extends CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder {
        public OnboardingActivity activity;

        public OnboardingActivitySubcomponentBuilder() {
        }

        @Override
        public void seedInstance(OnboardingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent build() {
            // Fails only when seedInstance was never called; a null argument is rejected earlier
            // by checkNotNull.
            if (this.activity != null) {
                return new OnboardingActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(OnboardingActivity.class.getCanonicalName() + " must be set");
        }
    }

    /**
     * Activity-level scope for the broadcast stream screen, holding builder providers for its
     * profile and sharing fragments.
     */
    public final class BroadcastStreamActivitySubcomponentImpl
            implements CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent {
        public Provider<BroadcastStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentBuilder;
        public Provider<BroadcastStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentBuilder;
    }
}
