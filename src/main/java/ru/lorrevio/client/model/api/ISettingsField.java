package ru.lorrevio.client.model.api;

import android.os.Parcelable;

import java.util.List;

/**
 * A settings field of a list's filter: its label, its name and the variants to choose from.
 */
public interface ISettingsField extends Parcelable {

    String getLabel();

    String getName();

    List<ISettingsVariant> getVariants();
}
