package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.AccountActivityModule_AccountFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.mvp.account.presenter.AccountPresenter_Factory;
import ru.lorrevio.client.v3.mvp.account.presenter.AccountScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountPresenter;
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter;
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen;
import ru.lorrevio.client.v3.mvp.account.view.IAccountView;
import ru.lorrevio.client.v3.mvp.showcase.presenter.FeaturePhotoShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseScreen;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.AccountFragment;
import ru.lorrevio.client.v3.ui.account.AccountFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Implementation of ApplicationComponent that holds the application-wide providers and the builder
 * providers for each activity subcomponent. The inner classes are non-static so they can reach
 * these providers through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<MambaActivityManager> mambaActivityManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

    /**
     * Activity-level graph for AccountActivity. It adds the screen and its presenter on top of the
     * application providers and is the parent of the AccountFragment subcomponent.
     */
    public final class AccountActivitySubcomponentImpl implements CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent {
        public Provider<AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
        public Provider<AccountActivity> accountActivityProvider;
        public Provider<IAccountScreen> accountScreenProvider;
        public AccountScreenPresenter_Factory accountScreenPresenterFactory;
        public Provider<IAccountScreenPresenter> accountScreenPresenterProvider;

        /**
         * Fills the MvpActivity fields first and the presenter last. Each dependency is fetched
         * from its provider at call time. The same activity instance is returned so the call can
         * be chained.
         */
        public final AccountActivity injectAccountActivity(AccountActivity accountActivity) {
            MvpActivity_MembersInjector.injectViewModelFactory(accountActivity, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(accountActivity, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(accountActivity, getFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(accountActivity, (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(accountActivity, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(accountActivity, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            MvpSimpleActivity_MembersInjector.injectPresenter(accountActivity, this.accountScreenPresenterProvider.get());
            return accountActivity;
        }

        /**
         * Fragment-level graph nested in the activity subcomponent. From here it can use the
         * activity's fragment injector and the application providers.
         */
        public final class AccountFragmentSubcomponentImpl implements AccountActivityModule_AccountFragment.AccountFragmentSubcomponent {
            public Provider<AccountFragment> accountFragmentProvider;
            public Provider<IAccountView> accountViewProvider;
            public AccountPresenter_Factory accountPresenterFactory;
            public Provider<IAccountPresenter> accountPresenterProvider;

            public AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Order matters here. The view provider wraps the fragment provider, and the presenter
             * factory takes the view provider. Reordering these lines would hand null providers to
             * the next step.
             */
            public final void initialize(AccountFragmentSubcomponentBuilder builder) {
                this.accountFragmentProvider = InstanceFactory.create(AccountFragmentSubcomponentBuilder.getAccountFragment(builder));
                // The seeded fragment also serves as the IAccountView. The raw cast lets the
                // fragment provider be used where a view provider is expected.
                this.accountViewProvider = DoubleCheck.provider((Provider) this.accountFragmentProvider);
                this.accountPresenterFactory = AccountPresenter_Factory.create(this.accountViewProvider, DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getPhotoUploadAbTestInteractorFactoryProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this));
                // DoubleCheck caches the first presenter it creates. Repeated injections through
                // this subcomponent therefore get the same presenter instance.
                this.accountPresenterProvider = DoubleCheck.provider((Provider) this.accountPresenterFactory);
            }

            @Override
            public void inject(AccountFragment accountFragment) {
                injectAccountFragment(accountFragment);
            }

            /**
             * Fields are filled in class order: the MvpFragment base first, then
             * MvpSimpleFragment's presenter, then AccountFragment's own fields. The same fragment
             * instance is returned.
             */
            public final AccountFragment injectAccountFragment(AccountFragment accountFragment) {
                // Child fragments are dispatched through the enclosing activity subcomponent's
                // injector, not a fragment-level one.
                MvpFragment_MembersInjector.injectFragmentInjector(accountFragment, AccountActivitySubcomponentImpl.accessFragmentInjector(AccountActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(accountFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(accountFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(accountFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(accountFragment, this.accountPresenterProvider.get());
                AccountFragment_MembersInjector.injectNoticeInteractor(accountFragment, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                AccountFragment_MembersInjector.injectFingerprintInteractor(accountFragment, (FingerprintInteractor) DaggerApplicationComponent.getFingerprintInteractorProvider(DaggerApplicationComponent.this).get());
                AccountFragment_MembersInjector.injectDatingFieldsUiFactory(accountFragment, (DatingFieldUiFactory) DaggerApplicationComponent.getDatingFieldUiFactoryProvider(DaggerApplicationComponent.this).get());
                AccountFragment_MembersInjector.injectAppExecutors(accountFragment, (AppExecutors) DaggerApplicationComponent.getAppExecutorsProvider(DaggerApplicationComponent.this).get());
                return accountFragment;
            }
        }

        /**
         * Collects the AccountFragment that seeds the subcomponent. build() needs seedInstance to
         * have been called first.
         */
        public final class AccountFragmentSubcomponentBuilder extends AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.Builder {
            public AccountFragment accountFragment;

            public AccountFragmentSubcomponentBuilder() {
            }

            /**
             * Static accessor used by initialize. It can return null before seeding, but build()
             * rules that out.
             */
            public static AccountFragment getAccountFragment(AccountFragmentSubcomponentBuilder builder) {
                return builder.accountFragment;
            }

            @Override
            public AccountActivityModule_AccountFragment.AccountFragmentSubcomponent build() {
                // Guards against building without a seeded fragment. Otherwise InstanceFactory
                // would be created from a null instance.
                if (this.accountFragment == null) {
                    throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
                }
                return new AccountFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AccountFragment instance) {
                // A null instance is rejected here with NullPointerException. A second call
                // replaces the earlier fragment.
                this.accountFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Collects the AccountActivity that seeds the activity subcomponent. It follows the same
     * seed-then-build rule as the fragment builder.
     */
    public final class AccountActivitySubcomponentBuilder extends CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder {
        public AccountActivity accountActivity;

        public AccountActivitySubcomponentBuilder() {
        }

        public static AccountActivity getAccountActivity(AccountActivitySubcomponentBuilder builder) {
            return builder.accountActivity;
        }

        @Override
        public CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent build() {
            // Building without seedInstance fails here with IllegalStateException.
            if (this.accountActivity == null) {
                throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
            }
            return new AccountActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AccountActivity arg0) {
            // Null is rejected with NullPointerException. Seeding again overwrites the stored
            // activity.
            this.accountActivity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Activity-level graph for FeaturePhotoShowcaseActivity. It holds the screen, its presenter
     * and the builder provider for the nested showcase fragment subcomponent.
     */
    public final class FeaturePhotoShowcaseActivitySubcomponentImpl implements CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent {
        public Provider<FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment.FeaturePhotoShowcaseFragmentSubcomponent.Builder> featurePhotoShowcaseFragmentSubcomponentBuilderProvider;
        public Provider<FeaturePhotoShowcaseActivity> featurePhotoShowcaseActivityProvider;
        public Provider<IFeaturePhotoShowcaseScreen> featurePhotoShowcaseScreenProvider;
        public FeaturePhotoShowcaseScreenPresenter_Factory featurePhotoShowcaseScreenPresenterFactory;
        public Provider<IFeaturePhotoShowcaseScreenPresenter> featurePhotoShowcaseScreenPresenterProvider;

        // Exposes the fragment injector to nested subcomponents
        public static DispatchingAndroidInjector accessFragmentInjector(FeaturePhotoShowcaseActivitySubcomponentImpl component) {
            return component.getFragmentInjector();
        }
    }
}
