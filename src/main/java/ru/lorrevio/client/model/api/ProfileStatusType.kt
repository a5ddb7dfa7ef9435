package ru.lorrevio.client.model.api

/**
 * A profile status that a request asks the server to fill in; the key is the status's name in
 * the answer's statuses (see [ru.lorrevio.client.model.api.v6.ProfileStatuses]).
 */
enum class ProfileStatusType(val key: String) {
    BIRTHDAY("birthday"),
    GEO_DISTANCE("geoDistance"),
    HAS_VERIFIED_PHOTOS("hasVerifiedPhoto"),
    INTERSECTION("intersection"),
    IN_MY_FAVORITES("inMyFavorites"),
    ONLINE("online"),
    SPACE_TIME_LOCATION("spaceTimeLocation"),
    VIP("vip")
}
