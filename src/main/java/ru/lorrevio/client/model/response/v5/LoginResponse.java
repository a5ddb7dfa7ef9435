package ru.lorrevio.client.model.response.v5;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The login call's answer as the old screens read it: the form builder it may carry, the auth
 * secret and the field errors ({@code ApiFacade} fills the last two from the v5 answer).
 */
public class LoginResponse extends FormBuilderResponse {

    @SerializedName("authSecret") public String authSecret;

    /**
     * Error text by form field name; null when the answer has none.
     */
    @SerializedName("errors") public Map<String, String> errors;
}
