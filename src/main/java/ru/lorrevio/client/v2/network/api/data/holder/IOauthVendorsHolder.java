/*
 * Wraps a list of OauthVendor entries with the common IApiData authorization, profile and message
 * fields.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import java.util.List;
import ru.lorrevio.client.model.OauthVendor;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that OauthVendorsResponse carries.
 */
public interface IOauthVendorsHolder extends IApiData {
    List<OauthVendor> getVendors();
}
