package ru.lorrevio.client.v2.network.api.error;

import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;

/**
 * What an API request hears besides its response: the call's error, and a notice that came with
 * the answer and that the request did not choose to ignore ({@code RetrofitCallback}).
 */
public interface ErrorEventListener {

    /**
     * The call failed, or its answer was turned into an error.
     *
     * @param error the error; may be null
     */
    void onError(ApiError error);

    /**
     * A notice came with the answer.
     *
     * @param notice          the notice
     * @param shouldBeDelayed whether the notice is one of the request's success messages
     */
    void onLostNotice(ApiNotice notice, boolean shouldBeDelayed);
}
