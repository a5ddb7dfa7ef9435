package ru.lorrevio.client.v2.view.menu.bottombar;

import androidx.annotation.IdRes;

/**
 * Callback for a repeated selection; tabId is an id resource.
 */
public interface OnTabReselectListener {
    /**
     * Called when the currently selected tab is selected again.
     */
    void onTabReSelected(@IdRes int tabId);
}
