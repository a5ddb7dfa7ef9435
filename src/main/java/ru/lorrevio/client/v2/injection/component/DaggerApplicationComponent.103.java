package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_FingerprintFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_LoginFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_OnboardingFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_RegistrationFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_SocialAuthFragment;
import ru.lorrevio.client.v2.injection.module.activity.OnboardingActivityModule_SocialAuthWebView;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.login.LoginFragment;
import ru.lorrevio.client.v3.ui.login.LoginFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.login.OnboardingActivity;
import ru.lorrevio.client.v3.ui.login.OnboardingActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.login.RegistrationFragment;
import ru.lorrevio.client.v3.ui.login.RegistrationFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthWebviewFragment;
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthWebviewFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthorizationFragment;
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthorizationFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-wide component. The public providers hold the builders for each activity
 * subcomponent and the app-level services. Activity and fragment subcomponents read the services
 * through the static getters on this class, passing DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<MambaActivityManager> mambaActivityManagerProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    /**
     * Each builder provider stands for one activity subcomponent. Renaming a module class here
     * means renaming the matching nested Subcomponent.Builder type as well.
     */
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivityBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;
    public Provider<GdprController> gdprControllerProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilderProvider;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilderProvider;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilderProvider;
    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilderProvider;
    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilderProvider;
    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilderProvider;
    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilderProvider;

    /**
     * Inner, not static, so that it and every fragment subcomponent nested in it can reach the
     * application providers through DaggerApplicationComponent.this. One instance serves one
     * OnboardingActivity.
     */
    public final class OnboardingActivitySubcomponentImpl
            implements CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent {
        /**
         * Filled only by initialize(). Until that runs these fields are null, and any fragment
         * injector built from them would have nothing to dispatch to.
         */
        public Provider<OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent.Builder> fingerprintFragmentBuilder;
        public Provider<OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent.Builder> onboardingFragmentBuilder;
        public Provider<OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentBuilder;
        public Provider<OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent.Builder> registrationFragmentBuilder;
        public Provider<OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent.Builder> socialAuthFragmentBuilder;
        public Provider<OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent.Builder> socialAuthWebViewBuilder;
        public Provider<OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder> bottomSheetFragmentBuilder;

        /**
         * Fills the activity's fields in place. The same instance is returned by the helper but
         * ignored here.
         */
        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        /**
         * Injects RegistrationFragment. It has no state of its own, so every value is fetched
         * fresh from the application providers at injection time.
         */
        public final class RegistrationFragmentSubcomponentImpl
                implements OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent {
            public RegistrationFragmentSubcomponentImpl(RegistrationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RegistrationFragment fragment) {
                injectRegistrationFragment(fragment);
            }

            /**
             * The base MvpFragment members are set first, then the RegistrationFragment members.
             * Every one is assigned before the instance is returned, so the fragment should read
             * none of them before inject() completes.
             */
            public final RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
                // Hands over the enclosing onboarding activity subcomponent, not a new one.
                // Fragments attached below this fragment are resolved against the same activity's
                // set of fragment builders.
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        OnboardingActivitySubcomponentImpl.fragmentInjectorOf(OnboardingActivitySubcomponentImpl.this));
                // The cast throws ClassCastException at injection time if the binding behind this
                // provider ever yields a different type. The same holds for every cast below.
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent
                                .getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent
                                .getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent
                                .getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                RegistrationFragment_MembersInjector.injectAnalyticsManager(
                        instance, (AnalyticsManager) DaggerApplicationComponent
                                .getAnalyticsManagerProvider(DaggerApplicationComponent.this).get());
                RegistrationFragment_MembersInjector.injectNoticeInteractor(
                        instance, (NoticeInteractor) DaggerApplicationComponent
                                .getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                // A new RestartAfterAuthInteractor per injection, never shared between fragments.
                // Only the Navigator inside it comes from the shared provider.
                RegistrationFragment_MembersInjector.injectRestartAfterAuthInteractor(
                        instance, createRestartAfterAuthInteractor());
                RegistrationFragment_MembersInjector.injectNavigator(instance,
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * Builds a fresh interactor on every call. The Navigator is whatever the application's
             * Navigator provider returns at that moment.
             */
            public final RestartAfterAuthInteractor createRestartAfterAuthInteractor() {
                return new RestartAfterAuthInteractor(
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
            }
        }

        /**
         * Inner class of the activity subcomponent, so each builder and the component it builds
         * stay tied to the onboarding activity that created them.
         */
        public final class RegistrationFragmentSubcomponentBuilder
                extends OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent.Builder {
            public RegistrationFragment fragment;

            public RegistrationFragmentSubcomponentBuilder() {}

            /**
             * Fails with IllegalStateException when seedInstance() was never called. For example,
             * build() on a fresh builder throws "<canonical name of RegistrationFragment> must be
             * set".
             */
            @Override
            public OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(RegistrationFragment.class.getCanonicalName() + " must be set");
                }
                return new RegistrationFragmentSubcomponentImpl(this);
            }

            /**
             * Null is rejected here by Preconditions.checkNotNull with a NullPointerException.
             * Since null never gets stored, the only way build() can fail is a missing
             * seedInstance() call. A second call replaces the stored fragment.
             */
            @Override
            public void seedInstance(RegistrationFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects LoginFragment. It gets the same base MvpFragment members as registration, plus a
         * FingerprintInteractor.
         */
        public final class LoginFragmentSubcomponentImpl
                implements OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent {
            public LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }

            /**
             * The MvpFragment members come first, then LoginFragment's own. The instance is
             * complete only after the last assignment, right before the return.
             */
            public final LoginFragment injectLoginFragment(LoginFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        OnboardingActivitySubcomponentImpl.fragmentInjectorOf(OnboardingActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent
                                .getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent
                                .getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent
                                .getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                LoginFragment_MembersInjector.injectNoticeInteractor(
                        instance, (NoticeInteractor) DaggerApplicationComponent
                                .getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                LoginFragment_MembersInjector.injectAnalyticsManager(
                        instance, (AnalyticsManager) DaggerApplicationComponent
                                .getAnalyticsManagerProvider(DaggerApplicationComponent.this).get());
                // A separate interactor instance for each LoginFragment. Two login fragments never
                // share one.
                LoginFragment_MembersInjector.injectRestartAfterAuthInteractor(
                        instance, createRestartAfterAuthInteractor());
                LoginFragment_MembersInjector.injectNavigator(instance,
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
                // Registration does not receive this. If RegistrationFragment ever needs
                // fingerprint support, it has to be added there explicitly.
                LoginFragment_MembersInjector.injectFingerprintInteractor(
                        instance, (FingerprintInteractor) DaggerApplicationComponent
                                .getFingerprintInteractorProvider(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * Same construction as in the registration subcomponent: new object each call,
             * Navigator taken from the application provider.
             */
            public final RestartAfterAuthInteractor createRestartAfterAuthInteractor() {
                return new RestartAfterAuthInteractor(
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
            }
        }

        public final class LoginFragmentSubcomponentBuilder
                extends OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder {
            public LoginFragment fragment;

            public LoginFragmentSubcomponentBuilder() {}

            /**
             * Throws IllegalStateException if no fragment was seeded. A null fragment cannot reach
             * this point, because seedInstance() rejects it.
             */
            @Override
            public OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
                }
                return new LoginFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * BottomSheetFragment is injected through its own members injector, not
         * MvpFragment_MembersInjector. It receives only the fragment injector and the ViewModel
         * factory: no notice providers, analytics or navigation.
         */
        public final class BottomSheetFragmentSubcomponentImpl
                implements OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent {
            public BottomSheetFragmentSubcomponentImpl(BottomSheetFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(BottomSheetFragment fragment) {
                injectBottomSheetFragment(fragment);
            }

            /**
             * Only two members are set here. Anything else the bottom sheet needs must be added
             * both to its members injector and to this method.
             */
            public final BottomSheetFragment injectBottomSheetFragment(BottomSheetFragment instance) {
                // Like the MvpFragment subclasses, child fragments of the bottom sheet resolve
                // through the enclosing onboarding activity subcomponent.
                BottomSheetFragment_MembersInjector.injectFragmentInjector(instance,
                        OnboardingActivitySubcomponentImpl.fragmentInjectorOf(OnboardingActivitySubcomponentImpl.this));
                BottomSheetFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent
                                .getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        public final class BottomSheetFragmentSubcomponentBuilder
                extends OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder {
            public BottomSheetFragment fragment;

            public BottomSheetFragmentSubcomponentBuilder() {}

            /**
             * Throws IllegalStateException when build() runs before seedInstance().
             */
            @Override
            public OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(BottomSheetFragment.class.getCanonicalName() + " must be set");
                }
                return new BottomSheetFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BottomSheetFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects SocialAuthorizationFragment: base MvpFragment members plus fingerprint, restart
         * and navigation members. Unlike login and registration, it does not take NoticeInteractor
         * or AnalyticsManager.
         */
        public final class SocialAuthorizationFragmentSubcomponentImpl
                implements OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent {
            public SocialAuthorizationFragmentSubcomponentImpl(SocialAuthorizationFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SocialAuthorizationFragment fragment) {
                injectSocialAuthorizationFragment(fragment);
            }

            /**
             * Base members first, then the fragment-specific ones. All are assigned before the
             * instance is returned.
             */
            public final SocialAuthorizationFragment injectSocialAuthorizationFragment(
                    SocialAuthorizationFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        OnboardingActivitySubcomponentImpl.fragmentInjectorOf(OnboardingActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent
                                .getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent
                                .getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent
                                .getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                SocialAuthorizationFragment_MembersInjector.injectFingerprintInteractor(
                        instance, (FingerprintInteractor) DaggerApplicationComponent
                                .getFingerprintInteractorProvider(DaggerApplicationComponent.this).get());
                // Each social authorization fragment gets its own RestartAfterAuthInteractor
                // instance.
                SocialAuthorizationFragment_MembersInjector.injectRestartAfterAuthInteractor(
                        instance, createRestartAfterAuthInteractor());
                SocialAuthorizationFragment_MembersInjector.injectNavigator(instance,
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * New interactor per call, built around the application Navigator.
             */
            public final RestartAfterAuthInteractor createRestartAfterAuthInteractor() {
                return new RestartAfterAuthInteractor(
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
            }
        }

        public final class SocialAuthorizationFragmentSubcomponentBuilder
                extends OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent.Builder {
            public SocialAuthorizationFragment fragment;

            public SocialAuthorizationFragmentSubcomponentBuilder() {}

            /**
             * Throws IllegalStateException when no fragment has been seeded.
             */
            @Override
            public OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(SocialAuthorizationFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new SocialAuthorizationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SocialAuthorizationFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects SocialAuthWebviewFragment. It gets no Navigator field and no
         * FingerprintInteractor; it reaches the Navigator only through the interactor built below.
         */
        public final class SocialAuthWebviewFragmentSubcomponentImpl
                implements OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent {
            public SocialAuthWebviewFragmentSubcomponentImpl(SocialAuthWebviewFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SocialAuthWebviewFragment fragment) {
                injectSocialAuthWebviewFragment(fragment);
            }

            /**
             * Base MvpFragment members, then NoticeInteractor and the restart interactor, in that
             * order. Every member is set before the return.
             */
            public final SocialAuthWebviewFragment injectSocialAuthWebviewFragment(SocialAuthWebviewFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        OnboardingActivitySubcomponentImpl.fragmentInjectorOf(OnboardingActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent
                                .getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent
                                .getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent
                                .getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                SocialAuthWebviewFragment_MembersInjector.injectNoticeInteractor(
                        instance, (NoticeInteractor) DaggerApplicationComponent
                                .getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                // The member on this fragment is named for "success", but the object passed is the
                // same RestartAfterAuthInteractor type built for the other fragments, fresh for
                // each injection.
                SocialAuthWebviewFragment_MembersInjector.injectRestartAfterSuccessInteractor(
                        instance, createRestartAfterAuthInteractor());
                return instance;
            }

            /**
             * Fresh instance per call; the Navigator comes from the application provider.
             */
            public final RestartAfterAuthInteractor createRestartAfterAuthInteractor() {
                return new RestartAfterAuthInteractor(
                        (Navigator) DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this).get());
            }
        }

        public final class SocialAuthWebviewFragmentSubcomponentBuilder
                extends OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent.Builder {
            public SocialAuthWebviewFragment fragment;

            public SocialAuthWebviewFragmentSubcomponentBuilder() {}

            /**
             * Throws IllegalStateException when seedInstance() was not called first.
             */
            @Override
            public OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(SocialAuthWebviewFragment.class.getCanonicalName() + " must be set");
                }
                return new SocialAuthWebviewFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SocialAuthWebviewFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        // Sets up the providers of the fragment subcomponent builders.
        public final void initialize(OnboardingActivitySubcomponentBuilder builder) {
            // Each get() returns a brand-new builder, never a cached one, so seeding one builder
            // cannot leak a fragment into another injection. All seven providers must be assigned
            // here before any fragment of this activity is injected.
            fingerprintFragmentBuilder =
                    new Provider<OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent.Builder get() {
                            return new FingerprintFragmentSubcomponentBuilder();
                        }
                    };

            // Same pattern as above: one new builder per request.
            onboardingFragmentBuilder =
                    new Provider<OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent.Builder get() {
                            return new OnboardingFragmentSubcomponentBuilder();
                        }
                    };

            loginFragmentBuilder =
                    new Provider<OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder get() {
                            return new LoginFragmentSubcomponentBuilder();
                        }
                    };

            registrationFragmentBuilder =
                    new Provider<OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent.Builder get() {
                            return new RegistrationFragmentSubcomponentBuilder();
                        }
                    };

            socialAuthFragmentBuilder =
                    new Provider<OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent.Builder get() {
                            return new SocialAuthorizationFragmentSubcomponentBuilder();
                        }
                    };

            socialAuthWebViewBuilder =
                    new Provider<OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent.Builder get() {
                            return new SocialAuthWebviewFragmentSubcomponentBuilder();
                        }
                    };

            // Last of the seven builder providers. A new onboarding fragment type needs a field
            // above, a builder class and an assignment here.
            bottomSheetFragmentBuilder =
                    new Provider<OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder>() {
                        @Override
                        public OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder get() {
                            return new BottomSheetFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Fills the OnboardingActivity's MvpActivity members, then its own FingerprintInteractor.
         * Each value comes from the application providers at the moment of injection.
         */
        public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) DaggerApplicationComponent
                            .getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(
                    instance, (ISessionSettingsGateway) DaggerApplicationComponent
                            .getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            // The activity's fragment injector comes from this subcomponent, so the fragments it
            // hosts are built by the builders set up in initialize().
            MvpActivity_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(
                    instance, (NotificationController) DaggerApplicationComponent
                            .getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(
                    instance, (InlineNoticeProvider) DaggerApplicationComponent
                            .getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
                    instance, (NoticeActionExecutorFactory) DaggerApplicationComponent
                            .getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            // The activity itself also receives a FingerprintInteractor, from the same application
            // provider as LoginFragment and SocialAuthorizationFragment.
            OnboardingActivity_MembersInjector.injectFingerprintInteractor(
                    instance, (FingerprintInteractor) DaggerApplicationComponent
                            .getFingerprintInteractorProvider(DaggerApplicationComponent.this).get());
            return instance;
        }
    }
}
