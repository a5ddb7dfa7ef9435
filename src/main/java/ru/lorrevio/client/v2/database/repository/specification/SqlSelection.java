package ru.lorrevio.client.v2.database.repository.specification;

/**
 * Holds a WHERE clause, its bound arguments and an optional LIMIT. The argument array is kept as
 * given, so changing it later changes the query.
 */
public class SqlSelection implements ISqlSelection {

    public final String selectionExpression;
    public final String[] selectionArguments;
    public final String limitString;

    /**
     * Constructor without parameters for limit string
     * @param selectionExpression DB object filter. Example: "vmail = ?, does ?"
     * @param selectionArguments DB object filter parameters
     */
    public SqlSelection(String selectionExpression, String[] selectionArguments) {
        this.selectionExpression = selectionExpression;
        this.selectionArguments = selectionArguments;
        // A null limit means every matching row is returned.
        limitString = null;
    }

    /**
     * Constructor with parameters for limit string
     * @param selectionExpression DB object filter. Example: "vmail = ?, does ?"
     * @param selectionArguments DB object filter parameters
     * @param startPosition Start position (offset) of db objects
     */
    public SqlSelection(String selectionExpression, String[] selectionArguments, int startPosition) {
        this.selectionExpression = selectionExpression;
        this.selectionArguments = selectionArguments;

        // Produces the "offset, count" form with a fixed page size of 1000. For example,
        // startPosition 2000 gives "2000, 1000", which covers rows 2000 through 2999.
        limitString = String.valueOf(startPosition) + ", " + "1000";
    }

    @Override
    public String getSelectionExpression() {
        return selectionExpression;
    }

    @Override
    public String[] getSelectionArguments() {
        return selectionArguments;
    }

    @Override
    public String getLimitString() {
        return limitString;
    }
}
