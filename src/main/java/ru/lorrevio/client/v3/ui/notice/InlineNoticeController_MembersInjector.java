/*
 * Holds a provider for InlineNoticeController's URL interactor and one for its analytics manager.
 * On each injectMembers call it reads both and stores the values in the controller's fields.
 */
package ru.lorrevio.client.v3.ui.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;

/**
 * Writes InlineNoticeController's two injected fields directly, as InlineNoticeRegistry_MembersInjector
 * does for the registry.
 */
public final class InlineNoticeController_MembersInjector implements MembersInjector<InlineNoticeController> {
  /**
   * Providers, not values, are kept, so every injectMembers call gets whatever the bindings give
   * at that moment.
   */
  private final Provider<UniNoticeUrlInteractor> urlInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InlineNoticeController_MembersInjector(
      Provider<UniNoticeUrlInteractor> urlInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.urlInteractorProvider = urlInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<InlineNoticeController> create(
      Provider<UniNoticeUrlInteractor> urlInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InlineNoticeController_MembersInjector(urlInteractorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(InlineNoticeController instance) {
    injectUrlInteractor(instance, urlInteractorProvider.get());
    // If this provider throws, the URL interactor is already set and the analytics manager is not.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static and public, so a single field can be set without the other provider. It writes the
   * field directly, so the field cannot be private.
   */
  public static void injectUrlInteractor(InlineNoticeController instance,
      UniNoticeUrlInteractor urlInteractor) {
    instance.urlInteractor = urlInteractor;
  }

  public static void injectAnalyticsManager(InlineNoticeController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
