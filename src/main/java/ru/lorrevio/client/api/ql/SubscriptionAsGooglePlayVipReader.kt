/*
 * Exposes AccountQuery.AsGooglePlayVipSubscription.read as a singleton function object for reading
 * that subscription variant from a FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object SubscriptionAsGooglePlayVipReader : (FieldReader) -> AccountQuery.AsGooglePlayVipSubscription {
  override fun invoke(reader: FieldReader): AccountQuery.AsGooglePlayVipSubscription {
    return AccountQuery.AsGooglePlayVipSubscription.read(reader)
  }
}
