package ru.lannera.api;

import bc.b0_2;

import ec.a_2;
import ec.f_2;
import ec.h_2;
import ec.o_2;

import java.util.List;

import n9.m_2;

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
 * Endpoint table for the club service. Almost every call goes to the same "." path, and the
 * operation is told apart only by the Args object sent with it, so renaming or swapping an Args
 * type changes which operation the server runs.
 */
public interface ServiceApi {

    /**
     * Every response is nested as b0_2 around BaseResponseWrapperJson around the payload; callers
     * must unwrap both layers and check the wrapper's error fields before trusting getValue.
     */
    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<ClubJson>>> getClub(
            @a_2 ClubArgs clubArgs
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<ServiceJson>>>> getServices(
            @a_2 ServicesReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<AppointmentEditReq.Result>>> editAppointment(
            @a_2 AppointmentEditReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<ScheduleItemJson>>>> getScheduleItems(
            @a_2 ScheduleReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<GroupAppointmentCreateReq.Result>>> createGroupAppointment(
            @a_2 GroupAppointmentCreateReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<CancellationReasonJson>>>> getCancellationReasons(
            @a_2 CancellationReasonReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<ClientJson>>>> getCustomers(
            @a_2 CustomersReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<TimeIntervalJson>>>> getTrainerWorkTimes(
            @a_2 TrainerWorkTimeReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<HallJson>>>> getHalls(
            @a_2 HallsReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<TicketJson>>>> getAvailableTickets(
            @a_2 AvailableTicketsReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<TicketJson>>>> getTicketsById(
            @a_2 TicketsByIdReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<ResultJson>>> updateAppointmentComment(
            @a_2 AppointmentUpdateCommentReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<ResultJson>>> updateAppointmentStatus(
            @a_2 AppointmentUpdateStatusReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<ResultJson>>> setTrainerWorkTime(
            @a_2 TrainerWorkTimeSetReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<CustomerTicketReq.ResultItem>>>> getCustomerTickets(
            @a_2 CustomerTicketReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<TrainerJson>>> getTrainer(
            @a_2 TrainerReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<PersonalAppointmentUpdateReq.ResultJson>>> setPersonalAppointment(
            @a_2 PersonalAppointmentUpdateReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<GroupAppointmentUpdateCustomersReq.Result>>> updateAppointmentVisitors(
            @a_2 GroupAppointmentUpdateCustomersReq.Args argsWrapper
    );

    /**
     * Uses a fixed path with a method query parameter rather than ".", and sends no arguments at
     * all.
     */
    @f_2("FavoriteClients/?method=FavoriteClients")
    m_2<b0_2<BaseResponseWrapperJson<List<FavoriteCustomerJson>>>> getFavoriteCustomers();

    /**
     * Same path and query as getFavoriteCustomers but with method "DELETE" and hasBody set to
     * true, because the customer to remove travels in a body. It takes the bare Data, not Args, so
     * it must not be switched to the Args wrapper without changing how the server reads it.
     */
    @h_2(method = "DELETE", path = "FavoriteClients/?method=FavoriteClients", hasBody = true)
    m_2<b0_2<BaseResponseWrapperJson<ResultJson>>> deleteCustomerFromFavorite(
            @a_2 FavoriteCustomersReq.Data data
    );

    /**
     * Posts to "FavoriteClients" without the query string used by the read and delete calls, and
     * wraps its Data in Args; keep these three paths in step if the server route changes.
     */
    @o_2("FavoriteClients")
    m_2<b0_2<BaseResponseWrapperJson<ResultJson>>> addCustomerToFavorites(
            @a_2 FavoriteCustomersReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<ReportAppointmentsReq.Result>>> getReportAppointments(
            @a_2 ReportAppointmentsReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<ServiceNomenclatureReq.ResultItem>>>> getServiceNomenclatures(
            @a_2 ServiceNomenclatureReq.Args argsWrapper
    );

    @o_2(".")
    m_2<b0_2<BaseResponseWrapperJson<List<DateCountJson>>>> getScheduleDates(
            @a_2 ScheduleDatesReq.Args argsWrapper
    );

}
