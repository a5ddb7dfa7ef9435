package unnamed

/** Turns an amount (of days, of months) into the text a tariff shows for it. */
interface FormatResolver {
    fun resolve(amount: Int): String
}
