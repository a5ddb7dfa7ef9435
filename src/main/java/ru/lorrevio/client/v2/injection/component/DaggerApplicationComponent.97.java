package ru.lorrevio.client.v2.injection.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationBuilderFactory;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.AppSettingsSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ContactsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.ContactsActivityModule_ContactsFragment;
import ru.lorrevio.client.v2.injection.module.activity.ContactsActivityModule_FoldersDialog;
import ru.lorrevio.client.v2.injection.module.activity.LockUserActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.LockUserActivityModule_VariantFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.contacts.presenter.ContactsActivityPresenter_Factory;
import ru.lorrevio.client.v3.mvp.contacts.presenter.ContactsPresenter_Factory;
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsActivityPresenter;
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsPresenter;
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen;
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsView;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserScreenPresenter;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.LockUserScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment;
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.contacts.FoldersFragment;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;
  public Provider<InstagramClient> instagramClient;
  public Provider<MambaNetworkManager> mambaNetworkManager;
  public Provider<NotificationIntentFactory> notificationIntentFactory;
  public Provider<NotificationBuilderFactory> notificationBuilderFactory;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
      updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
      featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
      makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder>
      selectableSettingActivityBuilder;

  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder>
      settingsLinksListActivityBuilder;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>
      thisIsMeActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

  public Provider<Context> context;

  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder>
      broadcastStreamActivityBuilder;

  public Provider<EncryptionUtil> encryptionUtil;

  public Provider<AccountGateway> accountGateway;

  public Provider<AppSettingsSharedPreferences> appSettingsSharedPreferences;

  /**
   * Collects the contacts activity before the subcomponent is created. seedInstance must run
   * before build(), and each build() returns a new subcomponent that shares this application
   * component's bindings.
   */
  public final class ContactsActivitySubcomponentBuilder
      extends CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent.Builder {
    public ContactsActivity activity;

    public ContactsActivitySubcomponentBuilder() {}

    public static ContactsActivity activityOf(ContactsActivitySubcomponentBuilder builder) {
      // Returns whatever was seeded, which is null if seedInstance has not been called yet. The
      // subcomponent reads it only after build() has verified it.
      return builder.activity;
    }

    @Override
    public CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent build() {
      // build() refuses to run until seedInstance has supplied the activity. Calling it early
      // throws IllegalStateException naming the missing type, instead of creating a subcomponent
      // with no activity.
      if (activity == null) {
        throw new IllegalStateException(ContactsActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactsActivity instance) {
      // A null activity is rejected here with a NullPointerException. This keeps a non-null
      // activity as the only way past the check in build().
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Scope for a single contacts activity. Bindings wrapped in DoubleCheck here live as long as
   * this instance, while application-wide dependencies are fetched from the outer component on
   * each injection.
   */
  public final class ContactsActivitySubcomponentImpl implements CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent {
    public Provider<ContactsActivity> activityProvider;

    public Provider<IContactsActivityPresenter> presenter;

    public Provider<IContactsScreen> contactsScreen;

    public ContactsActivityPresenter_Factory presenterProvider;

    public Provider<ContactsActivityModule_FoldersDialog.FoldersFragmentSubcomponent.Builder>
        foldersFragmentBuilder;

    public Provider<ContactsActivityModule_ContactsFragment.ContactsFragmentSubcomponent.Builder>
        contactsFragmentBuilder;

    public final ContactsActivity injectContactsActivity(ContactsActivity instance) {
      // All the base MvpActivity fields are injected before the presenter. Each .get() is
      // evaluated now, once per injection, so the activity keeps the instances it received at this
      // moment.
      MvpActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(
          instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(
          instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(
          instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
          instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());

      // The presenter is provided by the DoubleCheck-wrapped provider, so repeated injections
      // within one activity subcomponent share the same presenter.
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenter.get());
      return instance;
    }

    public final class FoldersFragmentSubcomponentBuilder
        extends ContactsActivityModule_FoldersDialog.FoldersFragmentSubcomponent.Builder {
      public FoldersFragment fragment;

      public FoldersFragmentSubcomponentBuilder() {}

      @Override
      public ContactsActivityModule_FoldersDialog.FoldersFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(FoldersFragment.class.getCanonicalName() + " must be set");
        }
        return new FoldersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FoldersFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the base MvpFragment fields. The folders fragment gets no presenter from this
     * subcomponent.
     */
    public final class FoldersFragmentSubcomponentImpl implements ContactsActivityModule_FoldersDialog.FoldersFragmentSubcomponent {
      /**
       * The builder is only checked, not kept: the seeded folders fragment is never stored.
       * Injection relies only on the instance passed to inject().
       */
      public FoldersFragmentSubcomponentImpl(FoldersFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FoldersFragment fragment) {
        injectFoldersFragment(fragment);
      }

      public final FoldersFragment injectFoldersFragment(FoldersFragment instance) {
        // Fragments use the enclosing activity subcomponent's injector, not their own. Their child
        // fragments therefore resolve against the contacts activity bindings.
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance, ContactsActivitySubcomponentImpl.fragmentInjectorOf(ContactsActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    public final class ContactsFragmentSubcomponentBuilder
        extends ContactsActivityModule_ContactsFragment.ContactsFragmentSubcomponent.Builder {
      public ContactsFragment fragment;

      public ContactsFragmentSubcomponentBuilder() {}

      /**
       * Returns the seeded fragment, null before seedInstance. It is read by initialize() only
       * after build() has passed its null check.
       */
      public static ContactsFragment fragmentOf(ContactsFragmentSubcomponentBuilder builder) {
        return builder.fragment;
      }

      @Override
      public ContactsActivityModule_ContactsFragment.ContactsFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ContactsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for a single contacts fragment. It holds that fragment's view and presenter, and it is
     * built from a builder whose fragment has already been checked as non-null.
     */
    public final class ContactsFragmentSubcomponentImpl implements ContactsActivityModule_ContactsFragment.ContactsFragmentSubcomponent {
      public Provider<ContactsFragment> fragmentProvider;

      public Provider<IContactsView> contactsViewProvider;

      public Provider<IContactsPresenter> presenter;

      public ContactsPresenter_Factory presenterProvider;

      public ContactsFragmentSubcomponentImpl(ContactsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      public final void initialize(ContactsFragmentSubcomponentBuilder builder) {
        // Wraps the fragment stored by seedInstance. build() has already rejected a null fragment,
        // so this always holds a real instance.
        this.fragmentProvider = InstanceFactory.create(ContactsFragmentSubcomponentBuilder.fragmentOf(builder));
        // The view provider only caches the fragment that was seeded, so the presenter is always
        // bound to that exact fragment. It must be assigned before the presenter factory below,
        // which takes it as an argument; assigning it afterwards would pass null.
        this.contactsViewProvider = DoubleCheck.provider(fragmentProvider);
        // The presenter is not built here; the factory only records the providers. Each dependency
        // is resolved on the first presenter.get(), during injection.
        this.presenterProvider =
            ContactsPresenter_Factory.create(
                contactsViewProvider,
                DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getNotificationChannelsController2(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getOpenGetUpShowcaseInteractorFactory(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getOpenPhotolineShowcaseInteractorFactory(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getOpenFeaturedPhotosShowcaseInteractorFactory(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getPhotoUploadAbTestInteractorFactory(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getPushPopupInteractor(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getRateAppInteractorFactory(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this),
                DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this));
        // DoubleCheck caches the first presenter it builds, so there is one presenter per fragment
        // subcomponent. Repeated injections into the same fragment receive the same presenter.
        // This line must follow the factory assignment above, which it wraps.
        this.presenter = DoubleCheck.provider(presenterProvider);
      }

      @Override
      public void inject(ContactsFragment fragment) {
        injectContactsFragment(fragment);
      }

      public final ContactsFragment injectContactsFragment(ContactsFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance, ContactsActivitySubcomponentImpl.fragmentInjectorOf(ContactsActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        
        // Requesting the presenter here is what first creates it, and with it the contacts view
        // binding. The base MVP fields above are injected first, so they are already set when the
        // presenter is resolved.
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenter.get());
        ContactsFragment_MembersInjector.injectNoticeInteractor(
            instance,
            (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        ContactsFragment_MembersInjector.injectAppExecutors(
            instance,
            (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
        return instance;
      }
    }
  }

  /**
   * Scope for a single lock-user activity. It holds the screen, presenter and fragment-builder
   * bindings for that activity.
   */
  public final class LockUserActivitySubcomponentImpl implements CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent {
    public Provider<LockUserActivity> lockUserActivityProvider;

    public Provider<ILockUserScreen> lockUserScreenProvider;

    public Provider<ILockUserScreenPresenter> lockUserScreenPresenterProvider;

    public LockUserScreenPresenter_Factory lockUserScreenPresenterProvider2;

    public Provider<LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.Builder>
        lockUserFragmentBuilderProvider;

    public Provider<LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder>
        variantFragmentBuilderProvider;

    /**
     * Gives code outside this subcomponent access to its fragment injector, so fragments inside
     * the lock-user activity can be injected from it.
     */
    public static DispatchingAndroidInjector fragmentInjectorOf(LockUserActivitySubcomponentImpl subcomponent) {
      return subcomponent.fragmentInjector();
    }
  }
}
