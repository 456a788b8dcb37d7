/*
 * Retrofit declarations of the club-side HTTP calls; Retrofit generates the implementation from
 * the annotations, and the RxJava adapter turns each call into a Single. Nearly all calls POST to
 * the relative URL ".", so they share one address and differ only in the Args type of their body.
 * The three favorite-client calls use a FavoriteClients path instead, each in a different form.
 */
package ru.lannera.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

import java.util.List;

import io.reactivex.Single;

import ru.lannera.api.models.AppointmentEditReq;
import ru.lannera.api.models.AppointmentUpdateCommentReq;
import ru.lannera.api.models.AppointmentUpdateStatusReq;
import ru.lannera.api.models.AvailableTicketsReq;
import ru.lannera.api.models.BaseResponseWrapperJson;
import ru.lannera.api.models.CancellationReasonJson;
import ru.lannera.api.models.CancellationReasonReq;
import ru.lannera.api.models.ClientJson;
import ru.lannera.api.models.ClubArgs;
import ru.lannera.api.models.ClubJson;
import ru.lannera.api.models.CustomerTicketReq;
import ru.lannera.api.models.CustomersReq;
import ru.lannera.api.models.DateCountJson;
import ru.lannera.api.models.FavoriteCustomerJson;
import ru.lannera.api.models.FavoriteCustomersReq;
import ru.lannera.api.models.GroupAppointmentCreateReq;
import ru.lannera.api.models.GroupAppointmentUpdateCustomersReq;
import ru.lannera.api.models.HallJson;
import ru.lannera.api.models.HallsReq;
import ru.lannera.api.models.PersonalAppointmentUpdateReq;
import ru.lannera.api.models.ReportAppointmentsReq;
import ru.lannera.api.models.ResultJson;
import ru.lannera.api.models.ScheduleDatesReq;
import ru.lannera.api.models.ScheduleItemJson;
import ru.lannera.api.models.ScheduleReq;
import ru.lannera.api.models.ServiceJson;
import ru.lannera.api.models.ServiceNomenclatureReq;
import ru.lannera.api.models.ServicesReq;
import ru.lannera.api.models.TicketJson;
import ru.lannera.api.models.TicketsByIdReq;
import ru.lannera.api.models.TimeIntervalJson;
import ru.lannera.api.models.TrainerJson;
import ru.lannera.api.models.TrainerReq;
import ru.lannera.api.models.TrainerWorkTimeReq;
import ru.lannera.api.models.TrainerWorkTimeSetReq;

/**
 * Each result is a Response rather than the bare body, so an HTTP error status does not fail the
 * Single. The Single succeeds instead, and the caller has to check isSuccessful; the body may then
 * be null.
 */
public interface ServiceApi {

    /**
     * Every response is nested as Response around BaseResponseWrapperJson around the payload; callers
     * must unwrap both layers and check the wrapper's error fields before trusting getValue.
     */
    @POST(".")
    Single<Response<BaseResponseWrapperJson<ClubJson>>> getClub(
            @Body ClubArgs clubArgs
    );

    /**
     * "." resolves against the Retrofit base URL. With a base URL ending in a slash, it is that
     * base path itself, which every "." method here posts to.
     */
    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<ServiceJson>>>> getServices(
            @Body ServicesReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<AppointmentEditReq.Result>>> editAppointment(
            @Body AppointmentEditReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<ScheduleItemJson>>>> getScheduleItems(
            @Body ScheduleReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<GroupAppointmentCreateReq.Result>>> createGroupAppointment(
            @Body GroupAppointmentCreateReq.Args argsWrapper
    );

    /**
     * The Args body is required here even though FitnessApi.getCancellationReasons takes no
     * argument.
     */
    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<CancellationReasonJson>>>> getCancellationReasons(
            @Body CancellationReasonReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<ClientJson>>>> getCustomers(
            @Body CustomersReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<TimeIntervalJson>>>> getTrainerWorkTimes(
            @Body TrainerWorkTimeReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<HallJson>>>> getHalls(
            @Body HallsReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<TicketJson>>>> getAvailableTickets(
            @Body AvailableTicketsReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<TicketJson>>>> getTicketsById(
            @Body TicketsByIdReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<ResultJson>>> updateAppointmentComment(
            @Body AppointmentUpdateCommentReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<ResultJson>>> updateAppointmentStatus(
            @Body AppointmentUpdateStatusReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<ResultJson>>> setTrainerWorkTime(
            @Body TrainerWorkTimeSetReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<CustomerTicketReq.ResultItem>>>> getCustomerTickets(
            @Body CustomerTicketReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<TrainerJson>>> getTrainer(
            @Body TrainerReq.Args argsWrapper
    );

    /**
     * The payload is the nested PersonalAppointmentUpdateReq.ResultJson, not the top-level
     * ResultJson returned by updateAppointmentComment, updateAppointmentStatus and
     * setTrainerWorkTime.
     */
    @POST(".")
    Single<Response<BaseResponseWrapperJson<PersonalAppointmentUpdateReq.ResultJson>>> setPersonalAppointment(
            @Body PersonalAppointmentUpdateReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<GroupAppointmentUpdateCustomersReq.Result>>> updateAppointmentVisitors(
            @Body GroupAppointmentUpdateCustomersReq.Args argsWrapper
    );

    @GET("FavoriteClients/?method=FavoriteClients")
    Single<Response<BaseResponseWrapperJson<List<FavoriteCustomerJson>>>> getFavoriteCustomers();

    @HTTP(method = "DELETE", path = "FavoriteClients/?method=FavoriteClients", hasBody = true)
    Single<Response<BaseResponseWrapperJson<ResultJson>>> deleteCustomerFromFavorite(
            @Body FavoriteCustomersReq.Data data
    );

    /**
     * POSTs to FavoriteClients without the method query that the GET and DELETE carry, and wraps
     * the data in Args, so the add and delete requests differ in URL and in body shape.
     */
    @POST("FavoriteClients")
    Single<Response<BaseResponseWrapperJson<ResultJson>>> addCustomerToFavorites(
            @Body FavoriteCustomersReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<ReportAppointmentsReq.Result>>> getReportAppointments(
            @Body ReportAppointmentsReq.Args argsWrapper
    );

    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<ServiceNomenclatureReq.ResultItem>>>> getServiceNomenclatures(
            @Body ServiceNomenclatureReq.Args argsWrapper
    );

    /**
     * Back on the shared "." endpoint; like the others, it is told apart only by its
     * ScheduleDatesReq.Args body.
     */
    @POST(".")
    Single<Response<BaseResponseWrapperJson<List<DateCountJson>>>> getScheduleDates(
            @Body ScheduleDatesReq.Args argsWrapper
    );

}
