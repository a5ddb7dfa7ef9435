package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ProfileActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.ProfileActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.ProfileActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.SupportFormActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ContactListStateMapper_Factory;
import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor_Factory;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfileScreenPresenter;
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfileScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen;
import ru.lorrevio.client.v3.mvp.support_form.presenter.ISupportFormPresenter;
import ru.lorrevio.client.v3.mvp.support_form.presenter.SupportFormPresenter_Factory;
import ru.lorrevio.client.v3.mvp.support_form.view.ISupportFormView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity;
import ru.lorrevio.client.v3.ui.support_form.SupportFormFragment;

/**
 * Root graph. Nested subcomponents are inner classes and read application-level providers through
 * the static accessors on this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;
    public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilder;
    public Provider<MambaNetworkManager> mambaNetworkManager;
    public ContactListStateMapper_Factory contactListStateMapperFactory;
    public Provider<InstagramAuthClient> instagramAuthClient;

    /**
     * Per-activity graph for SupportFormActivity. Fragment subcomponents created inside it are
     * inner classes, so they can reach both this activity graph and the application graph.
     */
    public final class SupportFormActivitySubcomponentImpl implements CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent {
        public Provider<SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.Builder> supportFormFragmentBuilder;

        /**
         * Each build() creates a separate graph for one SupportFormFragment, with its own view and
         * presenter.
         */
        public final class SupportFormFragmentSubcomponentImpl implements SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent {
            public Provider<ISupportFormPresenter> supportFormPresenterProvider;
            public Provider<ISupportFormView> supportFormViewProvider;
            public SupportFormPresenter_Factory supportFormPresenterFactory;
            public PickUpPhotoInteractor_Factory pickUpPhotoInteractorFactory;
            public Provider<SupportFormFragment> supportFormFragmentProvider;

            /**
             * The marker argument is ignored; build() passes null for it.
             */
            public SupportFormFragmentSubcomponentImpl(SupportFormFragmentBuilder builder, AccessMarker marker) {
                this(builder);
            }

            public SupportFormFragmentSubcomponentImpl(SupportFormFragmentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(SupportFormFragment fragment) {
                injectMembers(fragment);
            }

            public final void initialize(SupportFormFragmentBuilder builder) {
                // Wraps the fragment seeded into the builder as a provider that always returns
                // that one instance.
                this.supportFormFragmentProvider = InstanceFactory.create(SupportFormFragmentBuilder.getFragment(builder));
                // DoubleCheck caches the first result, so every request for ISupportFormView in
                // this subcomponent gets the same seeded fragment. This must be built before the
                // presenter factory, which reads it.
                this.supportFormViewProvider = DoubleCheck.provider(this.supportFormFragmentProvider);
                this.pickUpPhotoInteractorFactory = PickUpPhotoInteractor_Factory.create(DaggerApplicationComponent.getContext2(DaggerApplicationComponent.this), DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this));
                // Built only after the view provider and the interactor factory exist, because it
                // takes both as inputs. Reordering these assignments would hand it null providers.
                this.supportFormPresenterFactory = SupportFormPresenter_Factory.create(this.supportFormViewProvider, this.pickUpPhotoInteractorFactory, DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this));
                // Wrapping in DoubleCheck keeps one presenter per fragment subcomponent. Repeated
                // get() calls, including a second inject of the same fragment, return that same
                // presenter.
                this.supportFormPresenterProvider = DoubleCheck.provider(this.supportFormPresenterFactory);
            }

            public final SupportFormFragment injectMembers(SupportFormFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance, SupportFormActivitySubcomponentImpl.getInjector(SupportFormActivitySubcomponentImpl.this));
                // These three values are fetched from application-level providers on each
                // injection. Whether they are shared depends on how those providers are scoped.
                MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                // The presenter is set after the shared MvpFragment fields, and it comes from the
                // cached provider rather than the raw factory, so the view and presenter stay
                // paired.
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, this.supportFormPresenterProvider.get());
                return instance;
            }
        }

        /**
         * Collects the SupportFormFragment that the fragment subcomponent is built around.
         */
        public final class SupportFormFragmentBuilder extends SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.Builder {
            public SupportFormFragment supportFormFragment;

            public SupportFormFragmentBuilder() {
            }

            /**
             * The marker is ignored; this behaves like the no-argument constructor.
             */
            public SupportFormFragmentBuilder(AccessMarker marker) {
                this();
            }

            @Override
            public void seedInstance(SupportFormFragment fragment) {
                // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a
                // null seed fails immediately instead of at build().
                this.supportFormFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent build() {
                // seedInstance rejects null, so this field is null only when seedInstance was
                // never called. Building without a fragment fails here with IllegalStateException.
                if (this.supportFormFragment == null) {
                    throw new IllegalStateException(SupportFormFragment.class.getCanonicalName() + " must be set");
                }
                return new SupportFormFragmentSubcomponentImpl(this, null);
            }

            /**
             * Static accessor that initialize() uses to read the seeded fragment.
             */
            public static SupportFormFragment getFragment(SupportFormFragmentBuilder paramSupportFormFragmentBuilder) {
                return paramSupportFormFragmentBuilder.supportFormFragment;
            }
        }
    }

    public final class SupportFormActivitySubcomponentBuilder extends CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder {
        public SupportFormActivity supportFormActivity;

        public SupportFormActivitySubcomponentBuilder() {
        }

        public SupportFormActivitySubcomponentBuilder(AccessMarker marker) {
            this();
        }

        @Override
        public void seedInstance(SupportFormActivity activity) {
            this.supportFormActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent build() {
            // Same rule as the fragment builder: build() throws IllegalStateException unless an
            // activity was seeded first.
            if (this.supportFormActivity == null) {
                throw new IllegalStateException(SupportFormActivity.class.getCanonicalName() + " must be set");
            }
            return new SupportFormActivitySubcomponentImpl(this, null);
        }
    }

    public final class ProfileActivitySubcomponentImpl implements CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent {
        public Provider<ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentBuilderProvider;
        public Provider<ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentBuilderProvider;
        public Provider<ProfileActivity> profileActivityProvider;
        public Provider<IProfileScreen> profileScreenProvider;
        public ProfileScreenPresenter_Factory profileScreenPresenterFactory;
        public Provider<IProfileScreenPresenter> profileScreenPresenterProvider;

        public ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder subcomponentBuilder, AccessMarker marker) {
            this(subcomponentBuilder);
        }

        /**
         * Static accessor returning this subcomponent's fragmentInjector().
         */
        public static DispatchingAndroidInjector getInjector(ProfileActivitySubcomponentImpl subcomponent) {
            return subcomponent.fragmentInjector();
        }
    }
}
