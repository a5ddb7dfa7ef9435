package ru.lorrevio.client.expandablerecyclerview.Model;

import java.util.List;

/**
 * This interface is used to represent a parent item of an expandable list.
 */
public interface ParentListItem {

    /**
     * Gets the list of children associated with this {@link ParentListItem}.
     */
    List<Object> getChildItemList();

    /**
     * Used to determine whether the {@link ParentListItem} should
     * start as expanded or collapsed.
     */
    boolean isInitiallyExpanded();
}
