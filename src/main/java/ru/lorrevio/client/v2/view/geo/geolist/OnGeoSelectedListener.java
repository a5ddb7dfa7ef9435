/*
 * Callback that receives the GeoItem finally chosen in a geo list.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import ru.lorrevio.client.model.GeoItem;

public interface OnGeoSelectedListener {
    void onGeoSelected(GeoItem item);
}
