/*
 * Read-only view of one encounters photo: its ids and huge-size image URL.
 */
package ru.lorrevio.client.v2.network.api.data;

public interface IEncountersPhoto {
    int getPhotoId();

    String getHugePhotoUrl();

    int getAnketaId();

    int getEncountersId();
}
