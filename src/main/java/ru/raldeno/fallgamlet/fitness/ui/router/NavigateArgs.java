/*
 * Carries arguments for navigation. DateChooser pairs a starting date with a callback, and the
 * generic OnItemChooseListener is the callback that receives the chosen Date.
 */
package ru.raldeno.fallgamlet.fitness.ui.router;

import java.util.Date;

public final class NavigateArgs {

    public interface OnItemChooseListener<T> {

        void onItemChosen(T item);
    }

    public static class DateChooser {

        private Date date;

        /**
         * Neither field is checked here; both stay null until their setters are called.
         */
        private OnItemChooseListener<Date> listener;

        public Date getDate() {
            return date;
        }

        public OnItemChooseListener<Date> getListener() {
            return listener;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setListener(OnItemChooseListener<Date> listener) {
            this.listener = listener;
        }
    }
}
