// Stand-in for the VK SDK's access token (VK sign-in service, not available to this build).
package com.vk.sdk;

public class VKAccessToken {

    public String accessToken;

    /** Lifetime in seconds; 0 for a token that does not expire. */
    public int expiresIn;

    public String userId;

    public String email;
}
