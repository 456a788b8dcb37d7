/*
 * Fills a SectionedListAdapter with choosable times grouped under string headers. The public
 * constructor supplies three factories that inflate section_item, time_item and layout_empty with
 * attachToRoot false, since RecyclerView attaches the views itself. SectionItem pairs a title with
 * its times and always has an empty footer. Each holder's reviewData reads the bound item: headers
 * hide blank titles, items show the time and a color for enabled or disabled, and footers bind
 * nothing.
 */
package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.adapters.SectionedListAdapter.ViewHolderFactory
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTime
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

/**
 * The constructor is private, so the no-argument constructor is the only way to fix the three
 * factories.
 */
class TimeAdapter private constructor(
        headerHolderFactory: ViewHolderFactory<String>,
        itemHolderFactory: ViewHolderFactory<ChoosableTime>,
        footerHolderFactory: ViewHolderFactory<String>)
    : SectionedListAdapter<String, ChoosableTime, String>(headerHolderFactory, itemHolderFactory, footerHolderFactory) {

    constructor() : this(getHeaderHolderFactory(), getItemHolderFactory(), getFooterHolderFactory())

    companion object {
        private fun getHeaderHolderFactory() : ViewHolderFactory<String> {
            return ViewHolderFactory{ parent ->
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.section_item, parent, false)
                return@ViewHolderFactory HeaderViewHolder(view)
            } as ViewHolderFactory<String>
        }

        private fun getFooterHolderFactory() : ViewHolderFactory<String> {
            return ViewHolderFactory{ parent ->
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.layout_empty, parent, false)
                return@ViewHolderFactory FooterViewHolder(view)
            } as ViewHolderFactory<String>
        }

        private fun getItemHolderFactory(): ViewHolderFactory<ChoosableTime> {
            return ViewHolderFactory{ parent ->
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.time_item, parent, false)
                return@ViewHolderFactory ItemViewHolder(view)
            }
        }
    }

    class SectionItem(title: String, items: List<ChoosableTime>) : SectionedListAdapter.SectionItem<String, ChoosableTime, String> {

        private val title = title
        /**
         * The footer is always empty, so every section ends in the same blank footer row.
         */
        private val footer = ""
        private val items = items

        override fun getHeader(): String {
            return title
        }

        override fun getFooter(): String {
            return footer
        }

        override fun getItems(): List<ChoosableTime> {
            return items
        }
    }

    class FooterViewHolder(itemView: View) : SectionedListAdapter.ViewHolder<String>(itemView) {

    }

    class HeaderViewHolder(itemView: View) : SectionedListAdapter.ViewHolder<String>(itemView) {

        private val textView: TextView
        private val dropDownButton: View

        init {
            textView = itemView.findViewById(R.id.textView)
            dropDownButton = itemView.findViewById(R.id.dropdownButton)
        }

        override fun reviewData() {
            val title = item
            textView.text = title
            // The dropdown button is always hidden. A null, empty or whitespace-only title such as
            // "  " also hides the text.
            dropDownButton.visibility = View.GONE
            textView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    class ItemViewHolder(itemView: View) : SectionedListAdapter.ViewHolder<ChoosableTime>(itemView) {
        private val textView: TextView

        init {
            textView = itemView.findViewById(R.id.textView)
        }

        /**
         * Enabled times use the primary text color. Disabled ones use a semi-transparent color,
         * and both the row and the text are marked disabled so their drawable state follows.
         */
        private fun initColors(time: ChoosableTime) {
            val enabled = time.isEnabled
            val resId = if (enabled) R.color.colorTextPrimary else R.color.colorTextSemiTransparentDark
            val textColor = ContextCompat.getColor(itemView.context, resId)
            val selectableItemBackground = ContextCompat.getDrawable(itemView.context, R.drawable.time_choose_item_bg)

            textView.setTextColor(textColor)
            itemView.isEnabled = enabled
            textView.isEnabled = enabled
            ViewCompat.setBackground(itemView, selectableItemBackground)
        }

        override fun reviewData() {
            // A null item leaves the text and colors from the previous bind in place.
            item?.run {
                val str = DateTimeUtils.getTimeOnly(time)
                textView.text = str
                initColors(this)
            }
        }
    }
}
