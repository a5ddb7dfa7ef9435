/*
 * Supplies NoticeActionExecutorFactoryImpl objects to Dagger from a NoticeActionInteractor
 * provider and a SearchController provider. get() hands both providers to provideInstance, which
 * resolves them in that order and calls the constructor, so a new executor factory comes back on
 * each call. newNoticeActionExecutorFactoryImpl builds one from values already in hand.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.SearchController;

public final class NoticeActionExecutorFactoryImpl_Factory implements Factory<NoticeActionExecutorFactoryImpl> {
  /**
   * The provider is declared with the NoticeActionInteractor type, so whatever object the
   * component binds to that type is what the built executor factory receives.
   */
  public final Provider<NoticeActionInteractor> uniNoticeActionInteractorProvider;

  public final Provider<SearchController> searchControllerProvider;

  public NoticeActionExecutorFactoryImpl_Factory(
      Provider<NoticeActionInteractor> uniNoticeActionInteractorProvider,
      Provider<SearchController> searchControllerProvider) {
    this.uniNoticeActionInteractorProvider = uniNoticeActionInteractorProvider;
    this.searchControllerProvider = searchControllerProvider;
  }

  @Override
  public NoticeActionExecutorFactoryImpl get() {
    return provideInstance(uniNoticeActionInteractorProvider, searchControllerProvider);
  }

  public static NoticeActionExecutorFactoryImpl_Factory create(
      Provider<NoticeActionInteractor> uniNoticeActionInteractorProvider,
      Provider<SearchController> searchControllerProvider) {
    return new NoticeActionExecutorFactoryImpl_Factory(uniNoticeActionInteractorProvider, searchControllerProvider);
  }

  public static NoticeActionExecutorFactoryImpl newNoticeActionExecutorFactoryImpl(
      NoticeActionInteractor uniNoticeActionInteractor, SearchController searchController) {
    return new NoticeActionExecutorFactoryImpl(uniNoticeActionInteractor, searchController);
  }

  public static NoticeActionExecutorFactoryImpl provideInstance(
      Provider<NoticeActionInteractor> uniNoticeActionInteractorProvider,
      Provider<SearchController> searchControllerProvider) {
    // The interactor is resolved before the search controller; if it throws, the search controller
    // provider is not asked.
    return new NoticeActionExecutorFactoryImpl(uniNoticeActionInteractorProvider.get(), searchControllerProvider.get());
  }
}
