/*
 * Two-value enum, DARK or LIGHT, with no fields or methods.
 */
package ru.lorrevio.client.ui;

public enum RefreshIconColor {
    DARK, LIGHT
}
