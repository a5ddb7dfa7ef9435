/*
 * Callback contract for reporting that the list item at a position expanded or collapsed.
 */
package ru.lorrevio.client.expandablerecyclerview.Listener;

    public interface ExpandCollapseListener {
        void onListItemExpanded(int position);

        void onListItemCollapsed(int position);
    }
