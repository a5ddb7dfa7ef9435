package ru.lorrevio.client.expandablerecyclerview.Listener;

/**
 * Represents an object that is notified when parent items are expanded or collapsed.
 */
public interface ParentListItemExpandCollapseListener {

    /**
     * Called by the adapter when a parent is expanded.
     */
    void onParentListItemExpanded(int position);

    /**
     * Called by the adapter when a parent is collapsed.
     */
    void onParentListItemCollapsed(int position);

}
