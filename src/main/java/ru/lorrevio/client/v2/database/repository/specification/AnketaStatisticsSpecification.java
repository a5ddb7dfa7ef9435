/*
 * Selects application statistics rows for one anketaId and photo status. In SQL it matches the
 * anketaId and hasAvatar columns; in memory, specified compares the same two values. The SQL
 * selection is built once in the constructor, so reassigning the public fields later changes
 * specified but not the query.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.ApplicationStatistics;

/**
 * Specification class of statistics data by photo availability
 */
public class AnketaStatisticsSpecification implements ISqlSpecification<ApplicationStatistics> {

    public int anketaId;
    public int photoStatus;
    public SqlSelection sqlSelection;

    public AnketaStatisticsSpecification(int anketaId, int photoStatus) {
        this.anketaId = anketaId;
        this.photoStatus = photoStatus;

        String selectionExpression = "anketaId LIKE ? AND hasAvatar LIKE ?";
        String[] selectionArguments = { String.valueOf(anketaId), String.valueOf(this.photoStatus) };
        sqlSelection =  new SqlSelection(selectionExpression, selectionArguments);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return sqlSelection;
    }

    @Override
    public boolean specified(ApplicationStatistics applicationStatistics) {
        return applicationStatistics.getAnketaId() == anketaId
            && applicationStatistics.getPhotoStatus() == photoStatus;
    }
}
