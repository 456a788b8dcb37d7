package ru.raldeno.fallgamlet.fitness.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a flat list of items; each row is created by the factory, gets its item and then
 * reviewData(). A click on a row reports the row's item and position to the listener.
 */
public class BaseRecyclerAdapter<T>
        extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<T>> {

    /**
     * Final, with its contents replaced in place. getItems hands out this same list.
     */
    private final List<T> items = new ArrayList<>();
    private final ViewHolderFactory<T> viewHolderFactory;
    private OnAdapterListener<T> listener;

    public BaseRecyclerAdapter(ViewHolderFactory<T> viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    /**
     * Replaces the items; a null list leaves the adapter empty. Callers notify the change
     * themselves.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    /**
     * Appends the items after the current ones; a null list adds nothing.
     */
    public void addData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
    }

    public void clear() {
        items.clear();
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    /**
     * The live list, not a copy. Changes made through it show at once, and the caller must notify
     * them.
     */
    protected List<T> getItems() {
        return items;
    }

    public void setListener(OnAdapterListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder<T> holder = viewHolderFactory.create(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a recycled holder reports its current row.
            int position = holder.getAdapterPosition();
            // NO_POSITION while the row is being removed or the layout is pending; such clicks are
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        // The item is set before reviewData, so reviewData always sees the row's current item.
        holder.setItem(items.get(position));
        holder.reviewData();
    }

    /**
     * Subclasses can override this to handle clicks themselves. By default it only forwards to the
     * listener, if one is set.
     */
    protected void onItemClick(ViewHolder<T> holder, int position) {
        if (listener != null) {
            // The item comes from the holder, so it is the item last bound to the clicked row.
            listener.onItemClick(holder.getItem(), position);
        }
    }


    public interface ViewHolderFactory<T> {
        ViewHolder<T> create(ViewGroup parent, int viewType);
    }

    public interface OnAdapterListener<T> {
        void onItemClick(T item, int position);
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        private T item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Null until the adapter binds the holder for the first time.
         */
        public T getItem() {
            return item;
        }

        /**
         * Package-private, so only adapters in this package assign items.
         */
        void setItem(T item) {
            this.item = item;
        }

        /**
         * Called after every bind to show the current item.
         */
        public abstract void reviewData();
    }
}
