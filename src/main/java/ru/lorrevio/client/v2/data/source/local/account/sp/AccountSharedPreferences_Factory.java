/*
 * Dagger factory for AccountSharedPreferences: get() goes through provideInstance and builds a new
 * instance, with a fresh Context lookup, on every call. Each construction runs the
 * BaseSharedPreferencesSource constructor, which opens the account storage and copies legacy
 * values when the copied mark is missing, so repeated calls repeat that work.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSharedPreferences_Factory implements Factory<AccountSharedPreferences> {
  public final Provider<Context> contextProvider;

  public AccountSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static AccountSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new AccountSharedPreferences_Factory(contextProvider);
  }

  public static AccountSharedPreferences newAccountSharedPreferences(Context context) {
    return new AccountSharedPreferences(context);
  }

  public static AccountSharedPreferences provideInstance(Provider<Context> contextProvider) {
    return new AccountSharedPreferences(contextProvider.get());
  }
}
