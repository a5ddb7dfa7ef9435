package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.data.source.local.account.sp.AppSettingsSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_ChatMessagePanelFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PasswordChangeSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator_Factory;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatScreenViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenPresenter;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenViewPresenter;
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen;
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreenView;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.chat.ChatBottomSheetInteractor;
import ru.lorrevio.client.v3.ui.chat.ChatFragment;
import ru.lorrevio.client.v3.ui.chat.ChatFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.chat.ChatMessagePanelFragment;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;

/**
 * Root Dagger component for the application. Fields hold application-wide providers. The nested
 * subcomponent classes are inner (non-static) classes so they can reach these providers through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

  public Provider<AppSettingsSharedPreferences> appSettingsSharedPreferences;

  public Provider<DiamondsControllerV2> diamondsController2;

  public Provider<ServerInfo> serverInfo;

  public Provider<NotificationIntentFactory> notificationIntentFactory;

  public InstagramClientCreator_Factory instagramClientCreatorFactory;

  public Provider<InstagramClient> instagramClient;

  public Provider<MambaNetworkManager> mambaNetworkManager;

  public Provider<ShowNoticeStrategy> showNoticeStrategy;

  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public final class PasswordChangeSettingsActivitySubcomponentImpl
      implements CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent {
    public Provider<PasswordChangeSettingsActivityModule_Fragment.PasswordChangeSettingsFragmentSubcomponent.Builder> passwordChangeSettingsFragmentBuilderProvider;

    /**
     * Static accessor for the activity subcomponent's dispatching fragment injector, taking the
     * subcomponent explicitly.
     */
    public static DispatchingAndroidInjector getFragmentInjector(
        PasswordChangeSettingsActivitySubcomponentImpl subcomponent) {
      return subcomponent.getDispatchingFragmentInjector();
    }
  }

  /**
   * Per-activity subcomponent for ChatActivity. The fragment subcomponents are inner classes so
   * they can share its providers and fragment injector.
   */
  public final class ChatActivitySubcomponentImpl implements CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent {
    public Provider<ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.Builder> chatFragmentBuilderProvider;

    public Provider<ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder> bottomSheetFragmentBuilder;

    public Provider<ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent.Builder> chatMessagePanelFragmentBuilder;

    public Provider<ChatActivity> chatActivityProvider;

    public Provider<IChatScreen> chatScreenProvider;

    public Provider<IChatScreenPresenter> chatScreenPresenterProvider;

    public final ChatActivity injectChatActivity(ChatActivity instance) {
      // Members are set in a fixed sequence: MvpActivity fields first, then the presenter, then
      // ChatActivity's own field. Each get() is called once per injection, so how many instances
      // exist depends on each provider's own scoping.
      MvpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance, (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      // The presenter comes from this subcomponent's own provider, not from the application
      // component. It is tied to this one chat activity subcomponent.
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, chatScreenPresenterProvider.get());
      ChatActivity_MembersInjector.injectBottomSheetInteractor(instance, (ChatBottomSheetInteractor) DaggerApplicationComponent.getSessionProvider(DaggerApplicationComponent.this).get());
      return instance;
    }

    /**
     * One builder per chat fragment injection. The expected call order is seedInstance, then
     * build, then inject on the result.
     */
    public final class ChatFragmentSubcomponentBuilder
        extends ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.Builder {
      public ChatFragment seedInstance;

      public ChatFragmentSubcomponentBuilder() {}

      /**
       * Static accessor that lets the subcomponent read the seed while it initializes its
       * providers.
       */
      public static ChatFragment getFragment(ChatFragmentSubcomponentBuilder builder) {
        return builder.seedInstance;
      }

      @Override
      public void seedInstance(ChatFragment fragment) {
        // checkNotNull throws on a null fragment, so the field can only be null if seedInstance
        // was never called. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent build() {
        // Fails fast when build() is called before seedInstance. Without this check, the
        // subcomponent would hand a null fragment to its InstanceFactory.
        if (seedInstance == null) {
          throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment subcomponent for ChatFragment. It owns the fragment-scoped view and presenter
     * providers, and it is nested in the activity subcomponent so it can reach that subcomponent's
     * fragment injector.
     */
    public final class ChatFragmentSubcomponentImpl
        implements ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent {
      public Provider<ChatFragment> chatFragmentProvider;

      public Provider<IChatScreenView> chatScreenViewProvider;

      public ChatScreenViewPresenter_Factory chatScreenViewPresenterProvider;

      public Provider<IChatScreenViewPresenter> chatScreenViewPresenterProvider2;

      public ChatFragmentSubcomponentImpl(ChatFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ChatFragmentSubcomponentBuilder builder) {
        // The seed was checked non-null in build(), so this factory always returns the fragment
        // this subcomponent was built for.
        this.chatFragmentProvider = InstanceFactory.create(ChatFragmentSubcomponentBuilder.getFragment(builder));
        // The chat fragment itself serves as IChatScreenView. The raw Provider cast lets the
        // ChatFragment provider stand in for the view type. DoubleCheck caches the first result,
        // so every get() returns the same seeded fragment.
        this.chatScreenViewProvider = DoubleCheck.provider((Provider) chatFragmentProvider);
        // This must run after chatScreenViewProvider is assigned. The factory captures that
        // provider when it is created, so swapping the two lines would hand it null. The factory
        // itself builds a new presenter on every get(), so use it only through the cached wrapper
        // below.
        this.chatScreenViewPresenterProvider = ChatScreenViewPresenter_Factory.create(DaggerApplicationComponent.getPermissionsInteractor(DaggerApplicationComponent.this), DaggerApplicationComponent.getCometLiveDataBinder(DaggerApplicationComponent.this), DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this), DaggerApplicationComponent.getNavigator2(DaggerApplicationComponent.this), DaggerApplicationComponent.getRateAppInteractorFactory(DaggerApplicationComponent.this), DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this), chatScreenViewProvider);
        // Caching here gives one presenter per fragment subcomponent. Repeated get() calls,
        // including the one in injectChatFragment, all return the same presenter bound to the same
        // view.
        this.chatScreenViewPresenterProvider2 = DoubleCheck.provider((Provider) chatScreenViewPresenterProvider);
      }

      /**
       * Returns the same instance it was given, so calls can be chained. inject() ignores the
       * return value.
       */
      public final ChatFragment injectChatFragment(ChatFragment instance) {
        // Fragment injection is delegated to the enclosing chat activity subcomponent. Child
        // fragments of this fragment therefore resolve against the chat activity's fragment
        // bindings, not a map of their own.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, ChatActivitySubcomponentImpl.fragmentInjectorOf(ChatActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, chatScreenViewPresenterProvider2.get());
        ChatFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
        ChatFragment_MembersInjector.injectNoticeInteractor(instance, (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        // This draws from the same application-level provider the chat activity uses for its
        // bottom sheet interactor. Activity and fragment share one object only if that provider
        // caches.
        ChatFragment_MembersInjector.injectBottomSheetInteractor(instance, (ChatBottomSheetInteractor) DaggerApplicationComponent.getSessionProvider(DaggerApplicationComponent.this).get());
        ChatFragment_MembersInjector.injectAccountGateway(instance, (IAccountGateway) DaggerApplicationComponent.getAccountGateway2(DaggerApplicationComponent.this).get());
        ChatFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) DaggerApplicationComponent.getAnalyticsManager2(DaggerApplicationComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }
    }

    public final class BottomSheetFragmentSubcomponentBuilder
        extends ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder {
      public BottomSheetFragment seedInstance;

      public BottomSheetFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BottomSheetFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(BottomSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomSheetFragmentSubcomponentImpl(this);
      }
    }

    public final class BottomSheetFragmentSubcomponentImpl
        implements ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent {
      /**
       * The builder is only used to require a seed. This subcomponent keeps no per-fragment
       * bindings, so the seeded fragment is never read here.
       */
      public BottomSheetFragmentSubcomponentImpl(BottomSheetFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BottomSheetFragment fragment) {
        injectBottomSheetFragment(fragment);
      }

      public final BottomSheetFragment injectBottomSheetFragment(BottomSheetFragment instance) {
        // Fragments nested in the bottom sheet dispatch through the chat activity's fragment
        // injector.
        BottomSheetFragment_MembersInjector.injectFragmentInjector(instance, ChatActivitySubcomponentImpl.fragmentInjectorOf(ChatActivitySubcomponentImpl.this));
        BottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    public final class ChatMessagePanelFragmentSubcomponentBuilder
        extends ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent.Builder {
      public ChatMessagePanelFragment seedInstance;

      public ChatMessagePanelFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ChatMessagePanelFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatMessagePanelFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatMessagePanelFragmentSubcomponentImpl(this);
      }
    }

    public final class ChatMessagePanelFragmentSubcomponentImpl
        implements ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent {
      /**
       * Same as the bottom sheet subcomponent: the seed is required but unused, because every
       * dependency comes from the outer components.
       */
      public ChatMessagePanelFragmentSubcomponentImpl(
          ChatMessagePanelFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChatMessagePanelFragment fragment) {
        injectChatMessagePanelFragment(fragment);
      }

      public final ChatMessagePanelFragment injectChatMessagePanelFragment(
          ChatMessagePanelFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, ChatActivitySubcomponentImpl.fragmentInjectorOf(ChatActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }
  }

  /**
   * Builder for the chat activity subcomponent. Like the fragment builders, it refuses to build
   * until an activity has been seeded.
   */
  public final class ChatActivitySubcomponentBuilder
      extends CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder {
    public ChatActivity seedInstance;

    public ChatActivitySubcomponentBuilder() {}

    /**
     * Exposes the seeded activity so the subcomponent can bind it while initializing.
     */
    public static ChatActivity getActivity(ChatActivitySubcomponentBuilder builder) {
      return builder.seedInstance;
    }

    @Override
    public void seedInstance(ChatActivity chatActivity) {
      this.seedInstance = Preconditions.checkNotNull(chatActivity);
    }

    @Override
    public CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent build() {
      // Only reachable if seedInstance was never called, because seedInstance already rejects
      // null.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }
  }
}
