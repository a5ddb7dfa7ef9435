/*
 * Phone prefixes grouped by letter as IPhonePrefixInfo entries, with an isEmpty flag of its own
 * that implementations define, over IApiData.
 */
package ru.lorrevio.client.v2.network.api.data.verification;

import java.util.List;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.verification.IPhonePrefixInfo;

/**
 * The data that VerificationPhonePrefixesResponse carries.
 */
public interface IRealPhonePrefixes extends IApiData {
    boolean isEmpty();

    List<IPhonePrefixInfo> getPhonePrefixes();
}
