package ru.lorrevio.client.v3.mvp.maketop.model;

import dagger.internal.Factory;

/**
 * Stateless factory; the single INSTANCE serves every caller, yet each get() builds a new view
 * model.
 */
public final class MakeTopViewModel_Factory implements Factory<MakeTopViewModel> {
  public static final MakeTopViewModel_Factory INSTANCE = new MakeTopViewModel_Factory();

  @Override
  public MakeTopViewModel get() {
    return provideInstance();
  }

  public static MakeTopViewModel_Factory create() {
    return INSTANCE;
  }

  public static MakeTopViewModel provideInstance() {
    return new MakeTopViewModel();
  }

  public static MakeTopViewModel newMakeTopViewModel() {
    return new MakeTopViewModel();
  }
}
