/*
 * Supplies PhotolineViewModel instances, which need no dependencies, so one shared factory serves
 * every caller.
 */
package ru.lorrevio.client.v3.mvp.photoline.model;

import dagger.internal.Factory;

public final class PhotolineViewModel_Factory implements Factory<PhotolineViewModel> {
  /**
   * One instance can be shared because the factory holds no state, but get() still builds a new
   * view model on each call.
   */
  public static final PhotolineViewModel_Factory INSTANCE = new PhotolineViewModel_Factory();

  @Override
  public PhotolineViewModel get() {
    return provideInstance();
  }

  public static PhotolineViewModel_Factory create() {
    return INSTANCE;
  }

  public static PhotolineViewModel provideInstance() {
    return new PhotolineViewModel();
  }

  public static PhotolineViewModel newPhotolineViewModel() {
    return new PhotolineViewModel();
  }
}
