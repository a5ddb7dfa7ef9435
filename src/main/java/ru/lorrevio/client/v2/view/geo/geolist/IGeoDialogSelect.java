package ru.lorrevio.client.v2.view.geo.geolist;

/**
 * Receives the chosen geo key and name. The flag tells whether the chosen level finishes the
 * selection.
 */
public interface IGeoDialogSelect {
    /**
     * GeoList dialog selected
     *
     * @param geoKey   geo field key
     */
    void onGeoDialogSelect(String geoKey, String geoName, boolean isFinishSelectedLevel);
}
