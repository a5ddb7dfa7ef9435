/*
 * Specification that reads search statistics from a given offset. The selection carries the offset
 * but no where clause or arguments, and specified accepts every record, so the offset is the only
 * criterion it passes on.
 */
package ru.lorrevio.client.v2.database.repository.specification.search;

import ru.lorrevio.client.v2.database.model.SearchStatistics;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSelection;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;
import ru.lorrevio.client.v2.database.repository.specification.SqlSelection;

public class SearchStatisticsWithOffsetSpecification implements ISqlSpecification<SearchStatistics> {

    public SqlSelection sqlSelection;

    public SearchStatisticsWithOffsetSpecification(int offset) {
        sqlSelection = new SqlSelection(null, null, offset);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(SearchStatistics searchStatistics) {
        return true;
    }
}
