/*
 * Sets two fields of an InlineNoticeRegistry, the URL interactor and the analytics manager, from
 * providers passed in at construction. The static inject helpers can also be called on their own
 * with ready values; injectMembers calls them after pulling each value from its provider.
 */
package ru.lorrevio.client.v3.ui.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;

public final class InlineNoticeRegistry_MembersInjector implements MembersInjector<InlineNoticeRegistry> {
  public final Provider<UniNoticeUrlInteractor> urlInteractorProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public InlineNoticeRegistry_MembersInjector(
      Provider<UniNoticeUrlInteractor> urlInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.urlInteractorProvider = urlInteractorProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<InlineNoticeRegistry> create(
      Provider<UniNoticeUrlInteractor> urlInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InlineNoticeRegistry_MembersInjector(urlInteractorProvider, noticeControllerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(InlineNoticeRegistry instance) {
    // The URL interactor is set before the analytics manager, so a throwing analytics provider
    // still leaves the interactor assigned.
    injectUrlInteractor(instance, urlInteractorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUrlInteractor(InlineNoticeRegistry instance,
      UniNoticeUrlInteractor urlInteractor) {
    // Writes the field directly, so the registry must expose it to this package; a null instance
    // throws NullPointerException, while a null value is stored as is.
    instance.urlInteractor = urlInteractor;
  }

  public static void injectAnalyticsManager(InlineNoticeRegistry instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
