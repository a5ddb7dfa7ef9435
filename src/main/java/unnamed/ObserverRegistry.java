/*
 * Keeps two lists of ObservedItem, all registered items and the active ones, and starts or stops
 * the ActivityTracker singleton as the active list goes from empty to non-empty and back. activate
 * starts the tracker on the first active item; unregister stops it when the last active item is
 * removed. Both lists are plain ArrayLists without locking, and readers get unmodifiable views of
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Реестр наблюдаемых объектов и активных среди них
 */

public class ObserverRegistry {
    public static ObserverRegistry INSTANCE = new ObserverRegistry();
    public final ArrayList<ObservedItem> allItems, activeItems;

    public ObserverRegistry() {
        allItems = new ArrayList<ObservedItem>();
        activeItems = new ArrayList<ObservedItem>();
    }

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<ObservedItem> getAllItems() {
        return Collections.unmodifiableCollection(allItems);
    }

    public Collection<ObservedItem> getActiveItems() {
        return Collections.unmodifiableCollection(activeItems);
    }

    public void register(final ObservedItem target) {
        allItems.add(target);
    }

    public void unregister(final ObservedItem target) {
        boolean wasActive = hasActiveItems();
        allItems.remove(target);
        activeItems.remove(target);
        // Stops only on the change from some active items to none.
        if (wasActive && !hasActiveItems()) {
            ActivityTracker.getInstance().stop();
        }
    }

    public void activate(final ObservedItem item) {
        boolean wasActive = hasActiveItems();
        // Duplicates are not checked, so activating an item twice adds two entries, and one
        // unregister removes only the first.
        activeItems.add(item);
        if (!wasActive) {
            ActivityTracker.getInstance().start();
        }
    }

    public boolean hasActiveItems() {
        return activeItems.size() > 0;
    }

}
