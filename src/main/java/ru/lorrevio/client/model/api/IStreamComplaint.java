package ru.lorrevio.client.model.api;

import android.os.Parcelable;

/**
 * A reason that a viewer can give to complain about a stream: its id and its text.
 */
public interface IStreamComplaint extends Parcelable {

    String getId();

    String getText();
}
