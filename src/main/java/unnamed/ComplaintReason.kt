package unnamed

import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType

/**
 * One enabled complaint type with its causes, as ComplaintMapper.toComplaints reads it from the
 * complaints query (GraphQlApi.getComplaintReasons).
 */
data class ComplaintReason(
    val type: ComplaintType,
    val name: String,
    val causes: List<Cause>,
) {
    data class Cause(
        val id: Int,
        val name: String,
    )
}
