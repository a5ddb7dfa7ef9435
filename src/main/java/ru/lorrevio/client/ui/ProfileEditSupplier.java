/*
 * Single-method contract for opening a profile editor, taking no arguments.
 */
package ru.lorrevio.client.ui;

public interface ProfileEditSupplier {
    public void openProfileEditor();
}
