/*
 * Supplies FoldersActionBarViewModel to Dagger; its constructor takes no arguments.
 */
package ru.lorrevio.client.v3.mvp.contacts.model;

import dagger.internal.Factory;

public final class FoldersActionBarViewModel_Factory implements Factory<FoldersActionBarViewModel> {
  /**
   * The factory carries no fields, so create() always returns this instance; that does not make
   * the view model shared, as get() calls the constructor each time.
   */
  public static final FoldersActionBarViewModel_Factory INSTANCE = new FoldersActionBarViewModel_Factory();

  @Override
  public FoldersActionBarViewModel get() {
    return provideInstance();
  }

  public static FoldersActionBarViewModel_Factory create() {
    return INSTANCE;
  }

  public static FoldersActionBarViewModel newFoldersActionBarViewModel() {
    return new FoldersActionBarViewModel();
  }

  public static FoldersActionBarViewModel provideInstance() {
    return new FoldersActionBarViewModel();
  }
}
