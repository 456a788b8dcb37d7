/*
 * Maps error conditions to user-facing string resources in two steps. classMap turns a caught
 * exception's class into a numeric error code. codeMap turns a numeric code, either one from
 * classMap or one received from elsewhere, into an R.string message id. Both maps are built once
 * in the static initializer and are then only reached through the static getters; the class holds
 * no instance state. For example, a SocketTimeoutException maps to 408 in classMap, and 408 maps
 * to R.string.err_msg_net_timeout in codeMap.
 */
package ru.raldeno.fallgamlet.fitness.exceptions;

import android.accounts.NetworkErrorException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONException;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * Final holder with a private constructor, so INSTANCE is the only object of this type and all
 * lookups go through the static maps.
 */
public final class ErrorMessageMap {
    /**
     * Created first in the static block; it carries no fields of its own, so it only gives callers
     * a reference to the holder.
     */
    public static final ErrorMessageMap INSTANCE;

    /**
     * Keys are numeric error codes and values are R.string resource ids. Several codes share one
     * message, so a message cannot be traced back to a single code: 0, 1 and -40001 to -40003 all
     * give err_msg_unknown_error, and 401 and 403 both give err_msg_auth_fail. A code that is not
     * a key gets null from get, so callers must supply their own fallback.
     */
    private static final Map<Integer, Integer> codeMap;

    /**
     * Returns the map object itself on every call, so every caller shares the one table built in
     * the static block.
     */
    public static final Map<Integer, Integer> getCodeMap() {
        return ErrorMessageMap.codeMap;
    }

    /**
     * Empty and static; calling it has no effect.
     */
    public static void getCodeMap$annotations() {
    }

    /**
     * Keys are exact exception classes, and each value is a code that also appears as a key in
     * codeMap. Map.get compares the class objects themselves, so a subclass of a listed exception
     * is not found by a get on its own class.
     */
    private static final Map<Class<? extends Throwable>, Integer> classMap;

    /**
     * Like getCodeMap, returns the shared table itself on every call.
     */
    public static final Map<Class<? extends Throwable>, Integer> getClassMap() {
        return ErrorMessageMap.classMap;
    }

    /**
     * Empty and static; calling it has no effect.
     */
    public static void getClassMap$annotations() {
    }

    /**
     * Private so that no code outside the class can create a second holder.
     */
    private ErrorMessageMap() {
    }

    static {
        INSTANCE = new ErrorMessageMap();

        Map<Integer, Integer> preCodeMap;
        // Kotlin's mapOf builds the table from the pairs in order, and if a key appeared twice the
        // later pair would win, so each new code needs a number not already listed. Negative
        // codes, HTTP-style codes from 400 to 500 and the 1001 to 3001 range all share this one
        // flat table without range checks, so a lookup succeeds only for an exact listed number.
        preCodeMap = MapsKt.mapOf(
                new Pair<>(0, R.string.err_msg_unknown_error),
                new Pair<>(1, R.string.err_msg_unknown_error),
                new Pair<>(-40003, R.string.err_msg_unknown_error),
                new Pair<>(-40002, R.string.err_msg_unknown_error),
                new Pair<>(-40001, R.string.err_msg_unknown_error),
                new Pair<>(-30001, R.string.err_msg_sms_sending_fail),
                new Pair<>(-20002, R.string.err_msg_not_found_coach),
                new Pair<>(-20001, R.string.err_msg_structural_unit_not_found),
                new Pair<>(-30002, R.string.err_msg_not_found_auth_user),
                new Pair<>(100, R.string.err_msg_not_found_coach),
                new Pair<>(-10301, R.string.err_msg_number_of_licenses_exceeded),
                new Pair<>(-10201, R.string.err_msg_employee_has_not_unit),
                new Pair<>(-10128, R.string.err_msg_payment_order_require),
                new Pair<>(-10127, R.string.err_msg_structural_unit_not_found),
                new Pair<>(-10126, R.string.err_msg_not_found_appointment),
                new Pair<>(-10125, R.string.err_msg_not_found_appointment),
                new Pair<>(-10124, R.string.err_msg_not_found_client),
                new Pair<>(-10123, R.string.err_msg_not_found_client),
                new Pair<>(-10122, R.string.err_msg_getting_list_grounds_for_payment),
                new Pair<>(-10121, R.string.err_msg_not_found_room),
                new Pair<>(-10120, R.string.err_msg_getting_list_of_cancellation_reasons_fail),
                new Pair<>(-10119, R.string.err_msg_getting_list_of_available_services_for_employee_fail),
                new Pair<>(-10118, R.string.err_msg_not_found_coach),
                new Pair<>(-10117, R.string.err_msg_appointment_create_update_fail),
                new Pair<>(-10116, R.string.err_msg_changing_appointment_status_fail),
                new Pair<>(-10115, R.string.err_msg_visitor_update_fail),
                new Pair<>(-10114, R.string.err_msg_visitors_update_fail),
                new Pair<>(-10113, R.string.err_msg_error_when_request_to_server),
                new Pair<>(-10112, R.string.err_msg_cancellation_reason_not_specified),
                new Pair<>(-10111, R.string.err_msg_start_datetime_not_correct),
                new Pair<>(-10105, R.string.err_msg_trainer_not_specified),
                new Pair<>(-10106, R.string.err_msg_service_not_specified),
                new Pair<>(-10108, R.string.err_msg_client_not_specified),
                new Pair<>(-10107, R.string.err_msg_room_not_specified),
                new Pair<>(-10109, R.string.err_msg_start_date_not_specified),
                new Pair<>(-10110, R.string.err_msg_duration_not_specified),
                new Pair<>(-10104, R.string.err_msg_club_not_specified),
                new Pair<>(-10102, R.string.msg_not_enter_activity),
                new Pair<>(-10103, R.string.err_msg_appointment_type_not_correct),
                new Pair<>(-10101, R.string.err_msg_internal_error),
                new Pair<>(-10001, R.string.err_msg_internet_unavailable),
                new Pair<>(-10002, R.string.err_msg_internet_certificate),
                new Pair<>(-10000, R.string.err_msg_server_unvalible),
                new Pair<>(400, R.string.err_msg_params_invalid),
                new Pair<>(401, R.string.err_msg_auth_fail),
                new Pair<>(403, R.string.err_msg_auth_fail),
                new Pair<>(404, R.string.err_msg_not_found),
                new Pair<>(406, R.string.err_msg_server_not_acceptable),
                new Pair<>(408, R.string.err_msg_net_timeout),
                new Pair<>(500, R.string.err_msg_internal_server_error),
                new Pair<>(1001, R.string.err_msg_params_invalid),
                new Pair<>(1002, R.string.err_msg_parse_1c_response_fail),
                new Pair<>(1003, R.string.err_msg_error_when_request_to_server),
                new Pair<>(2001, R.string.err_msg_internal_server_error),
                new Pair<>(-9001, R.string.err_msg_auth_fail),
                new Pair<>(-9002, R.string.err_msg_auth_1c_fail),
                new Pair<>(1010, R.string.err_msg_not_found_client),
                new Pair<>(1011, R.string.err_msg_not_found_account),
                new Pair<>(1012, R.string.err_msg_not_found_appointment),
                new Pair<>(1013, R.string.err_msg_lesson_composition_is_not_filled),
                new Pair<>(1014, R.string.err_msg_not_found_nomenclature),
                new Pair<>(1015, R.string.err_msg_frozen_cancellation_fail),
                new Pair<>(1016, R.string.err_msg_defrosting_fail),
                new Pair<>(1017, R.string.err_msg_not_found_acquiring_terminal),
                new Pair<>(1018, R.string.err_msg_payment_is_already_recorded_in_1c),
                new Pair<>(1019, R.string.err_msg_not_found_debt_document),
                new Pair<>(1020, R.string.err_msg_not_found_purchase_nomenclature),
                new Pair<>(1021, R.string.err_msg_there_is_not_enough_money_on_the_account),
                new Pair<>(1022, R.string.err_msg_fail_1c_when_paying_debts_or_new_purchases),
                new Pair<>(1023, R.string.err_msg_nomenclature_price_is_not_specified),
                new Pair<>(1024, R.string.err_msg_nomenclature_is_marked_for_deletion),
                new Pair<>(1026, R.string.err_msg_lesson_is_already_taken),
                new Pair<>(1027, R.string.err_msg_lesson_is_already_being_conducted),
                new Pair<>(1028, R.string.err_msg_no_free_places),
                new Pair<>(1029, R.string.err_msg_client_is_not_registered_in_the_lesson),
                new Pair<>(1030, R.string.err_msg_frost_fail),
                new Pair<>(1031, R.string.err_msg_can_not_cancel_record_in_certain_time),
                new Pair<>(1032, R.string.err_msg_lesson_canceled_recording_impossible),
                new Pair<>(1033, R.string.err_msg_unavailable_service),
                new Pair<>(1035, R.string.err_msg_not_found_coach),
                new Pair<>(1036, R.string.err_msg_not_permission_to_activate_membership),
                new Pair<>(1037, R.string.err_msg_lesson_already_canceled),
                new Pair<>(1038, R.string.err_msg_the_client_has_already_been_booked_for_lesson),
                new Pair<>(1039, R.string.err_msg_get_the_list_of_structural_units_fail),
                new Pair<>(1040, R.string.err_msg_internal_server_error),
                new Pair<>(1041, R.string.err_msg_employee_not_found),
                new Pair<>(1042, R.string.err_msg_getting_list_of_available_premises_for_employee_fail),
                new Pair<>(1043, R.string.err_msg_retrieving_list_of_employees_fail),
                new Pair<>(1044, R.string.err_msg_getting_list_of_available_services_for_employee_fail),
                new Pair<>(1045, R.string.err_msg_getting_list_of_cancellation_reasons_fail),
                new Pair<>(1046, R.string.err_msg_need_to_specify_time_interval_for_lesson),
                new Pair<>(1047, R.string.err_msg_getting_list_grounds_for_payment),
                new Pair<>(1048, R.string.err_msg_entered_blank_date),
                new Pair<>(1049, R.string.err_msg_parameter_not_correct),
                new Pair<>(1050, R.string.err_msg_not_found_payment_document),
                new Pair<>(1051, R.string.err_msg_getting_listofclients_fail),
                new Pair<>(1052, R.string.err_msg_not_found_appointments),
                new Pair<>(1053, R.string.err_msg_structural_unit_not_found),
                new Pair<>(1054, R.string.err_msg_not_found_settings_for_the_application_in_1c),
                new Pair<>(1055, R.string.err_msg_changing_appointment_status_fail),
                new Pair<>(1056, R.string.err_msg_not_found_room),
                new Pair<>(1059, R.string.err_msg_employee_participates_in_workout),
                new Pair<>(1060, R.string.err_msg_space_occupied),
                new Pair<>(1061, R.string.err_msg_user_role_of_external_system_is_not_specified),
                new Pair<>(1062, R.string.err_msg_no_authorization_key),
                new Pair<>(1063, R.string.err_msg_authorization_key_not_correct),
                new Pair<>(1064, R.string.err_msg_verification_code_not_correct),
                new Pair<>(1065, R.string.err_msg_no_login),
                new Pair<>(1066, R.string.err_msg_no_user_key),
                new Pair<>(1067, R.string.err_msg_user_key_not_correct),
                new Pair<>(1068, R.string.err_msg_verification_code_not_valid),
                new Pair<>(1069, R.string.err_msg_must_have_ticket_for_service),
                new Pair<>(1070, R.string.err_msg_can_not_cancel_appointment_with_fine_without_ticket),
                new Pair<>(1071, R.string.err_msg_can_not_done_appointment_without_ticket),
                new Pair<>(1123, R.string.err_msg_has_no_order_for_booking),
                new Pair<>(2003, R.string.err_msg_server_db_save_fail),
                new Pair<>(2004, R.string.err_msg_unknown_method),
                new Pair<>(2014, R.string.err_msg_client_editing_is_forbidden),
                new Pair<>(2015, R.string.err_msg_customer_is_not_created_phone_is_not_full),
                new Pair<>(2016, R.string.err_msg_customer_with_phone_already_exists),
                new Pair<>(2017, R.string.err_msg_converting_datetime_to_type_DateTime_1c_fail),
                new Pair<>(2018, R.string.err_msg_recording_for_elapsed_time_is_forbidden),
                new Pair<>(2020, R.string.err_msg_json_format_fail),
                new Pair<>(2050, R.string.err_msg_violation_of_access_rights),
                new Pair<>(3001, R.string.err_msg_wrong_trainer_worktime_interval)
        );
        // Assigned once here; from then on getCodeMap hands out this same reference.
        codeMap = preCodeMap;

        Map<Class<? extends Throwable>, Integer> preExceptionMap;
        // Each listed exception maps to one of six codes: the two timeouts to 408, certificate
        // problems to -10002, UnknownHostException and ConnectException to -10000,
        // NetworkErrorException to -10001, NullPointerException to -10101, and JSON parsing
        // failures to 1002. The java.security.cert and javax.security.cert forms of
        // CertificateException and CertificateExpiredException are separate classes, so each is
        // listed on its own. Example: a CertPathValidatorException gives -10002, which codeMap
        // turns into err_msg_internet_certificate, and a JSONException gives 1002, which becomes
        // err_msg_parse_1c_response_fail.
        preExceptionMap = MapsKt.mapOf(
                new Pair<Class<? extends Throwable>, Integer>(TimeoutException.class, 408),
                new Pair<Class<? extends Throwable>, Integer>(SocketTimeoutException.class, 408),
                new Pair<Class<? extends Throwable>, Integer>(CertificateException.class, -10002),
                new Pair<Class<? extends Throwable>, Integer>(javax.security.cert.CertificateException.class, -10002),
                new Pair<Class<? extends Throwable>, Integer>(CertificateExpiredException.class, -10002),
                new Pair<Class<? extends Throwable>, Integer>(javax.security.cert.CertificateExpiredException.class, -10002),
                new Pair<Class<? extends Throwable>, Integer>(CertPathValidatorException.class, -10002),
                new Pair<Class<? extends Throwable>, Integer>(UnknownHostException.class, -10000),
                new Pair<Class<? extends Throwable>, Integer>(ConnectException.class, -10000),
                new Pair<Class<? extends Throwable>, Integer>(NetworkErrorException.class, -10001),
                new Pair<Class<? extends Throwable>, Integer>(NullPointerException.class, -10101),
                new Pair<Class<? extends Throwable>, Integer>(JsonSyntaxException.class, 1002),
                new Pair<Class<? extends Throwable>, Integer>(JSONException.class, 1002),
                new Pair<Class<? extends Throwable>, Integer>(JsonParseException.class, 1002)
        );
        // Assigned last; every value here must stay a key in codeMap, or the second lookup step
        // returns null for that exception.
        classMap = preExceptionMap;
    }
}
