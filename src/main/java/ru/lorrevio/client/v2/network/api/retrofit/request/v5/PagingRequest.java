/*
 * Request with int limit and offset, both zero unless the caller sets them.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

public class PagingRequest extends RetrofitRequestApi5 {
    public int limit;

    public int offset;
}
