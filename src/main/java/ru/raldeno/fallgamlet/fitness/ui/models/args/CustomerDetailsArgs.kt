/*
 * Hands a visitor, a service, a time range and a result key to a customer details screen by
 * storing the whole object in a Bundle through Bundler under one key.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.utils.Bundler

data class CustomerDetailsArgs(
    val unitId: String = "",
    val staffId: String = "",
    val visitor: VisitorDto = VisitorDto.EMPTY,
    val service: ServiceDto = ServiceDto.EMPTY,
    val timeStart: Date = Date(0L),
    val timeEnd: Date = Date(0L),
    val resultKey: String = ""
) {
    /**
     * Reads the stored object with EMPTY as the fallback, then the private constructor copies its
     * fields, since a secondary constructor must delegate to the primary one.
     */
    constructor(bundle: Bundle?): this(
        Bundler(bundle).get(PARAM_ARGS, EMPTY)
    )

    private constructor(args: CustomerDetailsArgs): this(
        args.unitId,
        args.staffId,
        args.visitor,
        args.service,
        args.timeStart,
        args.timeEnd,
        args.resultKey
    )

    fun toBundle(): Bundle = Bundle().apply {
        Bundler(this).put(PARAM_ARGS, this@CustomerDetailsArgs)
    }

    companion object {
        private const val PARAM_ARGS = "customer_details_args"

        val EMPTY = CustomerDetailsArgs()

        /**
         * Maps clubId onto unitId; the other parameters keep the primary constructor's order.
         */
        fun create(
            clubId: String,
            staffId: String,
            customer: VisitorDto,
            service: ServiceDto,
            startTime: Date,
            endTime: Date,
            resultKey: String
        ) = CustomerDetailsArgs(clubId, staffId, customer, service, startTime, endTime, resultKey)
    }
}
