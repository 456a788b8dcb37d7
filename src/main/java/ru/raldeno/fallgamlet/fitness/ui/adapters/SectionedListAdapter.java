package ru.raldeno.fallgamlet.fitness.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows sections as rows: a header, the section items and an optional footer. Each row kind gets
 * its holders from its own factory. With a GridLayoutManager, headers and footers span the whole
 * row while items take one column each.
 */
public abstract class SectionedListAdapter<H, I, F>
        extends RecyclerView.Adapter<SectionedListAdapter.ViewHolder<?>> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final ViewHolderFactory<H> headerFactory;
    private final ViewHolderFactory<I> itemFactory;
    private final ViewHolderFactory<F> footerFactory;

    private final List<SectionItem<H, I, F>> sections = new ArrayList<>();
    /**
     * Rows flatten the sections into list positions. They are rebuilt whenever sections or the
     * flags change, and cleared together with sections in clearAll.
     */
    private final List<Row> rows = new ArrayList<>();

    private boolean showHeadersForEmptySections = false;
    private boolean showFooters = false;

    private OnItemListener<I> itemListener;

    public SectionedListAdapter(ViewHolderFactory<H> headerFactory,
                                ViewHolderFactory<I> itemFactory,
                                ViewHolderFactory<F> footerFactory) {
        this.headerFactory = headerFactory;
        this.itemFactory = itemFactory;
        this.footerFactory = footerFactory;
    }

    /**
     * Off by default: a section without items then takes no rows at all.
     */
    public void shouldShowHeadersForEmptySections(boolean show) {
        // The caller must notify the change.
        this.showHeadersForEmptySections = show;
        rebuildRows();
    }

    /**
     * Off by default; when on, every shown section with a non-null footer ends in a footer row.
     */
    public void shouldShowFooters(boolean show) {
        this.showFooters = show;
        rebuildRows();
    }

    /**
     * Called with the item of a clicked item row; header and footer rows are not reported.
     */
    public void setItemListener(OnItemListener<I> listener) {
        this.itemListener = listener;
    }

    /**
     * Callers notify the change themselves.
     */
    public void addSection(SectionItem<H, I, F> section) {
        sections.add(section);
        rebuildRows();
    }

    public void clearAll() {
        sections.clear();
        // Both lists are emptied together, so no row points at a missing section.
        rows.clear();
    }

    /**
     * Makes headers and footers span every column of the given manager; the same manager must be
     * set on the list.
     */
    public void setLayoutManager(final GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup can be asked about positions that rows no longer has while an update
                // is pending, so those get one column.
                if (position < 0 || position >= rows.size()) {
                    return 1;
                }
                // With a span count of 3, a header takes all 3 columns and items take 1 each, so
                // three items fit on a line.
                return rows.get(position).type == TYPE_ITEM ? 1 : layoutManager.getSpanCount();
            }
        });
    }

    private void rebuildRows() {
        rows.clear();
        for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
            SectionItem<H, I, F> section = sections.get(sectionIndex);
            List<I> items = section.getItems();
            // A null items list counts as empty.
            int itemsCount = items == null ? 0 : items.size();
            if (itemsCount == 0 && !showHeadersForEmptySections) {
                continue;
            }
            // Header and footer rows carry itemIndex -1.
            rows.add(new Row(TYPE_HEADER, sectionIndex, -1));
            for (int i = 0; i < itemsCount; i++) {
                rows.add(new Row(TYPE_ITEM, sectionIndex, i));
            }
            // A footer row needs both showFooters and a non-null footer.
            if (showFooters && section.getFooter() != null) {
                rows.add(new Row(TYPE_FOOTER, sectionIndex, -1));
            }
        }
    }

    private Object getRowValue(Row row) {
        SectionItem<H, I, F> section = sections.get(row.sectionIndex);
        switch (row.type) {
            case TYPE_HEADER:
                return section.getHeader();
            case TYPE_FOOTER:
                return section.getFooter();
            default:
                // Items are read at bind time, so the section's list must still hold every index
                // from the last rebuild.
                return section.getItems().get(row.itemIndex);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).type;
    }

    @NonNull
    @Override
    public ViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks the factory; anything other than header or footer is an item row.
        switch (viewType) {
            case TYPE_HEADER:
                return headerFactory.create(parent);
            case TYPE_FOOTER:
                return footerFactory.create(parent);
            default:
                final ViewHolder<I> holder = itemFactory.create(parent);
                // Only item rows get a click listener, and it reports the item last bound to the
                // holder.
                holder.itemView.setOnClickListener(v -> {
                    if (itemListener != null) {
                        itemListener.onItemClick(holder.getItem());
                    }
                });
                return holder;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<?> holder, int position) {
        ((ViewHolder<Object>) holder).setItem(getRowValue(rows.get(position)));
        holder.reviewData();
    }


    public interface ViewHolderFactory<T> {
        ViewHolder<T> create(ViewGroup parent);
    }

    public interface OnItemListener<T> {
        void onItemClick(T item);
    }

    public interface SectionItem<H, I, F> {
        H getHeader();

        F getFooter();

        List<I> getItems();
    }

    /**
     * Builds on BaseRecyclerAdapter.ViewHolder to store the bound item. setItem is package-private
     * and reachable because both classes share a package.
     */
    public abstract static class ViewHolder<T> extends BaseRecyclerAdapter.ViewHolder<T> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called after every bind; does nothing unless overridden (footer rows often show
         * nothing).
         */
        @Override
        public void reviewData() {
        }
    }

    /**
     * Maps one list position to its section, and for item rows to the item's index inside that
     * section.
     */
    private static final class Row {
        final int type;
        final int sectionIndex;
        final int itemIndex;

        Row(int type, int sectionIndex, int itemIndex) {
            this.type = type;
            this.sectionIndex = sectionIndex;
            this.itemIndex = itemIndex;
        }
    }
}
