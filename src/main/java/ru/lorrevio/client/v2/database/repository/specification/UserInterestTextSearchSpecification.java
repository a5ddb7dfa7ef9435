package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.UserInterest;

/**
 * Specification class of interests by search query
 */
public final class UserInterestTextSearchSpecification implements ISqlSpecification<UserInterest> {

    public String prefix;
    public SqlSelection sqlSelection;

    public UserInterestTextSearchSpecification(String prefix) {
        this.prefix = prefix;

        // Prefix is bound as an argument so quotes in the query cannot break the SQL
        String expression = "interest LIKE ?";
        // Appending % turns LIKE into a prefix match, so "mus" becomes "mus%". SQLite's LIKE
        // ignores ASCII case, while startsWith() does not.
        String[] selArgs = { this.prefix + "%" };
        sqlSelection = new SqlSelection(expression, selArgs);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(UserInterest userInterest) {
        return userInterest.getInterestTitle().startsWith(prefix);
    }
}
