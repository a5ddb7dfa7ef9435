package ru.lorrevio.client.v2.view.dialog;

/**
 * Implemented by code that must react when a dialog closes.
 */
public interface IDialogListener {
    /**
     * It is called when dialog is closing. Can be overridden
     */
    void onDialogClosed();
}
