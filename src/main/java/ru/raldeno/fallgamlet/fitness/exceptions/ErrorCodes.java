/*
 * Holds the application's integer error codes as compile-time constants in a holder class that
 * cannot be instantiated, so code that raises or reports an error can use each code by name. The
 * codes fall into bands: small positive local codes, values equal to HTTP status numbers, negative
 * client-side blocks grouped by their leading digits, and the SERVER_1C_HTTP family between 1010
 * and 3001. Every value in the class is distinct, and a new code must keep it that way so that one
 * number never maps back to two names.
 */
package ru.raldeno.fallgamlet.fitness.exceptions;

/**
 * The class is final and its constructor private, so it can be neither subclassed nor instantiated
 * from outside. Each code is a static final int compile-time constant, which Java inlines into
 * callers, so changing a value requires recompiling the code that uses it.
 */
public final class ErrorCodes {
    /**
     * INSTANCE is the one object the private constructor yields; it holds no state of its own,
     * because every other member is static.
     */
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    /**
     * Local codes: UNKNOWN is 1, and PARAMS, RESPONSE_PARSE and SOAP take 1001 to 1003, just below
     * the 1010 start of the SERVER_1C_HTTP block.
     */
    public static final int UNKNOWN = 1;
    public static final int PARAMS = 1001;
    public static final int RESPONSE_PARSE = 1002;
    public static final int SOAP = 1003;

    /**
     * These constants reuse the standard HTTP status numbers 404, 401, 403, 400 and 408, so a
     * response status can be compared with them directly. The negative ones sit outside any HTTP
     * status range, so they cannot collide with a real status.
     */
    public static final int NETWORK_NOTFOUND = 404;
    public static final int NETWORK_UNAUTHORIZED = 401;
    public static final int NETWORK_FORBIDDEN = 403;
    public static final int NETWORK_BADREQUEST = 400;
    public static final int NETWORK_CERTIFICATE = -10002;
    public static final int NETWORK_REQUESTTIMEOUT = 408;
    public static final int NETWORK_ERROR_EXCEPTION = -10001;
    public static final int UNKNOWN_HOST_EXCEPTION = -10000;

    /**
     * Client-side codes run without gaps from -10101 to -10128 across this block and the next one.
     * The next free value in the run is -10129, which stays clear of the -10201 and -10301 codes
     * further down.
     */
    public static final int INTERNAL_APPLICATION = -10101;
    public static final int NOT_ENTERED_APPOINTMENT = -10102;
    public static final int APPOINTMENT_TYPE_NOT_CORRECT = -10103;
    public static final int CLUB_NOT_SPECIFIED = -10104;
    public static final int TRAINER_NOT_SPECIFIED = -10105;
    public static final int SERVICE_NOT_SPECIFIED = -10106;
    public static final int ROOM_NOT_SPECIFIED = -10107;
    public static final int CLIENT_NOT_SPECIFIED = -10108;
    public static final int START_DATE_NOT_SPECIFIED = -10109;
    public static final int DURATION_NOT_SPECIFIED = -10110;
    public static final int START_DATE_NOT_CORRECT = -10111;
    public static final int CANCELLATION_REASON_NOT_SPECIFIED = -10112;

    public static final int REQUEST_TO_SERVER = -10113;
    public static final int VISITORS_UPDATE = -10114;
    public static final int VISITOR_UPDATE = -10115;
    public static final int APPOINTMENT_STATUS_UPDATE = -10116;
    public static final int APPOINTMENT_CREATE_UPDATE = -10117;
    public static final int GET_TRAINER = -10118;
    public static final int GET_SERVICE = -10119;
    public static final int GET_CANCELLATION_REASON = -10120;
    public static final int GET_HALL = -10121;
    public static final int GET_TICKET = -10122;
    public static final int GET_CLIENT = -10123;
    public static final int GET_CLIENTS = -10124;
    public static final int GET_APPOINTMENT = -10125;
    public static final int GET_APPOINTMENTS = -10126;
    public static final int GET_UNIT = -10127;
    public static final int PAYMENT_ORDER_REQUIRE = -10128;


    /**
     * The -20001 and -20002 pair forms its own band, separate from the -10xxx client codes above
     * and from the -10201 code that follows.
     */
    public static final int DB_UNIT_NOT_FOUND = -20001;
    public static final int DB_TRAINER_NOT_FOUND = -20002;

    public static final int TRAINER_HAS_NOT_UNITS = -10201;

    /**
     * The -30001 to -30003 band holds the codes whose names refer to SMS sending and
     * authentication.
     */
    public static final int SMS_SENDING = -30001;
    public static final int AUTH_USER_NOT_FOUND = -30002;
    public static final int AUTH_LIMIT_EXPIRED = -30003;

    /**
     * -9001 and -9002 are the only negative codes above -10000, so a range check written against
     * the -10000 bands would not catch them.
     */
    public static final int UNAUTHORIZED_MEDIATOR = -9001;
    public static final int UNAUTHORIZED_FITNESS_1C = -9002;

    public static final int NUMBER_OF_LICENSES_EXCEEDED = -10301;

    // dummy
    public static final int DUMMY_SERVER = -40001;
    public static final int DUMMY_REPOSITORY = -40002;
    public static final int DUMMY_REQUEST = -40003;


    /**
     * SERVER is 2001, next to the SERVER_1C_HTTP values 2003 to 2050. 406 and 500 again match HTTP
     * status numbers, so a raw status of 406 or 500 maps straight onto these names.
     */
    public static final int SERVER = 2001;
    public static final int SERVER_NOT_ACCEPTABLE = 406;
    public static final int INTERNAL_SERVER = 500;
    public static final int SERVER_1C_HTTP_SERVER_DB_SAVE_FAIL = 2003;
    public static final int SERVER_1C_HTTP_UNKNOWN_METHOD = 2004;
    public static final int SERVER_1C_HTTP_VIOLATION_OF_ACCESS_RIGHTS = 2050;


    /**
     * WS1C_TRAINER_NOT_FOUND is 100, the lowest positive code apart from UNKNOWN, and 3001 is the
     * highest SERVER_1C_HTTP value.
     */
    public static final int WS1C_TRAINER_NOT_FOUND = 100;
    public static final int SERVER_1C_HTTP_TRAINER_WORKTIME_INTERVAL = 3001;

    /**
     * The SERVER_1C_HTTP constants below are not in numeric order; they span 1010 to 1071, plus
     * 1123 and 2014 to 2020. Before adding one, search the whole class for the number, because no
     * grouping shows which values are taken. Values such as 1025, 1034, 1057 and 1058 have no
     * constant here.
     */
    public static final int SERVER_1C_HTTP_APPOINTMENT_NOT_FOUND = 1012;
    public static final int SERVER_1C_HTTP_LESSON_COMPOSITION_IS_NOT_FILLED = 1013;
    public static final int SERVER_1C_HTTP_TICKET_NOT_FOUND = 1014;
    public static final int SERVER_1C_HTTP_FROZEN_CANCELLATION = 1015;
    public static final int SERVER_1C_HTTP_DEFROSTING = 1016;
    public static final int SERVER_1C_HTTP_PAYMENT_IS_ALREADY_RECORDED = 1018;
    public static final int SERVER_1C_HTTP_DEBT_DOCUMENT_NOT_FOUND = 1019;
    public static final int SERVER_1C_HTTP_NOT_ENOUGH_MONEY_ON_THE_ACCOUNT = 1021;
    public static final int SERVER_1C_HTTP_FAIL_1C_WHEN_PAYING_DEBTS_OR_NEW_PURCHASES = 1022;
    public static final int SERVER_1C_HTTP_NOMENCLATURE_PRICE_IS_NOT_SPECIFIED = 1023;
    public static final int SERVER_1C_HTTP_NOMENCLATURE_IS_MARKED_FOR_DELETION = 1024;
    public static final int SERVER_1C_HTTP_LESSON_IS_ALREADY_TAKEN = 1026;
    public static final int SERVER_1C_HTTP_NO_FREE_PLACES = 1028;
    public static final int SERVER_1C_HTTP_FROST_FAIL = 1030;
    public static final int SERVER_1C_HTTP_LESSON_CANCELED_RECORDING_IMPOSSIBLE = 1032;
    public static final int SERVER_1C_HTTP_UNAVAILABLE_SERVICE = 1033;
    public static final int SERVER_1C_HTTP_NOT_PERMISSION_TO_ACTIVATE_MEMBERSHIP = 1036;
    public static final int SERVER_1C_HTTP_CLIENT_HAS_ALREADY_BEEN_BOOKED_FOR_LESSON = 1038;
    public static final int SERVER_1C_HTTP_GET_THE_LIST_OF_STRUCTURAL_UNITS_FAIL = 1039;
    public static final int SERVER_1C_HTTP_NO_AUTHORIZATION_KEY = 1062;
    public static final int SERVER_1C_HTTP_NO_LOGIN = 1065;
    public static final int SERVER_1C_HTTP_INTERNAL_SERVER_ERROR = 1040;
    public static final int SERVER_1C_HTTP_USER_KEY_NOT_CORRECT = 1067;
    public static final int SERVER_1C_HTTP_NO_USER_KEY = 1066;
    public static final int SERVER_1C_HTTP_NEED_TO_SPECIFY_TIME_INTERVAL_FOR_LESSON = 1046;
    public static final int SERVER_1C_HTTP_GETTING_LIST_GROUNDS_FOR_PAYMENT = 1047;
    public static final int SERVER_1C_HTTP_GETTING_LIST_OF_CLIENTS_FAIL = 1051;

    public static final int SERVER_1C_HTTP_ROOM_NOT_FOUND = 1056;
    public static final int SERVER_1C_HTTP_USER_ROLE_OF_EXTERNAL_SYSTEM_IS_NOT_SPECIFIED = 1061;

    public static final int SERVER_1C_HTTP_AUTHORIZATION_KEY_NOT_CORRECT = 1063;

    public static final int SERVER_1C_HTTP_LESSON_ALREADY_CANCELED = 1037;
    public static final int SERVER_1C_HTTP_GETTING_LIST_OF_AVAILABLE_PREMISES_FOR_EMPLOYEE_FAIL = 1042;

    public static final int SERVER_1C_HTTP_EMPLOYEE_NOT_FOUND = 1041;

    public static final int SERVER_1C_HTTP_CUSTOMER_WITH_PHONE_ALREADY_EXISTS = 2016;

    public static final int SERVER_1C_HTTP_RETRIEVING_LIST_OF_EMPLOYEES_FAIL = 1043;

    public static final int SERVER_1C_HTTP_ACCOUNT_NOT_FOUND = 1011;
    public static final int SERVER_1C_HTTP_APPOINTMENTS_NOT_FOUND = 1052;

    public static final int SERVER_1C_HTTP_SPACE_OCCUPIED = 1060;
    public static final int SERVER_1C_HTTP_GETTING_LIST_OF_AVAILABLE_SERVICES_FOR_EMPLOYEE_FAIL = 1044;
    public static final int SERVER_1C_HTTP_GETTING_LIST_OF_CANCELLATION_REASONS_FAIL = 1045;

    public static final int SERVER_1C_HTTP_PAYMENT_DOCUMENT_NOT_FOUND = 1050;
    public static final int SERVER_1C_HTTP_SETTINGS_FOR_THE_APPLICATION_IN_1C_NOT_FOUND = 1054;
    public static final int SERVER_1C_HTTP_CHANGING_APPOINTMENT_STATUS_FAIL = 1055;
    public static final int SERVER_1C_HTTP_ENTERED_BLANK_DATE = 1048;
    public static final int SERVER_1C_HTTP_PURCHASE_NOMENCLATURE_NOT_FOUND = 1020;
    public static final int SERVER_1C_HTTP_LESSON_IS_ALREADY_BEING_CONDUCTED = 1027;
    public static final int SERVER_1C_HTTP_COACH_NOT_FOUND = 1035;
    public static final int SERVER_1C_HTTP_CONVERTING_DATETIME_TO_TYPE_DATETIME_1C_FAIL = 2017;

    public static final int SERVER_1C_HTTP_CLIENT_EDITING_IS_FORBIDDEN = 2014;
    public static final int SERVER_1C_HTTP_CLIENT_IS_NOT_REGISTERED_IN_THE_LESSON = 1029;
    public static final int SERVER_1C_HTTP_VERIFICATION_CODE_NOT_CORRECT = 1064;
    public static final int SERVER_1C_HTTP_HAS_NO_ORDER_FOR_BOOKING = 1123;
    public static final int SERVER_1C_HTTP_STRUCTURAL_UNIT_NOT_FOUND = 1053;
    public static final int SERVER_1C_HTTP_CLIENT_NOT_FOUND = 1010;
    public static final int SERVER_1C_HTTP_JSON_FORMAT_FAIL = 2020;
    public static final int SERVER_1C_HTTP_MUST_HAVE_TICKET_FOR_SERVICE = 1069;
    public static final int SERVER_1C_HTTP_CUSTOMER_IS_NOT_CREATED_PHONE_IS_NOT_FULL = 2015;
    public static final int SERVER_1C_HTTP_VERIFICATION_CODE_NOT_VALID = 1068;

    public static final int SERVER_1C_HTTP_ACQUIRING_TERMINAL_NOT_FOUND = 1017;
    public static final int SERVER_1C_HTTP_TRAINER_PARTICIPATES_IN_WORKOUT = 1059;
    public static final int SERVER_1C_HTTP_PARAMETER_NOT_CORRECT = 1049;
    public static final int SERVER_1C_HTTP_RECORDING_FOR_ELAPSED_TIME_IS_FORBIDDEN = 2018;
    public static final int SERVER_1C_HTTP_CAN_NOT_CANCEL_APPOINTMENT_WITH_FINE_WITHOUT_TICKET = 1070;
    public static final int SERVER_1C_HTTP_CAN_NOT_DONE_APPOINTMENT_WITHOUT_TICKET = 1071;
    public static final int SERVER_1C_HTTP_CAN_NOT_CANCEL_RECORD_IN_CERTAIN_TIME = 1031;

    /**
     * This constructor creates INSTANCE during class initialization; no other code can call it.
     */
    private ErrorCodes() {}
}
