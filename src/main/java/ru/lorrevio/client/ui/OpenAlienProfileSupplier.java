package ru.lorrevio.client.ui;

/**
 * Opens a profile by idXXX, directly, for a result, or from serp.
 */
public interface OpenAlienProfileSupplier {
    public void openProfile(int idXXX);
    public void openProfileForResult(int idXXX, int requestId);
    public void openProfileFromSerp(int idXXX, String vid, long fid, int cid);
}
