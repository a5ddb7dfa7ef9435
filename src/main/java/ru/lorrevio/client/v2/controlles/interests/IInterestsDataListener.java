/*
 * Receives the outcome of loading interests: a flat interest list, a category list with a
 * first-load flag, or an error that carries no details.
 */
package ru.lorrevio.client.v2.controlles.interests;

import java.util.List;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.database.model.InterestsCategory;
import ru.lorrevio.client.v2.network.api.data.IInterest;

public interface IInterestsDataListener extends Callbacks.Callback {
    void onResult(List<IInterest> interests);
    void onResultCategory(List<InterestsCategory> categories, boolean firstLoad);
    void onError();
}
