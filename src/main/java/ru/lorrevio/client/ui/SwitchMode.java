/*
 * Four-value enum, BLANK, DATA, ERROR and LOADING, with no fields or methods.
 */
package ru.lorrevio.client.ui;

public enum SwitchMode {
    BLANK,
    DATA,
    ERROR,
    LOADING
}
