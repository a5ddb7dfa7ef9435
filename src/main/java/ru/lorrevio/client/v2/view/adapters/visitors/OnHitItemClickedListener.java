/*
 * Callback that receives the hit-list item behind a profile click.
 */
package ru.lorrevio.client.v2.view.adapters.visitors;

import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem;

public interface OnHitItemClickedListener {

    void onProfileClick(IHitListItem item);
}
