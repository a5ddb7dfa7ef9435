/*
 * Dagger factory for InvitationSharedPreferences, holding a Context provider. get() and the static
 * provideInstance construct a new InvitationSharedPreferences per call from the provider's current
 * Context. newInvitationSharedPreferences skips the provider, and create is the static way to
 * obtain the factory itself.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationSharedPreferences_Factory implements Factory<InvitationSharedPreferences> {
  public final Provider<Context> contextProvider;

  public InvitationSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitationSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static InvitationSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new InvitationSharedPreferences_Factory(contextProvider);
  }

  public static InvitationSharedPreferences newInvitationSharedPreferences(Context context) {
    return new InvitationSharedPreferences(context);
  }

  public static InvitationSharedPreferences provideInstance(Provider<Context> contextProvider) {
    return new InvitationSharedPreferences(contextProvider.get());
  }
}
