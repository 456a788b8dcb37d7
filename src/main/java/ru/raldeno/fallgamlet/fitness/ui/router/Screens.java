package ru.raldeno.fallgamlet.fitness.ui.router;

/**
 * Screen keys used by the router. Each value must be unique among the keys that the navigator
 * tells apart.
 */
public @interface Screens {

    String START = "start";

    String AUTH = "auth";

    String SCHEDULE = "schedule";

    String SCHEDULE_ACTION = "schedule_action";

    String APPOINTMENT_DETAILS = "appointment_details";

    String APPOINTMENT_EDIT = "appointment_edit";

    String APPOINTMENT_TOTAL_ARRIVED_EDIT = "appointment_total_arrived_edit";

    /**
     * The constant name and its string differ. The string value is what the navigator matches on.
     */
    String APPOINTMENT_EDIT_ABORT = "question_edit_abort";

    String COMMENT = "comment";

    String CUSTOMERS = "customers";

    String CLIENT_DETAILS = "client_details";

    String CHOOSE_CLIENT = "choose_client";

    String CHOOSE_SERVICE = "choose_service";

    String CHOOSE_DURATION = "choose_duration";

    String EDIT = "edit";

    String CHOOSE_DATE = "choose_date";

    String CHOOSE_TIME = "choose_time";

    String CHOOSE_SINGLE_ITEM = "choose_single_item";

    String CHOOSE_HALL = "choose_hall";

    String CHOOSE_UNIT = "choose_unit";

    /**
     * This holds a string distinct from CHOOSE_UNIT, so the two keys can be told apart by value.
     */
    String CHOOSE_STAFF = "choose_staff";

    String CHOOSE_CANCELLATION_REASON = "choose_cancellation_reason";


    /**
     * Forward to web view screen
     */
    String WEB_VIEW = "web_view";

    /**
     * Форма обратная связи
     */
    String FEEDBACK = "feedback";

    String SCHEDULE_WORK_TIME_EDIT = "schedule_work_time_edit";

    /**
     * Форма выбора билета клиента
     */
    String CHOOSE_TICKET = "choose_ticket";

    /**
     * Форма формирования отчета
     */
    String REPORT_FORM = "report_form";

    /**
     * Форма информации о приложении
     */
    String ABOUT = "about";

}
