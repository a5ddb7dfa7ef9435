/*
 * Two-value enum, GO_BACK or SHOW_MENU, with no fields or methods.
 */
package ru.lorrevio.client.ui;

public enum ActionBarHomeAction {
    GO_BACK, SHOW_MENU
}
