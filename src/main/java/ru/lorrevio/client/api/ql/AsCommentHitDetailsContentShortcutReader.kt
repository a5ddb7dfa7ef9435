/*
 * Builds a HitListNewQuery.ContentShortcut from a FieldReader by delegating to that type's own
 * invoke function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object AsCommentHitDetailsContentShortcutReader : (FieldReader) -> HitListNewQuery.ContentShortcut {
  override fun invoke(reader: FieldReader): HitListNewQuery.ContentShortcut = HitListNewQuery.ContentShortcut.invoke(reader)
}
