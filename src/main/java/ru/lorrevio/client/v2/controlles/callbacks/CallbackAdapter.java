package ru.lorrevio.client.v2.controlles.callbacks;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.util.LogHelper;

/**
 * Adapter stores the relation of subscribed keys to callback objects,
 * grouped by mediator.
 * Example: <br>
 * HashMap<ViewMediator, HashMap<ApiResponseCallback, Callbacks.ControllerCallback>> <br>
 * Adapter gives a comfortable api for this HashMap.
 *
 * @param <Mediator> is a key component that is disconnected on an unsubscribe event
 * @param <Key> is a key by which we find subscribed callback and unsubscribe. Should have
 * correctly implemented equals and hashCode methods
 * @param <Client> callback stored for a key.
 */
public class CallbackAdapter<Mediator, Key, Client> {

    public final String TAG = getClass().getSimpleName();

    public Map<Mediator, Map<Key, Client>> mClientsMap;

    public CallbackAdapter() {
        mClientsMap = new HashMap<Mediator, Map<Key, Client>>();
    }

    /**
     * Connects the mediator if needed and stores the callback under the key.
     * Throws {@link MediatorKeysCollisionException} if an equal key is already subscribed.
     */
    public void subscribe(Mediator mediator, Client callback, Key key) {
        // The mediator is connected before the collision check. A rejected key therefore still
        // leaves the mediator connected with an empty map.
        connectIfNeed(mediator);
        checkKeyCollision(key);
        mClientsMap.get(mediator).put(key, callback);
    }

    /**
     * Callbacks are dropped without being notified or cancelled.
     */
    public void unsubscribe(Mediator mediator) {
        disconnect(mediator);
    }

    /**
     * It extracts callback by inKeyInstance from stored subscribed callbacks
     * and removes it from the adapter.
     *
     * @param inKeyInstance key of the subscribed callback
     * @return Client found client related to key or null if nothing found.
     */
    public Client extractCallback(Key inKeyInstance) {
        Mediator foundMediator = null;
        Client foundClient = null;

        // The labelled break stops both loops at the first equal key. Removal waits until after
        // the loops, so the map is not changed while it is being iterated.
        search:
        for (Map.Entry<Mediator, Map<Key, Client>> mediators : mClientsMap.entrySet()) {
            for (Map.Entry<Key, Client> clients : mediators.getValue().entrySet()) {
                Key key = clients.getKey();
                if (key.equals(inKeyInstance)) {
                    foundClient = clients.getValue();
                    foundMediator = mediators.getKey();
                    break search;
                }
            }
        }

        // A key stored with a null client is not removed, and the result is null, the same as when
        // no key matches.
        if (foundMediator != null && foundClient != null) {
            mClientsMap.get(foundMediator).remove(inKeyInstance);
        }

        return foundClient;
    }

    public void disconnect(Mediator mediator) {
        if (isClientConnected(mediator)) {
            mClientsMap.remove(mediator);
        }
    }

    /**
     * An equal key must not be subscribed twice, whatever the mediator.
     */
    public final void checkKeyCollision(Key key) {
        for (Map.Entry<Mediator, Map<Key, Client>> categoryEntrySet : mClientsMap.entrySet()) {
            for (Map.Entry<Key, Client> call : categoryEntrySet.getValue().entrySet()) {
                Key otherKey = call.getKey();
                if (otherKey.equals(key)) {
                    LogHelper.e(TAG, "Equal API listeners (Keys) for different Mediator classes are forbidden! Use separate API listener instances for separate mediators. Do not define API listener instance as class member of any Controller class, define it as a local variable within an API requesting method of Controller class.");
                    throw new MediatorKeysCollisionException("Equal API listeners (Keys) for different Mediator classes are forbidden! Use separate API listener instances for separate mediators. Do not define API listener instance as class member of any Controller class, define it as a local variable within an API requesting method of Controller class.");
                }
            }
        }
    }

    public void connect(Mediator mediator) {
        // Replaces any existing map for the mediator and loses its callbacks. Use connectIfNeed to
        // keep them.
        mClientsMap.put(mediator, new HashMap<Key, Client>());
    }

    public void connectIfNeed(Mediator mediator) {
        if (isClientConnected(mediator)) {
            return;
        }

        connect(mediator);
    }

    public boolean isClientConnected(Mediator mediator) {
        return mClientsMap.containsKey(mediator);
    }

    public static final class MediatorKeysCollisionException extends RuntimeException {
        public MediatorKeysCollisionException(String message) {
            super(message);
        }
    }
}
