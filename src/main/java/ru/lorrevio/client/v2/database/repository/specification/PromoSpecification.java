/*
 * Selects promo statistics rows for one anketaId and promo type, using the anketaId and promo_type
 * columns in SQL and the same pair in memory. The selection is fixed at construction, so later
 * changes to the public fields reach only specified.
 */
package ru.lorrevio.client.v2.database.repository.specification;

import ru.lorrevio.client.v2.database.model.PromoStatistics;

public class PromoSpecification implements ISqlSpecification<PromoStatistics> {

    public int anketaId;
    public int promoType;
    public SqlSelection mSqlSelection;

    public PromoSpecification(int anketaId, int promoType) {
        this.anketaId = anketaId;
        this.promoType = promoType;

        String selectionExpression = "anketaId LIKE ? AND promo_type LIKE ?";
        String[] selectionArguments = { String.valueOf(anketaId), String.valueOf(this.promoType) };
        mSqlSelection =  new SqlSelection(selectionExpression, selectionArguments);
    }

    @Override
    public ISqlSelection getSqlSelection() {
        return mSqlSelection;
    }

    @Override
    public boolean specified(PromoStatistics promoStatistics) {
        return promoStatistics.getAnketaId() == anketaId
                && promoStatistics.getPromoType() == promoType;
    }
}
