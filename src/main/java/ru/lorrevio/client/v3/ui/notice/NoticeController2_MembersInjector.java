package ru.lorrevio.client.v3.ui.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;

/**
 * Writes NoticeController2's two injected fields directly, as InlineNoticeRegistry_MembersInjector
 * does for the registry.
 */
public final class NoticeController2_MembersInjector implements MembersInjector<NoticeController2> {
  private final Provider<UniNoticeUrlInteractor> urlInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NoticeController2_MembersInjector(
      Provider<UniNoticeUrlInteractor> urlInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.urlInteractorProvider = urlInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NoticeController2> create(
      Provider<UniNoticeUrlInteractor> urlInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NoticeController2_MembersInjector(urlInteractorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NoticeController2 instance) {
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUrlInteractor(NoticeController2 instance,
      UniNoticeUrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }

  public static void injectAnalyticsManager(NoticeController2 instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
