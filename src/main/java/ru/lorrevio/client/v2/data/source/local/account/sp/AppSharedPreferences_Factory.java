/*
 * Turns a Context and a SessionState, each taken from a provider, into an AppSharedPreferences.
 * create stores both providers, and get hands them to provideInstance. provideInstance reads the
 * Context provider first and the SessionState provider second, then passes both to the
 * constructor. newAppSharedPreferences skips the providers and takes values the caller already
 * holds.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SessionState;

/**
 * Dagger factory. Each get() builds a new AppSharedPreferences from freshly fetched inputs, with
 * no caching here.
 */
public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<SessionState> sessionStateProvider;

  public AppSharedPreferences_Factory(
      Provider<Context> contextProvider, Provider<SessionState> sessionStateProvider) {
    this.contextProvider = contextProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public AppSharedPreferences get() {
    // Goes through the static path, so get and direct callers of provideInstance build the object
    // in the same way.
    return provideInstance(contextProvider, sessionStateProvider);
  }

  public static AppSharedPreferences_Factory create(
      Provider<Context> contextProvider, Provider<SessionState> sessionStateProvider) {
    return new AppSharedPreferences_Factory(contextProvider, sessionStateProvider);
  }

  public static AppSharedPreferences newAppSharedPreferences(
      Context context, SessionState sessionState) {
    return new AppSharedPreferences(context, sessionState);
  }

  public static AppSharedPreferences provideInstance(
      Provider<Context> contextProvider, Provider<SessionState> sessionStateProvider) {
    return new AppSharedPreferences(contextProvider.get(), sessionStateProvider.get());
  }
}
