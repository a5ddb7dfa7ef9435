/*
 * Matches interests whose timestamp lies in a closed range, with both ends included, in SQL and in
 * memory alike. For start 100 and end 200, interests stamped 100 and 200 match and one stamped 201
 * does not. A start later than the end matches nothing. Both bounds are captured into the
 * selection at construction.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.UserInterest;

/**
 * Specification class for getting user interest by time stamp range.
 */
public final class UserInterestLastForUndoSpecification implements ISqlSpecification<UserInterest> {

    /**
     * Time stamp of start interests
     */
    public long startTimeStamp;
    /**
     * Time stamp of end interests
     */
    public long endTimeStamp;
    public SqlSelection sqlSelection;

    public UserInterestLastForUndoSpecification(long startTimeStamp, long endTimeStamp) {
        this.startTimeStamp = startTimeStamp;
        this.endTimeStamp = endTimeStamp;

        String expression = "interest_timestamp >= ? AND interest_timestamp <= ?";
        String[] selArgs = { String.valueOf(startTimeStamp), String.valueOf(this.endTimeStamp) };
        sqlSelection = new SqlSelection(expression, selArgs);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(UserInterest userInterest) {
        return userInterest.getTimeStamp() >= startTimeStamp
                && userInterest.getTimeStamp() <= endTimeStamp;
    }
}
