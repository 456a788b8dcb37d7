package ru.raldeno.fallgamlet.fitness.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps a set of selected items next to the list; items are matched by equals. Changing the
 * selection rebinds only the selection state of the affected rows.
 */
public class MultiSelectRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * A marker compared by identity. It tells selection-only rebinds apart from full ones.
     */
    private static final Object PAYLOAD_SELECTION = new Object();

    /**
     * Keeps the selection order. Items need equals and hashCode that agree, or isSelected misses
     * them.
     */
    private final Set<T> selectedItems = new LinkedHashSet<>();

    public MultiSelectRecyclerAdapter(ViewHolderFactory<T> viewHolderFactory) {
        super(viewHolderFactory);
    }

    public boolean isSelected(T item) {
        return selectedItems.contains(item);
    }

    public void addSelected(T item) {
        // add is false for an item already selected, so no rebind is requested then.
        if (selectedItems.add(item)) {
            notifySelectionChanged(item);
        }
    }

    public void clearSelections() {
        if (selectedItems.isEmpty()) {
            return;
        }
        // Copied before clearing, so the old rows can be rebound afterwards, when isSelected
        // already returns false.
        Object[] oldSelection = selectedItems.toArray();
        selectedItems.clear();
        for (Object item : oldSelection) {
            notifySelectionChanged(item);
        }
    }

    private void notifySelectionChanged(Object item) {
        List<T> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            T current = items.get(i);
            // Matches null items too, and every equal row is notified, duplicates included.
            if (current == item || (current != null && current.equals(item))) {
                notifyItemChanged(i, PAYLOAD_SELECTION);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        // The selection is set before super binds the item, so reviewData sees the current state.
        if (holder instanceof SelectableViewHolder) {
            ((SelectableViewHolder<T>) holder).setSelected(isSelected(getItem(position)));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; RecyclerView can drop payloads, for example
        // when rebinding a new holder. Holders that are not selectable always get the full bind.
        if (!payloads.isEmpty() && holder instanceof SelectableViewHolder) {
            // Only selection changes arrive as payloads, so the item itself is not rebound.
            SelectableViewHolder<T> selectableHolder = (SelectableViewHolder<T>) holder;
            selectableHolder.setSelected(isSelected(getItem(position)));
            selectableHolder.reviewSelected();
            return;
        }
        onBindViewHolder(holder, position);
    }


    public abstract static class SelectableViewHolder<T> extends BaseRecyclerAdapter.ViewHolder<T> {

        private boolean selected;

        public SelectableViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Already set when reviewData and reviewSelected are called.
         */
        public boolean isSelected() {
            return selected;
        }

        /**
         * Package-private, so only this adapter sets it, just before reviewData or reviewSelected.
         */
        void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Called instead of reviewData when only the selection of the row changed; does nothing
         * unless overridden.
         */
        public void reviewSelected() {
        }
    }
}
