/*
 * Turns a Retrofit-style ServiceApi, whose calls return HTTP responses with a wrapped body, into
 * FitnessApi methods that emit plain values. Most methods put the caller's data and the fixed
 * clubId into an Args object, call the matching service method, then chain processResponse.
 * processResponse runs mapResponse, passes every error through exceptionMapper and subscribes on
 * the io scheduler. mapResponse takes the wrapped value, checks error codes and the HTTP status,
 * and ends with an optional per-method default or a 404 FitnessApiException. The only shared
 * members are gson and typeToken, and they are only read.
 */
package ru.lannera.api

import retrofit2.Response
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import io.reactivex.Single
import ru.lannera.api.models.AppointmentEditReq
import ru.lannera.api.models.AppointmentUpdateCommentReq
import ru.lannera.api.models.AppointmentUpdateStatusReq
import ru.lannera.api.models.AvailableTicketsReq
import ru.lannera.api.models.BaseResponseWrapperJson
import ru.lannera.api.models.CancellationReasonJson
import ru.lannera.api.models.CancellationReasonReq
import ru.lannera.api.models.ClientJson
import ru.lannera.api.models.ClubArgs
import ru.lannera.api.models.ClubJson
import ru.lannera.api.models.CustomerTicketReq
import ru.lannera.api.models.CustomersReq
import ru.lannera.api.models.DateCountJson
import ru.lannera.api.models.FavoriteCustomerJson
import ru.lannera.api.models.FavoriteCustomersReq
import ru.lannera.api.models.GroupAppointmentCreateReq
import ru.lannera.api.models.GroupAppointmentUpdateCustomersReq
import ru.lannera.api.models.HallJson
import ru.lannera.api.models.HallsReq
import ru.lannera.api.models.PersonalAppointmentUpdateReq
import ru.lannera.api.models.ReportAppointmentsReq
import ru.lannera.api.models.ResultJson
import ru.lannera.api.models.ScheduleDatesReq
import ru.lannera.api.models.ScheduleItemJson
import ru.lannera.api.models.ScheduleReq
import ru.lannera.api.models.ServiceJson
import ru.lannera.api.models.ServiceNomenclatureReq
import ru.lannera.api.models.ServicesReq
import ru.lannera.api.models.TicketJson
import ru.lannera.api.models.TicketsByIdReq
import ru.lannera.api.models.TimeIntervalJson
import ru.lannera.api.models.TrainerJson
import ru.lannera.api.models.TrainerReq
import ru.lannera.api.models.TrainerWorkTimeReq
import ru.lannera.api.models.TrainerWorkTimeSetReq
import com.google.gson.reflect.TypeToken

/**
 * clubId is added to most requests here, so callers never pass it. exceptionMapper defaults to
 * identity, which leaves errors unchanged unless a mapper is supplied.
 */
class FitnessApiImpl(
    private val api: ServiceApi,
    private val clubId: String,
    private val exceptionMapper: (Throwable) -> Throwable = { it },
) : FitnessApi {

    override fun getClubId(): String = clubId

    private val gson = Gson()
    // The wildcard wrapper type lets Gson parse an error body without knowing the method's T; only
    // errorCode and errorMessage are read from the result.
    private val typeToken: Type = object : TypeToken<BaseResponseWrapperJson<*>>() {}.type

    // Because subscribeOn is applied here, the network call runs on the io scheduler whatever
    // thread subscribes. Exceptions thrown inside mapResponse reach onErrorResumeNext too, so the
    // mapper sees both transport errors and FitnessApiException. A null defaultValueGenerator
    // means a missing value becomes a 404 error.
    private fun <T> Single<Response<BaseResponseWrapperJson<T?>>>.processResponse(defaultValueGenerator: (() -> T)? = null): Single<T> {
        return this.mapResponse(defaultValueGenerator)
            .onErrorResumeNext { throwable ->
                return@onErrorResumeNext Single.error(exceptionMapper.invoke(throwable))
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    // A null wrapper or a null errorCode counts as 0, meaning no error. Any other code throws, for
    // example errorCode 7 with errorMessage null gives FitnessApiException(7, null).
    private fun BaseResponseWrapperJson<*>?.throwIfError() {
        val errorCode = this?.errorCode ?: 0
        if (errorCode != 0) {
            val errorMessage = this?.errorMessage
            throw FitnessApiException(errorCode, errorMessage)
        }
    }

    // Methods returning ResultJson or a list pass a default, so a successful response with no
    // value yields a fresh ResultJson or an empty list instead of an error.
    override fun addCustomerToFavorites(args: FavoriteCustomersReq.Data): Single<ResultJson> {
        val reqArgs = FavoriteCustomersReq.Args(clubId, args)
        return api.addCustomerToFavorites(reqArgs)
            .processResponse { ResultJson() }
    }

    // No default is given, so a response without a value and without an error code fails with
    // FitnessApiException(404).
    override fun createGroupAppointment(args: GroupAppointmentCreateReq.Data): Single<GroupAppointmentCreateReq.Result> {
        val reqArgs = GroupAppointmentCreateReq.Args(clubId, args)
        return api.createGroupAppointment(reqArgs)
            .processResponse()
    }

    // Unlike addCustomerToFavorites, the caller's data goes out as is, without being wrapped with
    // clubId.
    override fun deleteCustomerFromFavorite(args: FavoriteCustomersReq.Data): Single<ResultJson> {
        return api.deleteCustomerFromFavorite(args)
            .processResponse { ResultJson() }
    }

    override fun editAppointment(args: AppointmentEditReq.Data): Single<AppointmentEditReq.Result> {
        val reqArgs = AppointmentEditReq.Args(clubId, args)
        return api.editAppointment(reqArgs)
            .processResponse()
    }

    override fun getAvailableTickets(args: AvailableTicketsReq.Data): Single<List<TicketJson>> {
        val reqArgs = AvailableTicketsReq.Args(clubId, args)
        return api.getAvailableTickets(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getCancellationReasons(): Single<List<CancellationReasonJson>> {
        val args = CancellationReasonReq.Args(clubId)
        return api.getCancellationReasons(args)
            .processResponse { emptyList() }
    }

    override fun getClub(): Single<ClubJson> {
        val args = ClubArgs(clubId)
        return api.getClub(args)
            .processResponse()
    }

    override fun getCustomerTickets(args: CustomerTicketReq.Data): Single<List<CustomerTicketReq.ResultItem>> {
        val reqArgs = CustomerTicketReq.Args(clubId, args)
        return api.getCustomerTickets(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getCustomers(args: CustomersReq.Data): Single<List<ClientJson>> {
        val reqArgs = CustomersReq.Args(clubId, args)
        return api.getCustomers(reqArgs)
            .processResponse { emptyList() }
    }

    // No arguments are sent and no default is given, so even though the result is a list, a
    // missing value ends in a 404 error rather than an empty list.
    override fun getFavoriteCustomers(): Single<List<FavoriteCustomerJson>> {
        return api.getFavoriteCustomers()
            .processResponse()
    }

    override fun getHalls(args: HallsReq.Data): Single<List<HallJson>> {
        val reqArgs = HallsReq.Args(clubId, args)
        return api.getHalls(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getReportAppointments(args: ReportAppointmentsReq.Data): Single<ReportAppointmentsReq.Result> {
        val reqArgs = ReportAppointmentsReq.Args(clubId, args)
        return api.getReportAppointments(reqArgs)
            .processResponse()
    }

    override fun getScheduleDates(args: ScheduleDatesReq.Data): Single<List<DateCountJson>> {
        val reqArgs = ScheduleDatesReq.Args(clubId, args)
        return api.getScheduleDates(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getScheduleItems(args: ScheduleReq.Data): Single<List<ScheduleItemJson>> {
        val reqArgs = ScheduleReq.Args(clubId, args)
        return api.getScheduleItems(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getServiceNomenclatures(args: ServiceNomenclatureReq.Data): Single<List<ServiceNomenclatureReq.ResultItem>> {
        val reqArgs = ServiceNomenclatureReq.Args(clubId, args)
        return api.getServiceNomenclatures(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getServices(args: ServicesReq.Data): Single<List<ServiceJson>> {
        val reqArgs = ServicesReq.Args(clubId, args)
        return api.getServices(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getTicketsById(args: TicketsByIdReq.Data): Single<List<TicketJson>> {
        val reqArgs = TicketsByIdReq.Args(clubId, args)
        return api.getTicketsById(reqArgs)
            .processResponse { emptyList() }
    }

    override fun getTrainer(args: TrainerReq.Data): Single<TrainerJson> {
        val reqArgs = TrainerReq.Args(clubId, args)
        return api.getTrainer(reqArgs)
            .processResponse()
    }

    override fun getTrainerWorkTimes(args: TrainerWorkTimeReq.Data): Single<List<TimeIntervalJson>> {
        val reqArgs = TrainerWorkTimeReq.Args(clubId, args)
        return api.getTrainerWorkTimes(reqArgs)
            .processResponse { emptyList() }
    }

    override fun setPersonalAppointment(args: PersonalAppointmentUpdateReq.Data): Single<PersonalAppointmentUpdateReq.ResultJson> {
        val reqArgs = PersonalAppointmentUpdateReq.Args(clubId, args)
        return api.setPersonalAppointment(reqArgs)
            .processResponse()
    }

    override fun setTrainerWorkTime(args: TrainerWorkTimeSetReq.Data): Single<ResultJson> {
        val reqArgs = TrainerWorkTimeSetReq.Args(clubId, args)
        return api.setTrainerWorkTime(reqArgs)
            .processResponse { ResultJson() }
    }

    override fun updateAppointmentComment(args: AppointmentUpdateCommentReq.Data): Single<ResultJson> {
        val reqArgs = AppointmentUpdateCommentReq.Args(clubId, args)
        return api.updateAppointmentComment(reqArgs)
            .processResponse { ResultJson() }
    }

    override fun updateAppointmentStatus(args: AppointmentUpdateStatusReq.Data): Single<ResultJson> {
        val reqArgs = AppointmentUpdateStatusReq.Args(clubId, args)
        return api.updateAppointmentStatus(reqArgs)
            .processResponse { ResultJson() }
    }

    override fun updateAppointmentVisitors(args: GroupAppointmentUpdateCustomersReq.Data): Single<GroupAppointmentUpdateCustomersReq.Result> {
        val reqArgs = GroupAppointmentUpdateCustomersReq.Args(clubId, args)
        return api.updateAppointmentVisitors(reqArgs)
            .processResponse()
    }

    private fun <T> Single<Response<BaseResponseWrapperJson<T?>>>.mapResponse(
        defaultValueGenerator: (() -> T)? = null
    ): Single<T> {
        // The steps run in a fixed order: body error code, body value, error-body error code, HTTP
        // status, default, then 404. Each step only runs when the ones before it neither returned
        // nor threw.
        return this.map { response ->
            val json = response.body()
            // The error code is checked before the value, so a body carrying both a value and a
            // nonzero errorCode still fails.
            json.throwIfError()

            // A non-null value is returned at once, and the error body is never read in that case.
            val result = json?.value
            if (result != null) {
                return@map result
            }

            // Without a usable body, look for an error code in the error body
            val errorJson: BaseResponseWrapperJson<*>? = response
                .errorBody()
                ?.string()
                .let {
                    // With no error body the string is null, and Gson returns null for null input.
                    // Malformed JSON raises JsonSyntaxException, which is a JsonParseException, so
                    // it also becomes null and the status check below applies.
                    try {
                        gson.fromJson<BaseResponseWrapperJson<*>?>(it, typeToken)
                    } catch (e: JsonParseException) {
                        null
                    }
                }

            // An error code in the error body wins over the HTTP status. A 500 response whose
            // error body holds errorCode 12 throws code 12, not 500.
            errorJson.throwIfError()

            // This is reached for a status of 400 or more when neither body carries a nonzero
            // error code. For example, a 404 with an empty error body throws
            // FitnessApiException(404, response.message()).
            if (response.code() >= 400) {
                throw FitnessApiException(response.code(), response.message())
            }

            // This is reached for a status below 400 whose body has no value, such as a 200 with
            // {"errorCode":0} and a null value.
            val defaultValue = defaultValueGenerator?.invoke()
            if (defaultValue != null) {
                return@map defaultValue
            }

            // The code 404 here does not come from the HTTP status. In the example above, getClub
            // has no default, so it ends here with no message.
            throw FitnessApiException(404)
        }
    }
}
