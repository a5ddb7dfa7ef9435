package ru.lorrevio.client.ui;

/**
 * Opens a profile by anketaId, directly, for a result, or from serp.
 */
public interface OpenAlienProfileSupplier {
    public void openProfile(int anketaId);
    public void openProfileForResult(int anketaId, int requestCode);
    public void openProfileFromSerp(int anketaId, String filter, long timestamp, int lastProfileId);
}
