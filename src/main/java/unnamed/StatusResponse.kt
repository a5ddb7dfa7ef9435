package unnamed

/**
 * The plain status answer of an API 6 request (the reCAPTCHA token check): the tree's
 * [ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6].
 */
typealias StatusResponse = ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
