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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeatureRatioActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.MakeTopActivityModule_Fragment;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeatureRatioScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioScreenPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen;
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopScreenPresenter;
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopViewPresenter;
import ru.lorrevio.client.v3.mvp.maketop.presenter.MakeTopScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.maketop.presenter.MakeTopViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity;
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment;
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Root object graph. Each nested subcomponent reads its app-level dependencies through this
 * instance, so objects bound here are shared by every activity and fragment injected from it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

    public Provider<InstagramClient> instagramClient;

    public Provider<NotificationIntentFactory> notificationIntentFactory;

    public Provider<NotificationResourcesProvider> notificationResourcesProvider;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;

    public Provider<AppSettingsGateway> appSettingsGateway;

    public Provider<SessionSettingsSharedPreferences> sessionSettingsSharedPreferences;

    public final class MakeTopActivitySubcomponentImpl implements CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent {

        public Provider<MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

        public Provider<MakeTopActivity> makeTopActivityProvider;

        public Provider<IMakeTopScreen> makeTopScreenProvider;

        public MakeTopScreenPresenter_Factory makeTopScreenPresenterFactory;

        public Provider<IMakeTopScreenPresenter> makeTopScreenPresenterProvider;

        /**
         * Fills the activity's fields before it uses them. The providers are returned untyped,
         * which is why each get() result is cast. The presenter is fetched from this subcomponent
         * rather than the root, so it belongs to this one activity instance.
         */
        public final MakeTopActivity injectMakeTopActivity(MakeTopActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            // Fragments hosted by this activity resolve their injectors through this subcomponent,
            // so they can reach bindings scoped to the activity.
            MvpActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            MvpSimpleActivity_MembersInjector.injectPresenter(activity, this.makeTopScreenPresenterProvider.get());
            return activity;
        }

        public final class MakeTopFragmentSubcomponentImpl implements MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent {

            public Provider<MakeTopFragment> fragmentProvider;

            public Provider<IMakeTopView> makeTopViewProvider;

            public MakeTopViewPresenter_Factory makeTopViewPresenterFactory;

            public Provider<IMakeTopViewPresenter> makeTopViewPresenterProvider;

            /**
             * Order matters. Each provider wraps the one assigned before it, so assigning later
             * steps first would capture null providers.
             */
            public final void initialize(MakeTopFragmentSubcomponentBuilder builder) {
                // Captures the fragment once, when the subcomponent is built. Calling seedInstance
                // on the builder again afterwards does not change what this subcomponent provides.
                this.fragmentProvider = InstanceFactory.create(MakeTopFragmentSubcomponentBuilder.getFragment(builder));
                // The fragment itself serves as the IMakeTopView. DoubleCheck makes get() return
                // one cached instance for the life of this subcomponent.
                this.makeTopViewProvider = DoubleCheck.provider((Provider) this.fragmentProvider);
                this.makeTopViewPresenterFactory = MakeTopViewPresenter_Factory.create(this.makeTopViewProvider,
                        DaggerApplicationComponent.getSettingsProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getCoordinatorProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAnalyticsManagerProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getFirebaseTracerProvider(DaggerApplicationComponent.this));

                // Scoped the same way, so injecting the same subcomponent twice yields one shared
                // presenter. A new presenter appears only with a new subcomponent, meaning one per
                // fragment instance.
                this.makeTopViewPresenterProvider = DoubleCheck.provider((Provider) this.makeTopViewPresenterFactory);
            }

            /**
             * Fills the fragment's fields from the base-class injectors up to the
             * MakeTopFragment-specific one.
             */
            public final MakeTopFragment injectMakeTopFragment(MakeTopFragment fragment) {
                // Child fragments are dispatched through the enclosing activity subcomponent's
                // injector, not one owned by this fragment.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment,
                        MakeTopActivitySubcomponentImpl.accessFragmentInjector(MakeTopActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // Same presenter instance as the one cached in makeTopViewPresenterProvider, so
                // repeated injections of this subcomponent share it.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, this.makeTopViewPresenterProvider.get());
                MakeTopFragment_MembersInjector.injectNoticeInteractor(fragment,
                        (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                return fragment;
            }

            public MakeTopFragmentSubcomponentImpl(MakeTopFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(MakeTopFragment fragment) {
                this.injectMakeTopFragment(fragment);
            }
        }

        /**
         * Builder for one fragment's subcomponent. It must receive the fragment through
         * seedInstance before build().
         */
        public final class MakeTopFragmentSubcomponentBuilder extends MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.Builder {

            public MakeTopFragment fragment;

            public MakeTopFragmentSubcomponentBuilder() {
            }

            /**
             * Static read of the seeded fragment, used by the subcomponent's initialize.
             */
            public static MakeTopFragment getFragment(MakeTopFragmentSubcomponentBuilder builder) {
                return builder.fragment;
            }

            @Override
            public void seedInstance(MakeTopFragment instance) {
                // A null instance fails here with a NullPointerException, so build() never sees a
                // null that was passed explicitly.
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent build() {
                // Reached only if seedInstance was never called. It throws instead of creating a
                // subcomponent whose fragment provider would yield null.
                if (this.fragment == null) {
                    throw new IllegalStateException(MakeTopFragment.class.getCanonicalName() + " must be set");
                }
                return new MakeTopFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Builder for the MakeTopActivity subcomponent. It follows the same seed-then-build rule as
     * the fragment builder.
     */
    public final class MakeTopActivityBuilder extends CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder {

        public MakeTopActivity activity;

        public MakeTopActivityBuilder() {
        }

        /**
         * Static read of the seeded activity, for use by the subcomponent it builds.
         */
        public static MakeTopActivity getActivity(MakeTopActivityBuilder builder) {
            return builder.activity;
        }

        @Override
        public void seedInstance(MakeTopActivity instance) {
            // Rejects null immediately, with a NullPointerException.
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent build() {
            // Reached only if seedInstance was never called. A MakeTopActivity subcomponent cannot
            // exist without its activity.
            if (this.activity == null) {
                throw new IllegalStateException(MakeTopActivity.class.getCanonicalName() + " must be set");
            }
            return new MakeTopActivitySubcomponentImpl(this);
        }
    }

    /**
     * Activity-scoped graph for FeatureRatioActivity. It holds the screen view and presenter
     * providers for one activity instance.
     */
    public final class FeatureRatioActivitySubcomponentImpl implements CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent {

        public Provider<FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

        public Provider<FeatureRatioActivity> featureRatioActivityProvider;

        public Provider<IFeatureRatioScreen> featureRatioScreenProvider;

        public FeatureRatioScreenPresenter_Factory featureRatioScreenPresenterFactory;

        public Provider<IFeatureRatioScreenPresenter> featureRatioScreenPresenterProvider;

        /**
         * Static entry point that returns this subcomponent's fragment injector for callers
         * holding only the component reference.
         */
        public static DispatchingAndroidInjector accessFeatureRatioFragmentInjector(FeatureRatioActivitySubcomponentImpl component) {
            return component.featureRatioFragmentInjector();
        }
    }
}
