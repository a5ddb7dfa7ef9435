package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.LockUserActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.LockUserActivityModule_VariantFragment;
import ru.lorrevio.client.v2.injection.module.activity.VipCardsPromoActivityModule_VipCardsPromoFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserScreenPresenter;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserViewPresenter;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.LockUserViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen;
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserView;
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel_Factory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.VariantFragment;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.lockuser.LockUserFragment;
import ru.lorrevio.client.v3.ui.lockuser.LockUserFragment_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;
    public Provider<InstagramClient> instagramClient;
    public Provider<MambaNetworkManager> mambaNetworkManager;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

    public ThisIsMeViewModel_Factory thisIsMeViewModelFactory;

    public final class LockUserActivitySubcomponentImpl implements CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent {

        public Provider<LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.Builder> lockUserFragmentBuilderProvider;

        public Provider<LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder> variantFragmentBuilderProvider;

        public Provider<LockUserActivity> lockUserActivityProvider;

        public Provider<ILockUserScreen> lockUserScreenProvider;

        public Provider<ILockUserScreenPresenter> lockUserScreenPresenterProvider;

        /**
         * Members are injected base class first: MvpActivity fields, then the MvpSimpleActivity
         * presenter, then LockUserActivity's own gateway. A subclass can then rely on inherited
         * fields being set.
         */
        public final LockUserActivity injectLockUserActivity(LockUserActivity instance) {
            // The cast narrows the provided value. A binding of another type fails here with
            // ClassCastException, at injection time rather than at build time.
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            // Fragments hosted by this activity (LockUserFragment, VariantFragment) are resolved
            // through this injector. Replacing it cuts them off from the activity subcomponent.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            MvpSimpleActivity_MembersInjector.injectPresenter(instance, lockUserScreenPresenterProvider.get());
            LockUserActivity_MembersInjector.injectAccountGateway(instance,
                    (IAccountGateway) DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * Injects a VariantFragment with only the shared MvpFragment members. This subcomponent
         * adds no presenter or gateway.
         */
        public final class VariantFragmentSubcomponentImpl implements LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent {

            @Override
            public void inject(VariantFragment fragment) {
                injectVariantFragment(fragment);
            }

            public final VariantFragment injectVariantFragment(VariantFragment instance) {
                // Fragments receive the activity subcomponent's injector, not an injector of their
                // own. Nested fragments therefore resolve against the same activity scope.
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        LockUserActivitySubcomponentImpl.getFragmentInjector(LockUserActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
                        .get());
                return instance;
            }

            /**
             * Keeps no per-fragment bindings. Every dependency is read from the application or
             * activity scope on each inject call.
             */
            public VariantFragmentSubcomponentImpl(VariantFragmentSubcomponentBuilder variantFragmentSubcomponentBuilder) {}
        }

        /**
         * Collects the VariantFragment to inject. build() refuses to run until seedInstance has
         * been called.
         */
        public final class VariantFragmentSubcomponentBuilder extends LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder {

            public VariantFragment variantFragment;

            public VariantFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(VariantFragment variantFragment) {
                // Null is rejected here, so build() can treat a null field as "never seeded".
                this.variantFragment = Preconditions.checkNotNull(variantFragment);
            }

            @Override
            public LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent build() {
                // Fails fast with the fragment's class name when seedInstance was skipped. This
                // avoids a half-built subcomponent.
                if (variantFragment == null) {
                    throw new IllegalStateException(VariantFragment.class.getCanonicalName() + " must be set");
                }
                return new VariantFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Per-fragment scope for LockUserFragment. The fragment instance, its view binding and its
         * presenter all live as long as this object.
         */
        public final class LockUserFragmentSubcomponentImpl implements LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent {

            public Provider<LockUserFragment> lockUserFragmentProvider;

            public Provider<ILockUserView> lockUserViewProvider;

            public LockUserViewPresenter_Factory lockUserViewPresenterFactory;

            public Provider<ILockUserViewPresenter> lockUserViewPresenterProvider;

            /**
             * Order matters: each provider is built from the one before it. The presenter factory
             * captures lockUserViewProvider when it is created, so that provider must already be
             * assigned. The builder's fragment must be seeded first, since InstanceFactory wraps
             * that exact instance.
             */
            public final void initialize(LockUserFragmentSubcomponentBuilder lockUserFragmentSubcomponentBuilder) {
                this.lockUserFragmentProvider = InstanceFactory.create(
                        LockUserFragmentSubcomponentBuilder.getLockUserFragment(lockUserFragmentSubcomponentBuilder));
                // The raw cast lets the fragment instance serve as the ILockUserView binding. It
                // relies on LockUserFragment implementing ILockUserView. Generics are erased, so a
                // mismatch would surface only where the view is used, not here. DoubleCheck keeps
                // the first value it returns.
                this.lockUserViewProvider = DoubleCheck.provider((Provider) lockUserFragmentProvider);
                this.lockUserViewPresenterFactory = LockUserViewPresenter_Factory.create(lockUserViewProvider,
                        DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this));
                // DoubleCheck memoizes the presenter, so one fragment subcomponent hands out a
                // single ILockUserViewPresenter however often get() is called. A new fragment
                // subcomponent gets a new presenter.
                this.lockUserViewPresenterProvider = DoubleCheck.provider((Provider) lockUserViewPresenterFactory);
            }

            public final LockUserFragment injectLockUserFragment(LockUserFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        LockUserActivitySubcomponentImpl.getFragmentInjector(LockUserActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
                        .get());
                // The presenter comes from the memoized provider, so repeated injections of the
                // same subcomponent share one presenter.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, lockUserViewPresenterProvider.get());
                LockUserFragment_MembersInjector.injectAccountGateway(instance,
                        (IAccountGateway) DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * All providers are wired at construction, so inject() can be called right away.
             */
            public LockUserFragmentSubcomponentImpl(LockUserFragmentSubcomponentBuilder lockUserFragmentSubcomponentBuilder) {
                initialize(lockUserFragmentSubcomponentBuilder);
            }

            @Override
            public void inject(LockUserFragment lockUserFragment) {
                injectLockUserFragment(lockUserFragment);
            }
        }

        /**
         * Collects the LockUserFragment that becomes the root of the fragment subcomponent's
         * graph.
         */
        public final class LockUserFragmentSubcomponentBuilder
                extends LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.Builder {

            public LockUserFragment lockUserFragment;

            public LockUserFragmentSubcomponentBuilder() {}

            /**
             * Static accessor so the subcomponent can read the seeded fragment during initialize.
             */
            public static LockUserFragment getLockUserFragment(LockUserFragmentSubcomponentBuilder builder) {
                return builder.lockUserFragment;
            }

            @Override
            public void seedInstance(LockUserFragment lockUserFragment) {
                this.lockUserFragment = Preconditions.checkNotNull(lockUserFragment);
            }

            @Override
            public LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent build() {
                // build() throws IllegalStateException if no fragment was seeded. A null fragment
                // never reaches InstanceFactory.
                if (lockUserFragment == null) {
                    throw new IllegalStateException(LockUserFragment.class.getCanonicalName() + " must be set");
                }
                return new LockUserFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Builder for the lock-user activity subcomponent. Exactly one non-null activity must be
     * seeded before build().
     */
    public final class LockUserActivityBuilder extends CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder {

        public LockUserActivity lockUserActivity;

        public LockUserActivityBuilder() {}

        /**
         * Static accessor for the seeded activity, read by the activity subcomponent.
         */
        public static LockUserActivity getLockUserActivity(LockUserActivityBuilder builder) {
            return builder.lockUserActivity;
        }

        @Override
        public void seedInstance(LockUserActivity lockUserActivity) {
            // Passing null throws immediately from Preconditions.checkNotNull instead of failing
            // later in build().
            this.lockUserActivity = Preconditions.checkNotNull(lockUserActivity);
        }

        @Override
        public CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent build() {
            // Unseeded builder: IllegalStateException naming LockUserActivity.
            if (lockUserActivity == null) {
                throw new IllegalStateException(LockUserActivity.class.getCanonicalName() + " must be set");
            }
            return new LockUserActivitySubcomponentImpl(this);
        }
    }

    public final class VipCardsPromoActivitySubcomponentImpl implements CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent {

        public Provider<VipCardsPromoActivityModule_VipCardsPromoFragment.VipCardsPromoFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

        /**
         * Static hook so outer code can obtain this activity subcomponent's fragment injector
         * without holding a typed reference to its internals.
         */
        public static DispatchingAndroidInjector getFragmentInjector(VipCardsPromoActivitySubcomponentImpl subcomponent) {
            return subcomponent.fragmentInjector();
        }
    }
}
