/*
 * Supplies TextInputViewModel, which needs no dependencies, through one shared factory object
 * whose get() still creates a new view model on each call.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model;

import dagger.internal.Factory;

public final class TextInputViewModel_Factory implements Factory<TextInputViewModel> {
  /**
   * create() returns this shared object instead of allocating a new factory.
   */
  public static final TextInputViewModel_Factory INSTANCE = new TextInputViewModel_Factory();

  @Override
  public TextInputViewModel get() {
    return provideInstance();
  }

  public static TextInputViewModel_Factory create() {
    return INSTANCE;
  }

  public static TextInputViewModel newTextInputViewModel() {
    return new TextInputViewModel();
  }

  public static TextInputViewModel provideInstance() {
    return new TextInputViewModel();
  }
}
