package ru.lorrevio.client.v2.domain.social.instagram.model.album;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

/**
 * A named album of Instagram photos, built through Builder or parsed with fromJson.
 */
public class InstagramAlbum {

    public final String id;

    public String name;

    public InstagramAlbum(Builder builder) {
        // Every built album gets the same id "-1", so id cannot tell albums apart.
        id = "-1"; //Instagram album has no id
        name = builder.name;
    }


    /**
     * <p>Convert json string to Instagram object of specific type.</p>
     * <p>Fields with unrecognized names will be ignored.</p>
     * @param json Json string
     * @return Initialized {@link InstagramAlbum} object.
     */
    public static InstagramAlbum fromJson(final String json) {
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        jsonReader.setLenient(true);
        // The class has no no-arg constructor, so Gson creates the object without running it. id
        // then holds whatever the JSON gives, or null.
        return gson.fromJson(jsonReader, InstagramAlbum.class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "InstagramAlbum{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Self-typed builder: setName returns GenericBuilder, so subclass builders keep their own type
     * while chaining. builder() always yields a plain InstagramAlbum.
     */
    public static class Builder<GenericBuilder extends Builder> {
        public String name;

        public Builder() {
        }

        public InstagramAlbum builder() {
            return new InstagramAlbum(this);
        }

        public GenericBuilder setName(String name) {
            this.name = name;
            return (GenericBuilder)this;
        }
    }

}
