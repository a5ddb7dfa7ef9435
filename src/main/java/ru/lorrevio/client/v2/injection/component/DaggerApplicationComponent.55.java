package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PasswordChangeSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_CapturePhoto;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_Messenger;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_Password;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_PhoneCode;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_PhoneInput;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_Photo;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_Result;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_Social;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_VerificationEmail;
import ru.lorrevio.client.v2.injection.module.activity.VerificationActivityModule_VerificationList;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper_Factory;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsFragment;

/**
 * Root component. Each activity gets its own subcomponent, and the fields here hold providers for
 * the builders of those subcomponents.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<DiamondsControllerV2> diamondsControllerV2;

  public ContactsPromoStateMapper_Factory contactsPromoStateMapperFactory;

  /**
   * Activity-level subcomponent for the password change screen. Its fragment gets a child
   * subcomponent through fragmentBuilder.
   */
  public final class PasswordChangeSettingsSubcomponentImpl implements CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent {
    public Provider<PasswordChangeSettingsActivityModule_Fragment.PasswordChangeSettingsFragmentSubcomponent.Builder> fragmentBuilder;

    public final class PasswordChangeSettingsFragmentSubcomponentImpl implements PasswordChangeSettingsActivityModule_Fragment.PasswordChangeSettingsFragmentSubcomponent {
      @Override
      public void inject(PasswordChangeSettingsFragment fragment) {
        injectPasswordChangeSettingsFragment(fragment);
      }

      /**
       * Fills the four MvpFragment members on the given instance and returns that same instance.
       * Nothing here reads one member while setting another, so the order carries no dependency.
       */
      public final PasswordChangeSettingsFragment injectPasswordChangeSettingsFragment(PasswordChangeSettingsFragment fragment) {
        // The fragment injector comes from the enclosing activity subcomponent, not the root one.
        // Fragments nested in this fragment are therefore resolved against this activity's
        // bindings.
        MvpFragment_MembersInjector.injectFragmentInjector(fragment, PasswordChangeSettingsSubcomponentImpl.getFragmentInjector(PasswordChangeSettingsSubcomponentImpl.this));
        // The accessor returns a Provider without a type argument, so the cast is needed. Each
        // injection calls get() again rather than reusing a value stored on this object.
        MvpFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(fragment, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(fragment, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return fragment;
      }

      /**
       * The builder is accepted but none of its state is read. The seeded fragment is only checked
       * in build() and is not kept here.
       */
      public PasswordChangeSettingsFragmentSubcomponentImpl(PasswordChangeSettingsFragmentBuilder builder) {}
    }

    public final class PasswordChangeSettingsFragmentBuilder extends PasswordChangeSettingsActivityModule_Fragment.PasswordChangeSettingsFragmentSubcomponent.Builder {
      public PasswordChangeSettingsFragment seedInstance;

      public PasswordChangeSettingsFragmentBuilder() {}

      @Override
      public void seedInstance(PasswordChangeSettingsFragment fragment) {
        // Rejects null straight away, so a missing fragment fails at the call site instead of
        // later in build().
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public PasswordChangeSettingsActivityModule_Fragment.PasswordChangeSettingsFragmentSubcomponent build() {
        // Guards against build() being called without any seedInstance call. A seed that was
        // passed as null never gets this far, because seedInstance already threw.
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordChangeSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new PasswordChangeSettingsFragmentSubcomponentImpl(this);
      }
    }
  }

  public final class PasswordChangeSettingsActivityBuilder extends CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder {
    public PasswordChangeSettingsActivity seedInstance;

    public PasswordChangeSettingsActivityBuilder() {}

    @Override
    public void seedInstance(PasswordChangeSettingsActivity activity) {
      // Same rule as the fragment builder: a null activity is refused here, not stored.
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent build() {
      // Catches a build() call made without first seeding an activity.
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordChangeSettingsActivity.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself in, so the subcomponent can read whatever the builder was given.
      return new PasswordChangeSettingsSubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent for verification. It holds one builder provider for each verification
   * step fragment, such as code, email, phone, photo and result.
   */
  public final class VerificationActivitySubcomponentImpl implements CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent {
    public Provider<VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent.Builder> capturePhotoFragmentBuilder;

    public Provider<VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent.Builder> bySocialFragmentBuilder;

    public Provider<VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent.Builder> codeFragmentBuilder;

    public Provider<VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent.Builder> emailFragmentBuilder;

    public Provider<VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent.Builder> listFragmentBuilder;

    public Provider<VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent.Builder> messengerFragmentBuilder;

    public Provider<VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent.Builder> passwordFragmentBuilder;

    public Provider<VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent.Builder> phoneFragmentBuilder;

    public Provider<VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent.Builder> photoFragmentBuilder;

    public Provider<VerificationActivityModule_Result.VerificationResultFragmentSubcomponent.Builder> resultFragmentBuilder;

    // Static accessor for the fragment injector of the given subcomponent
    public static DispatchingAndroidInjector getFragmentInjector(VerificationActivitySubcomponentImpl impl) {
      return impl.fragmentInjector();
    }
  }
}
