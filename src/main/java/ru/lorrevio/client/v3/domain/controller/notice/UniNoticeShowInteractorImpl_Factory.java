/*
 * Wires UniNoticeShowInteractorImpl for Dagger from five providers. The constructor keeps the
 * providers, and get() passes all of them to provideInstance, which resolves each one and calls
 * the interactor constructor, so each get() returns a new interactor. create() is the static way
 * to build the factory. newUniNoticeShowInteractorImpl skips the providers for callers that
 * already hold the values.
 */
package ru.lorrevio.client.v3.domain.controller.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class UniNoticeShowInteractorImpl_Factory implements Factory<UniNoticeShowInteractorImpl> {
  /**
   * Each provider field is public and final and is set once in the constructor. get() reads all
   * five on every call and keeps no result between calls.
   */
  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<InlineNoticeInteractor> inlineNoticeInteractorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public UniNoticeShowInteractorImpl_Factory(Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<InlineNoticeInteractor> inlineNoticeInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.inlineNoticeInteractorProvider = inlineNoticeInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UniNoticeShowInteractorImpl get() {
    // Forwards the stored providers rather than their values, so resolution happens inside
    // provideInstance at the moment of each call.
    return provideInstance(noticeInteractorProvider, noticeActionExecutorFactoryProvider, inlineNoticeInteractorProvider, analyticsManagerProvider, navigatorProvider);
  }

  /**
   * Only stores the five providers; nothing is resolved until get() is called.
   */
  public static UniNoticeShowInteractorImpl_Factory create(
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<InlineNoticeInteractor> inlineNoticeInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new UniNoticeShowInteractorImpl_Factory(noticeInteractorProvider, noticeActionExecutorFactoryProvider, inlineNoticeInteractorProvider, analyticsManagerProvider, navigatorProvider);
  }

  /**
   * Takes values that are already built and asks no provider, so the caller decides whether any of
   * them is shared with other objects.
   */
  public static UniNoticeShowInteractorImpl newUniNoticeShowInteractorImpl(
      NoticeInteractor noticeInteractor, NoticeActionExecutorFactory noticeActionExecutorFactory,
      InlineNoticeInteractor inlineNoticeInteractor, AnalyticsManager analyticsManager,
      Navigator navigator) {
    return new UniNoticeShowInteractorImpl(noticeInteractor, noticeActionExecutorFactory, inlineNoticeInteractor, analyticsManager, navigator);
  }

  /**
   * Being static, it can be called without a factory instance; get() is one caller and supplies
   * this factory's own stored providers.
   */
  public static UniNoticeShowInteractorImpl provideInstance(
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<InlineNoticeInteractor> inlineNoticeInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    // Providers are called left to right in constructor parameter order. If one throws, those
    // after it are never asked and no instance is built. Whether analyticsManager or navigator is
    // shared with other consumers depends on their providers.
    return new UniNoticeShowInteractorImpl(noticeInteractorProvider.get(), noticeActionExecutorFactoryProvider.get(), inlineNoticeInteractorProvider.get(), analyticsManagerProvider.get(), navigatorProvider.get());
  }
}
