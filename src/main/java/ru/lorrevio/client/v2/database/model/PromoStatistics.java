/*
 * Value object recording a promo type for an anketaId together with a version string; the
 * three-argument constructor sets id to -1, meaning no database id has been assigned yet.
 */
package ru.lorrevio.client.v2.database.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PromoStatistics {

    /**
     * Codes for promoType; PromoType is a source-only marker, so out-of-range ints are not
     * rejected.
     */
    public static final int PROMO_TYPE_VIP = 0;
    public static final int PROMO_TYPE_GET_UP = 1;
    public static final int PROMO_TYPE_PHOTOLINE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PromoType {

    }

    public long id = -1;
    public int anketaId;
    @PromoType
    public int promoType;
    public String version;

    public PromoStatistics(long id, int anketaId, @PromoType int promoType, String version) {
        this.id = id;
        this.anketaId = anketaId;
        this.promoType = promoType;
        this.version = version;
    }

    public PromoStatistics(int anketaId, @PromoType int promoType, String version) {
        this(-1, anketaId, promoType, version);

    }

    public long getId() {
        return id;
    }

    public int getAnketaId() {
        return anketaId;
    }

    @PromoType
    public int getPromoType() {
        return promoType;
    }

    public String getVersion() {
        return version;
    }
}
