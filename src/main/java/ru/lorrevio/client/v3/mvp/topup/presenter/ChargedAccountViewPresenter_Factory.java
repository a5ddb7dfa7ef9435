/*
 * Builds ChargedAccountViewPresenter instances, which need no dependencies, so the factory holds
 * no state and one shared INSTANCE serves every caller.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter;

import dagger.internal.Factory;

public final class ChargedAccountViewPresenter_Factory implements Factory<ChargedAccountViewPresenter> {
  public static final ChargedAccountViewPresenter_Factory INSTANCE = new ChargedAccountViewPresenter_Factory();

  @Override
  public ChargedAccountViewPresenter get() {
    return provideInstance();
  }

  public static ChargedAccountViewPresenter_Factory create() {
    // Returns the shared singleton rather than a new factory, while get() still builds a new
    // presenter on each call.
    return INSTANCE;
  }

  public static ChargedAccountViewPresenter newChargedAccountViewPresenter() {
    return new ChargedAccountViewPresenter();
  }

  public static ChargedAccountViewPresenter provideInstance() {
    return new ChargedAccountViewPresenter();
  }
}
