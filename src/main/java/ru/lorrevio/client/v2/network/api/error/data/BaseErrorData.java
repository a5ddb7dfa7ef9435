package ru.lorrevio.client.v2.network.api.error.data;

/**
 * The "data" part of an API 6 error. Subclasses bind the fields of a given error code; a plain
 * value is kept as it is.
 */
public class BaseErrorData {

    private Object mData;

    public void setData(Object data) {
        mData = data;
    }
}
