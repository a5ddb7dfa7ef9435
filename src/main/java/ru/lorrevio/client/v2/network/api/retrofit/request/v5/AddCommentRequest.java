/*
 * Request holding a single comment string on top of the inherited request fields.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

public class AddCommentRequest extends RetrofitRequestApi5 {
    public String comment;
}
