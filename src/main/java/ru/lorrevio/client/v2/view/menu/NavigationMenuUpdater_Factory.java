/*
 * Supplies NavigationMenuUpdater to injection. Each of get, provideInstance and
 * newNavigationMenuUpdater builds a new updater with its no-argument constructor, so nothing is
 * cached here.
 */
package ru.lorrevio.client.v2.view.menu;

import dagger.internal.Factory;

public final class NavigationMenuUpdater_Factory implements Factory<NavigationMenuUpdater> {
  /**
   * The factory holds no state, so create returns this single shared instance.
   */
  private static final NavigationMenuUpdater_Factory INSTANCE = new NavigationMenuUpdater_Factory();

  @Override
  public NavigationMenuUpdater get() {
    return provideInstance();
  }

  public static NavigationMenuUpdater provideInstance() {
    return new NavigationMenuUpdater();
  }

  public static NavigationMenuUpdater_Factory create() {
    return INSTANCE;
  }

  public static NavigationMenuUpdater newNavigationMenuUpdater() {
    return new NavigationMenuUpdater();
  }
}
