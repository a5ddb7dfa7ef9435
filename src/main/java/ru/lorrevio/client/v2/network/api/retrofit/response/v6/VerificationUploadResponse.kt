package ru.lorrevio.client.v2.network.api.retrofit.response.v6

/**
 * The answer to a verification photo upload; its callers read only the v6 status and errors.
 */
class VerificationUploadResponse : RetrofitResponseApi6()
