package ru.lorrevio.client.v3.ui.profile;

import ru.lorrevio.client.navigation.Navigator;

/** Sets CompatibilityBottomSheetFragment's own injected member (its navigator is protected). */
public final class CompatibilityBottomSheetFragment_MembersInjector {

  public static void injectNavigator(CompatibilityBottomSheetFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
