/*
 * Value holder for a shared contact whose equals, hashCode and toString cover all four fields,
 * like a data class; value and url default to null. Only another PreviewSharedContact can be
 * equal, even if a different SharedContact has the same fields.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.sharing.SharedContact

class PreviewSharedContact(
    override val type: SharedContact.Type,
    override val isEmpty: Boolean,
    override val value: String? = null,
    override val url: String? = null,
) : SharedContact {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreviewSharedContact) return false

    if (type != other.type) return false
    if (isEmpty != other.isEmpty) return false
    if (value != other.value) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + isEmpty.hashCode()
    // Null value or url contributes 0, which keeps the hash consistent with equals.
    result = 31 * result + (value?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PreviewSharedContact(type=$type, isEmpty=$isEmpty, value=$value, url=$url)"
  }
}
