package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_CascadeFieldFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAboutMeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAgeRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeBirthdayFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeLookForFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeNameFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeTravelFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_FillProfileInterruptFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeBirthdayFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeBirthdayFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.cascade.changefield.FillProfileInterruptFragment;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-wide component. It holds providers of per-activity subcomponent builders and the
 * shared providers (view-model factory, session settings, notifications, notices) that nested
 * subcomponents reach through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

    /**
     * Each builder provider below hands out a builder for one activity's subcomponent. The field
     * stays null until assigned, and calling get() on it before then throws NullPointerException.
     */
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
            makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
            featurePhotoShowcaseActivityBuilder;

    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;

    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;

    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;

    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilder;

    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;

    public Provider<PhotoAlbumController> photoAlbumController;

    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;

    // Edit-profile subcomponent and the cascade-change fragment subcomponents it creates.
    public final class EditProfileActivitySubcomponentImpl
            implements CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent {
        /**
         * Builder providers for the cascade-change fragments shown inside the edit-profile screen.
         * They are null until initialize assigns them.
         */
        public Provider<CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder> cascadeFragmentBuilder;

        public Provider<CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder>
                changeAboutMeFragmentBuilderProvider;

        public Provider<CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder>
                changeAgeRangeFragmentBuilder;

        public Provider<CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder>
                changeBirthdayFragmentBuilder;

        public Provider<CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder> changeLookForFragmentBuilder;

        public Provider<CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.Builder>
                fillProfileInterruptFragmentBuilder;

        public Provider<CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.Builder> changeNameFragmentBuilder;

        public Provider<CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.Builder>
                changeTravelFragmentBuilderProvider;

        /**
         * Fills the eight fragment-builder providers, which stay null until this runs, so it has
         * to complete before any fragment of the edit-profile screen is injected. Each provider
         * returns a new builder on every get(), so every fragment instance gets its own
         * subcomponent and no seeded fragment is ever shared.
         */
        public final void initialize(final EditProfileActivitySubcomponentBuilder builder) {
            // get() is called each time a ChangeTravelListFragment-style cascade fragment needs
            // injecting, so builders are never reused across fragments.
            this.cascadeFragmentBuilder =
                    new Provider<CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder get() {
                            return new CascadeFragmentDependencies();
                        }
                    };
            this.changeAboutMeFragmentBuilderProvider =
                    new Provider<CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder get() {
                            return new ChangeAboutMeFragmentSubcomponentBuilder();
                        }
                    };
            this.changeAgeRangeFragmentBuilder =
                    new Provider<CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder get() {
                            return new ChangeAgeRangeFragmentSubcomponentBuilder();
                        }
                    };
            this.changeBirthdayFragmentBuilder =
                    new Provider<CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder get() {
                            return new ChangeBirthdayFragmentSubcomponentBuilder();
                        }
                    };
            this.changeLookForFragmentBuilder =
                    new Provider<CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder get() {
                            return new ChangeLookForFragmentSubcomponentBuilder();
                        }
                    };
            this.fillProfileInterruptFragmentBuilder =
                    new Provider<CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.Builder get() {
                            return new FillProfileInterruptFragmentSubcomponentBuilder();
                        }
                    };
            this.changeNameFragmentBuilder =
                    new Provider<CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.Builder get() {
                            return new ChangeNameFragmentSubcomponentBuilder();
                        }
                    };
            this.changeTravelFragmentBuilderProvider =
                    new Provider<CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.Builder>() {
                        @Override
                        public CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.Builder get() {
                            return new ChangeTravelListFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(EditProfileActivity destination) {
            injectEditProfileActivity(destination);
        }

        /**
         * Sets the six MvpActivity members on the given activity and returns that same instance.
         * Nothing here is specific to EditProfileActivity beyond the fragment injector.
         */
        public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            // Every shared dependency is read from the application-level providers through the
            // outer instance, so the activity and all its cascade fragments draw from the same
            // bindings. Each get() result is cast to the member type, and a mismatch fails with
            // ClassCastException during injection, not at build time.
            MvpActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(
                    instance, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway(DaggerApplicationComponent.this).get());
            // The activity gets a fragment injector built by this subcomponent, so fragments
            // attached to it are resolved through the edit-profile graph, not through the
            // application-level one.
            MvpActivity_MembersInjector.injectFragmentInjector(
                    instance, createFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(
                    instance, (NotificationController) DaggerApplicationComponent.getNotificationController(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(
                    instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
                    instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * Collects the one ChangeTravelListFragment a subcomponent is built for. A builder is
         * meant for a single seed-then-build cycle, since every provider get() hands out a fresh
         * one.
         */
        public final class ChangeTravelListFragmentSubcomponentBuilder
                extends CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.Builder {
            public ChangeTravelListFragment fragment;

            public ChangeTravelListFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(ChangeTravelListFragment instance) {
                // A null fragment is rejected here by checkNotNull with a NullPointerException. A
                // null field in build() can therefore only mean seedInstance was never called.
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent build() {
                // Fails fast with IllegalStateException whose message starts with the canonical
                // class name, e.g.
                // "ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment must be
                // set". Calling build() twice after one seed yields two distinct subcomponents.
                if (fragment == null) {
                    throw new IllegalStateException(ChangeTravelListFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new ChangeTravelListFragmentSubcomponentImpl(this);
            }
        }

        public final class ChangeTravelListFragmentSubcomponentImpl
                implements CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent {
            /**
             * Holds no state of its own. Everything it injects is fetched from the edit-profile
             * and application providers when inject is called.
             */
            public ChangeTravelListFragmentSubcomponentImpl(
                    ChangeTravelListFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChangeTravelListFragment destination) {
                injectChangeTravelListFragment(destination);
            }

            /**
             * Sets the four MvpFragment members, then AppExecutors, and returns the same instance
             * it was given.
             */
            public final ChangeTravelListFragment injectChangeTravelListFragment(
                    ChangeTravelListFragment instance) {
                // The fragment injector comes from the enclosing edit-profile subcomponent, not
                // from the application component. Fragments nested in this one are therefore
                // looked up through the same graph that owns the cascade fragment builders set in
                // initialize.
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance, EditProfileActivitySubcomponentImpl.getFragmentInjector(EditProfileActivitySubcomponentImpl.this));
                // get() runs again on every injection. Whether the same object comes back each
                // time depends on how that provider is bound, not on this method.
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // Base-class members are injected first, then the ones ChangeTravelListFragment
                // declares itself. This is the only cascade fragment here that also receives
                // AppExecutors.
                ChangeTravelListFragment_MembersInjector.injectAppExecutors(
                        instance, (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        /**
         * Same seed-then-build contract as the travel-list builder: seedInstance rejects null,
         * build() rejects an unseeded builder.
         */
        public final class ChangeNameFragmentSubcomponentBuilder
                extends CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.Builder {
            public ChangeNameFragment fragment;

            public ChangeNameFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(ChangeNameFragment instance) {
                // Null is rejected here, so a null field in build() means seedInstance was
                // skipped.
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent build() {
                // Thrown when build() is called before seedInstance, naming ChangeNameFragment by
                // its canonical class name.
                if (fragment == null) {
                    throw new IllegalStateException(ChangeNameFragment.class.getCanonicalName() + " must be set");
                }
                return new ChangeNameFragmentSubcomponentImpl(this);
            }
        }

        public final class ChangeNameFragmentSubcomponentImpl
                implements CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent {
            public ChangeNameFragmentSubcomponentImpl(ChangeNameFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChangeNameFragment destination) {
                injectChangeNameFragment(destination);
            }

            /**
             * Sets the four MvpFragment members plus NoticeInteractor, then returns the same
             * instance.
             */
            public final ChangeNameFragment injectChangeNameFragment(ChangeNameFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance, EditProfileActivitySubcomponentImpl.getFragmentInjector(EditProfileActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // NoticeInteractor is added only for the name, look-for and birthday fragments.
                // The fill-profile interrupt fragment receives just the four MvpFragment members.
                ChangeNameFragment_MembersInjector.injectNoticeInteractor(
                        instance, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        /**
         * Same seed-then-build contract as the other cascade fragment builders.
         */
        public final class FillProfileInterruptFragmentSubcomponentBuilder extends
                CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.Builder {
            public FillProfileInterruptFragment fragment;

            public FillProfileInterruptFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(FillProfileInterruptFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(FillProfileInterruptFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new FillProfileInterruptFragmentSubcomponentImpl(this);
            }
        }

        public final class FillProfileInterruptFragmentSubcomponentImpl
                implements CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent {
            public FillProfileInterruptFragmentSubcomponentImpl(FillProfileInterruptFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FillProfileInterruptFragment destination) {
                injectFillProfileInterruptFragment(destination);
            }

            /**
             * Only the MvpFragment members are set; this fragment declares no injected members of
             * its own here.
             */
            public final FillProfileInterruptFragment injectFillProfileInterruptFragment(FillProfileInterruptFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance, EditProfileActivitySubcomponentImpl.getFragmentInjector(EditProfileActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        /**
         * Same seed-then-build contract as the other cascade fragment builders.
         */
        public final class ChangeLookForFragmentSubcomponentBuilder extends
                CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder {
            public ChangeLookForFragment fragment;

            public ChangeLookForFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(ChangeLookForFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(ChangeLookForFragment.class.getCanonicalName() + " must be set");
                }
                return new ChangeLookForFragmentSubcomponentImpl(this);
            }
        }

        public final class ChangeLookForFragmentSubcomponentImpl
                implements CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent {
            public ChangeLookForFragmentSubcomponentImpl(ChangeLookForFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChangeLookForFragment destination) {
                injectChangeLookForFragment(destination);
            }

            /**
             * Sets the four MvpFragment members plus NoticeInteractor, then returns the same
             * instance.
             */
            public final ChangeLookForFragment injectChangeLookForFragment(ChangeLookForFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance, EditProfileActivitySubcomponentImpl.getFragmentInjector(EditProfileActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                ChangeLookForFragment_MembersInjector.injectNoticeInteractor(
                        instance, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        /**
         * Same seed-then-build contract as the other cascade fragment builders.
         */
        public final class ChangeBirthdayFragmentSubcomponentBuilder extends
                CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder {
            public ChangeBirthdayFragment fragment;

            public ChangeBirthdayFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(ChangeBirthdayFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(ChangeBirthdayFragment.class.getCanonicalName() + " must be set");
                }
                return new ChangeBirthdayFragmentSubcomponentImpl(this);
            }
        }

        public final class ChangeBirthdayFragmentSubcomponentImpl
                implements CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent {
            public ChangeBirthdayFragmentSubcomponentImpl(ChangeBirthdayFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChangeBirthdayFragment destination) {
                injectChangeBirthdayFragment(destination);
            }

            /**
             * Sets the four MvpFragment members plus NoticeInteractor, then returns the same
             * instance.
             */
            public final ChangeBirthdayFragment injectChangeBirthdayFragment(ChangeBirthdayFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance, EditProfileActivitySubcomponentImpl.getFragmentInjector(EditProfileActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                ChangeBirthdayFragment_MembersInjector.injectNoticeInteractor(
                        instance, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor(DaggerApplicationComponent.this).get());
                return instance;
            }
        }

        public final class ChangeAgeRangeFragmentSubcomponentImpl
                implements CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent {
            @Override
            public void inject(ChangeLookForAgeRangeFragment destination) {
                injectChangeLookForAgeRangeFragment(destination);
            }
        }
    }

}
