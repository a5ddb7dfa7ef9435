package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

/**
 * Reply of the call that reads the general complaint states of a subject. Nothing reads a field of
 * it; the caller only learns that the call went through.
 */
public class ComplaintsStateResponse extends RetrofitResponseApi6 {
}
