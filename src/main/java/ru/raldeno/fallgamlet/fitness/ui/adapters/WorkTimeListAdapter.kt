/*
 * Supplies a sectioned list adapter that shows work-time slots grouped under text headers, with a
 * footer row after each group. The companion object's factories each inflate one layout per row
 * kind and wrap it in the matching view holder, and the public no-argument constructor hands
 * exactly those factories to SectionedListAdapter. Callers describe sections with SectionItem, a
 * title plus a list of slots. Each holder's reviewData reads its bound item and updates its views,
 * and item rows take their background, text color and enabled state from the slot's type and
 * status strings.
 */
package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableDto
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

/**
 * The constructor taking factories is private, so outside code can only use the no-argument form
 * and cannot swap in other row layouts.
 */
class WorkTimeListAdapter private constructor(headerFactory: SectionedListAdapter.ViewHolderFactory<String> = headerHolderFactory, itemFactory: SectionedListAdapter.ViewHolderFactory<WorkTimeSelectableDto?> = itemHolderFactory, footerFactory: SectionedListAdapter.ViewHolderFactory<Any?> = footerHolderFactory) : SectionedListAdapter<String, WorkTimeSelectableDto?, Any?>(headerFactory, itemFactory, footerFactory ) {

    constructor() : this(headerHolderFactory, itemHolderFactory, footerHolderFactory)

    /**
     * The footer is always an empty string, never null, and the item list is returned as given, so
     * null slots reach ItemViewHolder.
     */
    class SectionItem(private var title: String, private var items: List<WorkTimeSelectableDto?>) : SectionedListAdapter.SectionItem<String, WorkTimeSelectableDto?, Any?> {
        override fun getHeader(): String {
            return title
        }

        override fun getFooter(): Any? {
            return ""
        }

        override fun getItems(): List<WorkTimeSelectableDto?> {
            return items
        }
    }

    class HeaderViewHolder(itemView: View) : SectionedListAdapter.ViewHolder<String>(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.textView)
        private val dropDownButton: View = itemView.findViewById(R.id.dropdownButton)

        /**
         * The dropdown button is always hidden, and the title row collapses when the title is
         * blank; for example, "" or "   " gives GONE.
         */
        override fun reviewData() {
            textView.text = item ?: ""
            dropDownButton.visibility = View.GONE
            textView.visibility = if (!item.isBlank()) View.VISIBLE else View.GONE
        }
    }

    class ItemViewHolder(itemView: View) : SectionedListAdapter.ViewHolder<WorkTimeSelectableDto?>(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.textView)

        /**
         * Type is tested before status, so a slot with type "add" and status "disabled" keeps the
         * add background and colorTextAlt but is still disabled. Under the default background,
         * "on" gives colorTextPrimary, "off" gives the secondary semi-transparent color, and any
         * other status gives colorTextSemiTransparentDark.
         */
        private fun initColors(dto: WorkTimeSelectableDto) {
            val status = dto.status
            val type = dto.type
            // Only the exact string "disabled" disables the row; null or any other status counts
            // as enabled.
            val isEnabled = ("disabled" != status)
            @DrawableRes val bgResource : Int;
            @ColorRes val textColor : Int;
            if ("add" == type) {
                bgResource = R.drawable.time_choose_item_bg_add
                textColor = R.color.colorTextAlt
            }
            else if ("remove" == type) {
                bgResource = R.drawable.time_choose_item_bg_remove
                textColor = R.color.colorTextAlt
            }
            else if ("disabled" == status) {
                bgResource = R.drawable.time_choose_item_bg_disable
                textColor = R.color.colorTextSemiTransparentDark
            }
            else {
                bgResource = R.drawable.time_choose_item_bg
                textColor = if ("off" == status) R.color.colorTextSecondarySemiTransparent
                else if ("on" == status) R.color.colorTextPrimary
                else R.color.colorTextSemiTransparentDark
            }
            val txtColor = ContextCompat.getColor(itemView.context, textColor)
            val bgDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, bgResource)

            textView.setTextColor(txtColor)
            // The row and its text view both take the same enabled flag.
            itemView.isEnabled = isEnabled
            textView.isEnabled = isEnabled
            ViewCompat.setBackground(itemView, bgDrawable)

        }

        override fun reviewData() {
            // A null slot returns before anything is set, so the row keeps whatever text and
            // colors it last showed.
            val dto = item ?: return
            textView.text = DateTimeUtils.getTimeOnly(dto.time)
            initColors(dto)
        }
    }

    /**
     * The footer holder binds nothing and leaves its inflated layout as it is.
     */
    class FooterViewHolder(itemView: View) : SectionedListAdapter.ViewHolder<Any?>(itemView) {

    }

    companion object {
        /**
         * Each read of these getters builds a new factory. Each factory inflates with attachToRoot
         * set to false, so the parent's layout params apply but the view is not added to the
         * parent.
         */
        private val headerHolderFactory: SectionedListAdapter.ViewHolderFactory<String>
            get() = SectionedListAdapter.ViewHolderFactory<String> { parent: ViewGroup ->
                val inflater = LayoutInflater.from(parent.context)
                val view: View = inflater.inflate(R.layout.section_item, parent, false)
                HeaderViewHolder(view)
            }

        private val itemHolderFactory: SectionedListAdapter.ViewHolderFactory<WorkTimeSelectableDto?>
            get() = SectionedListAdapter.ViewHolderFactory<WorkTimeSelectableDto?> { parent: ViewGroup ->
                val inflater = LayoutInflater.from(parent.context)
                val view: View = inflater.inflate(R.layout.time_item, parent, false)
                ItemViewHolder(view)
            }

        private val footerHolderFactory: SectionedListAdapter.ViewHolderFactory<Any?>
            get() = SectionedListAdapter.ViewHolderFactory<Any?> { parent: ViewGroup ->
                val inflater = LayoutInflater.from(parent.context)
                val view: View = inflater.inflate(R.layout.layout_empty, parent, false)
                FooterViewHolder(view)
            }
    }
}
