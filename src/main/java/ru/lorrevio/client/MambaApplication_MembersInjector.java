/*
 * Fills MambaApplication's mAndroidInjector field. injectMembers takes a value from the provider
 * on each call and passes it to the static injectMAndroidInjector. That method writes the field
 * directly, so the field has to stay visible within the package.
 */
package ru.lorrevio.client;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MambaApplication_MembersInjector implements MembersInjector<MambaApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider;

  public MambaApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<MambaApplication> create(
      Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider) {
    return new MambaApplication_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MambaApplication instance) {
    // The provider is asked again on every injection, so each call may set a different injector
    // instance.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(MambaApplication instance,
      DispatchingAndroidInjector<Object> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }
}
