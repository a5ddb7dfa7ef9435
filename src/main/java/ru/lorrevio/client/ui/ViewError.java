/*
 * Contract for a view that can switch to a date display or to a retry display.
 */
package ru.lorrevio.client.ui;

public interface ViewError {

    void showDateView();
    void showViewRetry();
    
}
