package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_ChatMessagePanelFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NetworkErrorActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.InterestsActivityModule_Fragment;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenPresenter;
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.interests.InterestsActivity;
import ru.lorrevio.client.v3.ui.interests.InterestsFragment;
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity;

/**
 * Application-wide graph. Activity and fragment subcomponents are inner classes so they can reach
 * its providers through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;
  public Provider<ClearSocialSessionsController> clearSocialSessionsController;
  public Provider<NotificationBadgeFacade> notificationBadgeFacade;
  public Provider<ApiFeatureProvider> apiFeatureProvider;
  public Provider<ru.lorrevio.client.v3.domain.controller.BillingController> billingController2;

  public final class InterestsActivitySubcomponentImpl
      implements CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent {
    public Provider<InterestsActivityModule_Fragment.InterestsFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    public final class InterestsFragmentSubcomponentBuilder
        extends InterestsActivityModule_Fragment.InterestsFragmentSubcomponent.Builder {
      public InterestsFragment fragment;

      public InterestsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(InterestsFragment instance) {
        // checkNotNull rejects a null instance here, so the null check in build() only fires when
        // seedInstance was never called.
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public InterestsActivityModule_Fragment.InterestsFragmentSubcomponent build() {
        // Fails fast with IllegalStateException, naming the fragment class, if build() runs before
        // any instance was seeded.
        if (fragment == null) {
          throw new IllegalStateException(
              InterestsFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestsFragmentSubcomponentImpl(this);
      }
    }

    public final class InterestsFragmentSubcomponentImpl
        implements InterestsActivityModule_Fragment.InterestsFragmentSubcomponent {
      /**
       * The builder is accepted but none of its fields are read here; the seeded fragment is not
       * kept by this subcomponent.
       */
      public InterestsFragmentSubcomponentImpl(InterestsFragmentSubcomponentBuilder builder) {}

      /**
       * Sets the fragment's members and returns the same instance. The casts must match what each
       * provider yields, or injection fails with ClassCastException.
       */
      public final InterestsFragment injectInterestsFragment(InterestsFragment instance) {
        // Child fragments of this fragment are dispatched through the enclosing activity
        // subcomponent's injector.
        MvpFragment_MembersInjector.injectFragmentInjector(
            instance, InterestsActivitySubcomponentImpl.getFragmentInjector(InterestsActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(
            instance, (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
            instance, (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
        return instance;
      }
    }
  }

  public final class InterestsActivitySubcomponentBuilder
      extends CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder {
    public InterestsActivity activity;

    public InterestsActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(InterestsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent build() {
      // Same contract as the fragment builder: seedInstance must run before build(), or this
      // throws with the activity class name.
      if (activity == null) {
        throw new IllegalStateException(InterestsActivity.class.getCanonicalName() + " must be set");
      }
      return new InterestsActivitySubcomponentImpl(this);
    }
  }

  public final class NetworkErrorActivitySubcomponentImpl
      implements CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent {
    /**
     * As with the fragment subcomponent, the builder and its seeded activity are not read after
     * construction.
     */
    public NetworkErrorActivitySubcomponentImpl(NetworkErrorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NetworkErrorActivity arg0) {
      injectNetworkErrorActivity(arg0);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Builds a new dispatcher on every call. Only the application-level factory map is passed
      // and the other three maps are empty, so this activity adds no fragment bindings of its own.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getAndroidInjectorFactories(DaggerApplicationComponent.this),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Fills every MvpActivity member from application-level providers and returns the same
     * instance.
     */
    public final NetworkErrorActivity injectNetworkErrorActivity(NetworkErrorActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(
          instance, (ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // Each injection gets a fresh dispatcher from fragmentInjector(), not a shared one.
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(
          instance, (NotificationController) getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(
          instance, (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
          instance, (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      return instance;
    }
  }

  public final class NetworkErrorActivitySubcomponentBuilder
      extends CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent
          .Builder {
    public NetworkErrorActivity activity;

    public NetworkErrorActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(NetworkErrorActivity instance) {
      // A null instance throws here, so a non-null activity is the only way past the check in
      // build().
      this.activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            NetworkErrorActivity.class.getCanonicalName() + " must be set");
      }
      return new NetworkErrorActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-ChatActivity graph. It holds builders for its three fragment subcomponents and a provider
   * chain from the activity to the IChatScreen view to the presenter.
   */
  public final class ChatActivitySubcomponentImpl
      implements CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent {
    public Provider<ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.Builder>
        chatFragmentBuilderProvider;

    public Provider<ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent
                         .Builder>
        bottomSheetFragmentBuilder;

    public Provider<
            ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent
                .Builder>
        chatMessagePanelFragmentBuilder;

    public Provider<ChatActivity> chatActivityProvider;

    public Provider<IChatScreen> chatScreenProvider;

    public ChatScreenPresenter_Factory chatScreenPresenterFactory;

    /**
     * Provider that hands out the IChatScreenPresenter for this chat activity; it is declared
     * alongside chatScreenPresenterFactory.
     */
    public Provider<IChatScreenPresenter> chatScreenPresenterProvider;

    // Gives the enclosing component access to this subcomponent's fragment injector.
    public static DispatchingAndroidInjector getFragmentInjector(ChatActivitySubcomponentImpl component) {
      return component.fragmentInjector();
    }
  }
}
