/*
 * Extends the album with a list of its photos, which starts null and is filled later through
 * setPhotos. Its Builder reuses the album builder's setters and returns this subclass from build.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.model.album;

import java.util.List;

import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto;

public class VkontakteAlbumWithPhotos extends VkontakteAlbum {
    public List<VkontaktePhoto> mPhotos;

    public VkontakteAlbumWithPhotos(Builder builder) {
        super(builder);
    }

    /**
     * Copies the ids, thumb id, title, description, both timestamps and size. The upload,
     * thumb-is-last and comments flags and the thumb URL are not copied, so they read as 0 or
     * null.
     */
    public static VkontakteAlbumWithPhotos createFrom(VkontakteAlbum album) {
        return new VkontakteAlbumWithPhotos.Builder(album.getId(), album.getOwnerId())
                .setThumbId(album.getThumbId())
                .setTitle(album.getTitle())
                .setDescription(album.getDescription())
                .setCreateTimestamp(album.getCreateTimestamp())
                .setUpdateTimestamp(album.getUpdateTimestamp())
                .setSize(album.getSize())
                .build();
    }

    public List<VkontaktePhoto> getPhotos() {
        return mPhotos;
    }

    public void setPhotos(List<VkontaktePhoto> photos) {
        mPhotos = photos;
    }

    public static class Builder extends VkontakteAlbum.Builder<VkontakteAlbumWithPhotos.Builder> {

        public Builder(long albumId, long ownerId) {
            super(albumId, ownerId);
        }

        @Override
        public VkontakteAlbumWithPhotos build() {
            return new VkontakteAlbumWithPhotos(this);
        }
    }
}
