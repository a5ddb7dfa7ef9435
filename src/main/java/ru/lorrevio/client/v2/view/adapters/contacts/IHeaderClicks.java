/*
 * Callback with no arguments for a click on a header.
 */
package ru.lorrevio.client.v2.view.adapters.contacts;

public interface IHeaderClicks {
    void onHeaderClick();
}
