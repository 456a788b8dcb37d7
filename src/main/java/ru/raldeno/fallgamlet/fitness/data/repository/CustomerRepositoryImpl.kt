package ru.raldeno.fallgamlet.fitness.data.repository

import java.util.Date
import io.reactivex.Single
import ru.lannera.api.models.ClientJson
import ru.lannera.api.models.CustomersReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerArgs

/**
 * Finds the customers of the current unit by an id list or by filters; customers without an id are
 * dropped.
 */
class CustomerRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
) : CustomerRepository {

    /**
     * Empty until setUnit is called; the api is looked up for the unit stored at call time.
     */
    private var unitId: String = ""

    override fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    override fun getCustomers(customerIds: List<String>): Single<List<CustomerDto>> {
        // Only the id list is set; the other filters keep their defaults.
        return getCustomers(CustomersReq.Data(idList = customerIds))
    }

    override fun getCustomers(args: CustomerArgs): Single<List<CustomerDto>> {
        // Blank filters are sent as null, so a CustomerArgs() asks for every customer from the
        // given offset.
        val data = CustomersReq.Data(
            phone = args.phone.takeIf { it.isNotBlank() },
            cardNumber = args.label.takeIf { it.isNotBlank() },
            name = args.name.takeIf { it.isNotBlank() },
            offset = args.offset
        )
        return getCustomers(data)
    }

    private fun getCustomers(data: CustomersReq.Data): Single<List<CustomerDto>> {
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getCustomers(data)
            }
            .map { list -> mapCustomers(list) }
    }

    private fun mapCustomers(list: List<ClientJson>): List<CustomerDto> {
        return list
            .filter { !it.id.isNullOrBlank() }
            .map { it.toCustomerDto() }
    }
}

/**
 * A client as the club server sends it, found here or as an appointment's visitor.
 */
internal fun ClientJson.toCustomerDto(): CustomerDto {
    return CustomerDto(
        id = id ?: "",
        title = getTitle(this),
        phone = phone ?: "",
        image = image ?: "",
        birthday = birthday ?: Date(0),
        email = email ?: "",
        isFavorite = favorite == true
    )
}

// The full name when the server sends one, otherwise the name parts joined, e.g. "Ivanova Anna"
private fun getTitle(json: ClientJson): String {
    val fullName = json.fullName
    if (!fullName.isNullOrBlank()) {
        return fullName
    }
    // Blank parts are skipped, so no double spaces appear. A blank full name with no usable parts
    // gives an empty string.
    return listOfNotNull(json.lastName, json.name, json.secondName)
        .filter { it.isNotBlank() }
        .joinToString(" ")
}
