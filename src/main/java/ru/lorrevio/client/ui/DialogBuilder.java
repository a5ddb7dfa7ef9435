/*
 * Contract for an object that presents a dialog when show is called.
 */
package ru.lorrevio.client.ui;

public interface DialogBuilder {

    void show();

}
