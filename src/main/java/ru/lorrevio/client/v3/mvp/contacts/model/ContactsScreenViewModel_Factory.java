/*
 * Dagger factory for ContactsScreenViewModel, which needs no dependencies.
 */
package ru.lorrevio.client.v3.mvp.contacts.model;

import dagger.internal.Factory;

public final class ContactsScreenViewModel_Factory implements Factory<ContactsScreenViewModel> {
  public static final ContactsScreenViewModel_Factory INSTANCE = new ContactsScreenViewModel_Factory();

  @Override
  public ContactsScreenViewModel get() {
    return provideInstance();
  }

  public static ContactsScreenViewModel_Factory create() {
    return INSTANCE;
  }

  /**
   * For callers outside Dagger; it matches provideInstance, so both paths create a separate
   * ContactsScreenViewModel per call, while create() only ever returns INSTANCE.
   */
  public static ContactsScreenViewModel newContactsScreenViewModel() {
    return new ContactsScreenViewModel();
  }

  public static ContactsScreenViewModel provideInstance() {
    return new ContactsScreenViewModel();
  }
}
