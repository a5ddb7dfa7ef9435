package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.update.AppUpdateInteractorImpl;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SearchFilterActivity;
import ru.lorrevio.client.v2.injection.module.activity.EmailChangeSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldNumberRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldSingleChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchFilterFragmentFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchSingleChoiceFragment;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationBySocialViewModel_Factory;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsFragment;

/**
 * Root component. It holds the application-wide providers, including the builder providers for
 * activity subcomponents, and inner classes reach them through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

    public VerificationBySocialViewModel_Factory verificationBySocialViewModel;

    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

    public Provider<AppUpdateInteractorImpl> appUpdateInteractor;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

    /**
     * Builder for the email-change activity subcomponent; its only state is the seeded activity.
     */
    public final class EmailChangeSettingsActivitySubcomponentBuilder extends CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder {
        public EmailChangeSettingsActivity activity;

        public EmailChangeSettingsActivitySubcomponentBuilder() {
        }

        @Override
        public CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent build() {
            // build() is valid only after seedInstance. Otherwise it fails at once with an
            // IllegalStateException naming the activity class, so no subcomponent exists without
            // its activity.
            if (activity == null) {
                throw new IllegalStateException(
                        EmailChangeSettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new EmailChangeSettingsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EmailChangeSettingsActivity instance) {
            // A null instance is rejected here with a NullPointerException, so the null check in
            // build() only catches a builder that was never seeded.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Activity-level scope that holds the builder provider for the settings fragment subcomponent
     * nested inside it.
     */
    public final class EmailChangeSettingsActivitySubcomponentImpl implements CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent {
        public Provider<EmailChangeSettingsActivityModule_Fragment.EmailChangeSettingsFragmentSubcomponent.Builder> emailChangeSettingsFragmentBuilder;

        public final class EmailChangeSettingsFragmentSubcomponentBuilder extends EmailChangeSettingsActivityModule_Fragment.EmailChangeSettingsFragmentSubcomponent.Builder {
            public EmailChangeSettingsFragment fragment;

            public EmailChangeSettingsFragmentSubcomponentBuilder() {
            }

            @Override
            public EmailChangeSettingsActivityModule_Fragment.EmailChangeSettingsFragmentSubcomponent build() {
                // Same rule as the activity builder: seedInstance must run before build(), or an
                // IllegalStateException names the fragment class.
                if (fragment == null) {
                    throw new IllegalStateException(
                            EmailChangeSettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new EmailChangeSettingsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EmailChangeSettingsFragment instance) {
                // Null is rejected here, so fragment stays null only when seedInstance was
                // skipped.
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        public final class EmailChangeSettingsFragmentSubcomponentImpl implements EmailChangeSettingsActivityModule_Fragment.EmailChangeSettingsFragmentSubcomponent {

            public EmailChangeSettingsFragmentSubcomponentImpl(EmailChangeSettingsFragmentSubcomponentBuilder builder) {
            }

            /**
             * Fills the four MvpFragment members on the given fragment and returns the same
             * object. Each application-level dependency is fetched with its provider's get() at
             * injection time rather than stored in this subcomponent.
             */
            public final EmailChangeSettingsFragment injectEmailChangeSettingsFragment(EmailChangeSettingsFragment instance) {
                // The fragment injector comes from the enclosing activity subcomponent, so
                // fragments nested in this one are resolved in the activity's scope.
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        EmailChangeSettingsActivitySubcomponentImpl.getFragmentInjector(EmailChangeSettingsActivitySubcomponentImpl.this));
                // Each cast narrows a provider result to the type the members injector expects. A
                // binding of any other type fails here with a ClassCastException.
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
                        .get());
                return instance;
            }
        }
    }

    /**
     * Activity-level scope for the search filter screen. It keeps one builder provider for each
     * fragment type the screen can host: the filter fragment and the multi-choice, single-choice
     * and number-range fragments.
     */
    public final class SearchFilterActivitySubcomponentImpl implements CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent {
        public Provider<SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.Builder> searchFilterFragmentSubcomponentBuilder;

        public Provider<SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.Builder> searchMultiChoiceFragmentSubcomponentBuilder;

        public Provider<SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.Builder> searchSingleChoiceFragmentSubcomponentBuilder;

        public Provider<SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.Builder> fieldNumberRangeFragmentSubcomponentBuilder;

        public Provider<SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder> fieldMultiChoiceFragmentSubcomponentBuilder;

        public Provider<SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder> fieldSingleChoiceFragmentSubcomponentBuilder;

        // Gives the fragment subcomponents access to this activity's fragment injector.
        public static DispatchingAndroidInjector getFragmentInjector(SearchFilterActivitySubcomponentImpl component) {
            return component.fragmentInjector();
        }
    }
}
