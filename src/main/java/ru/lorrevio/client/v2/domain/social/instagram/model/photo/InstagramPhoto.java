/*
 * Reduces a media item to a photo made of an id and an image URL. fromMedia copies the media's id
 * and link into a new photo through the Builder. It does not look at the media type, so a video
 * item is converted the same way.
 */
package ru.lorrevio.client.v2.domain.social.instagram.model.photo;

import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;

public class InstagramPhoto {

    public final String id;
    public String image;

    public InstagramPhoto(Builder builder) {
        id = builder.id;
        image = builder.image;
    }

    public static InstagramPhoto fromMedia(InstagramMedia media) {
        return new Builder(media.getId(), media.getLink()).build();
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "InstagramPhoto{" +
                "id='" + id + '\'' +
                ", image=" + image +
                '}';
    }

    public static class Builder {
        public final String id;
        public final String image;


        /**
         * Both values are fixed here, because the builder has no setters.
         */
        public Builder(String id, String image) {
            this.id = id;
            this.image = image;
        }

        public InstagramPhoto build() {
            return new InstagramPhoto(this);
        }
    }
}
