/*
 * Describes one Instagram media item by its id, media type and media URL. Instances come either
 * from fromJson, which maps the API keys id, media_type and media_url onto the fields, or from the
 * Builder. In the Builder, id and type are fixed at construction and the link is optional. toJson
 * writes the same keys back.
 */
package ru.lorrevio.client.v2.domain.social.instagram.model.media;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class InstagramMedia implements InstagramData {

    /**
     * These are the values expected in the media_type field, and getType() returns that field for
     * comparison with them.
     */
    public static final String IMAGE_TYPE = "IMAGE";
    public static final String VIDEO_TYPE = "VIDEO";
    public static final String CAROUSEL_ALBUM = "CAROUSEL_ALBUM";

    @SerializedName("id")
    public final String id;

    @SerializedName("media_type")
    public final String mediaType;

    /**
     * Holds the API's media_url value, and it is the only field that can change after
     * construction.
     */
    @SerializedName("media_url")
    public String link;

    public InstagramMedia(Builder builder) {
        id = builder.id;
        mediaType = builder.mediaType;
        link = builder.link;
    }

    /**
     * <p>Convert json string to Instagram object of specific type.</p>
     * <p>Fields with unrecognized names will be ignored.</p>
     * @param json Json string
     * @return Initialized {@link InstagramMedia} object.
     */
    public static InstagramMedia fromJson(final String json) {
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        jsonReader.setLenient(true);
        return gson.fromJson(jsonReader, InstagramMedia.class);
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return mediaType;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static class Builder {

        public final String id;
        public final String mediaType;
        public String link;

        /**
         * Id and type must be given up front, while link stays null unless setLink is called.
         */
        public Builder(String id, String mediaType) {
            this.id = id;
            this.mediaType = mediaType;
        }

        public InstagramMedia build() {
            return new InstagramMedia(this);
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

    }
}
