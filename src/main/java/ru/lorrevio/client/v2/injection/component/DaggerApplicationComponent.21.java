package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.MakeTopActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.SelectableSettingActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopScreenPresenter;
import ru.lorrevio.client.v3.mvp.maketop.presenter.MakeTopScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingViewPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SelectableSettingScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.SelectableSettingViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen;
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingFragment;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingFragment_MembersInjector;

/**
 * Application-wide component. Provider fields are public so the nested subcomponent classes can
 * reach them through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

    /**
     * Activity-scoped graph for a selectable-settings screen. It also builds the fragment
     * subcomponents for the fragments that screen hosts.
     */
    public final class SelectableSettingActivitySubcomponentImpl
            implements CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent {
        public Provider<SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.Builder> selectableSettingFragmentSubcomponentBuilderProvider;
        public Provider<SelectableSettingActivity> selectableSettingActivityProvider;
        public Provider<ISelectableSettingScreen> selectableSettingScreenProvider;
        public SelectableSettingScreenPresenter_Factory selectableSettingScreenPresenterFactory;
        public Provider<ISelectableSettingScreenPresenter> selectableSettingScreenPresenterProvider;

        /**
         * Base-class members from MvpActivity are injected before the MvpSimpleActivity presenter.
         * Every value except the fragment injector and presenter is fetched from application-level
         * providers on each call. Returns the same activity instance.
         */
        public final SelectableSettingActivity injectSelectableSettingActivity(SelectableSettingActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(activity, selectableSettingFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            // The presenter is set after the shared activity members.
            MvpSimpleActivity_MembersInjector.injectPresenter(activity, selectableSettingScreenPresenterProvider.get());
            return activity;
        }

        /**
         * Holds the per-fragment graph. One instance exists per seeded fragment, so presenters are
         * never shared between two fragments.
         */
        public final class SelectableSettingFragmentSubcomponentImpl implements SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent {
            public Provider<SelectableSettingFragment> selectableSettingFragmentProvider;
            public Provider<ISelectableSettingView> selectableSettingViewProvider;
            public SelectableSettingViewPresenter_Factory selectableSettingViewPresenterFactory;
            public Provider<ISelectableSettingViewPresenter> selectableSettingViewPresenterProvider;

            /**
             * Assumes the builder already holds a non-null fragment, which build() checks before
             * calling the constructor.
             */
            public final void initialize(SelectableSettingFragmentSubcomponentBuilder builder) {
                // Order matters: the seeded fragment is wrapped first, then exposed as the view,
                // and only then is the presenter factory built from that view and the navigator.
                // DoubleCheck makes the view and presenter providers each return one cached
                // instance for the life of this subcomponent.
                selectableSettingViewPresenterProvider = DoubleCheck.provider(selectableSettingViewPresenterFactory = SelectableSettingViewPresenter_Factory.create(
                        selectableSettingViewProvider = DoubleCheck.provider(selectableSettingFragmentProvider = InstanceFactory.create(
                                SelectableSettingFragmentSubcomponentBuilder.getSelectableSettingFragment(builder))),
                        DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this)));
            }

            public final SelectableSettingFragment injectSelectableSettingFragment(SelectableSettingFragment fragment) {
                // The fragment injector comes from the enclosing activity subcomponent, so
                // fragments nested in this fragment are resolved through the activity's bindings.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment,
                        SelectableSettingActivitySubcomponentImpl.getSelectableSettingFragmentInjector(SelectableSettingActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // The presenter comes from the DoubleCheck provider, so injecting this
                // subcomponent more than once hands out the same presenter, bound to the seeded
                // fragment.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, selectableSettingViewPresenterProvider.get());
                SelectableSettingFragment_MembersInjector.injectAppExecutors(fragment,
                        (AppExecutors) DaggerApplicationComponent.getAppExecutorsProvider(DaggerApplicationComponent.this).get());
                SelectableSettingFragment_MembersInjector.injectAccountGateway(fragment,
                        (AccountGateway) DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this).get());
                return fragment;
            }

            /**
             * Providers are wired once here and reused by every inject call on this instance.
             */
            public SelectableSettingFragmentSubcomponentImpl(SelectableSettingFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(SelectableSettingFragment fragment) {
                // Delegates and drops the returned fragment, since the caller already holds it.
                injectSelectableSettingFragment(fragment);
            }
        }

        /**
         * Single-fragment builder. seedInstance must be called with a non-null fragment before
         * build().
         */
        public final class SelectableSettingFragmentSubcomponentBuilder
                extends SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.Builder {
            public SelectableSettingFragment selectableSettingFragment;

            public SelectableSettingFragmentSubcomponentBuilder() {}

            /**
             * Static accessor so the subcomponent can read the seeded fragment while initializing.
             */
            public static SelectableSettingFragment getSelectableSettingFragment(SelectableSettingFragmentSubcomponentBuilder builder) {
                return builder.selectableSettingFragment;
            }

            @Override
            public void seedInstance(SelectableSettingFragment fragment) {
                // A null fragment fails here with a NullPointerException rather than later at
                // build time.
                selectableSettingFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent build() {
                // Building without seeding throws IllegalStateException naming the fragment class,
                // instead of producing a graph with no view.
                if (selectableSettingFragment == null) {
                    throw new IllegalStateException(SelectableSettingFragment.class.getCanonicalName() + " must be set");
                }
                return new SelectableSettingFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Activity-level builder. It must be seeded with the activity before build(), and each build
     * yields a separate subcomponent.
     */
    public final class SelectableSettingActivitySubcomponentBuilder
            extends CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder {
        public SelectableSettingActivity selectableSettingActivity;

        public SelectableSettingActivitySubcomponentBuilder() {}

        public static SelectableSettingActivity getSelectableSettingActivity(SelectableSettingActivitySubcomponentBuilder builder) {
            return builder.selectableSettingActivity;
        }

        @Override
        public void seedInstance(SelectableSettingActivity activity) {
            // Rejects null at seed time with a NullPointerException.
            selectableSettingActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent build() {
            // Unseeded build fails fast with the activity class name in the message.
            if (selectableSettingActivity == null) {
                throw new IllegalStateException(SelectableSettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SelectableSettingActivitySubcomponentImpl(this);
        }
    }

    /**
     * Activity-scoped graph for the make-top screen, holding the screen presenter and the builder
     * for its fragment subcomponent.
     */
    public final class MakeTopActivitySubcomponentImpl implements CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent {
        public Provider<MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.Builder> makeTopFragmentSubcomponentBuilderProvider;
        public Provider<MakeTopActivity> makeTopActivityProvider;
        public Provider<IMakeTopScreen> makeTopScreenProvider;
        public MakeTopScreenPresenter_Factory makeTopScreenPresenterFactory;
        public Provider<IMakeTopScreenPresenter> makeTopScreenPresenterProvider;

        /**
         * Static accessor so nested fragment subcomponents can obtain the activity's fragment
         * injector. It returns the raw DispatchingAndroidInjector type.
         */
        public static DispatchingAndroidInjector getMakeTopFragmentInjector(MakeTopActivitySubcomponentImpl subcomponent) {
            return subcomponent.makeTopFragmentInjector();
        }
    }
}
