/*
 * Selects interests flagged as currently selected by binding "1" against the is_selected_current
 * column in SQL. The in-memory check reads isApiIsSelectedValue rather than a stored column value.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.UserInterest;

/**
 * Specification class for selecting user interests, whose are active
 */
public final class UserInterestSelectedSpecification implements ISqlSpecification<UserInterest> {

    public SqlSelection sqlSelection;

    public UserInterestSelectedSpecification() {
        String expression = "is_selected_current = ? ";
        String[] selArgs = { "1" };
        sqlSelection = new SqlSelection(expression, selArgs);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(UserInterest userInterest) {
        return userInterest.isApiIsSelectedValue();
    }
}
