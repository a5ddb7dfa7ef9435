/*
 * Builds NoticeContainerPresenter instances for Dagger, each one from the view that the stored
 * provider returns at the moment get() runs.
 */
package ru.lorrevio.client.v3.mvp.notice.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.notice.view.INoticeContainerView;

public final class NoticeContainerPresenter_Factory implements Factory<NoticeContainerPresenter> {
  /**
   * Queried once per get() call, so each presenter gets whatever view the provider returns at that
   * time.
   */
  public final Provider<INoticeContainerView> viewProvider;

  public NoticeContainerPresenter_Factory(Provider<INoticeContainerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeContainerPresenter get() {
    return provideInstance(viewProvider);
  }

  public static NoticeContainerPresenter_Factory create(
      Provider<INoticeContainerView> viewProvider) {
    return new NoticeContainerPresenter_Factory(viewProvider);
  }

  public static NoticeContainerPresenter provideInstance(
      Provider<INoticeContainerView> viewProvider) {
    return new NoticeContainerPresenter(viewProvider.get());
  }

  /**
   * Takes a view that is already built and does not touch the provider.
   */
  public static NoticeContainerPresenter newNoticeContainerPresenter(INoticeContainerView view) {
    return new NoticeContainerPresenter(view);
  }
}
