package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.update.AppUpdateInteractorImpl;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.EmailChangeSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_CapturePhoto;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_PhoneCode;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_Social;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_VerificationEmail;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_VerificationList;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper_Factory;
import ru.lorrevio.client.v3.mvp.verification.presenter.IVerificationCapturePhotoViewPresenter;
import ru.lorrevio.client.v3.mvp.verification.presenter.VerificationCapturePhotoViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.verification.view.IVerificationCapturePhotoView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationBySocialFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationBySocialFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationCapturePhotoFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationCapturePhotoFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationCodeFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationEmailFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationEmailFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationListFragment;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;

/**
 * Application-wide object graph. Per-screen subcomponents are inner classes and read its providers
 * through DaggerApplicationComponent.this, so they cannot outlive or exist without this instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

    public Provider<Api6> api6;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

    public Provider<AppUpdateInteractorImpl> appUpdateInteractor;

    public ContactsPromoStateMapper_Factory contactsPromoStateMapperFactory;

    public Provider<ShowNoticeStrategy> showNoticeStrategy;

    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;

    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<MambaNetworkManager> mambaNetworkManager;

    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;

    public final class EmailChangeSettingsActivityComponent implements CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent {
        public Provider<EmailChangeSettingsActivityModule_Fragment.EmailChangeSettingsFragmentSubcomponent.Builder> emailChangeSettingsFragmentBuilder;
    }

    /**
     * Subcomponent for one VerificationActivity. Its fragment builders and subcomponents are inner
     * classes, so they reach createFragmentInjector() and the application-level getters through
     * the enclosing instances.
     */
    public final class VerificationActivitySubcomponentImpl implements CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent {
        public Provider<VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent.Builder> bySocialFragmentBuilder;

        public Provider<VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent.Builder> codeFragmentBuilder;

        public Provider<VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent.Builder> emailFragmentBuilder;

        public Provider<VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent.Builder> capturePhotoFragmentBuilder;

        /**
         * Per-fragment builder contract: call seedInstance with a non-null fragment before
         * build(), or build() throws IllegalStateException.
         */
        public final class VerificationBySocialFragmentBuilder extends VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent.Builder {
            public VerificationBySocialFragment fragment;

            @Override
            public void seedInstance(VerificationBySocialFragment verificationBySocialFragment) {
                // checkNotNull throws NullPointerException on null, so this field only ever holds
                // a non-null fragment. A second call replaces the first.
                this.fragment = Preconditions.checkNotNull(verificationBySocialFragment);
            }

            @Override
            public VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent build() {
                // Fails fast when seedInstance was never called, before any subcomponent is
                // created.
                if (this.fragment == null) {
                    throw new IllegalStateException(VerificationBySocialFragment.class.getCanonicalName() + " must be set");
                }
                return new VerificationBySocialFragmentSubcomponentImpl(this);
            }

            public VerificationBySocialFragmentBuilder() {
            }
        }

        public final class VerificationBySocialFragmentSubcomponentImpl implements VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent {
            /**
             * The builder is accepted but never read. This subcomponent keeps no reference to the
             * seeded fragment, and inject works on whichever fragment it is handed.
             */
            public VerificationBySocialFragmentSubcomponentImpl(VerificationBySocialFragmentBuilder verificationBySocialFragmentBuilder) {
            }

            @Override
            public void inject(VerificationBySocialFragment verificationBySocialFragment) {
                injectVerificationBySocialFragment(verificationBySocialFragment);
            }

            public final VerificationBySocialFragment injectVerificationBySocialFragment(VerificationBySocialFragment verificationBySocialFragment) {
                // Base MvpFragment members are injected first, then the members declared on the
                // fragment subclass. createFragmentInjector() is called again on every inject;
                // nothing here caches its result.
                MvpFragment_MembersInjector.injectFragmentInjector(verificationBySocialFragment, VerificationActivitySubcomponentImpl.this.createFragmentInjector());
                // Each getter yields a Provider whose get() runs at inject time. A fragment
                // injected twice may therefore receive different instances, unless that provider
                // caches.
                MvpFragment_MembersInjector.injectViewModelFactory(verificationBySocialFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(verificationBySocialFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(verificationBySocialFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                VerificationBySocialFragment_MembersInjector.injectVerificationFlowFactory(verificationBySocialFragment, (VerificationFlowFactory) DaggerApplicationComponent.getCallbackProvider(DaggerApplicationComponent.this).get());
                return verificationBySocialFragment;
            }
        }

        /**
         * Same seed-then-build contract; here the seeded fragment is also read by the subcomponent
         * as its view.
         */
        public final class VerificationCapturePhotoFragmentBuilder extends VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent.Builder {
            public VerificationCapturePhotoFragment fragment;

            @Override
            public void seedInstance(VerificationCapturePhotoFragment verificationCapturePhotoFragment) {
                this.fragment = Preconditions.checkNotNull(verificationCapturePhotoFragment);
            }

            @Override
            public VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent build() {
                // Without this check, initialize would wrap a null fragment and the presenter's
                // view would be null.
                if (this.fragment == null) {
                    throw new IllegalStateException(VerificationCapturePhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new VerificationCapturePhotoFragmentSubcomponentImpl(this);
            }

            public VerificationCapturePhotoFragmentBuilder() {
            }
        }

        public final class VerificationCapturePhotoFragmentSubcomponentImpl implements VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent {
            public Provider<VerificationCapturePhotoFragment> fragmentProvider;

            public Provider<IVerificationCapturePhotoView> viewProvider;

            public Provider<IVerificationCapturePhotoViewPresenter> presenterProvider;

            public VerificationCapturePhotoViewPresenter_Factory presenterFactory;

            /**
             * All providers are wired here in the constructor, so they are set before any inject
             * call can read them.
             */
            public VerificationCapturePhotoFragmentSubcomponentImpl(VerificationCapturePhotoFragmentBuilder verificationCapturePhotoFragmentBuilder) {
                initialize(verificationCapturePhotoFragmentBuilder);
            }

            // The seeded fragment serves as the view; the presenter is scoped to this subcomponent.
            public final void initialize(VerificationCapturePhotoFragmentBuilder verificationCapturePhotoFragmentBuilder) {
                // build() has already rejected a missing fragment, so the instance wrapped here is
                // never null.
                this.fragmentProvider = InstanceFactory.create(verificationCapturePhotoFragmentBuilder.fragment);
                // The raw Provider cast lets the fragment provider serve as the view provider.
                // Java generics are invariant, so a Provider of the fragment type will not
                // type-check as a Provider of IVerificationCapturePhotoView without it.
                // DoubleCheck then makes every get() return the first value it produced.
                this.viewProvider = DoubleCheck.provider((Provider) this.fragmentProvider);
                this.presenterFactory = VerificationCapturePhotoViewPresenter_Factory.create(this.viewProvider, DaggerApplicationComponent.getPermissionsInteractor(DaggerApplicationComponent.this));
                // DoubleCheck caches the first presenter, so every inject through this
                // subcomponent gets the same presenter instance, built around the seeded fragment.
                // Keep these four assignments in this order: each one wraps the provider set just
                // before it, and moving one up would capture a null field.
                this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactory);
            }

            @Override
            public void inject(VerificationCapturePhotoFragment verificationCapturePhotoFragment) {
                injectVerificationCapturePhotoFragment(verificationCapturePhotoFragment);
            }

            /**
             * Returns the same fragment it was given, after all members are set.
             */
            public final VerificationCapturePhotoFragment injectVerificationCapturePhotoFragment(VerificationCapturePhotoFragment verificationCapturePhotoFragment) {
                MvpFragment_MembersInjector.injectFragmentInjector(verificationCapturePhotoFragment, VerificationActivitySubcomponentImpl.this.createFragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(verificationCapturePhotoFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(verificationCapturePhotoFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(verificationCapturePhotoFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // The presenter comes from this subcomponent's cached provider, not from the
                // application graph. Its view is therefore always the seeded fragment, even if
                // inject is handed a different fragment.
                MvpSimpleFragment_MembersInjector.injectPresenter(verificationCapturePhotoFragment, this.presenterProvider.get());
                VerificationCapturePhotoFragment_MembersInjector.injectMNoticeInteractor(verificationCapturePhotoFragment, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
                return verificationCapturePhotoFragment;
            }
        }

        /**
         * Same seed-then-build contract as the social fragment builder.
         */
        public final class VerificationCodeFragmentBuilder extends VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent.Builder {
            public VerificationCodeFragment fragment;

            @Override
            public void seedInstance(VerificationCodeFragment verificationCodeFragment) {
                this.fragment = Preconditions.checkNotNull(verificationCodeFragment);
            }

            @Override
            public VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent build() {
                if (this.fragment == null) {
                    throw new IllegalStateException(VerificationCodeFragment.class.getCanonicalName() + " must be set");
                }
                return new VerificationCodeFragmentSubcomponentImpl(this);
            }

            public VerificationCodeFragmentBuilder() {
            }
        }

        public final class VerificationCodeFragmentSubcomponentImpl implements VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent {
            /**
             * As with the social subcomponent, the builder and its seeded fragment are not kept.
             */
            public VerificationCodeFragmentSubcomponentImpl(VerificationCodeFragmentBuilder verificationCodeFragmentBuilder) {
            }

            @Override
            public void inject(VerificationCodeFragment verificationCodeFragment) {
                injectVerificationCodeFragment(verificationCodeFragment);
            }

            /**
             * Only the base MvpFragment members are injected; this fragment declares no further
             * members here.
             */
            public final VerificationCodeFragment injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment) {
                MvpFragment_MembersInjector.injectFragmentInjector(verificationCodeFragment, VerificationActivitySubcomponentImpl.this.createFragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(verificationCodeFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(verificationCodeFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(verificationCodeFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                return verificationCodeFragment;
            }
        }

        /**
         * Same seed-then-build contract as the social fragment builder.
         */
        public final class VerificationEmailFragmentBuilder extends VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent.Builder {
            public VerificationEmailFragment fragment;

            @Override
            public void seedInstance(VerificationEmailFragment verificationEmailFragment) {
                this.fragment = Preconditions.checkNotNull(verificationEmailFragment);
            }

            @Override
            public VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent build() {
                if (this.fragment == null) {
                    throw new IllegalStateException(VerificationEmailFragment.class.getCanonicalName() + " must be set");
                }
                return new VerificationEmailFragmentSubcomponentImpl(this);
            }

            public VerificationEmailFragmentBuilder() {
            }
        }

        public final class VerificationEmailFragmentSubcomponentImpl implements VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent {
            /**
             * The builder and its seeded fragment are not kept; inject acts only on its argument.
             */
            public VerificationEmailFragmentSubcomponentImpl(VerificationEmailFragmentBuilder verificationEmailFragmentBuilder) {
            }

            @Override
            public void inject(VerificationEmailFragment verificationEmailFragment) {
                injectVerificationEmailFragment(verificationEmailFragment);
            }

            /**
             * The navigator is a subclass member, so it is set after the base MvpFragment members.
             */
            public final VerificationEmailFragment injectVerificationEmailFragment(VerificationEmailFragment verificationEmailFragment) {
                MvpFragment_MembersInjector.injectFragmentInjector(verificationEmailFragment, VerificationActivitySubcomponentImpl.this.createFragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(verificationEmailFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(verificationEmailFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(verificationEmailFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                VerificationEmailFragment_MembersInjector.injectNavigator(verificationEmailFragment, (Navigator) DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this).get());
                return verificationEmailFragment;
            }
        }

        /**
         * Same seed-then-build contract; build() throws IllegalStateException when no fragment was
         * seeded.
         */
        public final class VerificationListFragmentBuilder extends VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent.Builder {
            public VerificationListFragment fragment;

            @Override
            public void seedInstance(VerificationListFragment verificationListFragment) {
                this.fragment = Preconditions.checkNotNull(verificationListFragment);
            }

            @Override
            public VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent build() {
                if (this.fragment == null) {
                    throw new IllegalStateException(VerificationListFragment.class.getCanonicalName() + " must be set");
                }
                return new VerificationListFragmentSubcomponentImpl(this);
            }

            public VerificationListFragmentBuilder() {
            }
        }
    }

    /**
     * Activity-level builder: seedInstance must be given a non-null VerificationActivity before
     * build().
     */
    public final class VerificationActivityBuilder extends CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder {
        public VerificationActivity activity;

        @Override
        public void seedInstance(VerificationActivity verificationActivity) {
            this.activity = Preconditions.checkNotNull(verificationActivity);
        }

        @Override
        public CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent build() {
            // Rejects a build without a seeded activity, so the subcomponent is never created for
            // a null activity.
            if (this.activity == null) {
                throw new IllegalStateException(VerificationActivity.class.getCanonicalName() + " must be set");
            }
            return new VerificationActivitySubcomponentImpl(this);
        }

        public VerificationActivityBuilder() {
        }
    }
}
