package ru.lorrevio.client.v2.network.api.data.verification;

import java.util.List;
import ru.lorrevio.client.model.api.v6.Country;

/**
 * One letter group of the phone prefix list and its countries.
 */
public interface IPhonePrefixInfo {
    List<Country> getCountries();

    String getLetter();
}
