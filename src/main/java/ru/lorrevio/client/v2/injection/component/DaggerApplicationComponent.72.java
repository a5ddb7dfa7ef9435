package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordCodeFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordCrossEmailFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordEmailFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordPhoneFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordActivityPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCodeFragmentPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCrossFragmentPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordEmailFragmentPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordPhoneFragmentPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordSuccessFragmentPresenter;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordActivityPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordCodeFragmentPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordCrossFragmentPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordEmailFragmentPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordPhoneFragmentPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordSuccessEmailFragmentPresenter_Factory;
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordCodeScreen;
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen;
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordPhoneScreen;
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCodeFragment;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCrossFragment;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneFragment;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordSuccessFragment;

/**
 * Application-level component. It holds providers for the activity subcomponent builders, and the
 * nested restore-password subcomponents reach its shared dependencies through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These provider fields are public and non-final. Anything that reassigns one changes what
     * every later lookup through this component receives.
     */
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
            updateLocationActivityBuilder;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
            featureRatioActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivityBuilder;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
            featurePhotoShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder> lockUserActivityBuilder;

    public Provider<CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.Builder>
            giftShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;

    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>
            supportFormActivityBuilder;

    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>
            popularityActivityBuilder;

    // Restore-password activity subcomponent, its fragment subcomponents and the
    // member injection that wires them into the screens.
    public final class RestorePasswordActivitySubcomponentImpl
            implements CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
        /**
         * All of these providers are filled in by initialize and stay null until it has run.
         */
        public Provider<RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent.Builder>
                restorePasswordFragmentBuilder;

        public Provider<RestorePasswordActivityModule_RestorePasswordEmailFragment
                .RestorePasswordEmailFragmentSubcomponent.Builder> restorePasswordEmailFragmentBuilder;

        public Provider<RestorePasswordActivityModule_RestorePasswordCrossEmailFragment
                .RestorePasswordCrossFragmentSubcomponent.Builder> restorePasswordCrossEmailFragmentBuilder;

        public Provider<RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment
                 .RestorePasswordSuccessFragmentSubcomponent.Builder> restorePasswordSuccessEmailFragmentBuilder;

        public Provider<RestorePasswordActivityModule_RestorePasswordPhoneFragment
                 .RestorePasswordPhoneFragmentSubcomponent.Builder> restorePasswordPhoneFragmentBuilder;

        public Provider<RestorePasswordActivityModule_RestorePasswordCodeFragment
                 .RestorePasswordCodeFragmentSubcomponent.Builder> restorePasswordCodeFragmentBuilder;

        public Provider<RestorePasswordActivity> restorePasswordActivity;

        public Provider<IRestorePasswordScreen> restorePasswordScreen;

        public RestorePasswordActivityPresenter_Factory restorePasswordActivityPresenterFactory;

        public Provider<IRestorePasswordActivityPresenter> restorePasswordActivityPresenter;

        /**
         * Builds the provider chain in dependency order: seeded activity, then its screen view,
         * then the presenter factory, then the cached presenter. The fragment builder providers
         * only look up classes when get() is called, so their place in this method does not
         * matter.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final RestorePasswordActivitySubcomponentBuilder builder) {
            // Each get() returns a fresh builder. A builder keeps the seeded fragment in a field,
            // so sharing one builder would let a later fragment be built around an earlier
            // fragment's seed.
            this.restorePasswordFragmentBuilder = new Provider<RestorePasswordActivityModule_RestorePasswordFragment
                    .RestorePasswordFragmentSubcomponent.Builder>() {
                @Override
                public RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent.Builder
                        get() {
                    return new RestorePasswordFragmentSubcomponentBuilder();
                }
            };
            this.restorePasswordEmailFragmentBuilder = new Provider<RestorePasswordActivityModule_RestorePasswordEmailFragment
                 .RestorePasswordEmailFragmentSubcomponent.Builder>() {
                @Override
                public RestorePasswordActivityModule_RestorePasswordEmailFragment
                        .RestorePasswordEmailFragmentSubcomponent.Builder get() {
                    return new RestorePasswordEmailFragmentSubcomponentBuilder();
                }
            };
            this.restorePasswordCrossEmailFragmentBuilder = new Provider<RestorePasswordActivityModule_RestorePasswordCrossEmailFragment
                 .RestorePasswordCrossFragmentSubcomponent.Builder>() {
                @Override
                public RestorePasswordActivityModule_RestorePasswordCrossEmailFragment
                        .RestorePasswordCrossFragmentSubcomponent.Builder get() {
                    return new RestorePasswordCrossFragmentSubcomponentBuilder();
                }
            };
            this.restorePasswordSuccessEmailFragmentBuilder = new Provider<RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment
                    .RestorePasswordSuccessFragmentSubcomponent.Builder>() {
                @Override public RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment
                        .RestorePasswordSuccessFragmentSubcomponent.Builder get() {
                    return new RestorePasswordSuccessFragmentSubcomponentBuilder();
                }
            };
            this.restorePasswordPhoneFragmentBuilder = new Provider<RestorePasswordActivityModule_RestorePasswordPhoneFragment
                    .RestorePasswordPhoneFragmentSubcomponent.Builder>() {
                @Override
                public RestorePasswordActivityModule_RestorePasswordPhoneFragment.RestorePasswordPhoneFragmentSubcomponent.Builder
                        get() {
                    return new RestorePasswordPhoneFragmentSubcomponentBuilder();
                }
            };
            this.restorePasswordCodeFragmentBuilder = new Provider<RestorePasswordActivityModule_RestorePasswordCodeFragment
                    .RestorePasswordCodeFragmentSubcomponent.Builder>() {
                @Override public RestorePasswordActivityModule_RestorePasswordCodeFragment
                        .RestorePasswordCodeFragmentSubcomponent.Builder get() {
                    return new RestorePasswordCodeFragmentSubcomponentBuilder();
                }
            };
            // The activity comes from the builder that created this subcomponent.
            // InstanceFactory.create rejects null, so an unseeded activity fails here, before any
            // provider below it is built.
            this.restorePasswordActivity =
                    InstanceFactory.create(RestorePasswordActivitySubcomponentBuilder.getSeededActivity(builder));
            // InstanceFactory always returns the one seeded activity, so this provider always
            // yields that same activity, now typed as IRestorePasswordScreen. The raw Provider
            // cast is unchecked. If the activity stopped implementing that interface, nothing
            // would fail here; the ClassCastException would surface only where the screen is first
            // used.
            this.restorePasswordScreen = DoubleCheck.provider((Provider) restorePasswordActivity);
            // This must run after restorePasswordScreen is assigned, because create() takes the
            // provider reference now. Moved above the previous line, it would capture null, and
            // the presenter would fail when it first reaches for its screen.
            this.restorePasswordActivityPresenterFactory =
                    RestorePasswordActivityPresenter_Factory.create(restorePasswordScreen);
            // On its own, the factory would build a new presenter on every get(). DoubleCheck
            // caches the first one, so there is one presenter per activity subcomponent, and
            // injecting again through this subcomponent reuses it.
            this.restorePasswordActivityPresenter =
                    DoubleCheck.provider((Provider) restorePasswordActivityPresenterFactory);
        }

        @Override
        public void inject(RestorePasswordActivity activity) {
            injectRestorePasswordActivity(activity);
        }

        /**
         * Sets the activity's injected members in place and returns the same object. Shared
         * services come from DaggerApplicationComponent.this, since this inner class is tied to
         * one application component. Whether each get() returns a new or shared object is decided
         * by those providers, not here.
         */
        public final RestorePasswordActivity injectRestorePasswordActivity(RestorePasswordActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            // This fragment injector belongs to this activity subcomponent, not to the application
            // component.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            // The presenter goes in after the shared members. Its first get() creates it, with
            // this activity as its screen; later injections through this subcomponent get that
            // same object.
            MvpSimpleActivity_MembersInjector.injectPresenter(instance, restorePasswordActivityPresenter.get());
            return instance;
        }

        public final class RestorePasswordEmailFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent {
            public Provider<RestorePasswordEmailFragment> restorePasswordEmailFragment;

            public Provider<IRestorePasswordEmailScreen> restorePasswordEmailScreen;

            public RestorePasswordEmailFragmentPresenter_Factory restorePasswordEmailFragmentPresenterFactory;

            public Provider<IRestorePasswordEmailFragmentPresenter> restorePasswordEmailFragmentPresenter;

            @SuppressWarnings("unchecked")
            public final void initialize(final RestorePasswordEmailFragmentSubcomponentBuilder builder) {
                // This is the email fragment's version of the same chain: seeded fragment, cached
                // screen view, then a single presenter per subcomponent.
                this.restorePasswordEmailFragment =
                        InstanceFactory.create(RestorePasswordEmailFragmentSubcomponentBuilder.getRestorePasswordEmailFragment(builder));
                this.restorePasswordEmailScreen = DoubleCheck.provider((Provider) restorePasswordEmailFragment);
                // The screen provider must already be assigned when create() captures it.
                this.restorePasswordEmailFragmentPresenterFactory =
                        RestorePasswordEmailFragmentPresenter_Factory.create(restorePasswordEmailScreen);
                this.restorePasswordEmailFragmentPresenter =
                        DoubleCheck.provider((Provider) restorePasswordEmailFragmentPresenterFactory);
            }
        }

        /**
         * Builder for one cross fragment subcomponent. seedInstance must be given a non-null
         * fragment before build().
         */
        public final class RestorePasswordCrossFragmentSubcomponentBuilder
                extends RestorePasswordActivityModule_RestorePasswordCrossEmailFragment.RestorePasswordCrossFragmentSubcomponent.Builder {
            public RestorePasswordCrossFragment restorePasswordCrossFragment;

            public static RestorePasswordCrossFragment getRestorePasswordCrossFragment(
                    RestorePasswordCrossFragmentSubcomponentBuilder builder) {
                return builder.restorePasswordCrossFragment;
            }

            @Override
            public void seedInstance(RestorePasswordCrossFragment instance) {
                // checkNotNull throws NullPointerException on a null fragment, so the error shows
                // up at the seeding call. Seeding again replaces the earlier fragment.
                this.restorePasswordCrossFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public RestorePasswordActivityModule_RestorePasswordCrossEmailFragment.RestorePasswordCrossFragmentSubcomponent build() {
                // This covers seedInstance never having been called; build() then fails with
                // IllegalStateException naming the fragment class. Two build() calls on one seeded
                // builder give two subcomponents around the same fragment, each with its own
                // presenter.
                if (restorePasswordCrossFragment == null) {
                    throw new IllegalStateException(RestorePasswordCrossFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new RestorePasswordCrossFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Per-fragment subcomponent holding one cross fragment, its screen view and one cached
         * presenter.
         */
        public final class RestorePasswordCrossFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordCrossEmailFragment.RestorePasswordCrossFragmentSubcomponent {
            public Provider<RestorePasswordCrossFragment> restorePasswordCrossFragment;

            public Provider<IRestorePasswordEmailScreen> restorePasswordEmailScreen;

            public RestorePasswordCrossFragmentPresenter_Factory restorePasswordCrossFragmentPresenterFactory;

            public Provider<IRestorePasswordCrossFragmentPresenter> restorePasswordCrossFragmentPresenter;

            /**
             * initialize must finish inside the constructor, because inject reads
             * restorePasswordCrossFragmentPresenter and would hit null otherwise.
             */
            public RestorePasswordCrossFragmentSubcomponentImpl(RestorePasswordCrossFragmentSubcomponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final RestorePasswordCrossFragmentSubcomponentBuilder builder) {
                this.restorePasswordCrossFragment =
                        InstanceFactory.create(RestorePasswordCrossFragmentSubcomponentBuilder.getRestorePasswordCrossFragment(builder));
                // The cross fragment is handed out under IRestorePasswordEmailScreen, so it has to
                // implement that interface. The raw cast is unchecked and would only fail where
                // the screen is used.
                this.restorePasswordEmailScreen = DoubleCheck.provider((Provider) restorePasswordCrossFragment);
                // As in the activity, the screen provider must be assigned before create()
                // captures it.
                this.restorePasswordCrossFragmentPresenterFactory =
                        RestorePasswordCrossFragmentPresenter_Factory.create(restorePasswordEmailScreen);
                // There is one presenter per cross fragment subcomponent, bound to this fragment's
                // screen.
                this.restorePasswordCrossFragmentPresenter =
                        DoubleCheck.provider((Provider) restorePasswordCrossFragmentPresenterFactory);
            }

            @Override
            public void inject(RestorePasswordCrossFragment fragment) {
                injectRestorePasswordCrossFragment(fragment);
            }

            /**
             * The fragment injector comes from the enclosing activity subcomponent
             * (RestorePasswordActivitySubcomponentImpl.this). The other shared members come from
             * the application component, and the presenter is set last.
             */
            public final RestorePasswordCrossFragment injectRestorePasswordCrossFragment(RestorePasswordCrossFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        RestorePasswordActivitySubcomponentImpl.getFragmentInjector(RestorePasswordActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, restorePasswordCrossFragmentPresenter.get());
                return instance;
            }
        }

        /**
         * Builder for one success fragment subcomponent, with the same seed-then-build rule as the
         * cross fragment builder.
         */
        public final class RestorePasswordSuccessFragmentSubcomponentBuilder
                extends RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment.RestorePasswordSuccessFragmentSubcomponent.Builder {
            public RestorePasswordSuccessFragment restorePasswordSuccessFragment;

            public static RestorePasswordSuccessFragment getRestorePasswordSuccessFragment(
                    RestorePasswordSuccessFragmentSubcomponentBuilder builder) {
                return builder.restorePasswordSuccessFragment;
            }

            @Override
            public void seedInstance(RestorePasswordSuccessFragment instance) {
                // A null fragment throws NullPointerException here, and a second call overwrites
                // the first seed.
                this.restorePasswordSuccessFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment.RestorePasswordSuccessFragmentSubcomponent build() {
                // build() without a prior seedInstance fails with IllegalStateException naming the
                // fragment class.
                if (restorePasswordSuccessFragment == null) {
                    throw new IllegalStateException(RestorePasswordSuccessFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new RestorePasswordSuccessFragmentSubcomponentImpl(this);
            }
        }

        public final class RestorePasswordSuccessFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment.RestorePasswordSuccessFragmentSubcomponent {
            public Provider<RestorePasswordSuccessFragment> restorePasswordSuccessFragment;

            public Provider<IRestorePasswordEmailScreen> restorePasswordEmailScreen;

            public RestorePasswordSuccessEmailFragmentPresenter_Factory restorePasswordSuccessFragmentPresenterFactory;

            public Provider<IRestorePasswordSuccessFragmentPresenter> restorePasswordSuccessFragmentPresenter;

            /**
             * initialize runs before the object is handed out, so the presenter provider is never
             * null when inject is called.
             */
            public RestorePasswordSuccessFragmentSubcomponentImpl(RestorePasswordSuccessFragmentSubcomponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final RestorePasswordSuccessFragmentSubcomponentBuilder builder) {
                this.restorePasswordSuccessFragment =
                        InstanceFactory.create(RestorePasswordSuccessFragmentSubcomponentBuilder.getRestorePasswordSuccessFragment(builder));
                // Like the cross fragment, the success fragment is exposed as
                // IRestorePasswordEmailScreen and must implement it. The cast is unchecked.
                this.restorePasswordEmailScreen = DoubleCheck.provider((Provider) restorePasswordSuccessFragment);
                // The screen provider has to be assigned first, since create() keeps the reference
                // it is given.
                this.restorePasswordSuccessFragmentPresenterFactory =
                        RestorePasswordSuccessEmailFragmentPresenter_Factory.create(restorePasswordEmailScreen);
                this.restorePasswordSuccessFragmentPresenter =
                        DoubleCheck.provider((Provider) restorePasswordSuccessFragmentPresenterFactory);
            }

            @Override
            public void inject(RestorePasswordSuccessFragment fragment) {
                injectRestorePasswordSuccessFragment(fragment);
            }

            /**
             * The presenter goes in last, after the fragment injector from the enclosing activity
             * subcomponent and the shared members from the application component.
             */
            public final RestorePasswordSuccessFragment injectRestorePasswordSuccessFragment(RestorePasswordSuccessFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance, RestorePasswordActivitySubcomponentImpl.getFragmentInjector(RestorePasswordActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, restorePasswordSuccessFragmentPresenter.get());
                return instance;
            }
        }

        /**
         * Builder for one phone fragment subcomponent. It needs a non-null seed before build().
         */
        public final class RestorePasswordPhoneFragmentSubcomponentBuilder
                extends RestorePasswordActivityModule_RestorePasswordPhoneFragment.RestorePasswordPhoneFragmentSubcomponent.Builder {
            public RestorePasswordPhoneFragment restorePasswordPhoneFragment;

            public static RestorePasswordPhoneFragment getRestorePasswordPhoneFragment(
                    RestorePasswordPhoneFragmentSubcomponentBuilder builder) {
                return builder.restorePasswordPhoneFragment;
            }

            @Override
            public void seedInstance(RestorePasswordPhoneFragment instance) {
                // Rejects null with NullPointerException; a repeated call replaces the seeded
                // fragment.
                this.restorePasswordPhoneFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public RestorePasswordActivityModule_RestorePasswordPhoneFragment.RestorePasswordPhoneFragmentSubcomponent build() {
                // Reaching build() without a seed throws IllegalStateException naming the fragment
                // class.
                if (restorePasswordPhoneFragment == null) {
                    throw new IllegalStateException(RestorePasswordPhoneFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new RestorePasswordPhoneFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Per-fragment subcomponent for the phone step: one fragment, its
         * IRestorePasswordPhoneScreen view and one cached presenter.
         */
        public final class RestorePasswordPhoneFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordPhoneFragment.RestorePasswordPhoneFragmentSubcomponent {
            public Provider<RestorePasswordPhoneFragment> restorePasswordPhoneFragment;

            public Provider<IRestorePasswordPhoneScreen> restorePasswordPhoneScreen;

            public RestorePasswordPhoneFragmentPresenter_Factory restorePasswordPhoneFragmentPresenterFactory;

            public Provider<IRestorePasswordPhoneFragmentPresenter> restorePasswordPhoneFragmentPresenter;

            public RestorePasswordPhoneFragmentSubcomponentImpl(RestorePasswordPhoneFragmentSubcomponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final RestorePasswordPhoneFragmentSubcomponentBuilder builder) {
                this.restorePasswordPhoneFragment =
                        InstanceFactory.create(RestorePasswordPhoneFragmentSubcomponentBuilder.getRestorePasswordPhoneFragment(builder));
                // The fragment has to implement IRestorePasswordPhoneScreen. The raw cast defers
                // any mismatch to the first use of the screen.
                this.restorePasswordPhoneScreen = DoubleCheck.provider((Provider) restorePasswordPhoneFragment);
                // This depends on restorePasswordPhoneScreen already being set.
                this.restorePasswordPhoneFragmentPresenterFactory =
                        RestorePasswordPhoneFragmentPresenter_Factory.create(restorePasswordPhoneScreen);
                this.restorePasswordPhoneFragmentPresenter =
                        DoubleCheck.provider((Provider) restorePasswordPhoneFragmentPresenterFactory);
            }

            @Override
            public void inject(RestorePasswordPhoneFragment fragment) {
                injectRestorePasswordPhoneFragment(fragment);
            }

            /**
             * Same order as the other fragments: fragment injector from the activity subcomponent,
             * shared members from the application component, presenter last.
             */
            public final RestorePasswordPhoneFragment injectRestorePasswordPhoneFragment(RestorePasswordPhoneFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        RestorePasswordActivitySubcomponentImpl.getFragmentInjector(RestorePasswordActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, restorePasswordPhoneFragmentPresenter.get());
                return instance;
            }
        }

        /**
         * Builder for one code fragment subcomponent. It needs a non-null seed before build().
         */
        public final class RestorePasswordCodeFragmentSubcomponentBuilder
                extends RestorePasswordActivityModule_RestorePasswordCodeFragment.RestorePasswordCodeFragmentSubcomponent.Builder {
            public RestorePasswordCodeFragment restorePasswordCodeFragment;

            public static RestorePasswordCodeFragment getRestorePasswordCodeFragment(
                    RestorePasswordCodeFragmentSubcomponentBuilder builder) {
                return builder.restorePasswordCodeFragment;
            }

            @Override
            public void seedInstance(RestorePasswordCodeFragment instance) {
                // Rejects null with NullPointerException; a repeated call replaces the seeded
                // fragment.
                this.restorePasswordCodeFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public RestorePasswordActivityModule_RestorePasswordCodeFragment.RestorePasswordCodeFragmentSubcomponent build() {
                // build() without a prior seedInstance throws IllegalStateException naming the
                // fragment class.
                if (restorePasswordCodeFragment == null) {
                    throw new IllegalStateException(RestorePasswordCodeFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new RestorePasswordCodeFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Per-fragment subcomponent for the code step: one fragment, its
         * IRestorePasswordCodeScreen view and one cached presenter.
         */
        public final class RestorePasswordCodeFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordCodeFragment.RestorePasswordCodeFragmentSubcomponent {
            public Provider<RestorePasswordCodeFragment> restorePasswordCodeFragment;

            public Provider<IRestorePasswordCodeScreen> restorePasswordCodeScreen;

            public RestorePasswordCodeFragmentPresenter_Factory restorePasswordCodeFragmentPresenterFactory;

            public Provider<IRestorePasswordCodeFragmentPresenter> restorePasswordCodeFragmentPresenter;

            public RestorePasswordCodeFragmentSubcomponentImpl(RestorePasswordCodeFragmentSubcomponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(final RestorePasswordCodeFragmentSubcomponentBuilder builder) {
                this.restorePasswordCodeFragment =
                        InstanceFactory.create(RestorePasswordCodeFragmentSubcomponentBuilder.getRestorePasswordCodeFragment(builder));
                // The fragment has to implement IRestorePasswordCodeScreen. The cast is unchecked,
                // so a mismatch appears only where the screen is used.
                this.restorePasswordCodeScreen = DoubleCheck.provider((Provider) restorePasswordCodeFragment);
                // This must follow the screen assignment above, since create() captures that
                // provider now.
                this.restorePasswordCodeFragmentPresenterFactory =
                        RestorePasswordCodeFragmentPresenter_Factory.create(restorePasswordCodeScreen);
                this.restorePasswordCodeFragmentPresenter =
                        DoubleCheck.provider((Provider) restorePasswordCodeFragmentPresenterFactory);
            }

            @Override
            public void inject(RestorePasswordCodeFragment fragment) {
                injectRestorePasswordCodeFragment(fragment);
            }

            /**
             * The presenter is injected last and is created on the first get(). Later injections
             * through this subcomponent reuse it.
             */
            public final RestorePasswordCodeFragment injectRestorePasswordCodeFragment(RestorePasswordCodeFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        RestorePasswordActivitySubcomponentImpl.getFragmentInjector(RestorePasswordActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, restorePasswordCodeFragmentPresenter.get());
                return instance;
            }
        }
    }
}
