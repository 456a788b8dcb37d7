/*
 * Supplies SectionedListAdapter with three static holder factories and a SectionItemImpl that
 * pairs a date with its events. setItems is the entry point: it clears the adapter and adds each
 * section, and the base class turns the sections into header and item rows.
 */
package ru.raldeno.fallgamlet.fitness.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.models.IEventItem;
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils;

/**
 * Lists events by day: a section_item header with the named date, then one event_item row per
 * event, filled the same way as the day view's EventHolder. Sections without events show nothing.
 */
public class EventRecyclerAdapter extends SectionedListAdapter<Date, IEventItem, Object> {

    public EventRecyclerAdapter() {
        // The base class picks a factory by row type, so each method reference must return a
        // holder of the matching row kind.
        super(EventRecyclerAdapter::createHeaderHolder,
                EventRecyclerAdapter::createItemHolder,
                EventRecyclerAdapter::createFooterHolder);
    }

    /**
     * Replaces all sections; callers notify the change themselves.
     */
    public void setItems(List<SectionItemImpl> sections) {
        // Clearing first means a null list leaves the adapter with no sections and no rows.
        clearAll();
        if (sections == null) {
            return;
        }
        // Sections keep the order of the list, and each addSection rebuilds the row list.
        for (SectionItemImpl section : sections) {
            addSection(section);
        }
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    private static ViewHolder<Date> createHeaderHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflate(parent, R.layout.section_item));
    }

    private static ViewHolder<IEventItem> createItemHolder(ViewGroup parent) {
        return new EventViewHolder(inflate(parent, R.layout.event_item));
    }

    private static ViewHolder<Object> createFooterHolder(ViewGroup parent) {
        return new FooterViewHolder(inflate(parent, R.layout.layout_empty));
    }


    public static class SectionItemImpl implements SectionItem<Date, IEventItem, Object> {

        private final Date date;
        private final List<IEventItem> items;

        public SectionItemImpl(Date date, List<IEventItem> items) {
            this.date = date;
            // The list is stored as given; rows are counted when the section is added, so a later
            // change in its size is not seen until the rows are rebuilt.
            this.items = items;
        }

        @Override
        public Date getHeader() {
            return date;
        }

        /**
         * No footer, so no footer row even when footers are switched on.
         */
        @Override
        public Object getFooter() {
            return null;
        }

        @Override
        public List<IEventItem> getItems() {
            return items;
        }
    }

    static class HeaderViewHolder extends ViewHolder<Date> {
        private final TextView textView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            // The section_item layout also carries a dropdown button, which these headers hide.
            itemView.findViewById(R.id.dropdownButton).setVisibility(View.GONE);
        }

        @Override
        public void reviewData() {
            Date date = getItem();
            // A null header date shows empty text.
            textView.setText(date == null ? "" : DateTimeUtils.getDateNamed(date));
        }
    }

    static class EventViewHolder extends ViewHolder<IEventItem> {
        private final EventHolder eventHolder;

        EventViewHolder(View itemView) {
            super(itemView);
            eventHolder = new EventHolder(itemView);
        }

        @Override
        public void reviewData() {
            eventHolder.initData(getItem());
        }
    }

    /**
     * It inherits the empty reviewData, so the footer row shows only the layout_empty view.
     */
    static class FooterViewHolder extends ViewHolder<Object> {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
