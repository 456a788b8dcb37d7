/*
 * Binds one client row: it reads a `ClientViewDto` from `dataProvider` by position and maps its
 * flags onto title, ticket text, icons and enabled states. The constructor looks up the child
 * views once and wires the click handlers. When the root view is a `SwipeLayout`, a right swipe
 * that reaches its clamp counts as an arrived action. All three callbacks receive
 * `adapterPosition` at the moment of the event, not the position bound earlier.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.views.SwipeLayout
import ru.raldeno.fallgamlet.fitness.utils.ViewUtils

class ClientViewHolder(
    view: View,
    private val dataProvider: (Int) -> ClientViewDto,
    private val onDeleteClickedListener: (Int) -> Unit,
    private val onArrivedClickedListener: (Int) -> Unit,
    private val onItemClickedListener: (Int) -> Unit
): RecyclerView.ViewHolder(view) {

    /**
     * Every id must exist in the inflated row layout, because these properties are non-null and
     * are resolved once at construction.
     */
    private val topView: View = view.findViewById(R.id.topLayout)
    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val cardTextView: TextView = view.findViewById(R.id.cardTextView)
    private val mNotPaidView: View = view.findViewById(R.id.notPaidView)
    private val arrivedView: View = view.findViewById(R.id.arrivedView)
    private val paidView: View = view.findViewById(R.id.paidView)
    private val checkView: View = view.findViewById(R.id.checkView)
    private val deleteView: View = view.findViewById(R.id.deleteView)

    /**
     * Each click first resets the swipe, then reports the holder's current adapter position.
     */
    init {
        topView.setOnClickListener {
            close()
            onItemClickedListener.invoke(adapterPosition)
        }
        deleteView.setOnClickListener {
            close()
            onDeleteClickedListener.invoke(adapterPosition)
        }
        initSwipeLayoutListener()
    }

    /**
     * Does nothing unless the root view is a `SwipeLayout`, so the holder also works with a plain
     * row layout.
     */
    private fun close() {
        if (itemView is SwipeLayout) {
            (itemView as SwipeLayout).animateReset()
        }
    }

    /**
     * Only a `SwipeLayout` root gets a listener; otherwise the arrived callback can fire from no
     * gesture at all.
     */
    private fun initSwipeLayoutListener() {
        if (itemView !is SwipeLayout) {
            return
        }
        (itemView as SwipeLayout).onSwipeListener = object : SwipeLayout.OnSwipeListener {
            override fun onBeginSwipe(swipeLayout: SwipeLayout, moveToRight: Boolean) {
                // do nothing
            }

            // Only the right-moving clamp acts. The row is reset before the arrived callback is
            // reported, and a left swipe that hits the clamp does nothing.
            override fun onSwipeClampReached(swipeLayout: SwipeLayout, moveToRight: Boolean) {
                if (moveToRight) {
                    close()
                    onArrivedClickedListener.invoke(adapterPosition)
                }
            }

            override fun onLeftStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean) {
                // do nothing
            }

            override fun onRightStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean) {
                // do nothing
            }
        }
    }

    /**
     * Chooses the active or normal check drawable. `checkView` is enabled only while the client is
     * marked arrived.
     */
    private fun setArrived(arrived: Boolean) {
        val resId : Int = if(arrived) {
            R.drawable.icon_check_active_24dp
        } else {
            R.drawable.icon_check_normal_24dp
        }
        arrivedView.run {
            isHovered = true
            setBackgroundResource(resId)
            isHovered = false
        }
        checkView.run {
            isEnabled = arrived
        }
    }

    /**
     * Paid takes priority over the alert. For example, `isPaid=true` with `hasNotPaidAlert=true`
     * shows the active card icon, and only unpaid rows with the alert get the negative icon.
     */
    private fun setTicketIcon(isPaid: Boolean, hasNotPaidAlert: Boolean) {
        // set icon for paid view
        paidView.setBackgroundResource(if (isPaid) {
                R.drawable.icon_card_active_24dp
            } else if(hasNotPaidAlert) {
                R.drawable.icon_card_negative_24dp
            } else {
                R.drawable.icon_card_normal_24dp
            }
        )
        paidView.isHovered = false
    }

    /**
     * `paidView` and `cardTextView` are both shown only when `isPaying` is set, but the ticket
     * icon is still updated while they are hidden.
     */
    fun applyData(position: Int) {
        val dto = dataProvider.invoke(position)
        titleView.text = dto.title
        cardTextView.text = dto.ticketTitle
        ViewUtils.setVisible(paidView, dto.isPaying)
        ViewUtils.setVisible(cardTextView, dto.isPaying)
        setArrived(dto.isArrived)
        setTicketIcon(dto.isPaid, dto.hasNotPaidAlert)
        // delete button
        deleteView.isEnabled = dto.canDelete
        // not paid icon
        ViewUtils.setVisible(mNotPaidView, dto.hasNotPaidAlert)

        itemView.let {
            if (it is SwipeLayout) {
                // Right swipe is allowed only when `canChangeArrived` is set, and that swipe is
                // the only gesture that triggers the arrived callback.
                it.isRightSwipeEnabled = dto.canChangeArrived
            }
        }
    }

}
