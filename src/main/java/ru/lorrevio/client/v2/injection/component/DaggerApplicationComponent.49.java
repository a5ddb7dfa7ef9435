package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.ChatAttachPhotoActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.InterestsActivityModule_Fragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatPhotoAttachPresenter;
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment_MembersInjector;

/**
 * The providers are public fields so the nested subcomponent classes can read application-level
 * bindings directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
  public Provider<ru.lorrevio.client.v3.domain.controller.BillingController> billingControllerProvider;

  /**
   * One instance per injected ChatAttachPhotoActivity; its providers serve that activity's screen,
   * presenter and bottom-sheet fragments.
   */
  public final class ChatAttachPhotoActivitySubcomponentImpl implements CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent {
    public Provider<ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder> bottomSheetFragmentSubcomponentBuilderProvider;
    public Provider<ChatAttachPhotoActivity> chatAttachPhotoActivityProvider;
    public Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider;
    public Provider<IChatPhotoAttachPresenter> chatPhotoAttachPresenterProvider;

    /**
     * Fills the activity's injected members in place and returns the same instance, so a call can
     * be chained.
     */
    public final ChatAttachPhotoActivity injectChatAttachPhotoActivity(ChatAttachPhotoActivity activity) {
      MvpActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
      // Fragments attached to this activity are dispatched through this subcomponent's injector,
      // which can reach the bottom-sheet fragment builder.
      MvpActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(activity,
          (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
      // The presenter is injected last, after every MvpActivity member, so the base-class fields
      // are already in place when the subclass's own member arrives.
      MvpSimpleActivity_MembersInjector.injectPresenter(activity, chatPhotoAttachPresenterProvider.get());
      return activity;
    }

    /**
     * Injects a BottomSheetFragment shown from the chat-photo activity, using that activity's
     * injector and the application's view-model factory.
     */
    public final class BottomSheetFragmentSubcomponentImpl
        implements ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent {
      @Override
      public void inject(BottomSheetFragment fragment) {
        injectBottomSheetFragment(fragment);
      }

      public final BottomSheetFragment injectBottomSheetFragment(BottomSheetFragment fragment) {
        // The fragment's injector comes from the enclosing chat-photo activity subcomponent, not
        // the application, so fragments nested in the bottom sheet resolve against that activity's
        // bindings.
        BottomSheetFragment_MembersInjector.injectFragmentInjector(fragment,
            ChatAttachPhotoActivitySubcomponentImpl.fragmentInjectorOf(ChatAttachPhotoActivitySubcomponentImpl.this));
        BottomSheetFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
        return fragment;
      }

      /**
       * The builder is accepted but never read, so the seeded fragment is not kept by this
       * subcomponent.
       */
      public BottomSheetFragmentSubcomponentImpl(BottomSheetFragmentSubcomponentBuilder builder) {}
    }

    public final class BottomSheetFragmentSubcomponentBuilder
        extends ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder {
      public BottomSheetFragment seedInstance;

      public BottomSheetFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BottomSheetFragment fragment) {
        // A null fragment fails here with a NullPointerException rather than later at build time.
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent build() {
        // Passing null to seedInstance already throws, so this check only catches a builder whose
        // seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(BottomSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomSheetFragmentSubcomponentImpl(this);
      }
    }
  }

  public final class ChatAttachPhotoActivitySubcomponentBuilder
      extends CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder {
    public ChatAttachPhotoActivity seedInstance;

    public ChatAttachPhotoActivitySubcomponentBuilder() {}

    /**
     * Returns null if seedInstance was never called on this builder.
     */
    public static ChatAttachPhotoActivity seedInstanceOf(ChatAttachPhotoActivitySubcomponentBuilder builder) {
      return builder.seedInstance;
    }

    @Override
    public void seedInstance(ChatAttachPhotoActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent build() {
      // Same rule as the fragment builder: build fails unless an activity was seeded first.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatAttachPhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatAttachPhotoActivitySubcomponentImpl(this);
    }
  }

  public final class InterestsActivitySubcomponentImpl implements CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent {
    public Provider<InterestsActivityModule_Fragment.InterestsFragmentSubcomponent.Builder> interestsFragmentSubcomponentBuilderProvider;

    /**
     * A static accessor so code holding only the subcomponent reference can get its fragment
     * injector.
     */
    public static DispatchingAndroidInjector fragmentInjectorOf(InterestsActivitySubcomponentImpl subcomponent) {
      return subcomponent.fragmentInjector();
    }
  }
}
