/*
 * Fills the three injectable fields of an ApplicationInitCommand: the constructor keeps one
 * provider per field, and injectMembers pulls an instance from each and hands it to the matching
 * static setter.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class ApplicationInitCommand_MembersInjector implements MembersInjector<ApplicationInitCommand> {
  /**
   * Source for settingsGateway, which the command uses to store the new-in-version build string.
   */
  public final Provider<IAppSettingsGateway> settingsGatewayProvider;

  /**
   * Source for the ApplicationInitDelegate, whose binding decides what extra work runs inside the
   * command's startup.
   */
  public final Provider<ApplicationInitCommand.ApplicationInitDelegate> initDelegateProvider;

  /**
   * Source for the performance monitor, which also supplies the Timber tree for non-debuggable
   * builds.
   */
  public final Provider<IAppPerformanceMonitor> performanceMonitorProvider;

  public ApplicationInitCommand_MembersInjector(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<ApplicationInitCommand.ApplicationInitDelegate> initDelegateProvider,
      Provider<IAppPerformanceMonitor> performanceMonitorProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.initDelegateProvider = initDelegateProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
  }

  public static MembersInjector<ApplicationInitCommand> create(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<ApplicationInitCommand.ApplicationInitDelegate> initDelegateProvider,
      Provider<IAppPerformanceMonitor> performanceMonitorProvider) {
    return new ApplicationInitCommand_MembersInjector(
        settingsGatewayProvider, initDelegateProvider, performanceMonitorProvider);
  }

  @Override
  public void injectMembers(ApplicationInitCommand instance) {
    // Fields are set in a fixed order: settings gateway, then delegate, then monitor. A provider
    // that throws leaves the fields after it unset.
    injectMAppSettingsGateway(instance, settingsGatewayProvider.get());
    injectMDelegate(instance, initDelegateProvider.get());
    injectMPerformanceMonitor(instance, performanceMonitorProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be called alone when an instance is
   * already at hand.
   */
  public static void injectMAppSettingsGateway(ApplicationInitCommand instance,
      IAppSettingsGateway settingsGateway) {
    instance.settingsGateway = settingsGateway;
  }

  public static void injectMDelegate(ApplicationInitCommand instance,
      ApplicationInitCommand.ApplicationInitDelegate initDelegate) {
    instance.initDelegate = initDelegate;
  }

  public static void injectMPerformanceMonitor(ApplicationInitCommand instance,
      IAppPerformanceMonitor performanceMonitor) {
    instance.performanceMonitor = performanceMonitor;
  }
}
