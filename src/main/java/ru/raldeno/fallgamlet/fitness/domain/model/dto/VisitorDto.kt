package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class VisitorDto(
        val customer: CustomerDto = CustomerDto.EMPTY,
        /** пришел, ушел */
        val arrived: Boolean = false,
        /** Билет, если посещение по нему */
        val ticket: TicketDto = TicketDto.EMPTY,
        /** количество, если платное */
        val count: Float = 0f,
        /** платящий или получающий бесплатный сервис */
        val isPaying: Boolean = false,
        val nomenclatureId: String = "",
        val nomenclaturePrice: NomenclaturePrice = NomenclaturePrice.EMPTY) {

    /**
     * Compares every constructor field, including the float count.
     */
    fun isEmpty(): Boolean = (this == EMPTY)

    companion object {

        val EMPTY = VisitorDto()

    }
}
