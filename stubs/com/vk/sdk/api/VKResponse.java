// Stand-in for the VK SDK's response (VK API, not available to this build).
package com.vk.sdk.api;

public class VKResponse {

    /** The response body as JSON text. */
    public String responseString;
}
