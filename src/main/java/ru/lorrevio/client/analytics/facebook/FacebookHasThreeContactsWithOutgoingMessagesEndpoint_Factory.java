/*
 * Supplies FacebookHasThreeContactsWithOutgoingMessagesEndpoint instances through Dagger's Factory
 * interface. Each get() call delegates to provideInstance, which reads a Context from the stored
 * provider and constructs a fresh endpoint. Nothing is cached here, so any reuse depends on how
 * the surrounding component scopes this binding.
 */
package ru.lorrevio.client.analytics.facebook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory implements Factory<FacebookHasThreeContactsWithOutgoingMessagesEndpoint> {
  public final Provider<Context> contextProvider;

  public FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookHasThreeContactsWithOutgoingMessagesEndpoint get() {
    return provideInstance(contextProvider);
  }

  public static FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory create(
      Provider<Context> contextProvider) {
    return new FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory(contextProvider);
  }

  public static FacebookHasThreeContactsWithOutgoingMessagesEndpoint provideInstance(
      Provider<Context> contextProvider) {
    return new FacebookHasThreeContactsWithOutgoingMessagesEndpoint(contextProvider.get());
  }

  /**
   * Builds the endpoint from a Context the caller already holds, without touching any provider.
   */
  public static FacebookHasThreeContactsWithOutgoingMessagesEndpoint newFacebookHasThreeContactsWithOutgoingMessagesEndpoint(
      Context context) {
    return new FacebookHasThreeContactsWithOutgoingMessagesEndpoint(context);
  }
}
