package ru.lorrevio.client.v2.network.api.data;

import java.util.List;

public interface IAdvProviders {
    List<Object> getProviders();
}
