package ru.lorrevio.client.v2.network.api.retrofit.client;

import ru.lorrevio.client.v2.network.api.comet.request.ISocketsRequest;
import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse;

/**
 * A socket to the comet server: it opens, reports its connection through a ConnectionListener,
 * sends requests and hands each message received to its data listeners.
 */
public interface SocketClient {

    boolean isOpened();

    void open(ConnectionListener listener);

    void addDataListener(Callback<? super ICometResponse> listener);

    boolean removeDataListener(Callback<? super ICometResponse> listener);

    void sendRequest(ISocketsRequest request);

    void close();

    /**
     * The connection's life: started, opened, restored after an interruption, interrupted (a
     * reconnect is under way), lost (the reconnects gave up).
     */
    interface ConnectionListener {
        void onStart();

        void onOpened();

        void onRestored();

        void onInterrupted();

        void onLost();
    }

    /**
     * A message read from the socket, or the error that kept it from being read (null when the
     * text read as nothing).
     */
    interface Callback<T> {
        void onResponse(T response);

        void onError(Throwable throwable);
    }
}
