package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.ChargeAccountActivityModule_ChargedFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChargeAccountActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoActivityModule_PaymentFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api6ClientCreator_Factory;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoScreenPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen;
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargeAccountScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargeAccountViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargedAccountViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountScreenPresenter;
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountViewPresenter;
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargedAccountViewPresenter;
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountScreen;
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountShowcaseView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountShowcaseFragment;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountShowcaseFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.topup.ChargedAccountFragment;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-wide Dagger graph. Activity and fragment subcomponents below are inner classes, so
 * they read the app-level providers through DaggerApplicationComponent.this instead of copying
 * them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<NotificationResourcesProvider> notificationResourcesProviderProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivitySubcomponentBuilderProvider;
    public Provider<AppSettingsGateway> appSettingsGatewayProvider;
    public Provider<SessionSettingsSharedPreferences> sessionSettingsSharedPreferencesProvider;
    public Api6ClientCreator_Factory api6ClientCreatorFactory;

    /**
     * Graph for one ChargeAccountActivity. Fragments shown inside it are built as child
     * subcomponents, so they see the activity-level bindings as well as the app-level ones.
     */
    public final class ChargeAccountActivitySubcomponentImpl implements CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent {
        public Provider<ChargeAccountActivityModule_Fragment.ChargeAccountShowcaseFragmentSubcomponent.Builder> provideChargeAccountShowcaseFragmentFactory;
        public Provider<ChargeAccountActivityModule_ChargedFragment.ChargedAccountFragmentSubcomponent.Builder> provideChargedAccountFragmentFactory;
        public Provider<ChargeAccountActivity> provideActivityProvider;
        public Provider<IChargeAccountScreen> provideScreenProvider;
        public ChargeAccountScreenPresenter_Factory chargeAccountScreenPresenterFactory;
        public Provider<IChargeAccountScreenPresenter> chargeAccountScreenPresenterProvider;

        /**
         * Fills every injectable member of the activity and returns the same instance so callers
         * can chain.
         */
        public final ChargeAccountActivity injectChargeAccountActivity(ChargeAccountActivity activity) {

            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            // Fragments hosted by this activity are injected through an injector built from this
            // subcomponent, which is how the fragment subcomponents below get created.
            MvpActivity_MembersInjector.injectFragmentInjector(activity, this.createFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            // The presenter comes from this subcomponent's provider field. Injecting the same
            // activity twice through one subcomponent therefore hands back the presenter it
            // already got whenever that provider memoizes.
            MvpSimpleActivity_MembersInjector.injectPresenter(activity, this.chargeAccountScreenPresenterProvider.get());

            return activity;
        }

        /**
         * Graph for one ChargedAccountFragment, created per fragment instance by its builder.
         */
        public final class ChargedAccountFragmentSubcomponentImpl implements ChargeAccountActivityModule_ChargedFragment.ChargedAccountFragmentSubcomponent {
            public Provider<IChargedAccountViewPresenter> chargedAccountViewPresenterProvider;

            /**
             * Both constructors end in initialize, so every provider is set before inject can be
             * called.
             */
            public ChargedAccountFragmentSubcomponentImpl(ChargedAccountFragmentSubcomponentBuilder builder, CreationToken token) {
                this(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(ChargedAccountFragmentSubcomponentBuilder builder) {

                // DoubleCheck memoizes the first get(), so there is one presenter per subcomponent
                // instance. The raw cast only bridges the factory's concrete type to the interface
                // type; @SuppressWarnings covers it. The factory takes no dependencies.
                this.chargedAccountViewPresenterProvider = DoubleCheck.provider((Provider) ChargedAccountViewPresenter_Factory.create());
            }

            public final ChargedAccountFragment injectChargedAccountFragment(ChargedAccountFragment fragment) {

                // Child fragments of this fragment get the activity subcomponent's injector, not
                // one of their own. They resolve against activity-level bindings.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment,
                        ChargeAccountActivitySubcomponentImpl.obtainFragmentInjector(ChargeAccountActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
                        .get());
                // Same memoized provider as in initialize. Repeat injections on this subcomponent
                // reuse the presenter.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, this.chargedAccountViewPresenterProvider.get());

                return fragment;
            }

            public ChargedAccountFragmentSubcomponentImpl(ChargedAccountFragmentSubcomponentBuilder builder) {

                this.initialize(builder);
            }

            @Override
            public void inject(ChargedAccountFragment fragment) {

                this.injectChargedAccountFragment(fragment);
            }
        }

        /**
         * Collects the fragment before build(). seedInstance must be called first.
         */
        public final class ChargedAccountFragmentSubcomponentBuilder
                extends ChargeAccountActivityModule_ChargedFragment.ChargedAccountFragmentSubcomponent.Builder {
            public ChargedAccountFragment fragment;

            public ChargedAccountFragmentSubcomponentBuilder() {

            }

            @Override
            public void seedInstance(ChargedAccountFragment fragment) {

                // A null fragment fails here with NullPointerException rather than later inside a
                // provider.
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            public ChargedAccountFragmentSubcomponentBuilder(CreationToken token) {
                this();
            }

            @Override
            public ChargeAccountActivityModule_ChargedFragment.ChargedAccountFragmentSubcomponent build() {

                // Guards against build() without seedInstance. This is an IllegalStateException,
                // distinct from the null check in seedInstance.
                if (this.fragment == null) {

                    throw new IllegalStateException(ChargedAccountFragment.class.getCanonicalName() + " must be set");
                }

                return new ChargedAccountFragmentSubcomponentImpl(this, null);
            }
        }

        /**
         * Graph for one ChargeAccountShowcaseFragment. Unlike the charged fragment, its presenter
         * depends on the fragment itself as the showcase view.
         */
        public final class ChargeAccountShowcaseFragmentSubcomponentImpl implements ChargeAccountActivityModule_Fragment.ChargeAccountShowcaseFragmentSubcomponent {
            public Provider<ChargeAccountShowcaseFragment> instanceProvider;
            public Provider<IChargeAccountShowcaseView> showcaseViewProvider;
            public ChargeAccountViewPresenter_Factory chargeAccountViewPresenterFactory;
            public Provider<IChargeAccountViewPresenter> provideViewPresenterProvider;

            public ChargeAccountShowcaseFragmentSubcomponentImpl(ChargeAccountShowcaseFragmentSubcomponentBuilder builder, CreationToken token) {
                this(builder);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(ChargeAccountShowcaseFragmentSubcomponentBuilder builder) {

                // This must run before the presenter factory below is created, because the factory
                // captures showcaseViewProvider. Swapping the two statements would hand the
                // factory a null provider. The seeded fragment is wrapped as a fixed instance and
                // exposed as IChargeAccountShowcaseView. The builder guarantees it is non-null.
                this.showcaseViewProvider = DoubleCheck.provider((Provider) (this.instanceProvider =
                        InstanceFactory.create(ChargeAccountShowcaseFragmentSubcomponentBuilder.getFragment(builder))));
                // The presenter gets its dependencies as providers, not values, so app-level
                // objects are resolved when the presenter is first requested. DoubleCheck then
                // keeps that single presenter for this subcomponent.
                this.provideViewPresenterProvider = DoubleCheck.provider((Provider) (this.chargeAccountViewPresenterFactory =
                        ChargeAccountViewPresenter_Factory.create(DaggerApplicationComponent.getSettingsProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getCoordinatorProvider(DaggerApplicationComponent.this), this.showcaseViewProvider,
                        DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getFirebaseTracer(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getMonitorProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this))));
            }

            /**
             * Member injection order matches the other fragment, plus a notice interactor that
             * only this fragment type has.
             */
            public final ChargeAccountShowcaseFragment injectChargeAccountShowcaseFragment(ChargeAccountShowcaseFragment fragment) {

                MvpFragment_MembersInjector.injectFragmentInjector(fragment,
                        ChargeAccountActivitySubcomponentImpl.obtainFragmentInjector(ChargeAccountActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
                        .get());
                // The presenter already holds this fragment as its view through
                // showcaseViewProvider, so the fragment and presenter refer to each other after
                // this line.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, this.provideViewPresenterProvider.get());
                // This field is declared on ChargeAccountShowcaseFragment itself, so its injector
                // is separate from the shared Mvp ones.
                ChargeAccountShowcaseFragment_MembersInjector.injectNoticeInteractor(fragment,
                        (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());

                return fragment;
            }

            public ChargeAccountShowcaseFragmentSubcomponentImpl(ChargeAccountShowcaseFragmentSubcomponentBuilder builder) {

                this.initialize(builder);
            }

            @Override
            public void inject(ChargeAccountShowcaseFragment fragment) {

                this.injectChargeAccountShowcaseFragment(fragment);
            }
        }

        /**
         * Collects the fragment before build(). Its value is read back by the subcomponent's
         * initialize through getFragment.
         */
        public final class ChargeAccountShowcaseFragmentSubcomponentBuilder
                extends ChargeAccountActivityModule_Fragment.ChargeAccountShowcaseFragmentSubcomponent.Builder {
            public ChargeAccountShowcaseFragment fragment;

            public ChargeAccountShowcaseFragmentSubcomponentBuilder() {

            }

            /**
             * Static accessor used by the subcomponent's initialize to read the seeded fragment.
             * It returns null if seedInstance was never called, but build() rules that out.
             */
            public static ChargeAccountShowcaseFragment getFragment(ChargeAccountShowcaseFragmentSubcomponentBuilder builder) {
                return builder.fragment;
            }

            public ChargeAccountShowcaseFragmentSubcomponentBuilder(CreationToken token) {
                this();
            }

            @Override
            public void seedInstance(ChargeAccountShowcaseFragment fragment) {

                // Rejects null at seeding time, so getFragment never returns null once build() has
                // passed.
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public ChargeAccountActivityModule_Fragment.ChargeAccountShowcaseFragmentSubcomponent build() {

                // build() without a prior seedInstance fails here instead of creating a
                // subcomponent whose instance provider would wrap null.
                if (this.fragment == null) {

                    throw new IllegalStateException(ChargeAccountShowcaseFragment.class.getCanonicalName()
                            + " must be set");
                }

                return new ChargeAccountShowcaseFragmentSubcomponentImpl(this, null);
            }
        }
    }

    /**
     * Collects the activity for a ChargeAccountActivitySubcomponent. Same contract as the fragment
     * builders: seedInstance with a non-null activity, then build().
     */
    public final class ChargeAccountActivitySubcomponentBuilder extends CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder {
        public ChargeAccountActivity activity;

        public ChargeAccountActivitySubcomponentBuilder() {

        }

        public static ChargeAccountActivity getActivity(ChargeAccountActivitySubcomponentBuilder builder) {
            return builder.activity;
        }

        public ChargeAccountActivitySubcomponentBuilder(CreationToken token) {
            this();
        }

        @Override
        public void seedInstance(ChargeAccountActivity activity) {

            // A null activity fails immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent build() {

            // build() is only valid after seedInstance. Otherwise it throws IllegalStateException
            // naming the activity class.
            if (this.activity == null) {

                throw new IllegalStateException(ChargeAccountActivity.class.getCanonicalName() + " must be set");
            }

            return new ChargeAccountActivitySubcomponentImpl(this, null);
        }
    }

    /**
     * Graph for one FeaturePhotoActivity, holding providers for its two fragment subcomponents and
     * its screen presenter.
     */
    public final class FeaturePhotoActivitySubcomponentImpl implements CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent {
        public Provider<FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.Builder> provideFeaturePhotoFragmentSubcomponentBuilderProvider;
        public Provider<FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.Builder> provideAdvancedPaymentsFragmentSubcomponentBuilderProvider;
        public Provider<FeaturePhotoActivity> provideActivityProvider;
        public Provider<IFeaturePhotoScreen> provideScreenProvider;
        public FeaturePhotoScreenPresenter_Factory featurePhotoScreenPresenterFactory;
        public Provider<IFeaturePhotoScreenPresenter> featurePhotoScreenPresenterProvider;

        public FeaturePhotoActivitySubcomponentImpl(FeaturePhotoActivitySubcomponentBuilder builder, CreationToken token) {
            this(builder);
        }

        /**
         * Static bridge that lets nested fragment subcomponents reach this activity subcomponent's
         * fragment injector. Each call builds a new injector from the instance.
         */
        public static DispatchingAndroidInjector obtainFragmentInjector(FeaturePhotoActivitySubcomponentImpl instance) {
            return instance.createFragmentInjector();
        }
    }
}
