/*
 * Holds an Instagram access token together with the user's profile data. Objects come from the
 * login flow through the builders, or from fromJson, which reads access_token and a nested user
 * object into UserData. toJson writes the same keys, so a stored user can be restored by fromJson.
 * UserData keeps the id, user name, full name and picture URL, and has its own lenient fromJson
 * and toJson.
 */
package ru.lorrevio.client.v2.domain.social.instagram.session;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class InstagramUser {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("user")
    public UserData userData;

    /**
     * Gson does not call this constructor when deserializing and sets the fields directly, so
     * values missing from the JSON stay null.
     */
    public InstagramUser(Builder builder) {
        accessToken = builder.accessToken;
        userData = builder.userData;
    }

    public static InstagramUser fromJson(final String json) {
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        // Lenient reading accepts input that a strict parser would reject, such as unquoted names.
        jsonReader.setLenient(true);
        return gson.fromJson(jsonReader, InstagramUser.class);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public UserData getUserData() {
        return userData;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static class Builder {

        public String accessToken;
        public UserData userData;

        public Builder() {}

        public InstagramUser build() {
            return new InstagramUser(this);
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setUserData(UserData userData) {
            this.userData = userData;
            return this;
        }
    }

    public static class UserData {

        @SerializedName("username")
        public String userName;

        @SerializedName("full_name")
        public String fullName;

        @SerializedName("profile_picture")
        public String profilePicture;

        @SerializedName("id")
        public String id;

        /**
         * Copies the builder's four values as they are; only id is guaranteed to have been passed
         * in.
         */
        public UserData(Builder builder) {
            id = builder.id;
            userName = builder.userName;
            fullName = builder.fullName;
            profilePicture = builder.profilePicture;
        }

        public static UserData fromJson(final String json) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(new StringReader(json));
            jsonReader.setLenient(true);
            return gson.fromJson(jsonReader, UserData.class);
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public String getUserName() {
            return userName;
        }

        public String toJson() {
            return new Gson().toJson(this);
        }

        public static class Builder {

            public String userName;
            public String fullName;
            public String profilePicture;
            public final String id;

            /**
             * The id is required here and cannot change afterwards. The other three fields are
             * optional and stay null unless their setters are called.
             */
            public Builder(String id) {
                this.id = id;
            }

            public UserData build() {
                return new UserData(this);
            }

            public Builder setFullName(String fullName) {
                this.fullName = fullName;
                return this;
            }

            public Builder setProfilePicture(String profilePicture) {
                this.profilePicture = profilePicture;
                return this;
            }

            public Builder setUserName(String userName) {
                this.userName = userName;
                return this;
            }

        }
    }
}
