package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordEmailFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordFragment;
import ru.lorrevio.client.v2.injection.module.activity.RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.GooglePlayDebugShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseScreen;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordEmailFragmentPresenter;
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen;
import ru.lorrevio.client.v3.mvp.v2.injection.module.activity.GooglePlayDebugShowcaseActivityModule_Fragment;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment;

/**
 * Root of the injection graph. Each public field provides a builder for the subcomponent of one
 * activity, so a new subcomponent can be built for each activity instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;

    /**
     * Subcomponent for one RestorePasswordActivity. Its fragment subcomponents are inner classes
     * so they can reach both this activity scope and the application scope through their enclosing
     * instances.
     */
    public final class RestorePasswordActivitySubcomponentImpl implements CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
        public Provider<RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent.Builder> restorePasswordFragmentBuilder;
        public Provider<RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent.Builder> restorePasswordEmailFragmentBuilder2;
        public Provider<RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment.RestorePasswordSuccessFragmentSubcomponent.Builder> restorePasswordSuccessFragmentBuilder;

        /**
         * Created once for each seeded RestorePasswordEmailFragment. The three providers are bound
         * to that one fragment and its screen and presenter.
         */
        public final class RestorePasswordEmailFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent {
            public Provider<RestorePasswordEmailFragment> restorePasswordEmailFragment;
            public Provider<IRestorePasswordEmailScreen> restorePasswordEmailScreen;
            public Provider<IRestorePasswordEmailFragmentPresenter> restorePasswordEmailFragmentPresenter;

            /**
             * The four MvpFragment members must be set before the presenter. The presenter is the
             * only member that comes from this fragment's own scope. Returns the same instance it
             * was given.
             */
            public final RestorePasswordEmailFragment injectRestorePasswordEmailFragment(RestorePasswordEmailFragment instance) {
                // The fragment injector comes from the enclosing activity subcomponent, so child
                // fragments are dispatched through that activity's bindings and not the
                // application's.
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance,
                        RestorePasswordActivitySubcomponentImpl.fragmentInjectorOf(RestorePasswordActivitySubcomponentImpl.this));
                // The application providers are typed loosely here, so each result is cast to the
                // type the member injector expects.
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProviderOf(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderOf(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProviderOf(DaggerApplicationComponent.this).get());
                // The presenter is taken from the provider on every injection. Injecting the same
                // fragment twice therefore sets whatever the provider returns on the second call.
                MvpSimpleFragment_MembersInjector.injectPresenter(
                        instance, restorePasswordEmailFragmentPresenter.get());
                return instance;
            }

            /**
             * The builder must already hold a non-null fragment, because build() checks this
             * before calling the constructor.
             */
            public RestorePasswordEmailFragmentSubcomponentImpl(RestorePasswordEmailFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(RestorePasswordEmailFragment instance) {
                injectRestorePasswordEmailFragment(instance);
            }
        }

        /**
         * Collects the fragment instance before the subcomponent is built. Calling seedInstance
         * again replaces the earlier fragment.
         */
        public final class RestorePasswordEmailFragmentSubcomponentBuilder extends RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent.Builder {
            public RestorePasswordEmailFragment seededFragment;

            public RestorePasswordEmailFragmentSubcomponentBuilder() {
            }

            // Gives the subcomponent access to the seeded fragment
            public static RestorePasswordEmailFragment seededFragmentOf(RestorePasswordEmailFragmentSubcomponentBuilder builder) {
                return builder.seededFragment;
            }

            @Override
            public void seedInstance(RestorePasswordEmailFragment instance) {
                // A null fragment fails here with a NullPointerException, so the null check in
                // build() only catches a builder that was never seeded.
                this.seededFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent build() {
                // Building without seeding throws IllegalStateException. The message gives the
                // canonical class name, for example
                // "ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment must be set".
                if (seededFragment == null) {
                    throw new IllegalStateException(RestorePasswordEmailFragment.class.getCanonicalName() + " must be set");
                }
                return new RestorePasswordEmailFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Unlike the email fragment, this subcomponent keeps no providers of its own. It only sets
         * the four MvpFragment members, and it sets no presenter.
         */
        public final class RestorePasswordFragmentSubcomponentImpl
                implements RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent {

            @Override
            public void inject(RestorePasswordFragment instance) {
                injectRestorePasswordFragment(instance);
            }

            /**
             * Uses the same order and the same application-scoped sources as the email fragment,
             * minus the presenter step. Returns the same instance.
             */
            public final RestorePasswordFragment injectRestorePasswordFragment(RestorePasswordFragment instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(
                        instance,
                        RestorePasswordActivitySubcomponentImpl.fragmentInjectorOf(RestorePasswordActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(
                        instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProviderOf(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(
                        instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderOf(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
                        instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProviderOf(DaggerApplicationComponent.this).get());
                return instance;
            }

            /**
             * The builder is accepted but never read, because nothing here depends on the seeded
             * fragment. It has still passed the seeded check in build().
             */
            public RestorePasswordFragmentSubcomponentImpl(RestorePasswordFragmentSubcomponentBuilder builder) {
            }
        }

        /**
         * Same contract as the email fragment builder: seedInstance rejects null, and build()
         * rejects an unseeded builder.
         */
        public final class RestorePasswordFragmentSubcomponentBuilder extends RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent.Builder {
            public RestorePasswordFragment seededFragment;

            public RestorePasswordFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(RestorePasswordFragment instance) {
                // A second call overwrites the earlier fragment. Only the last fragment seeded is
                // checked in build().
                this.seededFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent build() {
                // Reaching this point means seedInstance was never called, because a null argument
                // would already have thrown.
                if (seededFragment == null) {
                    throw new IllegalStateException(
                            RestorePasswordFragment.class.getCanonicalName() + " must be set");
                }
                return new RestorePasswordFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * One builder is used for each activity instance. The seeded activity becomes available to the
     * activity subcomponent and to its fragments.
     */
    public final class RestorePasswordActivitySubcomponentBuilder extends CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder {
        public RestorePasswordActivity seededActivity;

        public RestorePasswordActivitySubcomponentBuilder() {
        }

        // Gives the subcomponent access to the seeded activity
        public static RestorePasswordActivity seededActivityOf(RestorePasswordActivitySubcomponentBuilder builder) {
            return builder.seededActivity;
        }

        @Override
        public void seedInstance(RestorePasswordActivity instance) {
            // Fails fast on null, so seededActivity is non-null exactly when seeding happened.
            this.seededActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent build() {
            // Prevents an activity subcomponent from being built with no activity bound.
            if (seededActivity == null) {
                throw new IllegalStateException(RestorePasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new RestorePasswordActivitySubcomponentImpl(this);
        }
    }

    /**
     * Activity-scoped graph for GooglePlayDebugShowcaseActivity. The activity, screen and
     * presenter bindings live here so each activity instance gets its own.
     */
    public final class GooglePlayDebugShowcaseActivitySubcomponentImpl implements CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent {
        public Provider<GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;
        public Provider<GooglePlayDebugShowcaseActivity> activityProvider;
        public Provider<IGooglePlayDebugShowcaseScreen> screenProvider;
        /**
         * The concrete presenter factory is kept next to presenterProvider. The factory constructs
         * the presenter, and the provider is what gets injected.
         */
        public GooglePlayDebugShowcaseScreenPresenter_Factory presenterFactory;
        public Provider<IGooglePlayDebugShowcaseScreenPresenter> presenterProvider;

        // Gives nested subcomponents access to the fragment injector
        public static DispatchingAndroidInjector androidInjectorOf(GooglePlayDebugShowcaseActivitySubcomponentImpl component) {
            return component.androidInjector();
        }
    }
}
