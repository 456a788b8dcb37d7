/*
 * Pages through customers for a chooser. getItems builds CustomerArgs from the filter and offset,
 * asks CustomerRepository, formats each phone with PhoneFormat, and advances offset by the page
 * size so the next call fetches the next page. A filter of one or two characters yields an empty
 * list without a repository call. A longer filter is sent as a phone when it is digits with an
 * optional leading plus, and as a name otherwise. Changing the filter or calling clear restarts
 * from offset 0.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import java.util.regex.Pattern

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerArgs
import ru.raldeno.fallgamlet.fitness.utils.PhoneFormat

class ChooseCustomerInteractor(
    private val customerRepository: CustomerRepository
) : ChooseInteractor<CustomerDto> {

    private val minFilterLength = 3

    /**
     * The whole filter must match: "+7912" counts as a phone, while "8 912" has a space and is
     * sent as a name.
     */
    private val phonePattern = Pattern.compile("""\+?\d+""")

    private var unitId: String = ""
    private var filter: String = ""

    @Volatile
    private var offset = 0

    override fun clear() {
        filter = ""
        offset = 0
    }

    override fun getItems(): Single<List<CustomerDto>> {

        val args = getArgs()

        return when (args) {
            null -> Single.just(emptyList())
            else -> customerRepository.getCustomers(args)
        }.map(::onLoadSuccess)
    }

    override fun setFilter(filter: String?) {
        val newFilter = filter?.trim() ?: ""
        // An unchanged filter keeps the offset, so calling getItems again with the same text
        // continues paging.
        if (this.filter == newFilter) return
        this.filter = newFilter
        offset = 0
    }

    override fun setUnitId(unitId: String) {
        this.unitId = unitId
        customerRepository.setUnit(unitId)
    }

    /**
     * Customers are not narrowed by staff, so the staff id is ignored.
     */
    override fun setStaffId(staffId: String) { }

    // HELPERS

    private fun onLoadSuccess(dtoList: List<CustomerDto>): List<CustomerDto> {
        // Two pages of 20 leave offset at 40; the empty result for a short filter adds 0.
        offset += dtoList.size

        return dtoList.map { dto ->
            dto.copy(phone = PhoneFormat(dto.phone).formatted)
        }
    }

    private fun getArgs(): CustomerArgs? {

        // The filter is already trimmed, so "ab" gives length 2 and getArgs returns null.
        val isValidFilter = filter.length >= minFilterLength
        val isPhone = isPhone()

        return when {
            // A blank filter asks for all customers, from the current offset.
            filter.isBlank() -> CustomerArgs(offset = offset)
            isValidFilter -> CustomerArgs(
                phone = if (isPhone) filter else "",
                name = if (!isPhone) filter else "",
                offset = offset
            )
            else -> null
        }
    }

    private fun isPhone(): Boolean {
        return phonePattern.matcher(filter).matches()
    }
}
