package edna.chatcenter.core.models

/** A message that a new message answers. */
class Quote(
    val uuid: String?,
    val phraseOwnerTitle: String?,
    val text: String?,
    val fileDescription: FileDescription?,
    val timeStamp: Long
) {
    var isFromConsult: Boolean = false
    var quotedPhraseConsultId: String? = null
}
