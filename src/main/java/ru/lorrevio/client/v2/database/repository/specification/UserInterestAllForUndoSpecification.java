/*
 * Matches interests stamped strictly after a given time, using the same strict comparison in SQL
 * and in memory. For timeStamp 100, an interest stamped 100 is excluded and one stamped 101 is
 * included. The selection is built once, in the constructor.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.UserInterest;

/**
 * Specification class for removing user interest by time stamp.
 */
public final class UserInterestAllForUndoSpecification implements ISqlSpecification<UserInterest> {

    /**
     * Time stamp of removeable interests
     */
    public long timeStamp;
    public SqlSelection sqlSelection;

    public UserInterestAllForUndoSpecification(long timeStamp) {
        this.timeStamp = timeStamp;

        String expression = "interest_timestamp > ?";
        String[] selArgs = { String.valueOf(timeStamp) };
        sqlSelection = new SqlSelection(expression, selArgs);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(UserInterest userInterest) {
        return userInterest.getTimeStamp() > timeStamp;
    }
}
