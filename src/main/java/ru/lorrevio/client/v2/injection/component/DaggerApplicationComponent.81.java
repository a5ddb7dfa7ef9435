package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GetUpShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.GetUpShowcaseActivityModule_GetUpShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.SupportFormActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ContactListStateMapper_Factory;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.mvp.showcase.presenter.GetUpShowcaseViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGetUpShowcaseViewPresenter;
import ru.lorrevio.client.v3.mvp.showcase.view.IGetUpShowcaseView;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseFragment;

/**
 * Root component. Nested subcomponent classes are inner classes, so each one reaches the shared
 * providers of this instance through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<MambaNetworkManager> mambaNetworkManagerProvider4;

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

    public Provider<PermissionsInteractor> permissionsInteractorProvider;

    public ContactListStateMapper_Factory contactListStateMapperProvider;

    public final class SupportFormActivitySubcomponentImpl implements CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent {
        public Provider<SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.Builder> supportFormFragmentSubcomponentBuilderProvider;
    }

    /**
     * Collects the activity before building. Only one activity is held; a second seedInstance call
     * replaces the first.
     */
    public final class GetUpShowcaseActivitySubcomponentBuilder extends CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent.Builder {
        public GetUpShowcaseActivity seedInstance;

        public GetUpShowcaseActivitySubcomponentBuilder() {

        }

        @Override
        public CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent build() {
            // A null can never be stored here because seedInstance rejects it, so this only fires
            // when seedInstance was never called.
            if (seedInstance == null) {
                throw new IllegalStateException(GetUpShowcaseActivity.class.getCanonicalName() + " must be set");
            }
            return new GetUpShowcaseActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GetUpShowcaseActivity activity) {
            // Throws NullPointerException on null, so a missing activity fails at the call site
            // rather than later in build().
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

    }

    /**
     * Fragment subcomponents are inner classes of this one, so every fragment graph is tied to the
     * activity graph that created it.
     */
    public final class GetUpShowcaseActivitySubcomponentImpl implements CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent {
        public Provider<GetUpShowcaseActivityModule_GetUpShowcaseFragment.GetUpShowcaseFragmentSubcomponent.Builder> getUpShowcaseFragmentSubcomponentBuilderProvider;

        public final class GetUpShowcaseFragmentSubcomponentBuilder extends GetUpShowcaseActivityModule_GetUpShowcaseFragment.GetUpShowcaseFragmentSubcomponent.Builder {
            public GetUpShowcaseFragment seedInstance;

            public GetUpShowcaseFragmentSubcomponentBuilder() {

            }

            @Override
            public GetUpShowcaseActivityModule_GetUpShowcaseFragment.GetUpShowcaseFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(GetUpShowcaseFragment.class.getCanonicalName() + " must be set");
                }
                return new GetUpShowcaseFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GetUpShowcaseFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

        }

        public final class GetUpShowcaseFragmentSubcomponentImpl implements GetUpShowcaseActivityModule_GetUpShowcaseFragment.GetUpShowcaseFragmentSubcomponent {
            public Provider<GetUpShowcaseFragment> seedInstanceProvider;

            public Provider<IGetUpShowcaseView> provideGetUpShowcaseViewProvider;

            public GetUpShowcaseViewPresenter_Factory getUpShowcaseViewPresenterProvider;

            public Provider<IGetUpShowcaseViewPresenter> provideGetUpShowcasePresenterProvider;

            /**
             * The builder's seedInstance is read once during initialize; changing the builder
             * afterwards does not affect this graph.
             */
            public GetUpShowcaseFragmentSubcomponentImpl(DaggerApplicationComponent.GetUpShowcaseActivitySubcomponentImpl.GetUpShowcaseFragmentSubcomponentBuilder getUpShowcaseFragmentSubcomponentBuilder2) {

                initialize(getUpShowcaseFragmentSubcomponentBuilder2);
            }

            @SuppressWarnings("unchecked")
            public final void initialize(DaggerApplicationComponent.GetUpShowcaseActivitySubcomponentImpl.GetUpShowcaseFragmentSubcomponentBuilder getUpShowcaseFragmentSubcomponentBuilder2) {
                // Wraps the already supplied fragment, so every get() returns that same fragment.
                this.seedInstanceProvider = InstanceFactory.create(getUpShowcaseFragmentSubcomponentBuilder2.seedInstance);
                // The fragment itself is bound as its view
                this.provideGetUpShowcaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
                // Must come after the view provider is assigned, otherwise the factory would
                // receive a null provider.
                this.getUpShowcaseViewPresenterProvider = GetUpShowcaseViewPresenter_Factory.create(provideGetUpShowcaseViewProvider, getNavigator2(DaggerApplicationComponent.this));
                // DoubleCheck caches the first result, so this fragment graph creates at most one
                // presenter, and it is bound to this fragment as its view.
                this.provideGetUpShowcasePresenterProvider = DoubleCheck.provider((Provider) getUpShowcaseViewPresenterProvider);
            }

            @Override
            public void inject(GetUpShowcaseFragment fragment) {
                injectGetUpShowcaseFragment(fragment);
            }

            /**
             * Base MvpFragment fields are set first and the presenter last. The presenter is first
             * created by the get() call below, not when the graph is initialized.
             */
            public final GetUpShowcaseFragment injectGetUpShowcaseFragment(GetUpShowcaseFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
                // These instances come from the application-level graph, so whether a fragment
                // gets its own copy depends on those providers, not on this subcomponent.
                MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance, provideGetUpShowcasePresenterProvider.get());
                return instance;
            }
        }
    }
}
