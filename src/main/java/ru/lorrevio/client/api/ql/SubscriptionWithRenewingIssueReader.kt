/*
 * Wraps AccountQuery.SubscriptionWithRenewingIssue.read as a function object, so callers that
 * expect a FieldReader-to-value function can pass it directly.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal class SubscriptionWithRenewingIssueReader : Function1<FieldReader,
    AccountQuery.SubscriptionWithRenewingIssue> {
  public override fun invoke(reader: FieldReader): AccountQuery.SubscriptionWithRenewingIssue =
      AccountQuery.SubscriptionWithRenewingIssue.read(reader)
}
