/*
 * Declares the club operations as RxJava Singles that carry only the decoded payload. Every method
 * but getClubId has a same-named counterpart in ServiceApi of this package. That counterpart
 * returns the payload inside a Retrofit Response and a BaseResponseWrapperJson, and mostly takes
 * the matching Args instead of Data. Bridging the two therefore means wrapping Data on the way out
 * and removing both layers on the way back.
 */
package ru.lannera.api;

import java.util.List;

import io.reactivex.Single;

import ru.lannera.api.models.AppointmentEditReq;
import ru.lannera.api.models.AppointmentUpdateCommentReq;
import ru.lannera.api.models.AppointmentUpdateStatusReq;
import ru.lannera.api.models.AvailableTicketsReq;
import ru.lannera.api.models.CancellationReasonJson;
import ru.lannera.api.models.ClientJson;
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
 * Club-level operations for the trainer side; every method except getClubId returns its result
 * wrapped in the same Single type, and each request-taking method accepts only the inner Data of its
 * request model.
 */
public interface FitnessApi {

    /**
     * The only synchronous member and the only one without a ServiceApi counterpart; its value is
     * returned directly, not through a Single.
     */
    String getClubId();

    /**
     * Takes no input, while ServiceApi.getClub needs a ClubArgs body, so that body is not supplied
     * by callers of this method.
     */
    Single<ClubJson> getClub();

    Single<List<ServiceJson>> getServices(ServicesReq.Data data);

    Single<AppointmentEditReq.Result> editAppointment(AppointmentEditReq.Data data);

    Single<List<ScheduleItemJson>> getScheduleItems(ScheduleReq.Data data);

    Single<GroupAppointmentCreateReq.Result> createGroupAppointment(GroupAppointmentCreateReq.Data data);

    /**
     * Takes no input, although the ServiceApi call of the same name takes a
     * CancellationReasonReq.Args body.
     */
    Single<List<CancellationReasonJson>> getCancellationReasons();

    Single<List<ClientJson>> getCustomers(CustomersReq.Data data);

    Single<List<TimeIntervalJson>> getTrainerWorkTimes(TrainerWorkTimeReq.Data data);

    Single<List<HallJson>> getHalls(HallsReq.Data data);

    Single<List<TicketJson>> getAvailableTickets(AvailableTicketsReq.Data data);

    Single<List<TicketJson>> getTicketsById(TicketsByIdReq.Data data);

    Single<ResultJson> updateAppointmentComment(AppointmentUpdateCommentReq.Data data);

    Single<ResultJson> updateAppointmentStatus(AppointmentUpdateStatusReq.Data data);

    Single<ResultJson> setTrainerWorkTime(TrainerWorkTimeSetReq.Data data);

    /**
     * The element type is the ResultItem nested in the request class, not a standalone Json model;
     * getServiceNomenclatures follows the same pattern.
     */
    Single<List<CustomerTicketReq.ResultItem>> getCustomerTickets(CustomerTicketReq.Data data);

    Single<TrainerJson> getTrainer(TrainerReq.Data data);

    /**
     * Returns the ResultJson nested in PersonalAppointmentUpdateReq, a different type from the
     * top-level ResultJson of the other update calls.
     */
    Single<PersonalAppointmentUpdateReq.ResultJson> setPersonalAppointment(PersonalAppointmentUpdateReq.Data data);

    Single<GroupAppointmentUpdateCustomersReq.Result> updateAppointmentVisitors(GroupAppointmentUpdateCustomersReq.Data data);

    Single<List<FavoriteCustomerJson>> getFavoriteCustomers();

    /**
     * Shares FavoriteCustomersReq.Data with addCustomerToFavorites. On the ServiceApi side this
     * Data is sent as is in a DELETE body, while the add call sends it inside Args.
     */
    Single<ResultJson> deleteCustomerFromFavorite(FavoriteCustomersReq.Data data);

    Single<ResultJson> addCustomerToFavorites(FavoriteCustomersReq.Data data);

    Single<ReportAppointmentsReq.Result> getReportAppointments(ReportAppointmentsReq.Data data);

    Single<List<ServiceNomenclatureReq.ResultItem>> getServiceNomenclatures(ServiceNomenclatureReq.Data data);

    Single<List<DateCountJson>> getScheduleDates(ScheduleDatesReq.Data data);

}
