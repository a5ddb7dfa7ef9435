/*
 * Extends the album record with a list of photos and a Builder subclass whose build returns this
 * subtype. createFrom copies the five album fields from any album and leaves the photo list null
 * until setPhotos is called, while createTaggedAlbum makes a placeholder album of type TYPE_TAGGED
 * carrying only a count.
 */
package ru.lorrevio.client.social.facebook.model.album;

import java.util.List;

import ru.lorrevio.client.social.facebook.model.photo.FacebookPhoto;

public class FacebookAlbumWithPhotos extends FacebookAlbum {

    public List<FacebookPhoto> mPhotos;

    public FacebookAlbumWithPhotos(Builder builder) {
        super(builder);
    }

    public static FacebookAlbumWithPhotos createFrom(FacebookAlbum album) {
        return new Builder(album.getId())
                .setCount(album.getCount())
                .setName(album.getName())
                .setDescription(album.getDescription())
                .setType(album.getType())
                .build();
    }

    /**
     * Uses the fixed id "0" and sets no name or description, so only count and type carry meaning.
     */
    public static FacebookAlbumWithPhotos createTaggedAlbum(int count) {
        return new FacebookAlbumWithPhotos.Builder("0")
                .setCount(count)
                .setType(TYPE_TAGGED)
                .build();
    }

    public List<FacebookPhoto> getPhotos() {
        return mPhotos;
    }

    public void setPhotos(List<FacebookPhoto> photos) {
        this.mPhotos = photos;
    }

    /**
     * Binds GenericBuilder to itself, so inherited setters return this Builder and build can
     * follow them directly.
     */
    public static class Builder extends FacebookAlbum.Builder<FacebookAlbumWithPhotos.Builder> {

        public Builder(String id) {
            super(id);
        }

        public FacebookAlbumWithPhotos build() {
            return new FacebookAlbumWithPhotos(this);
        }
    }

}
