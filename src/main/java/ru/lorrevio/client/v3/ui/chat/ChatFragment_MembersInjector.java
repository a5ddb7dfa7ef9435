/*
 * Twelve providers feed ChatFragment injection; injectMembers resolves each once per call, in
 * field order, and routes the value through a static setter. The first six go to
 * MvpFragment_MembersInjector and the presenter goes to MvpSimpleFragment_MembersInjector. The
 * remaining five go through the public static setters at the bottom of this class, which write
 * fields of ChatFragment directly. Because those setters are static and public, code holding a
 * ChatFragment can set any of the five fields without building an injector.
 */
package ru.lorrevio.client.v3.ui.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects ChatFragment in three layers: six MVP fragment base members, then the presenter of the
 * simple-fragment layer, then five fields declared on the fragment itself.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed IChatScreenViewPresenter, a different interface from the IChatScreenPresenter the
   * activity injector receives, so the fragment's presenter comes from its own provider.
   */
  public final Provider<IChatScreenViewPresenter> presenterProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * This provider is separate from the activity injector's. If both are backed by
   * ChatBottomSheetInteractor_Factory, the fragment and the activity hold distinct interactors,
   * because that factory builds a new one on every get.
   */
  public final Provider<ChatBottomSheetInteractor> bottomSheetInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Last in both parameter and call order, so it is the final member set; an exception from any
   * earlier get() leaves it unset.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Takes twelve providers in one fixed order, which create must match. Each is stored without a null
   * check, so a null provider fails only when injectMembers reaches it.
   */
  public ChatFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IChatScreenViewPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<ChatBottomSheetInteractor> bottomSheetInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.bottomSheetInteractorProvider = bottomSheetInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Mirrors the constructor argument for argument. Adding a member means inserting it at the same
   * position in both parameter lists and in the constructor call below.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IChatScreenViewPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<ChatBottomSheetInteractor> bottomSheetInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, appExecutorsProvider, noticeInteractorProvider, bottomSheetInteractorProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  /**
   * Base members come first, then the presenter, then the fragment's own fields. If a get() throws
   * midway, for example at appExecutorsProvider, the six base members and the presenter are set
   * while all five of the fragment's own fields stay unset.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // From here on, values go through this class's own setters rather than the base injectors.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectBottomSheetInteractor(instance, bottomSheetInteractorProvider.get());
    injectAccountGateway(instance, accountGatewayProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Like the other four setters below, this assigns the field directly with no null check: a null
   * argument sets the field to null, and calling it twice keeps the last value.
   */
  public static void injectAppExecutors(ChatFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectNoticeInteractor(ChatFragment instance, NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  public static void injectBottomSheetInteractor(ChatFragment instance,
      ChatBottomSheetInteractor bottomSheetInteractor) {
    instance.bottomSheetInteractor = bottomSheetInteractor;
  }

  public static void injectAccountGateway(ChatFragment instance, IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  public static void injectAnalyticsManager(ChatFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
