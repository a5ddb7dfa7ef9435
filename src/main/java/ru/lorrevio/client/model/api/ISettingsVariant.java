package ru.lorrevio.client.model.api;

import android.os.Parcelable;

/**
 * One choice of a settings field: what it shows, the value it sends and its description.
 */
public interface ISettingsVariant extends Parcelable {

    String getName();

    String getValue();

    String getDescription();
}
