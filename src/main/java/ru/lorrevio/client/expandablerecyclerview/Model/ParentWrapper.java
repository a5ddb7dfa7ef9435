/*
 * Pairs a parent list item with a mutable expanded flag, so the expansion state is kept beside the
 * item instead of inside it. A new wrapper always starts collapsed, and the item can be swapped
 * without touching the flag.
 */
package ru.lorrevio.client.expandablerecyclerview.Model;

public class ParentWrapper {
    public ParentListItem parentListItem;
    public boolean mIsExpanded;

    public ParentWrapper(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
        mIsExpanded = false;
    }


    public ParentListItem getParentListItem() {
        return parentListItem;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.mIsExpanded = isExpanded;
    }

    public void setParentListItem(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
    }
}
