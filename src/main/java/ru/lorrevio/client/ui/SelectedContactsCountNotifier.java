/*
 * Callback that receives the number of selected contacts as an int.
 */
package ru.lorrevio.client.ui;

public interface SelectedContactsCountNotifier {
    public void onSelectedContactsChanged(int selectedCount);
}
