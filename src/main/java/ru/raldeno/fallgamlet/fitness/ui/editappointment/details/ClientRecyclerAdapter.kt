/*
 * Holds the visitor list behind a RecyclerView of client rows and keeps the view notified when
 * that list changes. The list is created lazily and exposed through `data`: `setData` replaces all
 * of it, and `removeItem` deletes one entry with a removal notification. Row content is not read
 * from `data`. Each holder asks `dataProvider` for a `ClientViewDto` by position, so the provider
 * must stay in step with `data`. Row clicks go back to the listener together with the `VisitorDto`
 * held in `data` at that position.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

class ClientRecyclerAdapter(
    private val dataProvider: (Int) -> ClientViewDto,
    private val listener: OnAdapterListener? = null
): RecyclerView.Adapter<ClientViewHolder>() {

    /**
     * Backing list; it stays null until `data` is first read.
     */
    private var mListData: MutableList<VisitorDto>? = null

    /**
     * Matches on the customer id, not on object equality. The first match wins, and the result is
     * -1 when nothing matches.
     */
    private fun getPosition(customerItem: CustomerDto) : Int {
        return data.indexOfFirst { it.customer.id == customerItem.id }
    }

    /**
     * Finds a visitor through its customer's id and returns null when no row has that customer.
     */
    fun getItem(customerItem: CustomerDto) : VisitorDto? {
        return getPosition(customerItem).let { position ->
            if (position < 0) {
                null
            } else {
                getItem(position)
            }
        }
    }

    /**
     * `getOrNull` turns a negative or past-the-end position into null instead of throwing.
     */
    fun getItem(position: Int) : VisitorDto? {
        return data.getOrNull(position)
    }

    /**
     * The position comes from `indexOf`, so the first entry equal to `item` is removed. The result
     * is false when none is equal.
     */
    fun removeItem(item: VisitorDto): Boolean {
        return getPosition(item).let { index ->
            if (index < 0) {
                false
            } else {
                removeItem(index)
            }
        }
    }

    private fun removeItem(index: Int): Boolean {
        // Bounds check, for example: with 3 items, index 3 fails and the method returns false
        // without notifying.
        return if (index in 0 until itemCount) {
            data.removeAt(index)
            notifyItemRemoved(index)
            true
        }  else {
            false
        }
    }

    private fun getPosition(item: VisitorDto) : Int {
        return data.indexOf(item)
    }

    /**
     * The first read creates an empty `ArrayList`, so callers never get null. It returns the live
     * mutable list, so outside edits change rows without any notification.
     */
    val data: MutableList<VisitorDto>
        get(){
            if (mListData == null) {
                mListData = ArrayList()
            }
            return mListData!!
        }

    /**
     * Prepends at position 0. A null or empty list changes nothing.
     */
    private fun addData(list: List<VisitorDto>?) {
        if (!list.isNullOrEmpty()) {
            val position = 0
            val cnt = list.size
            data.addAll(0, list)
            notifyItemRangeInserted(position, cnt)
        }
    }

    /**
     * After `clear` the list is empty, so prepending leaves the rows in exactly the order of
     * `list`. The final `notifyDataSetChanged` then rebinds every row.
     */
    fun setData(list: List<VisitorDto>) {
        data.clear()
        addData(list)
        notifyDataSetChanged()
    }

    /**
     * The count comes from `data`, while holders bind from `dataProvider` by the same positions.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.client_event_item, parent, false)

        // The callbacks read data[position] at click time, with the holder's current position.
        return ClientViewHolder(
            view,
            dataProvider,
            { position -> listener?.onItemDeletePressed(data[position], position) },
            { position -> listener?.onItemArrivedPressed(data[position], position) },
            { position -> listener?.onItemPressed(data[position], position) }
        )
    }

    /**
     * Binding only passes the position; the holder fetches its content from `dataProvider`.
     */
    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        holder.applyData(position)
    }

    /**
     * RecyclerView's base implementation forwards to the two-argument overload, so payloads are
     * ignored and every bind is a full rebind.
     */
    override fun onBindViewHolder(holder: ClientViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

}
