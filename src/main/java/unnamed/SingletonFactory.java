/*
 * Dagger factory for FragmentConstants with no dependencies: create hands back the single
 * INSTANCE, while get and newInstance build a new FragmentConstants each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<FragmentConstants> {

  @Override
  public FragmentConstants get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return SingletonFactory.SingletonHolder.INSTANCE;
  }

  public static FragmentConstants newInstance() {
    return new FragmentConstants();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create first reads it.
   */
  public static final class SingletonHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
