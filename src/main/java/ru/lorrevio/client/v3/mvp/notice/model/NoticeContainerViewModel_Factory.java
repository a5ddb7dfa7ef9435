/*
 * Wires NoticeContainerViewModel with notice action, validity and URL helpers, plus account,
 * channel, navigation and analytics dependencies, and an Api6. The instance constructor and create
 * only capture providers. get() forwards them to provideInstance, which resolves them in the view
 * model's positional order. newNoticeContainerViewModel is the provider-free route and uses the
 * same argument order.
 */
package ru.lorrevio.client.v3.mvp.notice.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;
import unnamed.ChannelDataSource;
import unnamed.NoticeActionExecutorFactory;
import unnamed.NoticeValidityInteractorFactory;
import unnamed.PostAuthNavigator;
import unnamed.UserProfileView;

/**
 * Builds a new NoticeContainerViewModel per get() from its eight providers.
 */
public final class NoticeContainerViewModel_Factory implements Factory<NoticeContainerViewModel> {
  public final Provider<Api6> api6Provider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider;

  /**
   * Provides a PostAuthNavigator, which fills the view model's fourth parameter. The name
   * logoutInteractor is kept as is through create, provideInstance and
   * newNoticeContainerViewModel.
   */
  public final Provider<PostAuthNavigator> logoutInteractorProvider;

  /**
   * Provides a ChannelDataSource for the fifth constructor slot.
   */
  public final Provider<ChannelDataSource> channelDataProviderProvider;

  /**
   * Provides a UserProfileView for the sixth constructor slot.
   */
  public final Provider<UserProfileView> accountGatewayProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * Supplies a factory rather than a validity interactor, so the view model receives the factory
   * object and not a ready interactor.
   */
  public final Provider<NoticeValidityInteractorFactory> noticeValidityInteractorFactoryProvider;

  public NoticeContainerViewModel_Factory(Provider<Api6> api6Provider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider,
      Provider<PostAuthNavigator> logoutInteractorProvider,
      Provider<ChannelDataSource> channelDataProviderProvider,
      Provider<UserProfileView> accountGatewayProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<NoticeValidityInteractorFactory> noticeValidityInteractorFactoryProvider) {
    this.api6Provider = api6Provider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.uniNoticeUrlInteractorProvider = uniNoticeUrlInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.channelDataProviderProvider = channelDataProviderProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.noticeValidityInteractorFactoryProvider = noticeValidityInteractorFactoryProvider;
  }

  /**
   * Passes the stored providers through unchanged, so the instance path and the static path build
   * the view model identically.
   */
  @Override
  public NoticeContainerViewModel get() {
    return provideInstance(api6Provider, noticeActionExecutorFactoryProvider, uniNoticeUrlInteractorProvider, logoutInteractorProvider, channelDataProviderProvider, accountGatewayProvider, analyticsControllerProvider, noticeValidityInteractorFactoryProvider);
  }

  public static NoticeContainerViewModel provideInstance(Provider<Api6> api6Provider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider,
      Provider<PostAuthNavigator> logoutInteractorProvider,
      Provider<ChannelDataSource> channelDataProviderProvider,
      Provider<UserProfileView> accountGatewayProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<NoticeValidityInteractorFactory> noticeValidityInteractorFactoryProvider) {
    // Providers are called left to right, starting with the Api6 provider and ending with the
    // validity factory provider. An exception stops the sequence before the constructor runs, and
    // a null provider field raises a NullPointerException here.
    return new NoticeContainerViewModel(api6Provider.get(), noticeActionExecutorFactoryProvider.get(), uniNoticeUrlInteractorProvider.get(), logoutInteractorProvider.get(), channelDataProviderProvider.get(), accountGatewayProvider.get(), analyticsControllerProvider.get(), noticeValidityInteractorFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves nothing, so a failing provider only shows up
   * at the first get().
   */
  public static NoticeContainerViewModel_Factory create(Provider<Api6> api6Provider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider,
      Provider<PostAuthNavigator> logoutInteractorProvider,
      Provider<ChannelDataSource> channelDataProviderProvider,
      Provider<UserProfileView> accountGatewayProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<NoticeValidityInteractorFactory> noticeValidityInteractorFactoryProvider) {
    return new NoticeContainerViewModel_Factory(api6Provider, noticeActionExecutorFactoryProvider, uniNoticeUrlInteractorProvider, logoutInteractorProvider, channelDataProviderProvider, accountGatewayProvider, analyticsControllerProvider, noticeValidityInteractorFactoryProvider);
  }

  /**
   * Takes ready instances in constructor order, for callers that do not go through providers.
   */
  public static NoticeContainerViewModel newNoticeContainerViewModel(Api6 api6, NoticeActionExecutorFactory noticeActionExecutorFactory, UniNoticeUrlInteractor uniNoticeUrlInteractor, PostAuthNavigator logoutInteractor, ChannelDataSource channelDataProvider, UserProfileView accountGateway, AnalyticsController analyticsController, NoticeValidityInteractorFactory noticeValidityInteractorFactory) {
    return new NoticeContainerViewModel(api6, noticeActionExecutorFactory, uniNoticeUrlInteractor, logoutInteractor, channelDataProvider, accountGateway, analyticsController, noticeValidityInteractorFactory);
  }
}
