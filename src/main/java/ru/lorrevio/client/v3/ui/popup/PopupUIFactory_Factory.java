/*
 * Builds PopupUIFactory objects from a PopupType provider. get resolves the type afresh and
 * constructs a new factory on each call, while newPopupUIFactory takes a type that is already
 * resolved.
 */
package ru.lorrevio.client.v3.ui.popup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupUIFactory_Factory implements Factory<PopupUIFactory> {
  public final Provider<PopupType> popupTypeProvider;

  public PopupUIFactory_Factory(Provider<PopupType> popupTypeProvider) {
    this.popupTypeProvider = popupTypeProvider;
  }

  @Override
  public PopupUIFactory get() {
    return provideInstance(popupTypeProvider);
  }

  public static PopupUIFactory_Factory create(Provider<PopupType> popupTypeProvider) {
    return new PopupUIFactory_Factory(popupTypeProvider);
  }

  public static PopupUIFactory newPopupUIFactory(PopupType popupType) {
    return new PopupUIFactory(popupType);
  }

  /**
   * Reads the provider once per call and does not cache the popup type, so each new factory gets
   * whatever value the provider returns at that moment.
   */
  public static PopupUIFactory provideInstance(Provider<PopupType> popupTypeProvider) {
    return new PopupUIFactory(popupTypeProvider.get());
  }
}
