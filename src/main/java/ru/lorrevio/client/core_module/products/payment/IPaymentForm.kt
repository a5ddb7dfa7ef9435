package ru.lorrevio.client.core_module.products.payment

/**
 * Web form of an advanced payment: the page to open and the phone it is bound to, with the
 * texts and notices that the payment screen shows.
 */
interface IPaymentForm {
    val url: String
    val phone: String
    val flowDescription: String?
    val priceDescription: String?
    val onSuccessUniNoticeId: String?
    val onErrorUniNoticeId: String?

    /**
     * Kind of the form as the server names it (the constant names are the wire names): a page
     * shown in a web view, or a mobile phone payment form (FormShowerFactory picks the shower).
     */
    enum class Type {
        UrlForIframe,
        MobilePhone
    }
}
