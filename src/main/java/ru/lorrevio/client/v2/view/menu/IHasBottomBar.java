package ru.lorrevio.client.v2.view.menu;

import androidx.annotation.LayoutRes;

/**
 * A screen with the bottom bar. BaseActivity sets its layout and keeps its menu presenter, which it
 * refreshes on resume and releases on destroy.
 */
public interface IHasBottomBar {

    /**
     * The layout that holds the bottom bar; 0 means none.
     */
    @LayoutRes
    int getLayoutResId();

    NavigationMenuPresenter initMenuPresenter();
}
