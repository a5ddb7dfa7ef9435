package ru.lorrevio.client.v2.network.api.apollo.response.adapter.hitlist

import java.text.SimpleDateFormat
import java.util.Locale
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitList
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListProfile
import unnamed.HitFragment
import unnamed.HitListQuery

/**
 * The account's hit list page of [HitListQuery] as an [IHitList]: one item per hit edge, the page's
 * end cursor and next-page flag, and the new hits as the not watched count.
 */
class HitListAdapter(private val data: HitListQuery.HitList) : IHitList {

    override val items: List<IHitListItem> by lazy {
        data.hits.edges.map { HitListItemAdapter(it.hitFragment.node) }
    }

    override val lastCursor: String
        get() = data.hits.pageInfo.endCursor

    override val hasNextPage: Boolean
        get() = data.hits.pageInfo.hasNextPage

    override val notWatched: Int
        get() = data.newHits
}

/**
 * One hit, read as `AccountEventQlAdapter` reads the same node of the events list.
 */
private class HitListItemAdapter(private val node: HitFragment.Node) : IHitListItem {

    override val hitTimestamp: Long
        get() = node.lastHit.time

    override val hitType: HitType
        get() = HitType.convertFrom(node.type)

    override val cameFrom: String
        get() = node.text

    /**
     * The hit's time of day (24-hour, default locale), fixed on first access.
     */
    override val time: String by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(node.lastHit)
    }

    override val dateVerbous: String
        get() = node.lastHitHumanDate

    override val hitTypeString: String
        get() = node.type

    override val isNewHit: Boolean
        get() = node.new

    override val user: IHitListProfile by lazy {
        HitListProfileAdapter(node.author, node.invisible)
    }
}

/**
 * The hit's author, read as `AccountEventQlProfile` reads it; without a profile the id is 0, the
 * gender UNKNOWN and the photo url empty.
 */
private class HitListProfileAdapter(
    private val author: HitFragment.Author,
    override val isInvisible: Boolean
) : IHitListProfile {

    private val profile: HitFragment.Profile? get() = author.profile

    override val userId: Int
        get() = profile?.id?.toIntOrNull() ?: 0

    override val gender: Gender
        get() = when (profile?.gender) {
            ru.lorrevio.client.api.ql.type.Gender.M -> Gender.MALE
            ru.lorrevio.client.api.ql.type.Gender.F -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }

    override val squarePhotoUrl: String
        get() = profile?.photos?.default?.urls?.squareSmall ?: ""

    override val isOnlineString: String?
        get() = profile?.online?.description

    override val encryptedId: String
        get() = author.encryptedId

    override val deleted: Boolean
        get() = author.deleted

    override val name: String?
        get() = profile?.name

    override val age: Int?
        get() = profile?.age

    override val isOnline: Boolean?
        get() = profile?.online?.status

    override val isPhotosVerified: Boolean?
        get() = profile?.verification?.verifiedPhotos

    override val locationName: String?
        get() = profile?.location?.name
}
