package ru.raldeno.fallgamlet.fitness.data.repository

import java.util.Date
import io.reactivex.Single
import ru.lannera.api.models.FavoriteCustomerJson
import ru.lannera.api.models.FavoriteCustomersReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerFavoriteRepository

class CustomerFavoriteRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
) : CustomerFavoriteRepository {

    /**
     * Empty until setUnit is called; the api is looked up for the unit stored at call time.
     */
    private var unitId: String = ""

    /**
     * Favourites of the current unit as last loaded; null means they must be loaded again.
     */
    @Volatile
    private var cachedItems: List<CustomerDto>? = null

    override fun setUnit(unitId: String) {
        // Favourites belong to one unit, so switching units drops the cached list.
        if (this.unitId != unitId) {
            cachedItems = null
        }
        this.unitId = unitId
    }

    override fun invalidateCache() {
        cachedItems = null
    }

    override fun getCustomers(): Single<List<CustomerDto>> {
        // The field is read once into a local, so an invalidation between the check and the return
        // cannot yield null.
        val items = cachedItems
        if (items != null) {
            return Single.just(items)
        }
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getFavoriteCustomers()
            }
            .map { list -> mapCustomers(list) }
            .doOnSuccess { cachedItems = it }
    }

    override fun add(customerId: String): Single<Boolean> {
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.addCustomerToFavorites(FavoriteCustomersReq.Data(customerId))
            }
            .map { it.value == true }
            // The list changed on the server, so the next getCustomers loads it again.
            .doOnSuccess { invalidateCache() }
    }

    override fun delete(customerId: String): Single<Boolean> {
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.deleteCustomerFromFavorite(FavoriteCustomersReq.Data(customerId))
            }
            .map { it.value == true }
            .doOnSuccess { invalidateCache() }
    }

    private fun mapCustomers(list: List<FavoriteCustomerJson>): List<CustomerDto> {
        return list
            .filter { !it.id.isNullOrBlank() }
            .map {
                CustomerDto(
                    id = it.id ?: "",
                    title = it.title ?: "",
                    phone = it.phone ?: "",
                    image = it.image ?: "",
                    birthday = it.birthday ?: Date(0),
                    isFavorite = true
                )
            }
    }
}
