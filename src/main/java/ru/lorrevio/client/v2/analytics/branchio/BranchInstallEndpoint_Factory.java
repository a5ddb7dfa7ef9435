/*
 * Supplies new BranchInstallEndpoint objects to Dagger through Factory.get, while create returns
 * one shared factory instance.
 */
package ru.lorrevio.client.v2.analytics.branchio;

import dagger.internal.Factory;

public final class BranchInstallEndpoint_Factory implements Factory<BranchInstallEndpoint> {
  @Override
  public BranchInstallEndpoint get() {
    return provideInstance();
  }

  public static BranchInstallEndpoint provideInstance() {
    return new BranchInstallEndpoint();
  }

  public static BranchInstallEndpoint_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchInstallEndpoint newBranchInstallEndpoint() {
    return new BranchInstallEndpoint();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and the JVM runs that
   * initialisation once, so all callers share one factory.
   */
  private static final class InstanceHolder {
    static final BranchInstallEndpoint_Factory INSTANCE = new BranchInstallEndpoint_Factory();
  }
}
