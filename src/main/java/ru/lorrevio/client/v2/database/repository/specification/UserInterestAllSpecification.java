/*
 * Matches every interest by pairing an empty SQL selection, which has no arguments, with an
 * in-memory check that accepts everything.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.UserInterest;

/**
 * Specification class for getting all interests
 */
public final class UserInterestAllSpecification implements ISqlSpecification<UserInterest> {
    public SqlSelection sqlSelection = new SqlSelection("", new String[]{});

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(UserInterest userInterest) {
        return true;
    }
}
