// Stand-in for the VK SDK's API request (VK API, not available to this build): with no VK session
// a request can't be sent, so each one ends in the listener's onError.
package com.vk.sdk.api;

public class VKRequest {

    public final String methodName;

    public final VKParameters methodParameters;

    public VKRequest(String methodName) {
        this(methodName, new VKParameters());
    }

    public VKRequest(String methodName, VKParameters parameters) {
        this.methodName = methodName;
        this.methodParameters = parameters;
    }

    public void executeWithListener(VKRequestListener listener) {
        listener.onError(new VKError(VKError.VK_API_ERROR, methodName + ": no VK session"));
    }

    public abstract static class VKRequestListener {

        public void onComplete(VKResponse response) {
        }

        public void onError(VKError error) {
        }
    }
}
