/*
 * Binds one list row to a Nomenclature item. applyData fetches the item and its currency through
 * the two provider lambdas for the same position, then shows the name and a formatted price. The
 * price first tries a locale currency format. If the symbol is not a recognised currency code, it
 * falls back to the plain amount followed by the symbol. If the currency is CurrencyDto.EMPTY, it
 * uses a labelled plain amount. A click reports dataPosition from SimpleViewHolder to
 * onClickHandler, and the owner resolves the item itself.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets

import android.view.View
import android.widget.TextView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CurrencyDto
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder

class NomenclatureViewHolder (
        view: View,
        private val dataProvider: (Int) -> ChooseTicketViewDto.Nomenclature,
        private val currencyProvider: (Int) -> CurrencyDto,
        private val onClickHandler: (Int) -> Unit
) : SimpleViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val priceView: TextView = view.findViewById(R.id.priceView)

    init {
        view.setOnClickListener {
            onClickHandler.invoke(dataPosition)
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val data = dataProvider.invoke(position)

        titleView.text = data.name
        val currency = currencyProvider.invoke(position)
        priceView.text = getPriceText(data.price, currency)
    }

    private fun getPriceText(price: Number, currency: CurrencyDto): String? {
        // The elvis fallback runs only for CurrencyDto.EMPTY, because the catch branch below
        // always returns text.
        return getPriceTextWithCurrency(price, currency) ?: getPriceSimple(price)
    }

    private fun getPriceTextWithCurrency(price: Number, currency: CurrencyDto): String? {
        if (currency == CurrencyDto.EMPTY) {
            return null
        }
        return try {
            // getCurrencyInstance follows the default locale, so grouping, decimals and symbol
            // placement depend on the device. For example, 1234.5 with "USD" shows as "$1,234.50"
            // in a US locale.
            val format = NumberFormat.getCurrencyInstance()
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 code, and that sends control to the catch branch.
            format.currency = Currency.getInstance(currency.symbol)
            format.format(price.toDouble())
        } catch (e: IllegalArgumentException) {
            // The symbol is not a known currency code: append it to the plain amount
            val amountText = DecimalFormat("###,###,###.##").format(price)
            // The pattern keeps at most two decimals and drops trailing zeros, so 1234567.891
            // becomes "1,234,567.89" and 1200.50 becomes "1,200.5", each followed by the symbol.
            amountText + " " + currency.symbol
        }
    }

    private fun getPriceSimple(price: Number): String? {
        // The same pattern means 10.0 renders as "10", prefixed by the localised price label.
        return itemView.context.getString(R.string.price) + ": " + DecimalFormat("###,###,###.##").format(price)
    }
}
