package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotolineShowcaseActivityModule_PhotolineShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.PopularityActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PopularityActivityModule_PopularityFragment;
import ru.lorrevio.client.v2.injection.module.activity.PopularityActivityModule_StatisticFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IPhotolineShowcasePresenter;
import ru.lorrevio.client.v3.mvp.showcase.presenter.PhotolineShowcasePresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.view.IPhotolineShowcaseView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseFragment;

/**
 * Subcomponent builders and application-level providers live in these fields. Activity and
 * fragment subcomponents reach them through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    public Provider<FingerprintInteractor> fingerprintInteractorProvider;
    public GiftShowcaseViewModel_Factory giftShowcaseViewModelFactory;

    public final class PhotolineShowcaseActivitySubcomponentImpl
            implements CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent {
        public Provider<PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.Builder> photolineShowcaseFragmentSubcomponentBuilderProvider;

        public final class PhotolineShowcaseFragmentSubcomponentImpl
                implements PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent {
            /**
             * This always yields the instance passed to seedInstance.
             */
            public Provider<PhotolineShowcaseFragment> fragmentProvider;
            public Provider<IPhotolineShowcaseView> viewProvider;
            public PhotolineShowcasePresenter_Factory presenterFactory;
            public Provider<IPhotolineShowcasePresenter> presenterProvider;

            // The seeded fragment serves as the presenter's view
            public final void initialize(PhotolineShowcaseFragmentSubcomponentBuilder builder) {
                // DoubleCheck memoizes the presenter, so one presenter exists per fragment
                // subcomponent. Each build() call creates a new subcomponent and so a new
                // presenter. The fragment is wrapped in InstanceFactory and then DoubleCheck, so
                // the view provider always returns the seeded instance, not a new fragment.
                presenterProvider = DoubleCheck.provider(presenterFactory = PhotolineShowcasePresenter_Factory.create(viewProvider = DoubleCheck.provider(fragmentProvider = InstanceFactory.create(builder.fragment)),
                        DaggerApplicationComponent.showcaseFirstDependencyProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.showcaseSecondDependencyProvider(DaggerApplicationComponent.this),
                        DaggerApplicationComponent.showcaseThirdDependencyProvider(DaggerApplicationComponent.this)));
            }

            public final PhotolineShowcaseFragment injectPhotolineShowcaseFragment(PhotolineShowcaseFragment fragment) {
                // The fragment injector comes from the enclosing activity subcomponent instance
                // that created this builder.
                MvpFragment_MembersInjector.injectFragmentInjector(fragment, PhotolineShowcaseActivitySubcomponentImpl.this.fragmentInjector());
                MvpFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment,
                        (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                        .get());
                // The presenter goes in last, after the other members are set. Repeated inject
                // calls on the same subcomponent hand the same memoized presenter to the fragment.
                MvpSimpleFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
                return fragment;
            }

            /**
             * Providers are wired once, at construction. Every inject call on this instance reuses
             * them.
             */
            public PhotolineShowcaseFragmentSubcomponentImpl(PhotolineShowcaseFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(PhotolineShowcaseFragment fragment) {
                injectPhotolineShowcaseFragment(fragment);
            }
        }

        /**
         * Builders are inner classes, so each one is bound to the activity subcomponent that
         * created it.
         */
        public final class PhotolineShowcaseFragmentSubcomponentBuilder
                extends PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.Builder {
            public PhotolineShowcaseFragment fragment;

            public PhotolineShowcaseFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(PhotolineShowcaseFragment fragment) {
                // A null fragment is rejected here with NullPointerException, at the call that
                // supplies it, instead of later at build().
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent build() {
                // This catches a builder on which seedInstance was never called. The presenter's
                // view would otherwise resolve to null.
                if (fragment == null) {
                    throw new IllegalStateException(PhotolineShowcaseFragment.class.getCanonicalName() + " must be set");
                }
                return new PhotolineShowcaseFragmentSubcomponentImpl(this);
            }
        }
    }

    public final class PhotolineShowcaseActivitySubcomponentBuilder
            extends CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder {
        public PhotolineShowcaseActivity activity;

        public PhotolineShowcaseActivitySubcomponentBuilder() {}

        @Override
        public void seedInstance(PhotolineShowcaseActivity activity) {
            // A null activity fails here with NullPointerException, before build() can run.
            this.activity = Preconditions.checkNotNull(activity);
        }

        @Override
        public CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent build() {
            // seedInstance must be called before build(). An unseeded builder throws
            // IllegalStateException naming the missing type.
            if (activity == null) {
                throw new IllegalStateException(PhotolineShowcaseActivity.class.getCanonicalName() + " must be set");
            }
            return new PhotolineShowcaseActivitySubcomponentImpl(this);
        }
    }

    /**
     * Only builder providers for its fragment subcomponents are held here.
     */
    public final class PopularityActivitySubcomponentImpl implements CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent {
        public Provider<PopularityActivityModule_PopularityFragment.PopularityFragmentSubcomponent.Builder> popularityFragmentSubcomponentBuilderProvider;
        public Provider<PopularityActivityModule_StatisticFragment.StatisticFragmentSubcomponent.Builder> statisticFragmentSubcomponentBuilderProvider;
        public Provider<PopularityActivityModule_Fragment.FeaturePhotoListFragmentSubcomponent.Builder> featurePhotoListFragmentSubcomponentBuilderProvider;
    }
}
