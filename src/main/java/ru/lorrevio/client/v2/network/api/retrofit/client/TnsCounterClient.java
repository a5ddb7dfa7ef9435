package ru.lorrevio.client.v2.network.api.retrofit.client;

import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;

import unnamed.bfc;
import unnamed.jc1;
import unnamed.ki7;

public interface TnsCounterClient {

    /**
     * Each {Name} placeholder is filled from the parameter with the matching name. Renaming either
     * side alone breaks the path.
     */
    @ki7("V13a**{DeviceParams}**{AccountName}/ru/UTF-8/tmsec={TmsecName}/")
    jc1<RetrofitResponse> sendHeartBit(@bfc(value = "DeviceParams") String deviceParams,
                                       @bfc(value = "AccountName") String accountName,
                                       @bfc(value = "TmsecName") String tmsecName);

}
