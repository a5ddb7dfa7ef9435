package ru.lorrevio.client.v2.injection.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.module.activity.AccountActivityModule_AccountFragment;
import ru.lorrevio.client.v2.injection.module.activity.BroadcastStreamActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.BroadcastStreamActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.account.presenter.AccountScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter;
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfilePresenter;
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfilePresenter_Factory;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;

/**
 * Root component holding application-wide providers. Subcomponents are inner classes so they can
 * reach these through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivityBuilder;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;
    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;
    public Provider<Context> context;
    public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilder;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;

    /**
     * seedInstance must be called before build(). A null activity fails at seeding, and a builder
     * that was never seeded fails at build().
     */
    public final class BroadcastStreamActivitySubcomponentBuilder
            extends CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder {
        public BroadcastStreamActivity broadcastStreamActivity;

        public BroadcastStreamActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(BroadcastStreamActivity activity) {
            // Rejects null at once with NullPointerException, so the error shows at the call site
            // rather than at build().
            this.broadcastStreamActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent build() {
            // Reached only when seedInstance was never called; the message names the activity
            // class.
            if (broadcastStreamActivity == null) {
                throw new IllegalStateException(BroadcastStreamActivity.class.getCanonicalName() + " must be set");
            }
            return new BroadcastStreamActivitySubcomponentImpl(this);
        }
    }

    /**
     * Per-activity subcomponent for AccountActivity, holding its fragment builder, screen and
     * presenter providers.
     */
    public final class AccountActivitySubcomponentImpl implements CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent {
        public Provider<AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentBuilderProvider;

        public Provider<AccountActivity> accountActivityProvider;

        public Provider<IAccountScreen> accountScreenProvider;

        public AccountScreenPresenter_Factory accountScreenPresenterFactory;

        public Provider<IAccountScreenPresenter> accountScreenPresenter;

        // Gives nested subcomponents access to this subcomponent's fragment injector.
        public static DispatchingAndroidInjector androidInjectorOf(AccountActivitySubcomponentImpl component) {
            return component.androidInjector();
        }
    }

    /**
     * Per-activity subcomponent for BroadcastStreamActivity. It owns the builders for the profile
     * and sharing fragment subcomponents created inside that activity.
     */
    public final class BroadcastStreamActivitySubcomponentImpl
            implements CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent {
        public Provider<BroadcastStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentBuilder;

        public Provider<BroadcastStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentBuilder;

        public final class SharingFragmentSubcomponentBuilder
                extends BroadcastStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder {
            public SharingFragment sharingFragment;

            public SharingFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(SharingFragment fragment) {
                // Same null rule as the activity builder: null fails here, an unseeded builder
                // fails in build().
                this.sharingFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public BroadcastStreamActivityModule_SharingFragment.SharingFragmentSubcomponent build() {
                if (sharingFragment == null) {
                    throw new IllegalStateException(SharingFragment.class.getCanonicalName() + " must be set");
                }
                return new SharingFragmentSubcomponentImpl(this);
            }
        }

        public final class SharingFragmentSubcomponentImpl
                implements BroadcastStreamActivityModule_SharingFragment.SharingFragmentSubcomponent {
            /**
             * Nothing from the builder is kept; the seeded fragment is not stored here.
             */
            public SharingFragmentSubcomponentImpl(SharingFragmentSubcomponentBuilder builder) {}
        }

        public final class ProfileFragmentSubcomponentBuilder
                extends BroadcastStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder {
            public ProfileFragment profileFragment;

            public ProfileFragmentSubcomponentBuilder() {}

            /**
             * Static accessor so the subcomponent's initialize() can read the seeded fragment from
             * the builder.
             */
            public static ProfileFragment profileFragmentOf(ProfileFragmentSubcomponentBuilder builder) {
                return builder.profileFragment;
            }

            @Override
            public void seedInstance(ProfileFragment fragment) {
                this.profileFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public BroadcastStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent build() {
                // Reached only when seedInstance was never called for this builder.
                if (profileFragment == null) {
                    throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfileFragmentSubcomponentImpl(this);
            }
        }

        /**
         * One instance per seeded ProfileFragment. Its presenter and view providers are bound to
         * that fragment and are not shared with other subcomponents.
         */
        public final class ProfileFragmentSubcomponentImpl
                implements BroadcastStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent {
            public Provider<ProfileFragment> profileFragment;

            public Provider<IProfileView> profileView;

            public ProfilePresenter_Factory profilePresenterFactory;

            public Provider<IProfilePresenter> profilePresenter;

            @SuppressWarnings("unchecked")
            public final void initialize(final ProfileFragmentSubcomponentBuilder builder) {
                // build() has already rejected a missing fragment, so this provider never yields
                // null.
                this.profileFragment = InstanceFactory.<ProfileFragment>create(ProfileFragmentSubcomponentBuilder.profileFragmentOf(builder));
                // The fragment is handed out as its own view through a raw cast of its provider.
                // DoubleCheck caches the first value, so the presenter always sees that one seeded
                // fragment.
                this.profileView = DoubleCheck.<IProfileView>provider((Provider) profileFragment);
                // The presenter is built lazily from the view and three providers from the
                // application component; nothing runs until profilePresenter is first read.
                this.profilePresenterFactory = ProfilePresenter_Factory.create(profileView,
                        DaggerApplicationComponent.getPhotoUploadAbTestInteractorProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getPushPopupInteractor(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getNavigator2Provider(DaggerApplicationComponent.this));
                // Scoped to this subcomponent: every get() returns the presenter built on the
                // first call, so all injections through one subcomponent share it.
                this.profilePresenter = DoubleCheck.provider(profilePresenterFactory);
            }

            /**
             * Fields are set from base class to subclass: MvpFragment, then MvpSimpleFragment,
             * then ProfileFragment. The same instance is returned so callers can chain.
             */
            public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
                // Fragments attached under the profile fragment are dispatched through the
                // broadcast stream activity's injector, not the application's.
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        BroadcastStreamActivitySubcomponentImpl.androidInjectorOf(BroadcastStreamActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
                        .get());
                // Reading the scoped provider here creates the presenter and its view on the first
                // injection.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, profilePresenter.get());
                ProfileFragment_MembersInjector.injectAccountGateway(instance,
                        (IAccountGateway) DaggerApplicationComponent.getAccountGateway2Provider(DaggerApplicationComponent.this).get());
                ProfileFragment_MembersInjector.injectAppExecutors(instance,
                        (AppExecutors) DaggerApplicationComponent.getAppExecutors2Provider(DaggerApplicationComponent.this).get());
                ProfileFragment_MembersInjector.injectDatingFieldsUiFactory(instance,
                        (DatingFieldUiFactory) DaggerApplicationComponent.getDatingFieldUiFactoryProvider(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * All provider wiring happens once, here, so the provider fields are set before any
             * inject call.
             */
            public ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ProfileFragment profileFragment) {
                injectProfileFragment(profileFragment);
            }
        }
    }
}
