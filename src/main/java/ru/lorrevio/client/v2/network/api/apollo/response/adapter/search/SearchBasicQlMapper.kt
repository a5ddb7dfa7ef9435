/*
 * Turns the result of the basic user search query into one page of SearchBasicUser items plus
 * paging data. mapUsers walks the result nodes in their order and builds a user only when a node
 * has a profile. For each user it calls mapMismatches on the node and pickPhoto on the profile's
 * default photo. Nodes without a profile are dropped, so a page can hold fewer items than the
 * query returned nodes.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search

import unnamed.PhotoWithCenter
import unnamed.SearchBasicUser
import unnamed.SearchUsersBasicQuery
import unnamed.SearchUsersPage
import unnamed.orFalse
import unnamed.resolvePhotoRefUrl
import unnamed.toIntOrDefault

/**
 * Convert SearchUsersBasicQuery.Data to SearchUsersPage
 */
class SearchBasicQlMapper() {


    /**
     * Map mismatches, return not blank items, the first one capitalized
     */
    private fun mapMismatches(mismatches: SearchUsersBasicQuery.Mismatches): List<String> {
        // Blank texts are removed before indexing, so index 0 is the first non-blank text: for
        // example [" ", "music", "art"] becomes ["Music", "art"], with only the first character of
        // that one item uppercased.
        return mismatches.interests
            .map { it.text }
            .filter { it.isNotBlank() }
            .mapIndexed { i, text -> if (i == 0 && text.isNotEmpty()) text.replaceFirstChar { it.uppercaseChar() } else text }
    }


    /**
     * Map photo, null when it is missing or has zero id
     */
    private fun pickPhoto(photo: SearchUsersBasicQuery.Default?): PhotoWithCenter? {
        // A photo whose id is 0 is handled like a null photo. The face coordinates stay null when
        // relativeFaceCenter or its percent is missing.
        return if (photo != null && photo.id != 0L) PhotoWithCenter(
            photoId = photo.id,
            photoUrl = photo.urls.resolvePhotoRefUrl(),
            faceXPercent = photo.relativeFaceCenter?.percent?.x,
            faceYPercent = photo.relativeFaceCenter?.percent?.y,
        ) else null
    }

    /**
     * Map query data to domain models
     */
    fun mapUsers(data: SearchUsersBasicQuery.Data): SearchUsersPage {
        val usersData = data.search.basic.users
        // Items are collected into a fresh mutable list that is returned as the page's items.
        val items = usersData.nodes.let { nodes ->
            mutableListOf<SearchBasicUser>().apply {
                // Node order is kept, and a node whose profile is null adds nothing.
                nodes.forEach { node ->
                    node.profile?.let {
                        // Mismatches come from the node, while every other field comes from its
                        // profile. When spaceTimeLocation is absent, location falls back to an
                        // empty string. When online or contact is absent, the online and favorite
                        // flags go through orFalse.
                        SearchBasicUser(
                            userId = it.id.toLong(),
                            name = it.name,
                            age = it.age.toIntOrDefault(),
                            gender = it.gender.rawValue,
                            isOnline = it.online?.status.orFalse(),
                            isVip = it.vip.active,
                            isIncognito = it.incognito,
                            isReal = it.verification.verifiedPhotos,
                            isInFavorite = it.relations.contact?.favorite.orFalse(),
                            location = it.relations.spaceTimeLocation?.text ?: ""  ,
                            mismatches = mapMismatches(node.mismatches),
                            photo = pickPhoto(it.photos.default)
                        )
                    }?.also {
                        add(it)
                    }
                }
            }
        }
        // hasNextPage and endCursor are copied as given even when every node was dropped, so
        // paging can go on past a page with no items.
        return SearchUsersPage(
            items = items,
            hasNextPage = usersData.pageInfo.hasNextPage,
            endCursor = usersData.pageInfo.endCursor
        )
    }
}
