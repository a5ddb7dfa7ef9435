/*
 * Declares the inputs a gift purchase screen accepts: message edits, gift and category choice, a
 * starting gift, anonymity and purchase.
 */
package unnamed

internal interface GiftPurchaseView : LifecycleAware {
    fun onGiftMessageChange(text: String)
    fun onGiftSelected(gift: GiftItem)
    fun onPurchase(advancedPayment: Boolean = false)
    fun selectCategoryModel(categoryModel: GiftCategory)
    fun setStartingGift(giftId: Int?)
    fun setIsAnonymous(isAnonymous: Boolean)
}
