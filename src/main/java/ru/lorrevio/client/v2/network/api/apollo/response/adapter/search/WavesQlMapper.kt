/*
 * Maps Apollo wave query results into app models. Both wave-list queries read the same
 * WaveFragment and share mapWave and mapCover. The users query is mapped into one page of User
 * objects with its paging info. No state is kept between calls.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search

import ru.lorrevio.client.core_module.products.showcase.IImageFormat
import unnamed.CoverPhoto
import unnamed.CoversData
import unnamed.GetSearchWavesQuery
import unnamed.GetWaveByAliasQuery
import unnamed.Interest
import unnamed.PhotoWithCenter
import unnamed.SearchWaveUsersQuery
import unnamed.User
import unnamed.WaveFragment
import unnamed.Wave as WaveItem
import unnamed.WaveUsersPage
import unnamed.orFalse
import unnamed.orZero
import unnamed.toUrl

class WavesQlMapper {

    fun mapCovers(data: CoversData): List<WaveItem.WaveCover> {
        TODO()
    }

    fun mapUsers(data: SearchWaveUsersQuery.Data): WaveUsersPage {
        val source = data.search.waves.users
        // mapNotNull drops nodes without a profile, so a page can hold fewer users than the server
        // returned nodes.
        val users = source.nodes.mapNotNull { node ->
            node.profile?.run {
                // A missing age, photo id or online status falls back to zero or false through
                // orZero and orFalse.
                User(photo = pickPhoto(photos.default),
                        id = id.toLong(),
                        name = name,
                        age = age.orZero(),
                        incognito = incognito,
                        online = online?.status.orFalse(),
                        verified = verification.verifiedAccount,
                        photoId = photos.default?.id.orZero())
            }
        }

        // hasNextPage and endCursor are passed on unchanged for requesting the following page.
        return WaveUsersPage(
                users = users,
                hasNextPage = source.pageInfo.hasNextPage,
                endCursor = source.pageInfo.endCursor)
    }

    /**
     * Same mapping as mapWaves, since both queries expose items through WaveFragment.
     */
    fun mapWaveByAlias(data: GetWaveByAliasQuery.Data): List<WaveItem> = data.search.waves.items.map { mapWave(it.waveFragment) }

    fun mapWaves(data: GetSearchWavesQuery.Data): List<WaveItem> = data.search.waves.items.map { mapWave(it.waveFragment) }

    /**
     * A null photo gives id 0, an empty url and null face coordinates. Face percentages are also
     * null when relativeFaceCenter is missing.
     */
    private fun pickPhoto(photo: SearchWaveUsersQuery.Default?): PhotoWithCenter =
            PhotoWithCenter(
                    photoId = photo?.id.orZero(),
                    photoUrl = photo?.urls?.toUrl().orEmpty(),
                    faceXPercent = photo?.relativeFaceCenter?.percent?.x,
                    faceYPercent = photo?.relativeFaceCenter?.percent?.y)

    /**
     * Interest ids are widened to Long. The cover is the first one whose format is supported. If
     * no cover qualifies, first throws NoSuchElementException and the whole list mapping fails.
     */
    private fun mapWave(wave: WaveFragment): WaveItem = WaveItem(
            id = wave.id,
            name = wave.info.name,
            description = wave.info.description,
            category = wave.alias,
            interests = wave.interests.map { Interest(id = it.interestFragment.id.toLong(), text = it.interestFragment.text) },
            cover = wave.covers.first { IImageFormat.Type.isSupported(it.coverFragment.format) }.coverFragment.let { mapCover(it) }
    )

    private fun mapCover(cover: CoverPhoto): WaveItem.WaveCover = WaveItem.WaveCover(url = cover.url, gradientColor = cover.backgroundColor)
}
