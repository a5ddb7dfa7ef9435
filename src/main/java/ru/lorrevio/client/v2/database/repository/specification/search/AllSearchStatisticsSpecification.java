/*
 * Specification that matches every search statistics record: the SQL selection has neither a where
 * clause nor arguments, and specified returns true for any record, so nothing is filtered in the
 * database or in memory.
 */
package ru.lorrevio.client.v2.database.repository.specification.search;

import ru.lorrevio.client.v2.database.model.SearchStatistics;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSelection;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;
import ru.lorrevio.client.v2.database.repository.specification.SqlSelection;

public class AllSearchStatisticsSpecification implements ISqlSpecification<SearchStatistics> {

    public SqlSelection sqlSelection = new SqlSelection(null, null);

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(SearchStatistics searchStatistics) {
        return true;
    }
}
