/*
 * Builds UniNoticeController objects for Dagger from five providers. The constructor stores them,
 * and each get() resolves all five in field order and hands the values to newInstance, which calls
 * the controller constructor. So every get() makes a new controller; whether its five dependencies
 * are shared with other objects depends on what each provider returns.
 */
package ru.lorrevio.client.v3.domain.controller.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppScopes;
import unnamed.ChannelDataSource;
import unnamed.CountersInteractor;
import unnamed.NoticeRouter;
import unnamed.NoticeTimeoutDbSource;

public final class UniNoticeController_Factory implements Factory<UniNoticeController> {
  /**
   * This provider yields a NoticeRouter, which newInstance receives as its first argument,
   * showInteractor; the fields are matched by position, so create, the constructor and newInstance
   * must keep the same order.
   */
  public final Provider<NoticeRouter> showInteractorProvider;

  public final Provider<ChannelDataSource> noticeProvider;

  public final Provider<CountersInteractor> appCountersInteractorProvider;

  public final Provider<NoticeTimeoutDbSource> noticeTimeoutDbSourceProvider;

  public final Provider<AppScopes> scopesProvider;

  public UniNoticeController_Factory(Provider<NoticeRouter> showInteractorProvider,
      Provider<ChannelDataSource> noticeProvider,
      Provider<CountersInteractor> appCountersInteractorProvider,
      Provider<NoticeTimeoutDbSource> noticeTimeoutDbSourceProvider, Provider<AppScopes> scopesProvider) {
    this.showInteractorProvider = showInteractorProvider;
    this.noticeProvider = noticeProvider;
    this.appCountersInteractorProvider = appCountersInteractorProvider;
    this.noticeTimeoutDbSourceProvider = noticeTimeoutDbSourceProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public UniNoticeController get() {
    // All five providers are asked on each call, left to right. An exception from one stops the
    // rest, and no controller is built.
    return newInstance(showInteractorProvider.get(), noticeProvider.get(),
        appCountersInteractorProvider.get(), noticeTimeoutDbSourceProvider.get(), scopesProvider.get());
  }

  public static UniNoticeController_Factory create(Provider<NoticeRouter> showInteractorProvider,
      Provider<ChannelDataSource> noticeProvider,
      Provider<CountersInteractor> appCountersInteractorProvider,
      Provider<NoticeTimeoutDbSource> noticeTimeoutDbSourceProvider, Provider<AppScopes> scopesProvider) {
    return new UniNoticeController_Factory(showInteractorProvider, noticeProvider,
        appCountersInteractorProvider, noticeTimeoutDbSourceProvider, scopesProvider);
  }

  public static UniNoticeController newInstance(NoticeRouter showInteractor,
      ChannelDataSource noticeProvider, CountersInteractor appCountersInteractor,
      NoticeTimeoutDbSource noticeTimeoutDbSource, AppScopes scopes) {
    return new UniNoticeController(showInteractor, noticeProvider, appCountersInteractor,
        noticeTimeoutDbSource, scopes);
  }
}
