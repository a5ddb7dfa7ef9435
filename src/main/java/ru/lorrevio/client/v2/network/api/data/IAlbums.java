/*
 * Pairs a Profile with a list of IAlbum entries, alongside the common IApiData authorization,
 * profile and message fields.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.model.api.IAlbum;
import ru.lorrevio.client.model.api.v5.Profile;

/**
 * The data that GetAlbumsResponse carries.
 */
public interface IAlbums extends IApiData {
    Profile getProfile();

    List<IAlbum> getAlbums();
}
