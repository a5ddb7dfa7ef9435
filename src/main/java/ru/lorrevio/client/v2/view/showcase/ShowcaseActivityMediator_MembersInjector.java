/*
 * Sets the AnalyticsController field of a ShowcaseActivityMediator from a provider whose get() is
 * called once per injectMembers call.
 */
package ru.lorrevio.client.v2.view.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;

public final class ShowcaseActivityMediator_MembersInjector
        implements MembersInjector<ShowcaseActivityMediator> {
  public final Provider<AnalyticsController> analyticsControllerProvider;

  public ShowcaseActivityMediator_MembersInjector(
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  public static MembersInjector<ShowcaseActivityMediator> create(
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new ShowcaseActivityMediator_MembersInjector(analyticsControllerProvider);
  }

  @Override
  public void injectMembers(ShowcaseActivityMediator instance) {
    ShowcaseActivityMediator_MembersInjector.injectMAnalyticsController(
        instance, analyticsControllerProvider.get());
  }

  /**
   * Assigns the public field directly and can be called on its own. It replaces any controller set
   * earlier, and onMediatorDestroy later unbinds and clears it.
   */
  public static void injectMAnalyticsController(
      ShowcaseActivityMediator instance, AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
