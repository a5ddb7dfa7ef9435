package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ContactsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.ContactsActivityModule_ContactsFragment;
import ru.lorrevio.client.v2.injection.module.activity.ContactsActivityModule_FoldersDialog;
import ru.lorrevio.client.v2.injection.module.activity.GiftShowcaseActivityModule_GiftShowcaseFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.contacts.presenter.ContactsActivityPresenter_Factory;
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsActivityPresenter;
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen;
import ru.lorrevio.client.v3.mvp.showcase.presenter.GiftShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.GiftShowcaseViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseViewPresenter;
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseScreen;
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseFragment;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseFragment_MembersInjector;

/**
 * Application-level component. It holds the providers shared by every screen and creates one
 * subcomponent per activity through the builder providers below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManager;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivitySubcomponentBuilderProvider;

    /**
     * This is an inner class, not a static one. It reaches application-level providers through
     * DaggerApplicationComponent.this, so every instance is tied to the application component that
     * created it.
     */
    public final class GiftShowcaseActivityComponent implements CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent {
        public Provider<GiftShowcaseActivityModule_GiftShowcaseFragment.GiftShowcaseFragmentSubcomponent.Builder> giftShowcaseFragmentBuilder;
        public Provider<GiftShowcaseActivity> giftShowcaseActivity;
        public Provider<IGiftShowcaseScreen> giftShowcaseScreen;
        public GiftShowcaseScreenPresenter_Factory giftShowcasePresenterFactory;
        public Provider<IGiftShowcaseScreenPresenter> giftShowcasePresenterProvider;

        public final GiftShowcaseActivity injectGiftShowcaseActivity(GiftShowcaseActivity activity) {
            // The application-level providers are raw, so each get() result is cast to the
            // member's type. A mismatched binding would surface here as a ClassCastException at
            // injection time.
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            MvpSimpleActivity_MembersInjector.injectPresenter(activity, giftShowcasePresenterProvider.get());
            return activity;
        }

        /**
         * Nested inside the activity component, so a fragment component exists only under an
         * activity component and can use that component's fragment injector.
         */
        public final class GiftShowcaseFragmentComponent implements GiftShowcaseActivityModule_GiftShowcaseFragment.GiftShowcaseFragmentSubcomponent {
            public Provider<GiftShowcaseFragment> giftShowcaseFragment;
            public Provider<IGiftShowcaseView> giftShowcaseView;
            public GiftShowcaseViewPresenter_Factory giftShowcaseViewPresenterFactory;
            public Provider<IGiftShowcaseViewPresenter> giftShowcaseViewPresenter;

            public final void initialize(GiftShowcaseFragmentSubcomponentBuilder builder) {
                // The fragment given to seedInstance becomes a fixed-instance provider. It is
                // never null here, because build() refuses to create the component without it.
                giftShowcaseFragment = InstanceFactory.create(GiftShowcaseFragmentSubcomponentBuilder.getFragment(builder));
                // Wrapping the instance provider in DoubleCheck makes the view binding scoped. The
                // first get() stores the result, and every later get() in this fragment component
                // returns that same object.
                giftShowcaseView = DoubleCheck.provider(giftShowcaseFragment);
                giftShowcaseViewPresenterFactory = GiftShowcaseViewPresenter_Factory.create(giftShowcaseView,
                        DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getAnalyticsManagerProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this));
                // The presenter is scoped the same way, so one GiftShowcaseFragmentComponent hands
                // out a single presenter however often injection asks for it. Each provider in
                // this method is built from the one assigned just above it, so reordering the
                // lines would hand an unassigned field to the next factory.
                giftShowcaseViewPresenter = DoubleCheck.provider(giftShowcaseViewPresenterFactory);
            }

            public final GiftShowcaseFragment injectGiftShowcaseFragment(GiftShowcaseFragment fragment) {
                // Fragments nested in this one are injected through the enclosing activity
                // component's fragment injector, not one owned by this fragment component.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment,
                        GiftShowcaseActivityComponent.getFragmentInjector(GiftShowcaseActivityComponent.this));
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // Taken from the scoped provider, so injecting the same fragment again through
                // this component gives it the same presenter instance.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, giftShowcaseViewPresenter.get());
                // The account gateway is resolved twice: lazily inside the presenter factory, and
                // directly here for the fragment. Each get() follows whatever scoping the
                // application-level provider has.
                GiftShowcaseFragment_MembersInjector.injectAccountGateway(fragment,
                        (IAccountGateway) DaggerApplicationComponent.getAccountGatewayProvider(DaggerApplicationComponent.this).get());
                return fragment;
            }

            /**
             * All wiring happens in the constructor, so the component can inject as soon as
             * build() returns.
             */
            public GiftShowcaseFragmentComponent(GiftShowcaseFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Entry point used by the Android injector. It delegates to
             * injectGiftShowcaseFragment, which also returns the instance for callers that need it
             * back.
             */
            @Override
            public void inject(GiftShowcaseFragment fragment) {
                injectGiftShowcaseFragment(fragment);
            }
        }

        public final class GiftShowcaseFragmentSubcomponentBuilder
                extends GiftShowcaseActivityModule_GiftShowcaseFragment.GiftShowcaseFragmentSubcomponent.Builder {
            public GiftShowcaseFragment fragment;

            public GiftShowcaseFragmentSubcomponentBuilder() {}

            /**
             * Static accessor that initialize uses to read the seeded fragment. It returns null if
             * seedInstance was never called.
             */
            public static GiftShowcaseFragment getFragment(GiftShowcaseFragmentSubcomponentBuilder builder) {
                return builder.fragment;
            }

            @Override
            public void seedInstance(GiftShowcaseFragment fragment) {
                // Rejects null when seeding, so a bad call fails at the caller rather than later
                // during injection.
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public GiftShowcaseActivityModule_GiftShowcaseFragment.GiftShowcaseFragmentSubcomponent build() {
                // Guards against build() being called before seedInstance(). Without it,
                // initialize would read a null fragment.
                if (fragment == null) {
                    throw new IllegalStateException(GiftShowcaseFragment.class.getCanonicalName() + " must be set");
                }
                return new GiftShowcaseFragmentComponent(this);
            }
        }
    }

    public final class GiftShowcaseActivitySubcomponentBuilder extends CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.Builder {
        public GiftShowcaseActivity activity;

        public GiftShowcaseActivitySubcomponentBuilder() {}

        public static GiftShowcaseActivity getActivity(GiftShowcaseActivitySubcomponentBuilder builder) {
            return builder.activity;
        }

        @Override
        public void seedInstance(GiftShowcaseActivity activity) {
            // Rejects null when seeding, so the failure points at the caller and not at a later
            // injection.
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent build() {
            // Guards against build() being called before seedInstance(), so the activity component
            // is never created without its activity.
            if (activity == null) {
                throw new IllegalStateException(GiftShowcaseActivity.class.getCanonicalName() + " must be set");
            }
            return new GiftShowcaseActivityComponent(this);
        }
    }

    public final class ContactsActivityComponent implements CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent {
        public Provider<ContactsActivityModule_ContactsFragment.ContactsFragmentSubcomponent.Builder> contactsFragmentBuilderProvider;
        public Provider<ContactsActivityModule_FoldersDialog.FoldersFragmentSubcomponent.Builder> foldersFragmentBuilderProvider;
        public Provider<ContactsActivity> contactsActivityProvider;
        public Provider<IContactsScreen> contactsScreenProvider;
        public ContactsActivityPresenter_Factory contactsActivityPresenterFactory;
        public Provider<IContactsActivityPresenter> contactsActivityPresenterProvider;

        /**
         * Static accessor for this component's fragment injector, for callers that hold only the
         * component.
         */
        public static DispatchingAndroidInjector getFragmentInjector(ContactsActivityComponent component) {
            return component.fragmentInjector();
        }
    }
}
