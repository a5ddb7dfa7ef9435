package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.lorrevio.client.v3.mvp.content.model.ContentItem;

/**
 * The choice screen's selection of content items: the count and the has-selection flag to observe,
 * the selected items, the grid's check and toggle, and a reset.
 */
public interface IContentSelectionBridge {

    LiveData<Integer> getSelectedCount();

    LiveData<Boolean> getHasSelectedItems();

    List<ContentItem> getSelectedItems();

    boolean isSelected(ContentItem contentItem);

    boolean toggleSelection(ContentItem contentItem);

    void clear();
}
