/*
 * Maps GraphQL query results into UI models: the list of complaint types into ComplaintReason
 * entries with their causes, and a page of profile photos into ComplaintPhotos with a paging
 * cursor. toComplaints relies on toComplaintType to turn each raw type string into a
 * ComplaintType.
 */
package unnamed

import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType

class ComplaintMapper {
    fun toComplaints(data: ComplaintsQuery.Data): List<ComplaintReason> {
        return data.complaints
            .causesList
            .types
            .filterNotNull()
            .map { it to toComplaintType(it.type) }
            .filter { it.first.enabled && it.second != ComplaintType.UNKNOWN }
            .map { (type, relation) ->
                ComplaintReason(
                    type = relation,
                    name = type.name,
                    causes = type
                        .causes
                        .filterNotNull()
                        .map {
                            ComplaintReason.Cause(
                                id = it.id,
                                name = it.name
                            )
                        }
                )
            }
    }

    fun mapToComplaintForm(
        data: ComplaintProfilePhotosQuery.Data
    ): ComplaintPhotos {
        val photoPage = data.user?.photos?.photos

        val photos = (photoPage?.nodes ?: emptyList()).map {
            ComplaintPhotos.Photo(
                id = it.photoId.toString(),
                source = it.urls.squareSmall
            )
        }

        // The cursor is null when there is no next page, no photo data or no end cursor, so
        // callers can treat null as nothing more to load.
        val cursor = photoPage?.pageInfo?.takeIf {
            it.hasNextPage
        }?.endCursor

        return ComplaintPhotos(
            photos = photos,
            cursor = cursor
        )
    }

    fun toComplaintType(raw: String): ComplaintType {
        // Matching uses each entry's toString() against the raw string exactly; no match gives
        // UNKNOWN.
        return ComplaintType.entries.firstOrNull { it.toString() == raw } ?: ComplaintType.UNKNOWN
    }
}
