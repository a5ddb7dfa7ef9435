/*
 * Holds a tag and a one-way cancellation flag: unsubscribe sets it to true, and nothing in the
 * class sets it back.
 */
package ru.lorrevio.client.v2.domain.executor;

public class Subscription {

    public final String tag;
    public boolean unsubscribed;

    public Subscription(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void unsubscribe() {
        unsubscribed = true;
    }
}
