package ru.lorrevio.client.v2.network.api.data.verification;

import java.util.List;
import ru.lorrevio.client.model.api.v6.Country;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that VerificationPhonePrefixesResponse carries.
 */
public interface IPhonePrefixInfo extends IApiData {
    boolean isEmpty();

    List<Country> getCountries();

    String getLetter();

    List<IPhonePrefixInfo> getPhonePrefixes();
}
