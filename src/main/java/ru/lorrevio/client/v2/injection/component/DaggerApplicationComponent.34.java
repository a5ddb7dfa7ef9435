package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.DeveloperSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_VariantFragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_VariantRangeFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.encounters.presenter.EncountersSettingsViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsViewPresenter;
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen;
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsView;
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperSettingsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.VariantFragment;
import ru.lorrevio.client.v3.ui.common.VariantRangeFragment;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsFragment;
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsActivity;

/**
 * Application-level component. The builders and subcomponents are inner, non-static classes, so
 * they read shared providers through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

    /**
     * Builder for one EncountersSettingsActivity: seedInstance must be called with a non-null
     * activity before build().
     */
    public final class EncountersSettingsActivitySubcomponentBuilder extends CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder {
        public EncountersSettingsActivity activity;

        public EncountersSettingsActivitySubcomponentBuilder() {
        }

        /**
         * Static accessor that lets the subcomponent read the seeded activity from its builder.
         */
        public static EncountersSettingsActivity getActivity(EncountersSettingsActivitySubcomponentBuilder builder) {
            return builder.activity;
        }

        @Override
        public void seedInstance(EncountersSettingsActivity encountersSettingsActivity) {
            // A null argument fails here rather than at build() time.
            this.activity = Preconditions.checkNotNull(encountersSettingsActivity);
        }

        @Override
        public CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent build() {
            // seedInstance rejects null through checkNotNull, so this check only fires when
            // build() runs before seedInstance. The message names the activity class.
            if (this.activity == null) {
                throw new IllegalStateException(EncountersSettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new EncountersSettingsActivitySubcomponentImpl(this);
        }
    }

    /**
     * Per-activity subcomponent. It supplies the activity's members and builds the subcomponents
     * for its three fragment types.
     */
    public final class EncountersSettingsActivitySubcomponentImpl implements CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent {
        public Provider<EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.Builder> encountersSettingsFragmentBuilder;
        public Provider<EncountersSettingsActivity> encountersSettingsActivity;
        public Provider<IEncountersSettingsScreen> encountersSettingsScreen;
        public Provider<IEncountersSettingsScreenPresenter> encountersSettingsScreenPresenter;
        public Provider<EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder> variantFragmentBuilder;
        public Provider<EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.Builder> variantRangeFragmentBuilder;

        public final EncountersSettingsActivity injectActivity(EncountersSettingsActivity encountersSettingsActivity) {
            // Each call fetches from the outer component's providers on every injection. The casts
            // narrow the accessor results to the member types the injectors take.
            MvpActivity_MembersInjector.injectViewModelFactory(encountersSettingsActivity, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(encountersSettingsActivity, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            // The activity receives this subcomponent's fragment injector, so its fragments are
            // routed through the builders held here.
            MvpActivity_MembersInjector.injectFragmentInjector(encountersSettingsActivity, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(encountersSettingsActivity, (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(encountersSettingsActivity, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(encountersSettingsActivity, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            // The MvpActivity members are set first, then the MvpSimpleActivity presenter from
            // this subcomponent's own provider.
            MvpSimpleActivity_MembersInjector.injectPresenter(encountersSettingsActivity, this.encountersSettingsScreenPresenter.get());
            return encountersSettingsActivity;
        }

        /**
         * Builder for one EncountersSettingsFragment. Call seedInstance before build().
         */
        public final class EncountersSettingsFragmentSubcomponentBuilder extends EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.Builder {
            public EncountersSettingsFragment fragment;

            public EncountersSettingsFragmentSubcomponentBuilder() {
            }

            /**
             * Gives initialize the seeded fragment without going through a builder getter.
             */
            public static EncountersSettingsFragment getFragment(EncountersSettingsFragmentSubcomponentBuilder builder) {
                return builder.fragment;
            }

            @Override
            public void seedInstance(EncountersSettingsFragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }

            @Override
            public EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent build() {
                // Unseeded builders fail here; a null fragment is already rejected in
                // seedInstance.
                if (this.fragment == null) {
                    throw new IllegalStateException(EncountersSettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new EncountersSettingsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Created once per build() on its builder; the providers below belong to that instance
         * only.
         */
        public final class EncountersSettingsFragmentSubcomponentImpl implements EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent {
            public Provider<EncountersSettingsFragment> fragmentProvider;
            public Provider<IEncountersSettingsView> encountersSettingsViewProvider;
            public EncountersSettingsViewPresenter_Factory presenterFactory;
            public Provider<IEncountersSettingsViewPresenter> presenterProvider;

            public EncountersSettingsFragmentSubcomponentImpl(EncountersSettingsFragmentSubcomponentBuilder encountersSettingsFragmentSubcomponentBuilder) {
                initialize(encountersSettingsFragmentSubcomponentBuilder);
            }

            // The seeded fragment serves as the view of its own presenter.
            public final void initialize(EncountersSettingsFragmentSubcomponentBuilder encountersSettingsFragmentSubcomponentBuilder) {
                // Assign fragmentProvider first: DoubleCheck.provider and the presenter factory
                // capture the provider reference when called, so swapping these lines would wrap a
                // null field.
                this.fragmentProvider = InstanceFactory.create(EncountersSettingsFragmentSubcomponentBuilder.getFragment(encountersSettingsFragmentSubcomponentBuilder));
                // DoubleCheck caches the first result, so every request for the view within this
                // subcomponent returns the seeded fragment instance.
                this.encountersSettingsViewProvider = DoubleCheck.provider(fragmentProvider);
                this.presenterFactory = EncountersSettingsViewPresenter_Factory.create(encountersSettingsViewProvider);
                // The cached presenter lives as long as this subcomponent, so repeated
                // injectMembers calls on it reuse one presenter, while a new subcomponent gets a
                // new one.
                this.presenterProvider = DoubleCheck.provider(presenterFactory);
            }

            @Override
            public void inject(EncountersSettingsFragment encountersSettingsFragment) {
                injectMembers(encountersSettingsFragment);
            }

            public final EncountersSettingsFragment injectMembers(EncountersSettingsFragment encountersSettingsFragment) {
                // Child fragments of this fragment are dispatched through the enclosing activity
                // subcomponent's injector, not a fragment-level one.
                MvpFragment_MembersInjector.injectFragmentInjector(encountersSettingsFragment, EncountersSettingsActivitySubcomponentImpl.getFragmentInjector(EncountersSettingsActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(encountersSettingsFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(encountersSettingsFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(encountersSettingsFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // The presenter is set after the MvpFragment members, in the same
                // base-then-subclass order as the activity.
                MvpSimpleFragment_MembersInjector.injectPresenter(encountersSettingsFragment, this.presenterProvider.get());
                return encountersSettingsFragment;
            }
        }

        /**
         * Builder for one VariantFragment, with the same seeding rules as the other builders.
         */
        public final class VariantFragmentSubcomponentBuilder extends EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder {
            public VariantFragment fragment;

            public VariantFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(VariantFragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }

            @Override
            public EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent build() {
                if (this.fragment == null) {
                    throw new IllegalStateException(VariantFragment.class.getCanonicalName() + " must be set");
                }
                return new VariantFragmentSubcomponentImpl(this);
            }
        }

        public final class VariantFragmentSubcomponentImpl implements EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent {
            /**
             * The builder and its seeded fragment are never read; this subcomponent holds no
             * state.
             */
            public VariantFragmentSubcomponentImpl(VariantFragmentSubcomponentBuilder variantFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(VariantFragment variantFragment) {
                injectMembers(variantFragment);
            }

            /**
             * Only the MvpFragment members are injected; no presenter is set for this fragment.
             */
            public final VariantFragment injectMembers(VariantFragment variantFragment) {
                MvpFragment_MembersInjector.injectFragmentInjector(variantFragment, EncountersSettingsActivitySubcomponentImpl.getFragmentInjector(EncountersSettingsActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(variantFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(variantFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(variantFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                return variantFragment;
            }
        }

        /**
         * Builder for one VariantRangeFragment, with the same seeding rules as the other builders.
         */
        public final class VariantRangeFragmentSubcomponentBuilder extends EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.Builder {
            public VariantRangeFragment fragment;

            public VariantRangeFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(VariantRangeFragment arg0) {
                this.fragment = Preconditions.checkNotNull(arg0);
            }

            @Override
            public EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent build() {
                if (this.fragment == null) {
                    throw new IllegalStateException(VariantRangeFragment.class.getCanonicalName() + " must be set");
                }
                return new VariantRangeFragmentSubcomponentImpl(this);
            }
        }

        public final class VariantRangeFragmentSubcomponentImpl implements EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent {
            /**
             * The builder is ignored, as in VariantFragmentSubcomponentImpl.
             */
            public VariantRangeFragmentSubcomponentImpl(VariantRangeFragmentSubcomponentBuilder variantRangeFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(VariantRangeFragment variantRangeFragment) {
                injectMembers(variantRangeFragment);
            }

            /**
             * Same member set as VariantFragment, again without a presenter.
             */
            public final VariantRangeFragment injectMembers(VariantRangeFragment variantRangeFragment) {
                MvpFragment_MembersInjector.injectFragmentInjector(variantRangeFragment, EncountersSettingsActivitySubcomponentImpl.getFragmentInjector(EncountersSettingsActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(variantRangeFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(variantRangeFragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(variantRangeFragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                return variantRangeFragment;
            }
        }
    }

    /**
     * Per-activity subcomponent for DeveloperSettingsActivity. Its provider fields follow the same
     * activity, screen, presenter pattern as the encounters subcomponent.
     */
    public final class DeveloperSettingsActivitySubcomponentImpl implements CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent {
        public Provider<DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent.Builder> developerSettingsFragmentBuilder;
        public Provider<DeveloperSettingsActivity> activityProvider;
        public Provider<IDeveloperSettingsScreen> developerSettingsScreenProvider;
        public DeveloperSettingsScreenPresenter_Factory developerSettingsScreenPresenterFactory;
        public Provider<IDeveloperSettingsScreenPresenter> developerSettingsScreenPresenterProvider;

        /**
         * Static accessor that returns the instance's fragmentInjector() for callers holding only
         * the subcomponent reference.
         */
        public static DispatchingAndroidInjector getFragmentInjector(DeveloperSettingsActivitySubcomponentImpl arg0) {
            return arg0.fragmentInjector();
        }
    }
}
