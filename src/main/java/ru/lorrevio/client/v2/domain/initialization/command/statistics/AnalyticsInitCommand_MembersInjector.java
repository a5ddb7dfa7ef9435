/*
 * Supplies AnalyticsInitCommand with its AnalyticsManager through Dagger's MembersInjector:
 * injectMembers takes one value from the held provider, and the static injectMAnalyticsManager
 * writes it straight into the command's field.
 */
package ru.lorrevio.client.v2.domain.initialization.command.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

public final class AnalyticsInitCommand_MembersInjector implements MembersInjector<AnalyticsInitCommand> {
  public final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public AnalyticsInitCommand_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<AnalyticsInitCommand> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new AnalyticsInitCommand_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsInitCommand instance) {
    // Calls get() anew on each call, so each injected command receives whatever the provider
    // returns at that moment.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(AnalyticsInitCommand instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
