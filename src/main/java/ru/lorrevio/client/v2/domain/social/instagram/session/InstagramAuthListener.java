package ru.lorrevio.client.v2.domain.social.instagram.session;

/**
 * Receives the outcome of InstagramAccessHelper.authorize.
 */
public interface InstagramAuthListener {

    /**
     * message is the web view error text or the tail of an error redirect URL.
     */
    void onError(String message);

    /**
     * Should be called in case of successful auth.
     * @param user Data of authenticated Instagram user.
     */
    void onSuccess(InstagramUser user);

    /**
     * Called when the auth dialog is closed without receiving an access token.
     */
    void onStopAuth();

}
