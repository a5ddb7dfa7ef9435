/*
 * Builds ActionBarViewModel for Dagger with its no-argument constructor.
 */
package ru.lorrevio.client.v3.mvp.contacts.model;

import dagger.internal.Factory;

public final class ActionBarViewModel_Factory implements Factory<ActionBarViewModel> {
  /**
   * The factory holds no state, so create() reuses this object; the reuse stops at the factory,
   * and every get() returns a new view model.
   */
  public static final ActionBarViewModel_Factory INSTANCE = new ActionBarViewModel_Factory();

  @Override
  public ActionBarViewModel get() {
    return provideInstance();
  }

  public static ActionBarViewModel_Factory create() {
    return INSTANCE;
  }

  public static ActionBarViewModel newActionBarViewModel() {
    return new ActionBarViewModel();
  }

  public static ActionBarViewModel provideInstance() {
    return new ActionBarViewModel();
  }
}
