/*
 * Selects the interest whose interest_id equals the given id, and checks the same equality against
 * getId in memory. The id is bound as a string argument, and the selection is fixed when the
 * object is built.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.UserInterest;

/**
 * Specification class of interest by internal ID identifier
 */
public final class UserInterestByIdSpecification implements ISqlSpecification<UserInterest> {
    public long id;
    public SqlSelection sqlSelection;

    public UserInterestByIdSpecification(long id) {
        this.id = id;

        String expression = "interest_id = ?";
        String[] selArgs = { String.valueOf(id) };
        sqlSelection = new SqlSelection(expression, selArgs);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(UserInterest userInterest) {
        return userInterest.getId() == id;
    }
}
