/*
 * Binds one customer details row. On each bind it fetches the DTO for the adapter position from
 * the supplied dataProvider lambda. It then sets the name and ticket title, toggles the ticket
 * container and label visibility, and loads the photo through Glide when a URL is present. Clicks
 * on the ticket field are forwarded to onTicketClickHandler, which is wired once when the holder
 * is created.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.app.GlideApp
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.views.ComboBoxView
import ru.raldeno.fallgamlet.fitness.utils.takeIfNotBlank

class CustomerDetailsViewHolder(
    view: View,
    private val dataProvider: (Int) -> CustomerDetailsViewDto,
    private val onTicketClickHandler: () -> Unit
) : SimpleViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val imageView: ImageView = view.findViewById(R.id.imageView)
    private val ticketContainer: View = view.findViewById(R.id.ticketContainer)
    private val ticketLabelView: TextView = view.findViewById(R.id.ticketLabelView)
    private val ticketField: ComboBoxView = view.findViewById(R.id.ticketField)

    /**
     * Registered once per holder instead of on every bind, so rebinding to new positions reuses
     * the same listener.
     */
    init {
        ticketField.setOnClickListener { onTicketClickHandler() }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val item = dataProvider.invoke(position)
        // The ticket name is preferred. When takeIfNotBlank yields null, the nomenclature name is
        // used, for example ticket "" and nomenclature "Gym" gives "Gym".
        val ticketTitle = item.ticket.name.takeIfNotBlank() ?: item.nomenclature.name

        ticketContainer.visibility = if (item.isTicketEnabled) View.VISIBLE else View.GONE
        titleView.text = item.name
        // The label is hidden only when the chosen title is blank, which happens when both the
        // ticket and nomenclature names are blank.
        ticketLabelView.visibility = if (ticketTitle.isBlank()) View.GONE else View.VISIBLE
        ticketField.text = ticketTitle

        // The photo is circle-cropped and sized to the view's width. The person icon is shown both
        // while loading and on failure, and a cross-fade is applied when the image arrives.
        if (!item.photoUrl.isBlank()) {
            GlideApp.with(imageView)
                .load(item.photoUrl)
                .circleCrop()
                .override(imageView.width)
                .placeholder(R.drawable.ic_person_24dp)
                .error(R.drawable.ic_person_24dp)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
}
