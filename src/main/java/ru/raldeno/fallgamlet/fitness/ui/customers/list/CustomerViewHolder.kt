/*
 * Binds one customer row of a list: it pulls the row's Item from dataProvider by position, then
 * shows the title, a masked phone number and a formatted birthday. It also sets which swipe,
 * select, add and delete controls are available. The click handlers are set once in init and pass
 * the holder's current dataPosition to the matching callback, so the owner of the list maps
 * positions back to items.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.list

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.views.SwipeLayout
import ru.raldeno.fallgamlet.fitness.utils.isZero

class CustomerViewHolder(
    view: View,
    private val dataProvider: (Int) -> CustomersViewState.Item,
    private val onClickListener: (Int) -> Unit,
    private val onAddListener: (Int) -> Unit,
    private val onDeleteListener: (Int) -> Unit
) : SimpleViewHolder(view) {

    companion object {
        /**
         * Group 1 takes up to five leading characters, group 3 the last two, and group 2 the rest,
         * so at least five characters are needed to match.
         */
        private val phoneMaskPattern = Pattern.compile("^(.{3,5})(.*)(.{2})$")

        // Keeps the first and last digits and hides the middle part of the number with '*'
        private fun getPhoneMasked(phone: String): String {
            return if (phone.isBlank()) {
                ""
            } else {
                // Strips everything except digits, '+' and '^'. Example: "+7 (912) 345-67-89"
                // becomes "+79123456789", which then gives "+7912*****89".
                val newPhone = phone.replace("[^+^\\d]".toRegex(), "")
                val matcher = phoneMaskPattern.matcher(newPhone)
                if (matcher.find()) {
                    val repeat = "*".repeat((matcher.group(2)?.length) ?: 1)
                    "${matcher.group(1) ?: ""}$repeat${matcher.group(3) ?: ""}"
                } else {
                    // If fewer than five characters remain, the original unstripped input is
                    // returned as it was.
                    phone
                }
            }
        }
    }

    /**
     * Null when the root view is not a SwipeLayout; the swipe settings in applyData then do
     * nothing.
     */
    private val swipeLayout = view as? SwipeLayout
    /**
     * Optional; when it is absent, the root view takes the clicks and the enabled state instead.
     */
    private val topLayout: View? = view.findViewById(R.id.topLayout)

    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val phoneView: TextView = view.findViewById(R.id.phoneView)
    private val birthdayView: TextView = view.findViewById(R.id.birthdayView)
    private val addView: View = view.findViewById(R.id.addToFavoriteButton)
    private val swipeDeleteView = view.findViewById<View?>(R.id.deleteView)
    private val favoriteFlagView: View = view.findViewById(R.id.favoriteFlagView)

    /**
     * Each holder has its own formatter, and it uses the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    init {
        (topLayout ?: view).setOnClickListener {
            // Reads dataPosition when the click happens, not when the listener is set, so recycled
            // holders report their current row.
            onClickListener.invoke(this.dataPosition)
        }
        addView.setOnClickListener {
            onAddListener.invoke(this.dataPosition)
        }
        swipeDeleteView?.setOnClickListener {
            onDeleteListener.invoke(this.dataPosition)
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val item = dataProvider.invoke(position)

        // Right swipe is always off; left swipe and the delete button are both controlled by the
        // same flag.
        swipeLayout?.isRightSwipeEnabled = false
        swipeLayout?.isLeftSwipeEnabled = item.removeFromFavoriteEnabled
        swipeDeleteView?.isEnabled = item.removeFromFavoriteEnabled

        (topLayout ?: itemView).isEnabled = item.selectEnabled
        addView.isVisible = item.addToFavoriteEnabled
        // Always hidden here, whatever the value of isFavorite.
        favoriteFlagView.isVisible = false

        titleView.text = item.title
        titleView.isVisible = !item.title.isBlank()

        phoneView.text = getPhoneMasked(item.phone)
        // Checks the masked text, so a blank phone gives "" and hides the view.
        phoneView.isVisible = !phoneView.text.isNullOrBlank()

        // The text is formatted even when the view is hidden.
        birthdayView.isVisible = !item.birthDay.isZero()
        birthdayView.text = dateFormat.format(item.birthDay)
    }
}
