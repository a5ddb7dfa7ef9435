package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

/**
 * Пустой класс для парсинга результата.
 */
class PaymentResult : RetrofitResponseApi6()
