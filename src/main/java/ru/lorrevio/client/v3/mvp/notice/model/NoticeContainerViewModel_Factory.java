package ru.lorrevio.client.v3.mvp.notice.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

/**
 * All three providers are asked again on each get(); the factory keeps no view model.
 */
public final class NoticeContainerViewModel_Factory implements Factory<NoticeContainerViewModel> {
  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider;

  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public NoticeContainerViewModel_Factory(
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.uniNoticeUrlInteractorProvider = uniNoticeUrlInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public NoticeContainerViewModel get() {
    return provideInstance(noticeActionExecutorFactoryProvider, uniNoticeUrlInteractorProvider, logoutInteractorProvider);
  }

  public static NoticeContainerViewModel_Factory create(
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new NoticeContainerViewModel_Factory(noticeActionExecutorFactoryProvider, uniNoticeUrlInteractorProvider, logoutInteractorProvider);
  }

  /**
   * Providers are read in constructor order: action executor factory, URL interactor, logout
   * interactor. If any throws, no view model is built.
   */
  public static NoticeContainerViewModel provideInstance(
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<UniNoticeUrlInteractor> uniNoticeUrlInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new NoticeContainerViewModel(noticeActionExecutorFactoryProvider.get(), uniNoticeUrlInteractorProvider.get(), logoutInteractorProvider.get());
  }

  /**
   * Builds from the three dependencies the caller already holds, without asking any provider.
   */
  public static NoticeContainerViewModel newNoticeContainerViewModel(
      NoticeActionExecutorFactory noticeActionExecutorFactory,
      UniNoticeUrlInteractor uniNoticeUrlInteractor, LogoutInteractor logoutInteractor) {
    return new NoticeContainerViewModel(noticeActionExecutorFactory, uniNoticeUrlInteractor, logoutInteractor);
  }
}
