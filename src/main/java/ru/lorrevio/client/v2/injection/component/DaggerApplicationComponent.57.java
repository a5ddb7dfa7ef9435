package ru.lorrevio.client.v2.injection.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.data.source.local.account.sp.AccountSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.ProfileSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SearchFilterActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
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
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper_Factory;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationListFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationListFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationMessengerFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationMessengerFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.verification.VerificationPasswordFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationPhotoFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationResultFragment;
import ru.lorrevio.client.v3.ui.verification.VerificationResultFragment_MembersInjector;

/**
 * Application-level component. Its public provider fields are read by the nested subcomponents
 * through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers in this block are shared by every subcomponent created from this component instance.
   */
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public Provider<MambaNetworkManager> mambaNetworkManager;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivityBuilder;

  /**
   * This field holds the factory type itself rather than a Provider.
   */
  public SupportTicketController_Factory supportTicketControllerFactory;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

  public Provider<Context> context;

  public Provider<AccountSharedPreferences> accountSharedPreferences;

  public Provider<ProfileSharedPreferences> profileSharedPreferences;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;

  /**
   * This field holds the factory type itself rather than a Provider.
   */
  public ContactsPromoStateMapper_Factory contactsPromoStateMapperFactory;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

  /**
   * Subcomponent for one VerificationActivity. As a non-static inner class it holds the outer
   * component. It reaches application-wide providers through DaggerApplicationComponent.this, and
   * it owns the providers for the fragment subcomponents of the verification screens.
   */
  public final class VerificationActivitySubcomponentImpl implements CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent {
    /**
     * Each of these providers is assigned once in initialize and yields a new fragment builder per
     * get().
     */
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

    public final VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      // Base MvpActivity members are injected before the VerificationActivity member below. Each
      // dependency is fetched with get() at injection time, so whether an instance is shared or
      // new depends on how that provider is scoped.
      MvpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, (ISessionSettingsGateway) DaggerApplicationComponent.sessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
      // The fragment injector is this subcomponent's own, so fragments attached to this activity
      // are built from the fragment builder providers set up in initialize.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance, (NotificationController) DaggerApplicationComponent.notificationControllerProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
      // The Navigator is the only VerificationActivity-specific member. It goes in after all
      // MvpActivity members.
      VerificationActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.navigatorProvider(DaggerApplicationComponent.this).get());
      return instance;
    }

    /**
     * Every provider here returns a new builder on each get(), so no two fragments ever share a
     * builder or a fragment subcomponent. The builders are inner classes created from this
     * activity subcomponent, which ties every fragment subcomponent to this one activity
     * subcomponent. Until this method runs, the provider fields stay null.
     */
    public final void initialize(final VerificationActivitySubcomponentBuilder builderParam) {
      this.capturePhotoFragmentBuilder = new Provider<VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent.Builder get() {
          return new VerificationCapturePhotoFragmentSubcomponentBuilder();
        }
      };
      this.bySocialFragmentBuilder = new Provider<VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent.Builder get() {
          return new VerificationBySocialFragmentSubcomponentBuilder();
        }
      };
      this.codeFragmentBuilder = new Provider<VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent.Builder get() {
          return new VerificationCodeFragmentSubcomponentBuilder();
        }
      };
      this.emailFragmentBuilder = new Provider<VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent.Builder get() {
          return new VerificationEmailFragmentSubcomponentBuilder();
        }
      };
      this.listFragmentBuilder = new Provider<VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent.Builder get() {
          return new VerificationListFragmentSubcomponentBuilder();
        }
      };
      this.messengerFragmentBuilder = new Provider<VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent.Builder get() {
          return new VerificationMessengerFragmentSubcomponentBuilder();
        }
      };
      this.passwordFragmentBuilder = new Provider<VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent.Builder get() {
          return new VerificationPasswordFragmentSubcomponentBuilder();
        }
      };
      this.phoneFragmentBuilder = new Provider<VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent.Builder get() {
          return new VerificationPhoneFragmentSubcomponentBuilder();
        }
      };
      this.photoFragmentBuilder = new Provider<VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent.Builder get() {
          return new VerificationPhotoFragmentSubcomponentBuilder();
        }
      };
      this.resultFragmentBuilder = new Provider<VerificationActivityModule_Result.VerificationResultFragmentSubcomponent.Builder>() {
        @Override
        public VerificationActivityModule_Result.VerificationResultFragmentSubcomponent.Builder get() {
          return new VerificationResultFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The entry point for the activity. The returned instance is dropped because injection fills
     * the fields in place.
     */
    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    public final class VerificationListFragmentSubcomponentImpl implements VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent {
      /**
       * The builder argument is not kept. Everything the fragment receives is looked up from the
       * outer components when inject runs, not when the subcomponent is constructed.
       */
      public VerificationListFragmentSubcomponentImpl(VerificationListFragmentSubcomponentBuilder builderParam) {}

      public final VerificationListFragment injectVerificationListFragment(VerificationListFragment instance) {
        // The fragment injector handed to the fragment is the enclosing activity subcomponent's,
        // not one owned by this fragment subcomponent. Nested fragments therefore go through the
        // same activity-level builders.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VerificationActivitySubcomponentImpl.fragmentInjectorOf(VerificationActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        // Among the fragments here, only the list fragment receives AppExecutors, and it gets them
        // after the base MvpFragment members.
        VerificationListFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) DaggerApplicationComponent.appExecutorsProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      /**
       * Delegates to the injecting method and drops its return value, since the fragment is filled
       * in place.
       */
      @Override
      public void inject(VerificationListFragment fragment) {
        injectVerificationListFragment(fragment);
      }
    }

    /**
     * Builder for the messenger fragment subcomponent. The rule is that seedInstance must be
     * called with a non-null fragment before build().
     */
    public final class VerificationMessengerFragmentSubcomponentBuilder extends VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent.Builder {
      public VerificationMessengerFragment fragment;

      public VerificationMessengerFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(VerificationMessengerFragment instance) {
        // A null fragment is rejected at seeding time by Preconditions.checkNotNull, so build()
        // can only see null when seedInstance was never called.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails here rather than later. The message names
        // the fragment's canonical class, for example
        // "ru.lorrevio.client.v3.ui.verification.VerificationMessengerFragment must be set".
        if (fragment == null) {
          throw new IllegalStateException(VerificationMessengerFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationMessengerFragmentSubcomponentImpl(this);
      }
    }

    public final class VerificationMessengerFragmentSubcomponentImpl implements VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent {
      /**
       * Nothing is taken from the builder here. The seeded fragment only serves as the
       * precondition checked in build().
       */
      public VerificationMessengerFragmentSubcomponentImpl(VerificationMessengerFragmentSubcomponentBuilder builderParam) {}

      /**
       * The order is the four base MvpFragment members first, then the messenger fragment's own
       * Navigator. The same instance is returned so callers can chain.
       */
      public final VerificationMessengerFragment injectVerificationMessengerFragment(VerificationMessengerFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VerificationActivitySubcomponentImpl.fragmentInjectorOf(VerificationActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        // Among the fragments handled here, only the messenger fragment receives a Navigator; the
        // activity gets one as well.
        VerificationMessengerFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.navigatorProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      @Override
      public void inject(VerificationMessengerFragment fragment) {
        injectVerificationMessengerFragment(fragment);
      }
    }

    /**
     * Same seeding rule as the messenger builder: a non-null fragment first, then build().
     * Otherwise build() throws IllegalStateException naming VerificationPasswordFragment.
     */
    public final class VerificationPasswordFragmentSubcomponentBuilder extends VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent.Builder {
      public VerificationPasswordFragment fragment;

      public VerificationPasswordFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(VerificationPasswordFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerificationPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationPasswordFragmentSubcomponentImpl(this);
      }
    }

    public final class VerificationPasswordFragmentSubcomponentImpl implements VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent {
      public VerificationPasswordFragmentSubcomponentImpl(VerificationPasswordFragmentSubcomponentBuilder builderParam) {}

      /**
       * The password fragment gets only the four base MvpFragment members and has nothing of its
       * own.
       */
      public final VerificationPasswordFragment injectVerificationPasswordFragment(VerificationPasswordFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VerificationActivitySubcomponentImpl.fragmentInjectorOf(VerificationActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      @Override
      public void inject(VerificationPasswordFragment fragment) {
        injectVerificationPasswordFragment(fragment);
      }
    }

    /**
     * Same seeding rule: build() throws IllegalStateException naming VerificationPhoneFragment if
     * seedInstance was never called.
     */
    public final class VerificationPhoneFragmentSubcomponentBuilder extends VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent.Builder {
      public VerificationPhoneFragment fragment;

      public VerificationPhoneFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(VerificationPhoneFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerificationPhoneFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationPhoneFragmentSubcomponentImpl(this);
      }
    }

    public final class VerificationPhoneFragmentSubcomponentImpl implements VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent {
      public VerificationPhoneFragmentSubcomponentImpl(VerificationPhoneFragmentSubcomponentBuilder builderParam) {}

      /**
       * The phone fragment gets only the four base MvpFragment members.
       */
      public final VerificationPhoneFragment injectVerificationPhoneFragment(VerificationPhoneFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VerificationActivitySubcomponentImpl.fragmentInjectorOf(VerificationActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      @Override
      public void inject(VerificationPhoneFragment fragment) {
        injectVerificationPhoneFragment(fragment);
      }
    }

    /**
     * Same seeding rule: build() throws IllegalStateException naming VerificationPhotoFragment if
     * seedInstance was never called.
     */
    public final class VerificationPhotoFragmentSubcomponentBuilder extends VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent.Builder {
      public VerificationPhotoFragment fragment;

      public VerificationPhotoFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(VerificationPhotoFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerificationPhotoFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationPhotoFragmentSubcomponentImpl(this);
      }
    }

    public final class VerificationPhotoFragmentSubcomponentImpl implements VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent {
      public VerificationPhotoFragmentSubcomponentImpl(VerificationPhotoFragmentSubcomponentBuilder builderParam) {}

      /**
       * The photo fragment gets only the four base MvpFragment members.
       */
      public final VerificationPhotoFragment injectVerificationPhotoFragment(VerificationPhotoFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VerificationActivitySubcomponentImpl.fragmentInjectorOf(VerificationActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      @Override
      public void inject(VerificationPhotoFragment fragment) {
        injectVerificationPhotoFragment(fragment);
      }
    }

    /**
     * Same seeding rule: build() throws IllegalStateException naming VerificationResultFragment if
     * seedInstance was never called.
     */
    public final class VerificationResultFragmentSubcomponentBuilder extends VerificationActivityModule_Result.VerificationResultFragmentSubcomponent.Builder {
      public VerificationResultFragment fragment;

      public VerificationResultFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(VerificationResultFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public VerificationActivityModule_Result.VerificationResultFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerificationResultFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationResultFragmentSubcomponentImpl(this);
      }
    }

    public final class VerificationResultFragmentSubcomponentImpl implements VerificationActivityModule_Result.VerificationResultFragmentSubcomponent {
      public VerificationResultFragmentSubcomponentImpl(VerificationResultFragmentSubcomponentBuilder builderParam) {}

      /**
       * The result fragment gets the four base MvpFragment members, then its photo upload
       * interactor.
       */
      public final VerificationResultFragment injectVerificationResultFragment(VerificationResultFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, VerificationActivitySubcomponentImpl.fragmentInjectorOf(VerificationActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
        // Unlike the other members, this one comes from a direct call on the outer component
        // rather than from a Provider's get(). Whatever that call returns is passed straight in.
        VerificationResultFragment_MembersInjector.injectPhotoUploadInteractor(instance, DaggerApplicationComponent.photoUploadAbTestInteractor(DaggerApplicationComponent.this));
        return instance;
      }

      @Override
      public void inject(VerificationResultFragment fragment) {
        injectVerificationResultFragment(fragment);
      }
    }
  }
}
