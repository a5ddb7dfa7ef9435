package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_CascadeFieldFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAboutMeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAgeRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeBirthdayFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeLookForFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeNameFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeTravelFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_FillProfileInterruptFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatAttachPhotoActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule_FieldMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule_FieldNumberFragment;
import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule_FieldSingleChoiceFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatPhotoAttachPresenter_Factory;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatPhotoAttachPresenter;
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhotoViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationResultViewModel_Factory;
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment;
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldFragmentFactory;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Root component. Every subcomponent class below is a non-static inner class, so it reaches root
 * providers through DaggerApplicationComponent.this and keeps the root instance alive for as long
 * as it is referenced.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<ApiFeatureProvider> apiFeatureProviderProvider;
    /**
     * These two fields hold the factory types directly rather than Provider wrappers. In Dagger a
     * factory is itself a Provider, so callers can still call get() on them.
     */
    public VerificationPhotoViewModel_Factory verificationPhotoViewModelFactory;
    public VerificationResultViewModel_Factory verificationResultViewModelFactory;
    public Provider<PhotoAlbumController> photoAlbumControllerProvider;

    /**
     * Activity-level subcomponent for EditProfileActivity. It holds one builder provider per child
     * fragment type it can inject: the cascade fragment plus seven field-editing fragments.
     */
    public final class EditProfileActivitySubcomponentImpl implements CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent {
        public Provider<CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder> cascadeFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder> changeAboutMeFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder> changeLookForAgeRangeFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder> changeBirthdayFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder> changeLookForFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.Builder> fillProfileInterruptFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.Builder> changeNameFragmentSubcomponentBuilderProvider;
        public Provider<CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.Builder> changeTravelListFragmentSubcomponentBuilderProvider;

        /**
         * Fragment-level subcomponent nested inside the EditProfileActivity subcomponent. Its
         * three field fragment subcomponents are nested one level deeper, giving three levels of
         * scoping below the root.
         */
        public final class CascadeFragmentSubcomponentImpl implements CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent {
            public Provider<CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent.Builder> fieldNumberFragmentSubcomponentBuilderProvider;
            public Provider<CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder> fieldMultiChoiceFragmentSubcomponentBuilderProvider;
            public Provider<CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder> fieldSingleChoiceFragmentSubcomponentBuilderProvider;

            /**
             * Each provider returns a fresh builder on every get(). Builders hold a seeded
             * fragment, so a shared builder would carry one fragment's state into the next
             * injection.
             */
            public final void initialize(CascadeFragmentSubcomponentBuilder builder) {
                fieldNumberFragmentSubcomponentBuilderProvider = new Provider<CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent.Builder>() {
                    @Override
                    public CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent.Builder get() {
                        return new FieldNumberFragmentSubcomponentBuilder();
                    }
                };
                fieldMultiChoiceFragmentSubcomponentBuilderProvider = new Provider<CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder>() {
                    @Override
                    public CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder get() {
                        return new FieldMultiChoiceFragmentSubcomponentBuilder();
                    }
                };
                fieldSingleChoiceFragmentSubcomponentBuilderProvider = new Provider<CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder>() {
                    @Override
                    public CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder get() {
                        return new FieldSingleChoiceFragmentSubcomponentBuilder();
                    }
                };
            }

            /**
             * Delegates to injectCascadeFragment and discards the returned fragment, which is the
             * same instance that was passed in.
             */
            @Override
            public void inject(CascadeFragment fragment) {
                injectCascadeFragment(fragment);
            }

            /**
             * Members are set in a fixed order: fragment injector, view model factory, inline
             * notice provider and notice executor factory, then the two CascadeFragment-only
             * members. Each value is fetched from the root component at the moment of injection,
             * not cached in this subcomponent.
             */
            public final CascadeFragment injectCascadeFragment(CascadeFragment fragment) {
                MvpFragment_MembersInjector.injectFragmentInjector(fragment, getFragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // A new FieldFragmentFactory is created for every injected CascadeFragment, so no
                // two fragments share one.
                CascadeFragment_MembersInjector.injectFieldFragmentFactory(fragment, new FieldFragmentFactory());
                CascadeFragment_MembersInjector.injectNoticeInteractor(fragment,
                        (NoticeInteractor) DaggerApplicationComponent.noticeInteractorProvider(DaggerApplicationComponent.this).get());
                return fragment;
            }

            /**
             * Subcomponent for a single-choice field fragment. It injects only the base
             * MvpFragment members, all taken from the root component.
             */
            public final class FieldSingleChoiceFragmentSubcomponentImpl
                    implements CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent {
                @Override
                public void inject(FieldSingleChoiceFragment fragment) {
                    injectFieldSingleChoiceFragment(fragment);
                }

                /**
                 * Same four base members as CascadeFragment, without FieldFragmentFactory or
                 * NoticeInteractor.
                 */
                public final FieldSingleChoiceFragment injectFieldSingleChoiceFragment(FieldSingleChoiceFragment fragment) {
                    // Field fragments take their fragment injector from the enclosing
                    // CascadeFragmentSubcomponentImpl. That dispatcher is where the three field
                    // builder providers above are registered, so fragments nested under a field
                    // fragment resolve against the same set.
                    MvpFragment_MembersInjector.injectFragmentInjector(fragment, CascadeFragmentSubcomponentImpl.this.getFragmentInjector());
                    MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                            (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this)
                            .get());
                    MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                            (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                            (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                            .get());
                    return fragment;
                }

                /**
                 * The builder is accepted but not read. Its seeded fragment matters only for the
                 * null check in build(), and this subcomponent holds no per-instance state.
                 */
                public FieldSingleChoiceFragmentSubcomponentImpl(FieldSingleChoiceFragmentSubcomponentBuilder builder) {}
            }

            /**
             * Holds the fragment only long enough for build() to check that it was supplied.
             */
            public final class FieldSingleChoiceFragmentSubcomponentBuilder
                    extends CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder {
                public FieldSingleChoiceFragment fragment;

                public FieldSingleChoiceFragmentSubcomponentBuilder() {}

                @Override
                public void seedInstance(FieldSingleChoiceFragment fragment) {
                    // checkNotNull rejects a null fragment here with an exception. The null check
                    // in build() therefore fires only when seedInstance was never called.
                    this.fragment = Preconditions.checkNotNull(fragment);
                }

                @Override
                public CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent build() {
                    // The seeded fragment is required even though the implementation never reads
                    // it. Skipping seedInstance fails here rather than during injection.
                    if (fragment == null) {
                        throw new IllegalStateException(FieldSingleChoiceFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new FieldSingleChoiceFragmentSubcomponentImpl(this);
                }
            }

            /**
             * Subcomponent for a multi-choice field fragment. Its injection mirrors the
             * single-choice case.
             */
            public final class FieldMultiChoiceFragmentSubcomponentImpl
                    implements CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent {
                @Override
                public void inject(FieldMultiChoiceFragment fragment) {
                    injectFieldMultiChoiceFragment(fragment);
                }

                public final FieldMultiChoiceFragment injectFieldMultiChoiceFragment(FieldMultiChoiceFragment fragment) {
                    MvpFragment_MembersInjector.injectFragmentInjector(fragment, CascadeFragmentSubcomponentImpl.this.getFragmentInjector());
                    MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                            (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this)
                            .get());
                    MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                            (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                            (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                            .get());
                    return fragment;
                }

                public FieldMultiChoiceFragmentSubcomponentImpl(FieldMultiChoiceFragmentSubcomponentBuilder builder) {}
            }

            /**
             * Builder state is a single seeded fragment. build() fails with IllegalStateException
             * if none was given.
             */
            public final class FieldMultiChoiceFragmentSubcomponentBuilder
                    extends CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder {
                public FieldMultiChoiceFragment fragment;

                public FieldMultiChoiceFragmentSubcomponentBuilder() {}

                @Override
                public void seedInstance(FieldMultiChoiceFragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                }

                @Override
                public CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent build() {
                    if (fragment == null) {
                        throw new IllegalStateException(FieldMultiChoiceFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new FieldMultiChoiceFragmentSubcomponentImpl(this);
                }
            }

            /**
             * Subcomponent for a numeric field fragment. It injects the same base members as the
             * other two field fragments.
             */
            public final class FieldNumberFragmentSubcomponentImpl
                    implements CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent {
                @Override
                public void inject(FieldNumberFragment fragment) {
                    injectFieldNumberFragment(fragment);
                }

                public final FieldNumberFragment injectFieldNumberFragment(FieldNumberFragment fragment) {
                    MvpFragment_MembersInjector.injectFragmentInjector(fragment, CascadeFragmentSubcomponentImpl.this.getFragmentInjector());
                    MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                            (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this)
                            .get());
                    MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                            (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                            (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                            .get());
                    return fragment;
                }

                public FieldNumberFragmentSubcomponentImpl(FieldNumberFragmentSubcomponentBuilder builder) {}
            }

            /**
             * Created anew by fieldNumberFragmentSubcomponentBuilderProvider on each get(), so its
             * seeded fragment is never reused.
             */
            public final class FieldNumberFragmentSubcomponentBuilder
                    extends CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent.Builder {
                public FieldNumberFragment fragment;

                public FieldNumberFragmentSubcomponentBuilder() {}

                @Override
                public void seedInstance(FieldNumberFragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                }

                @Override
                public CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent build() {
                    if (fragment == null) {
                        throw new IllegalStateException(FieldNumberFragment.class.getCanonicalName() + " must be set");
                    }
                    return new FieldNumberFragmentSubcomponentImpl(this);
                }
            }
        }

        /**
         * Builder for the CascadeFragment subcomponent. build() passes itself to the subcomponent
         * constructor, which receives it as the initialize() argument.
         */
        public final class CascadeFragmentSubcomponentBuilder
                extends CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder {
            public CascadeFragment fragment;

            public CascadeFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(CascadeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent build() {
                // The exception message carries the canonical class name, so the missing seed can
                // be traced to its fragment type.
                if (fragment == null) {
                    throw new IllegalStateException(CascadeFragment.class.getCanonicalName() + " must be set");
                }
                return new CascadeFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Builder for the EditProfileActivity subcomponent. The activity must be seeded before
     * build(); a null activity is rejected by seedInstance itself.
     */
    public final class EditProfileActivitySubcomponentBuilder extends CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder {
        public EditProfileActivity activity;

        public EditProfileActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(EditProfileActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent build() {
            // This check fires only when seedInstance was never called, because a null argument
            // there already throws.
            if (activity == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }
    }

    /**
     * Activity subcomponent for StickerActivity. It declares no child builder providers of its own
     * and relies on root-level injector factories for its fragments.
     */
    public final class StickerSubcomponentImpl implements CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent {
        public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            // A new DispatchingAndroidInjector is built on every call. The first map comes from
            // the root component and the other three are empty, so fragments under StickerActivity
            // resolve only through root-level factories. Nothing here is specific to this
            // activity.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerApplicationComponent.androidInjectorFactories(DaggerApplicationComponent.this),
                    Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * Base MvpActivity members are injected first and StickerActivity's own account gateway
         * and navigator last. Each value comes from a root provider fetched at injection time.
         */
        public final StickerActivity injectStickerActivity(StickerActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.sessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            // getFragmentInjector() is called once per injection, so each StickerActivity receives
            // its own dispatcher instance.
            MvpActivity_MembersInjector.injectFragmentInjector(activity, getFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.notificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            StickerActivity_MembersInjector.injectAccountGateway(activity,
                    (IAccountGateway) DaggerApplicationComponent.accountGatewayProvider(DaggerApplicationComponent.this).get());
            StickerActivity_MembersInjector.injectNavigator(activity,
                    (Navigator) DaggerApplicationComponent.navigatorProvider(DaggerApplicationComponent.this).get());
            return activity;
        }

        /**
         * The builder argument is not read; the seeded activity is only validated in build().
         */
        public StickerSubcomponentImpl(StickerSubcomponentBuilder builder) {}

        @Override
        public void inject(StickerActivity activity) {
            injectStickerActivity(activity);
        }
    }

    /**
     * Builder for the Sticker subcomponent. It follows the same seed-then-build rule as the other
     * builders: a null seed throws at once, and a missing seed throws at build().
     */
    public final class StickerSubcomponentBuilder extends CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder {
        public StickerActivity activity;

        public StickerSubcomponentBuilder() {}

        @Override
        public void seedInstance(StickerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(StickerActivity.class.getCanonicalName() + " must be set");
            }
            return new StickerSubcomponentImpl(this);
        }
    }

    /**
     * Activity subcomponent for ChatAttachPhotoActivity. Its providers are per-subcomponent
     * fields, so each built instance keeps its own copies.
     */
    public final class ChatAttachPhotoActivitySubcomponentImpl implements CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent {
        public Provider<ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder> bottomSheetFragmentSubcomponentBuilderProvider;
        public Provider<ChatAttachPhotoActivity> chatAttachPhotoActivityProvider;
        public Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider;
        public ChatPhotoAttachPresenter_Factory chatPhotoAttachPresenterFactory;
        public Provider<IChatPhotoAttachPresenter> chatPhotoAttachPresenterProvider;
    }
}
