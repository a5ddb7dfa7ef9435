/*
 * Declares how a list maps an ad to a row view type and recognizes such types, with the three ad
 * type numbers kept as a source-only int annotation.
 */
package ru.lorrevio.client.v2.view.adapters.ad;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.v2.domain.social.advertising.IAd;

public interface IAdViewTypeProvider {
    boolean isAdViewType(int viewType);

    int getViewType(IAd ad);

    @IntDef({
            ListAdViewType.NATIVE_VIEW_TYPE,
            ListAdViewType.BANNER_VIEW_TYPE,
            ListAdViewType.PROMO_VIEW_TYPE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ListAdViewType {
        int NATIVE_VIEW_TYPE = 156;
        int BANNER_VIEW_TYPE = 157;
        int PROMO_VIEW_TYPE = 158;
    }
}
