/*
 * Describes a bonus by its type, with optional VIP days and coin amount.
 */
package unnamed

interface BonusReward {
    val bonusType: String
    val vipDays: Int?
    val coinsAmount: Int?
}
