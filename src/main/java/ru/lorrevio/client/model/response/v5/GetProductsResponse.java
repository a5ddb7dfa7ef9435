/*
 * Base products response, adding a ProfileMini in anketa and a disableReason text to the
 * MambaResponseApi5 fields.
 */
package ru.lorrevio.client.model.response.v5;

import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.model.response.MambaResponseApi5;

public class GetProductsResponse extends MambaResponseApi5 {

    public ProfileMini anketa;
    public String disableReason;

}
