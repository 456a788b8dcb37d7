package ru.raldeno.fallgamlet.fitness.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableDate;
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils;

/**
 * A strip of days (day_item rows) with at most one selected day. Days are matched by calendar
 * day, not by time.
 */
public class ChoosableDayRecyclerAdapter extends BaseRecyclerAdapter<ChoosableDate> {

    public ChoosableDayRecyclerAdapter(ViewHolderFactory<ChoosableDate> viewHolderFactory) {
        super(viewHolderFactory);
    }

    /**
     * Selects the day matching the date and unselects the others.
     *
     * @return true when the selection changed; false when that day was already the only one
     * selected
     */
    public boolean changeSelected(Date date) {
        // Only rows whose state flips are notified. Moving the selection from one day to another
        // changes two rows.
        boolean changed = false;
        List<ChoosableDate> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            ChoosableDate item = items.get(i);
            // Every item on the date's day gets selected, so repeated days would all be checked.
            boolean selected = DateTimeUtils.isEqualsByDay(item.getTime(), date);
            if (item.isSelected() != selected) {
                item.setSelected(selected);
                notifyItemChanged(i);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The position of the item on the same calendar day, or RecyclerView.NO_POSITION if the list
     * has no such day.
     */
    public int getPosition(ChoosableDate date) {
        // A null date matches nothing.
        if (date == null) {
            return RecyclerView.NO_POSITION;
        }
        List<ChoosableDate> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (DateTimeUtils.isEqualsByDay(items.get(i).getTime(), date.getTime())) {
                // The first matching day wins.
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }


    /**
     * Shows the short weekday name and the day of month; the number is checked while the day is
     * selected, and the row is disabled for a day that cannot be chosen.
     */
    public static class DayViewHolder extends BaseRecyclerAdapter.ViewHolder<ChoosableDate> {

        private final TextView dayNameView;
        private final AppCompatCheckedTextView dayNumberView;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayNameView = itemView.findViewById(R.id.dayNameView);
            dayNumberView = itemView.findViewById(R.id.dayNumberView);
        }

        @Override
        public void reviewData() {
            ChoosableDate item = getItem();
            // A holder that has not been bound shows nothing.
            if (item == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(item.getTime());

            // "EE" gives the short weekday name in the default locale, read at each bind, so a
            // locale change shows on the next bind.
            dayNameView.setText(new SimpleDateFormat("EE", Locale.getDefault()).format(item.getTime()));
            dayNumberView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            dayNumberView.setChecked(item.isSelected());

            boolean enabled = item.isEnabled();
            // The row and both texts are all disabled, so state-dependent styles on each view
            // follow the disabled state.
            itemView.setEnabled(enabled);
            dayNameView.setEnabled(enabled);
            dayNumberView.setEnabled(enabled);
        }
    }
}
