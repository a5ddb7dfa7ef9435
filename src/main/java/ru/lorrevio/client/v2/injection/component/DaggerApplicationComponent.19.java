package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.SelectableSettingActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.SettingsLinksListActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListViewPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SelectableSettingScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsLinksListScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsLinksListViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListFragment;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListFragment_MembersInjector;

/**
 * The public provider fields hold app-wide bindings. Nested subcomponents reach them through
 * DaggerApplicationComponent.this, so every subcomponent shares the same instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;
    public Provider<MambaNetworkManager> mambaNetworkManager;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;
    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;
    public Provider<SessionSettingsGateway> sessionSettingsGateway;

    /**
     * Per-activity subcomponent. The fragment subcomponent is an inner class so it can reach these
     * activity-level providers through SettingsLinksListActivitySubcomponentImpl.this.
     */
    public final class SettingsLinksListActivitySubcomponentImpl
            implements CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent {
        public Provider<SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;
        public Provider<SettingsLinksListActivity> activityProvider;
        public Provider<ISettingsLinksListScreen> screenProvider;
        public SettingsLinksListScreenPresenter_Factory screenPresenterFactory;
        public Provider<ISettingsLinksListScreenPresenter> screenPresenterProvider;

        /**
         * Fills the MvpActivity fields and then the MvpSimpleActivity presenter, and returns the
         * same activity instance. App-wide dependencies are read from the outer component's
         * providers on every call, so each call gets whatever instance those providers' scopes
         * yield.
         */
        public final SettingsLinksListActivity injectSettingsLinksListActivity(SettingsLinksListActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProviderOf(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.sessionSettingsGatewayProviderOf(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.notificationControllerProviderOf(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderOf(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProviderOf(DaggerApplicationComponent.this).get());
            MvpSimpleActivity_MembersInjector.injectPresenter(activity, screenPresenterProvider.get());
            return activity;
        }

        public final class SettingsLinksListFragmentSubcomponentImpl implements SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent {
            public Provider<SettingsLinksListFragment> fragmentProvider;
            public Provider<ISettingsLinksListView> viewProvider;
            public SettingsLinksListViewPresenter_Factory viewPresenterFactory;
            public Provider<ISettingsLinksListViewPresenter> viewPresenterProvider;

            // The fragment serves as the view; the view presenter is scoped to this subcomponent
            public final void initialize(SettingsLinksListFragmentBuilder builder) {
                // Nested assignments run innermost first, so fragmentProvider, viewProvider and
                // viewPresenterFactory are all set before viewPresenterProvider. DoubleCheck wraps
                // the view and the presenter, so each fragment subcomponent yields one view and
                // one presenter however often get() is called. The raw Provider casts only bridge
                // the generic types.
                viewPresenterProvider = DoubleCheck.provider((Provider) (viewPresenterFactory = SettingsLinksListViewPresenter_Factory.create(viewProvider = DoubleCheck.provider((Provider) (fragmentProvider = InstanceFactory.create(builder.fragment))),
                        DaggerApplicationComponent.linksListFirstDependencyProviderOf(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.linksListSecondDependencyProviderOf(DaggerApplicationComponent.this))));
            }

            public final SettingsLinksListFragment injectSettingsLinksListFragment(SettingsLinksListFragment fragment) {
                // The fragment gets the enclosing activity subcomponent's dispatching injector, so
                // fragments nested inside it resolve through the activity-level bindings.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment, SettingsLinksListActivitySubcomponentImpl.this.dispatchingFragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProviderOf(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderOf(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProviderOf(DaggerApplicationComponent.this)
                        .get());
                // This returns the single presenter held by this subcomponent, so repeated
                // injection of the same fragment reuses it. It relies on initialize() having run,
                // which the constructor guarantees.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, viewPresenterProvider.get());
                SettingsLinksListFragment_MembersInjector.injectAppExecutors(fragment,
                        (AppExecutors) DaggerApplicationComponent.appExecutorsProviderOf(DaggerApplicationComponent.this).get());
                return fragment;
            }

            /**
             * Initialization runs in the constructor so that every provider is in place before
             * inject() can be called.
             */
            public SettingsLinksListFragmentSubcomponentImpl(SettingsLinksListFragmentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(SettingsLinksListFragment fragment) {
                injectSettingsLinksListFragment(fragment);
            }
        }

        /**
         * Collects the single fragment instance that seeds a fragment subcomponent. build()
         * refuses to proceed until seedInstance() has supplied it.
         */
        public final class SettingsLinksListFragmentBuilder
                extends SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.Builder {
            public SettingsLinksListFragment fragment;

            public SettingsLinksListFragmentBuilder() {}

            @Override
            public void seedInstance(SettingsLinksListFragment fragment) {
                // checkNotNull rejects a null argument with a NullPointerException, so the field
                // is only ever null if seedInstance() was never called.
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent build() {
                // Calling build() without seedInstance() fails here with an IllegalStateException
                // naming the fragment class, instead of failing later inside initialize().
                if (fragment == null) {
                    throw new IllegalStateException(SettingsLinksListFragment.class.getCanonicalName() + " must be set");
                }
                return new SettingsLinksListFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Collects the activity instance that seeds one activity subcomponent. It follows the same
     * rules as the fragment builder: null is rejected on seeding, and an unseeded build() throws.
     */
    public final class SettingsLinksListActivityBuilder
            extends CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder {
        public SettingsLinksListActivity activity;

        public SettingsLinksListActivityBuilder() {}

        @Override
        public void seedInstance(SettingsLinksListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent build() {
            // This is only reached when seedInstance() was never called, since a null argument is
            // already rejected on seeding.
            if (activity == null) {
                throw new IllegalStateException(SettingsLinksListActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingsLinksListActivitySubcomponentImpl(this);
        }
    }

    /**
     * Per-activity subcomponent for the selectable-setting screen. It holds the same kinds of
     * providers as the links-list activity subcomponent: a fragment builder, the activity, its
     * screen view and the screen presenter.
     */
    public final class SelectableSettingActivitySubcomponentImpl
            implements CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent {
        public Provider<SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;
        public Provider<SelectableSettingActivity> activityProvider;
        public Provider<ISelectableSettingScreen> screenProvider;
        public SelectableSettingScreenPresenter_Factory screenPresenterFactory;
        public Provider<ISelectableSettingScreenPresenter> screenPresenterProvider;
    }
}
