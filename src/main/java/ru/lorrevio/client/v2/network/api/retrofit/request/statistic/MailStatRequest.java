package ru.lorrevio.client.v2.network.api.retrofit.request.statistic;

import unnamed.d6f;

/**
 * Extends no base request class, so token is its only field.
 */
public class MailStatRequest {
    @d6f("token")
    public String token;
}
