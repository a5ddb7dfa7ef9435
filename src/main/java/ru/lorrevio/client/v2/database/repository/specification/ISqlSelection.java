package ru.lorrevio.client.v2.database.repository.specification;

import androidx.annotation.Nullable;

/**
 * SQL request description
 */
public interface ISqlSelection {

    /**
     * Filter for objects of db in form of selection expression, example: v LIKE ? AND vk LIKE ?
     * @return Request filter string
     */
    String getSelectionExpression();

    /**
     * Parameters of filter, matched by question marks in selection expression
     * @return Request selection parameters
     */
    String[] getSelectionArguments();

    /**
     * Selection limits of db objects
     * @return String with db object limit (example 0, 20)
     */
    @Nullable
    String getLimitString();
}
