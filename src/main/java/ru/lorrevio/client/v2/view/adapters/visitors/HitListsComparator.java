/*
 * Orders hit-list items by hit timestamp, with larger timestamps first and null items placed
 * before all others.
 */
package ru.lorrevio.client.v2.view.adapters.visitors;

import java.util.Comparator;

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem;

/**
 * Class to compare two objects of IHitListItem, newer hits first
 */
public class HitListsComparator implements Comparator<IHitListItem> {
    @Override
    public int compare(IHitListItem o1, IHitListItem o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if(o1 == null) {
            return -1;
        }
        if(o2 == null) {
            return 1;
        }
        if(o1.getHitTimestamp() == o2.getHitTimestamp()) {
            return 0;
        }

        // With o1 at 100 and o2 at 200 this returns 1, so the item at 200 sorts first.
        if(o1.getHitTimestamp() < o2.getHitTimestamp()) {
            return 1;
        }

        return -1;
    }
}
