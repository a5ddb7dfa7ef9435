package ru.lorrevio.client.v2.view.menu.bottombar;

import androidx.annotation.IdRes;

/**
 * Callback for a change of selection; tabId is an id resource.
 */
public interface OnTabSelectListener {
    /**
     * Called when a tab enters the selected state.
     */
    void onTabSelected(@IdRes int tabId);
}
