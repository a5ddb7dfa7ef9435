/*
 * Extends an album with a list of photos. createFrom copies only the album name into a new
 * instance, whose id is the fixed value set by InstagramAlbum's constructor. The photos stay null
 * until setPhotos is called.
 */
package ru.lorrevio.client.v2.domain.social.instagram.model.album;

import java.util.List;

import ru.lorrevio.client.v2.domain.social.instagram.model.photo.InstagramPhoto;

public class InstagramAlbumWithPhotos extends InstagramAlbum {

    public List<InstagramPhoto> mPhotos;

    public InstagramAlbumWithPhotos(Builder builder) {
        super(builder);
    }

    public static InstagramAlbumWithPhotos createFrom(InstagramAlbum album) {
        return new Builder()
                .setName(album.getName())
                .build();
    }


    public List<InstagramPhoto> getPhotos() {
        return mPhotos;
    }

    public void setPhotos(List<InstagramPhoto> photos) {
        mPhotos = photos;
    }

    /**
     * Binding the parent builder's type parameter to this class makes setName return this Builder,
     * so build() can follow it in one chain.
     */
    public static class Builder extends InstagramAlbum.Builder<Builder> {

        public InstagramAlbumWithPhotos build() {
            return new InstagramAlbumWithPhotos(this);
        }
    }
}
