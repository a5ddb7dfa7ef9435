/*
 * Callback for a click on one GeoDialogItem in a geo list.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import ru.lorrevio.client.v2.view.adapters.geo.GeoDialogItem;

public interface IGeoItemClickListener {
    void onItemClicked(GeoDialogItem item);
}
