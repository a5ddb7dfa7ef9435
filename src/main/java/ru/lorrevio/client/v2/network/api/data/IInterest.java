package ru.lorrevio.client.v2.network.api.data;

import android.os.Parcelable;

/**
 * An interest that a profile can pick: its id, title and whether it is selected.
 */
public interface IInterest extends Parcelable {
    long getId();

    String getTitle();

    boolean isSelected();

    void setSelected(boolean select);
}
