/*
 * Specification that limits search statistics to one anketa id, both as a SQL selection for
 * database queries and as an in-memory test in specified.
 */
package ru.lorrevio.client.v2.database.repository.specification.search;

import ru.lorrevio.client.v2.database.model.SearchStatistics;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSelection;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;
import ru.lorrevio.client.v2.database.repository.specification.SqlSelection;

public class ByAnketaIdSearchStatisticsSpecification implements ISqlSpecification<SearchStatistics> {

    public int anketaId;

    public SqlSelection sqlSelection;

    public ByAnketaIdSearchStatisticsSpecification(int anketaId) {
        this.anketaId = anketaId;
        // The id goes in as a bound string argument, so 42 becomes "42"; a decimal integer
        // contains no % or _, so LIKE sees no wildcard in it.
        sqlSelection = new SqlSelection("anketaId LIKE ?", new String[] {String.valueOf(anketaId)});
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(SearchStatistics searchStatistics) {
        // Plain int equality with the id given to the constructor.
        return searchStatistics.getAnketaId() == anketaId;
    }
}
