package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.AbTestSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.InvitationSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.GiftShowcaseActivityModule_GiftShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_GiftCategoryFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_GiftShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_VipCategoryFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.gifts.presenter.GiftsCategoryPresenter;
import ru.lorrevio.client.v3.mvp.gifts.presenter.GiftsCategoryPresenter_Factory;
import ru.lorrevio.client.v3.mvp.gifts.presenter.GiftsShowcasePresenter;
import ru.lorrevio.client.v3.mvp.gifts.presenter.GiftsShowcasePresenter_Factory;
import ru.lorrevio.client.v3.mvp.gifts.presenter.VipCategoryPresenter;
import ru.lorrevio.client.v3.mvp.gifts.presenter.VipCategoryPresenter_Factory;
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsCategoryView;
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsShowcaseView;
import ru.lorrevio.client.v3.mvp.gifts.view.IVipCategoryView;
import ru.lorrevio.client.v3.mvp.showcase.presenter.GiftShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.gifts.GiftsCategoryFragment;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.gifts.VipCategoryFragment;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-wide providers are kept as fields so that nested activity and fragment subcomponents
 * can reach them through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<NotificationChannelsController> notificationChannelsControllerProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<NotificationResourcesProvider> notificationResourcesProviderProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    public Provider<AppSettingsGateway> appSettingsGatewayProvider;
    public Provider<SessionSettingsSharedPreferences> sessionSettingsSharedPreferencesProvider;
    public Provider<InvitationSharedPreferences> invitationSharedPreferencesProvider;
    public Provider<AbTestSharedPreferences> abTestSharedPreferencesProvider;
    public Provider<UniNoticeUrlInteractorImpl> uniNoticeUrlInteractorImplProvider;

    /**
     * The builder captures the activity that the subcomponent is built for. Each build() returns a
     * new subcomponent that reads seedInstance from this builder.
     */
    public final class GiftsShowcaseActivityComponentBuilder extends CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.Builder {
        public GiftsShowcaseActivity seedInstance;

        @Override
        public void seedInstance(GiftsShowcaseActivity instance) {
            // A null instance is rejected here with a NullPointerException, so a builder never
            // holds a null seed that was set explicitly.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent build() {
            // This guards against build() being called before seedInstance. In that case it fails
            // with IllegalStateException naming the activity class, rather than creating a
            // component with no activity.
            if (seedInstance == null) {
                throw new IllegalStateException(GiftsShowcaseActivity.class.getCanonicalName() + " must be set");
            }
            return new GiftsShowcaseActivityComponentImpl(this);
        }
    }

    /**
     * This is one subcomponent per GiftsShowcaseActivity. It is an inner class, so every binding
     * it resolves from the application graph comes from the enclosing DaggerApplicationComponent
     * instance.
     */
    public final class GiftsShowcaseActivityComponentImpl implements CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent {

        public Provider<GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.Builder> giftShowcaseFragmentSubcomponentBuilderProvider;
        public Provider<GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.Builder> giftsCategoryFragmentSubcomponentBuilderProvider;
        public Provider<GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.Builder> vipCategoryFragmentSubcomponentBuilderProvider;

        /**
         * Each call reads the application-level providers again, so whether two activities share
         * an object depends on how each binding is scoped. The instance is returned so the call
         * can be chained.
         */
        public final GiftsShowcaseActivity injectGiftsShowcaseActivity(GiftsShowcaseActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2Provider(DaggerApplicationComponent.this).get());
            // The fragment injector comes from this activity subcomponent. Fragments the activity
            // hosts are therefore injected with the activity-scoped bindings.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) DaggerApplicationComponent.getNotificationController2Provider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * This follows the same seed-then-build rule as the activity builder: a null seed fails at
         * seedInstance, and a missing seed fails at build().
         */
        public final class GiftsShowcaseFragmentSubcomponentBuilder extends GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.Builder {
            public GiftsShowcaseFragment seedInstance;

            @Override
            public void seedInstance(GiftsShowcaseFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GiftsShowcaseFragment.class.getCanonicalName() + " must be set");
                }
                return new GiftsShowcaseFragmentSubcomponentImpl(this);
            }
        }

        /**
         * This is one subcomponent per GiftsShowcaseFragment. Its providers stay null until
         * initialize runs from the constructor.
         */
        public final class GiftsShowcaseFragmentSubcomponentImpl implements GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent {
            public Provider<GiftsShowcaseFragment> seedInstanceProvider;
            public Provider<IGiftsShowcaseView> iGiftsShowcaseViewProvider;
            public Provider<GiftsShowcasePresenter> giftsShowcasePresenterProvider;

            /**
             * Construction and initialization are one step, so a subcomponent is never visible
             * with unset providers.
             */
            public GiftsShowcaseFragmentSubcomponentImpl(GiftsShowcaseFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            public final void initialize(GiftsShowcaseFragmentSubcomponentBuilder builder) {
                // The fragment captured by the builder is wrapped so the rest of the graph can
                // reach it as a Provider. build() has already ensured it is not null.
                seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // The fragment itself is handed out as the view interface through a raw cast. This
                // only works while the fragment class implements IGiftsShowcaseView; otherwise the
                // failure shows up when the presenter uses its view, not here. DoubleCheck keeps
                // the first value, so the presenter always sees this one fragment.
                this.iGiftsShowcaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);

                // This must run after the view provider is assigned, because the factory keeps the
                // provider it is given. Wrapping the factory in DoubleCheck gives one presenter
                // per subcomponent, so a second inject on the same subcomponent reuses that
                // presenter rather than creating a new one.
                this.giftsShowcasePresenterProvider = DoubleCheck.provider(GiftsShowcasePresenter_Factory.create(iGiftsShowcaseViewProvider,
                        DaggerApplicationComponent.getSettingsProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getCoordinatorProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAccountGateway2Provider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAppSettingsGateway2Provider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAnalyticsManager2Provider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getFirebaseTracerProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getMediatorProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAdapterProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getNavigator2Provider(DaggerApplicationComponent.this)));
            }

            @Override
            public void inject(GiftsShowcaseFragment arg0) {
                injectGiftsShowcaseFragment(arg0);
            }

            /**
             * Members are set in this order: inherited MvpFragment fields, then the
             * MvpSimpleFragment presenter, then fields of the concrete class.
             */
            public final GiftsShowcaseFragment injectGiftsShowcaseFragment(GiftsShowcaseFragment instance) {
                // Fragments take the fragment injector of the enclosing activity subcomponent.
                // Anything they in turn inject is resolved against the same activity scope, not a
                // new one.
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        GiftsShowcaseActivityComponentImpl.getFragmentInjector(GiftsShowcaseActivityComponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                // The first get() creates the presenter around this fragment. Later calls on the
                // same subcomponent return that same object.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, giftsShowcasePresenterProvider.get());

                // This subclass member is set after the inherited MvpFragment and
                // MvpSimpleFragment members. It is the only extra member the showcase fragment
                // takes beyond what the category fragments get.
                GiftsShowcaseFragment_MembersInjector.injectNoticeInteractor(instance,
                        (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2Provider(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        public final class GiftsCategoryFragmentSubcomponentBuilder extends GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.Builder {
            public GiftsCategoryFragment seedInstance;

            @Override
            public void seedInstance(GiftsCategoryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GiftsCategoryFragment.class.getCanonicalName() + " must be set");
                }
                return new GiftsCategoryFragmentSubcomponentImpl(this);
            }
        }

        /**
         * This mirrors the showcase fragment subcomponent, with a presenter that takes fewer
         * dependencies.
         */
        public final class GiftsCategoryFragmentSubcomponentImpl implements GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent {
            public Provider<GiftsCategoryFragment> seedInstanceProvider;
            public Provider<IGiftsCategoryView> iGiftsCategoryViewProvider;
            public Provider<GiftsCategoryPresenter> giftsCategoryPresenterProvider;

            public GiftsCategoryFragmentSubcomponentImpl(GiftsCategoryFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            public final void initialize(GiftsCategoryFragmentSubcomponentBuilder builder) {
                seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // This is the same view-as-fragment cast as in the showcase subcomponent.
                // GiftsCategoryFragment must implement IGiftsCategoryView.
                this.iGiftsCategoryViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);

                // The category presenter needs only its view and the session settings gateway from
                // the application graph. It is cached for the life of this subcomponent.
                this.giftsCategoryPresenterProvider = DoubleCheck.provider(GiftsCategoryPresenter_Factory.create(iGiftsCategoryViewProvider,
                        DaggerApplicationComponent.getSessionSettingsGateway2Provider(DaggerApplicationComponent.this)));
            }

            @Override
            public void inject(GiftsCategoryFragment arg0) {
                injectGiftsCategoryFragment(arg0);
            }

            /**
             * This has the same order as the showcase fragment but no fragment-specific members
             * after the presenter.
             */
            public final GiftsCategoryFragment injectGiftsCategoryFragment(GiftsCategoryFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        GiftsShowcaseActivityComponentImpl.getFragmentInjector(GiftsShowcaseActivityComponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, giftsCategoryPresenterProvider.get());
                return instance;
            }
        }

        public final class VipCategoryFragmentSubcomponentBuilder extends GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.Builder {
            public VipCategoryFragment seedInstance;

            @Override
            public void seedInstance(VipCategoryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(VipCategoryFragment.class.getCanonicalName() + " must be set");
                }
                return new VipCategoryFragmentSubcomponentImpl(this);
            }
        }

        /**
         * This mirrors the other fragment subcomponents with the smallest presenter graph.
         */
        public final class VipCategoryFragmentSubcomponentImpl implements GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent {
            public Provider<VipCategoryFragment> seedInstanceProvider;
            public Provider<IVipCategoryView> iVipCategoryViewProvider;
            public Provider<VipCategoryPresenter> vipCategoryPresenterProvider;

            public VipCategoryFragmentSubcomponentImpl(VipCategoryFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            public final void initialize(VipCategoryFragmentSubcomponentBuilder builder) {
                seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // VipCategoryFragment must implement IVipCategoryView for this cast to hold.
                this.iVipCategoryViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);

                // The VIP presenter depends on nothing but its view, so it needs nothing from the
                // application graph.
                this.vipCategoryPresenterProvider = DoubleCheck.provider(VipCategoryPresenter_Factory.create(iVipCategoryViewProvider));
            }

            @Override
            public void inject(VipCategoryFragment arg0) {
                injectVipCategoryFragment(arg0);
            }

            /**
             * This has the same member order as the category fragment.
             */
            public final VipCategoryFragment injectVipCategoryFragment(VipCategoryFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        GiftsShowcaseActivityComponentImpl.getFragmentInjector(GiftsShowcaseActivityComponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, vipCategoryPresenterProvider.get());
                return instance;
            }
        }
    }

    /**
     * This holds the providers for the single-gift showcase screen. The presenter factory is
     * stored as its concrete factory type next to the Provider it feeds.
     */
    public final class GiftShowcaseActivityComponentImpl implements CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent {

        public Provider<GiftShowcaseActivityModule_GiftShowcaseFragment.GiftShowcaseFragmentSubcomponent.Builder> giftShowcaseFragmentSubcomponentBuilderProvider;
        public Provider<GiftShowcaseActivity> giftShowcaseActivityProvider;
        public Provider<IGiftShowcaseScreen> iGiftShowcaseScreenProvider;
        public GiftShowcaseScreenPresenter_Factory giftShowcasePresenterFactory;
        public Provider<IGiftShowcaseScreenPresenter> iGiftShowcaseScreenPresenterProvider;
    }
}
