package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.ClubData.Appointment;
import stubserver.ClubData.Club;
import stubserver.ClubData.Client;
import stubserver.ClubData.Named;
import stubserver.ClubData.Nomenclature;
import stubserver.ClubData.Service;
import stubserver.ClubData.Ticket;
import stubserver.ClubData.Trainer;
import stubserver.ClubData.Visitor;

/**
 * The club server (Fitness API): POST at a club's base URL dispatched on "Method", and the
 * FavoriteClients path by GET/POST/DELETE. Every answer is computed from the in-memory ClubData.
 */
final class ClubApi {

    /** A business or protocol error: Error code, message and HTTP status. */
    static final class ApiError extends RuntimeException {
        final int code, http;
        ApiError(int code, String message) { this(code, message, 200); }
        ApiError(int code, String message, int http) { super(message); this.code = code; this.http = http; }
    }

    private final ClubData data;

    ClubApi(ClubData data) { this.data = data; }

    StubServer.Reply handle(String verb, String path, Headers headers, byte[] body) {
        String requestId = null, method = null;
        try {
            String[] seg = path.substring("/fitness/".length()).split("/");
            String pathClub = seg.length > 0 && !seg[0].isEmpty() ? seg[0] : null;
            boolean favorites = seg.length > 1 && seg[seg.length - 1].equalsIgnoreCase("FavoriteClients");
            if (seg.length > 1 && !favorites) throw new ApiError(404, "Not found: " + path, 404);
            JsonElement root = parse(body);
            if (root != null && !root.isJsonObject()) throw new ApiError(2020, "JSON object expected", 400);
            JsonObject env = root == null ? new JsonObject() : root.getAsJsonObject();
            requestId = str(env, "Request_id");
            if (favorites) {
                method = "FavoriteClients";
            } else {
                if (!verb.equals("POST")) throw new ApiError(405, "Use POST with a Method", 405);
                method = str(env, "Method");
                if (method == null) throw new ApiError(2004, "Method is missing");
            }
            synchronized (data) {
                Club club = club(env, method, pathClub, headers);
                Trainer me = caller(club, headers);
                Object result = favorites ? favorites(verb, club, me, env) : dispatch(method, club, me, env);
                return new StubServer.Reply(200, obj("Error", 0, "ErrorMessage", "", "Request_id", requestId,
                        "Parameters", result), method);
            }
        } catch (ApiError e) {
            return new StubServer.Reply(e.http, obj("Error", e.code, "ErrorMessage", e.getMessage(),
                    "Request_id", requestId), method == null ? "" : method);
        }
    }

    /** Club: ClubId in the body, GetClub's string Parameters, the club in the path, then the apikey's club. */
    private Club club(JsonObject env, String method, String pathClub, Headers h) {
        String id = str(env, "ClubId");
        JsonElement p = get(env, "Parameters");
        if (id == null && "GetClub".equalsIgnoreCase(method) && p != null && p.isJsonPrimitive()) id = p.getAsString();
        if (id == null) id = pathClub;
        if (id == null) {
            String key = h.getFirst("apikey");
            for (Club c : data.clubs) if (c.apiKey.equals(key)) return c;
            throw new ApiError(1053, "club not given");
        }
        Club c = ClubData.find(data.clubs, x -> x.id, id);
        if (c == null) throw new ApiError(1053, "club not found: " + id);
        return c;
    }

    /** The calling trainer from apikey + usertoken; HTTP 401 when either is missing or wrong. */
    private Trainer caller(Club c, Headers h) {
        String key = h.getFirst("apikey"), token = h.getFirst("usertoken");
        if (key == null || key.isEmpty()) throw new ApiError(401, "Unauthorized: no apikey", 401);
        if (!key.equals(c.apiKey)) throw new ApiError(401, "Unauthorized: apikey not valid for club " + c.id, 401);
        if (token == null || token.isEmpty()) throw new ApiError(401, "Unauthorized: no usertoken", 401);
        for (Trainer t : c.trainers) if (token.equals(t.userToken)) return t;
        throw new ApiError(401, "Unauthorized: usertoken not valid for club " + c.id, 401);
    }

    private Object dispatch(String method, Club c, Trainer me, JsonObject env) {
        JsonObject p = params(env, method);
        switch (method.toLowerCase(Locale.ROOT)) {
            case "getclub": return club(c);
            case "gettrainer": return getTrainer(c, me, p);
            case "gettrainerservices": return services(c, me, p);
            case "getrooms": return rooms(c, p);
            case "getcancellationreasons": return list(c.cancellationReasons, r -> obj("Id", r.id, "Name", r.name));
            case "gettrainerschedule": return schedule(c, me, p);
            case "getdateschedule": return dateCounts(c, me, p);
            case "setappointment": return setAppointment(c, me, p);
            case "setpersonalappointment": return setPersonalAppointment(c, me, p);
            case "groupappointment": return createGroup(c, me, p);
            case "groupappointmentupdateclients": return updateVisitors(c, p);
            case "appointmentstatusupdate": return updateStatus(c, p);
            case "appointmentcomment": return updateComment(c, p);
            case "findclients": return findClients(c, me, p);
            case "gettickets": return customerTickets(c, p);
            case "getavailabletickets": return availableTickets(c, p);
            case "getticketsbyarrayid": return ticketsById(c, p);
            case "getservicenomenclatures": return nomenclatures(c, p);
            case "gettrainerworktime": return workTime(me, p);
            case "settrainerworktime": return setWorkTime(me, p);
            case "getreportappointments": return report(c, me, p);
            case "favoriteclients": return favorites("POST", c, me, env);
            default: throw new ApiError(2004, "unknown method: " + method);
        }
    }

    private static JsonObject params(JsonObject env, String method) {
        JsonElement p = get(env, "Parameters");
        if (p == null || p.isJsonNull()) return new JsonObject();
        if (p.isJsonObject()) return p.getAsJsonObject();
        if ("GetClub".equalsIgnoreCase(method)) return new JsonObject();
        throw new ApiError(2020, "Parameters must be an object");
    }

    // ---- club, trainer, services, rooms ----

    private Object club(Club c) {
        List<Object> hours = new ArrayList<>();
        if (c.openFrom != null && c.openTo != null) {
            for (int day = 1; day <= 7; day++) hours.add(obj("Active", true, "Day", day, "Start", c.openFrom, "End", c.openTo));
        }
        return obj("Id", c.id, "Name", c.name, "ReadOnly", c.readOnly,
                "DressingTime_Before", c.dressingTimeBefore, "DressingTime_After", c.dressingTimeAfter,
                "WorkTimeList", hours, "Features", c.features, "Currency", c.currency);
    }

    private Object getTrainer(Club c, Trainer me, JsonObject p) {
        Trainer t = me;
        String card = str(p, "CardNumber");
        List<String> ids = strList(p, "TrainerIDs");
        if (card != null) {
            t = null;
            for (Trainer x : c.trainers) if (card.equalsIgnoreCase(x.cardNumber)) t = x;
        } else if (!ids.isEmpty()) {
            t = c.trainer(ids.get(0));
        }
        if (t == null) throw new ApiError(1041, "employee not found");
        List<String> clubIds = new ArrayList<>();
        for (Club x : data.clubs) if (x.trainer(t.id) != null) clubIds.add(x.id);
        List<Object> subs = new ArrayList<>();
        for (String id : t.subTrainers) {
            Trainer s = c.trainer(id);
            if (s != null) subs.add(obj("Id", s.id, "Name", s.name, "Title", s.name));
        }
        return obj("Id", t.id, "Name", t.name, "Phone", t.phone, "ClubIds", clubIds, "Photo", t.photo,
                "Role", t.role, "Trainers", subs,
                "ChangeOfWorkScheduleIsAvailable", t.changeOfWorkScheduleIsAvailable,
                "AccessCreateGroupAppointments", t.accessCreateGroupAppointments);
    }

    private Object services(Club c, Trainer me, JsonObject p) {
        List<String> ids = strList(p, "ServiceIDs");
        List<Object> out = new ArrayList<>();
        for (Service s : c.services) {
            if (!gives(me, s)) continue;
            if (!ids.isEmpty() && !ids.contains(s.id)) continue;
            out.add(service(s));
        }
        return out;
    }

    private static boolean gives(Trainer t, Service s) { return t.services.isEmpty() || t.services.contains(s.id); }

    private Object rooms(Club c, JsonObject p) {
        String trainerId = str(p, "TrainerID");
        if (trainerId != null && c.trainer(trainerId) == null) throw new ApiError(1041, "employee not found: " + trainerId);
        return list(c.rooms, r -> obj("Id", r.id, "Name", r.name));
    }

    // ---- schedule ----

    private Object schedule(Club c, Trainer me, JsonObject p) {
        List<String> ids = strList(p, "ArrayID");
        List<Appointment> found = new ArrayList<>();
        if (!ids.isEmpty()) {
            for (Appointment a : c.appointments) if (ids.contains(a.id)) found.add(a);
        } else {
            LocalDateTime[] range = range(p);
            Set<String> trainers = trainerFilter(me, p);
            for (Appointment a : c.appointments) {
                if (trainers.contains(a.trainerId) && in(a.start, range)) found.add(a);
            }
        }
        found.sort(Comparator.comparing((Appointment a) -> a.start).thenComparing(a -> a.id));
        List<Object> out = new ArrayList<>();
        for (Appointment a : found) out.add(item(c, me, a));
        return out;
    }

    private Object dateCounts(Club c, Trainer me, JsonObject p) {
        LocalDateTime[] range = range(p);
        Set<String> trainers = trainerFilter(me, p);
        Map<LocalDate, Integer> counts = new TreeMap<>();
        for (Appointment a : c.appointments) {
            if (trainers.contains(a.trainerId) && in(a.start, range)) counts.merge(a.start.toLocalDate(), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        counts.forEach((d, n) -> out.add(obj("Date", ClubData.fmt(d.atStartOfDay()), "Count", n)));
        return out;
    }

    /** TrainerIds if non-empty, else TrainerID, else the caller only. */
    private static Set<String> trainerFilter(Trainer me, JsonObject p) {
        Set<String> ids = new HashSet<>(strList(p, "TrainerIds"));
        if (ids.isEmpty() && str(p, "TrainerID") != null) ids.add(str(p, "TrainerID"));
        if (ids.isEmpty()) ids.add(me.id);
        return ids;
    }

    /** [StartDate, EndDate); a missing EndDate means one day. */
    private static LocalDateTime[] range(JsonObject p) {
        LocalDateTime s = date(p, "StartDate");
        if (s == null) throw new ApiError(1048, "StartDate is missing");
        LocalDateTime e = date(p, "EndDate");
        return new LocalDateTime[]{s, e != null ? e : s.toLocalDate().plusDays(1).atStartOfDay()};
    }

    private static boolean in(LocalDateTime t, LocalDateTime[] range) {
        return !t.isBefore(range[0]) && t.isBefore(range[1]);
    }

    private Object item(Club c, Trainer me, Appointment a) {
        Service s = c.service(a.serviceId);
        Trainer t = c.trainer(a.trainerId);
        Named room = c.room(a.roomId);
        Named reason = a.cancelled() ? c.reason(a.cancellationReasonId) : null;
        List<Object> visitors = new ArrayList<>();
        boolean notPaid = false;
        for (Visitor v : a.visitors) {
            Client cl = c.client(v.clientId);
            Ticket tk = c.ticket(v.ticketId);
            if (v.isPaying && v.ticketId == null && v.nomenclatureId == null) notPaid = true;
            visitors.add(obj("ClientID", v.clientId, "Client", cl == null ? null : client(c, me, cl),
                    "Arrived", v.arrived, "Ticket", tk == null ? null : ticket(tk), "TicketID", v.ticketId,
                    "Count", num(v.count), "IsPaying", v.isPaying, "NomenclatureId", v.nomenclatureId));
        }
        return obj("Id", a.id, "StartDate", ClubData.fmt(a.start), "EndDate", ClubData.fmt(a.end),
                "Status", a.status, "Type", a.type, "TotalArrived", a.totalArrived,
                "NotPaid", s != null && s.paymentRequired && notPaid,
                "Service", s == null ? null : service(s),
                "Trainer", t == null ? null : obj("Id", t.id, "Name", t.name, "Phone", t.phone, "Photo", t.photo),
                "Room", room == null ? null : obj("Id", room.id, "Name", room.name),
                "Capacity", a.capacity, "Comment", a.comment,
                "CancellationReason", reason == null ? null : obj("Id", reason.id, "Name", reason.name),
                "CancellationReasonId", reason == null ? null : reason.id,
                "VizitorList", visitors);
    }

    // ---- appointment writes ----

    private Object setAppointment(Club c, Trainer me, JsonObject p) {
        writable(c);
        String apId = str(p, "AppointmentID");
        // An existing group class is edited through this call too (the app's only edit of its hall, time or service).
        Appointment a = apId == null ? null : need(c.appointment(apId), 1012, "appointment not found: " + apId);
        List<Visitor> visitors = null;
        String clientId = str(p, "ClientID");
        if (clientId != null) {
            Visitor old = a == null ? null : visitorOf(a, clientId);
            Visitor v = new Visitor();
            v.clientId = clientId;
            v.arrived = old != null && old.arrived;
            v.nomenclatureId = old == null ? null : old.nomenclatureId;
            v.ticketId = get(p, "TicketID") != null ? str(p, "TicketID") : old == null ? null : old.ticketId;
            visitors = new ArrayList<>(List.of(v));
        } else if (a == null) {
            throw new ApiError(1049, "ClientID is missing");
        } else if (str(p, "TicketID") != null && !a.visitors.isEmpty()) {
            Visitor old = a.visitors.get(0), v = new Visitor();   // checked in save() with the others
            v.clientId = old.clientId;
            v.arrived = old.arrived;
            v.isPaying = old.isPaying;
            v.nomenclatureId = old.nomenclatureId;
            v.ticketId = str(p, "TicketID");
            visitors = new ArrayList<>(List.of(v));
        }
        a = save(c, me, a, p, visitors, null, null);
        Service s = c.service(a.serviceId);
        Client cl = c.client(a.visitors.isEmpty() ? null : a.visitors.get(0).clientId);
        return obj("TemporarilyReserved", Boolean.TRUE.equals(bool(p, "Reserve")), "Status", statusName(a.status),
                "Appointment", obj("Id", a.id, "Title", s.name, "EmployeeName", c.trainer(a.trainerId).name,
                        "DateTime", ClubData.fmt(a.start)),
                "Customer", cl == null ? null : obj("Id", cl.id, "ClientName", cl.fullName(),
                        "Phone", cl.phone == null ? List.of() : List.of(cl.phone),
                        "Email", cl.email == null ? List.of() : List.of(cl.email)));
    }

    private Object setPersonalAppointment(Club c, Trainer me, JsonObject p) {
        writable(c);
        String apId = str(p, "AppointmentID");
        Appointment a = apId == null ? null : need(c.appointment(apId), 1012, "appointment not found: " + apId);
        if (a != null && a.type == 1) throw new ApiError(1049, "not a personal appointment: " + apId);
        List<Visitor> visitors = null;
        if (get(p, "Customers") != null) {
            visitors = new ArrayList<>();
            for (JsonObject e : objList(p, "Customers")) {
                String clientId = str(e, "ClientId");
                Visitor old = a == null ? null : visitorOf(a, clientId);
                Visitor v = new Visitor();
                v.clientId = clientId;
                v.arrived = bool(e, "Arrived") != null ? bool(e, "Arrived") : old != null && old.arrived;
                v.isPaying = bool(e, "IsPaying") != null ? bool(e, "IsPaying") : old == null || old.isPaying;
                v.ticketId = str(e, "TicketId");
                v.nomenclatureId = str(e, "NomenclatureId");
                visitors.add(v);
            }
        }
        if (a == null && (visitors == null || visitors.isEmpty())) throw new ApiError(1049, "Customers is missing");
        a = save(c, me, a, p, visitors, null, null);
        List<Object> customers = new ArrayList<>();
        for (Visitor v : a.visitors) {
            customers.add(obj("Id", v.clientId, "Name", c.client(v.clientId).fullName(), "Arrived", v.arrived,
                    "IsPaying", v.isPaying, "TicketId", v.ticketId));
        }
        return obj("TemporarilyReserved", false, "Status", statusName(a.status),
                "Appointment", obj("Id", a.id, "Title", c.service(a.serviceId).name,
                        "EmployeeName", c.trainer(a.trainerId).name, "DateTime", ClubData.fmt(a.start)),
                "Customers", customers);
    }

    private Object createGroup(Club c, Trainer me, JsonObject p) {
        writable(c);
        if (!c.has("groupappointments")) throw new ApiError(2050, "club " + c.id + " has no group appointments");
        if (!me.accessCreateGroupAppointments) throw new ApiError(2050, "trainer may not create group appointments");
        List<Visitor> visitors = new ArrayList<>();
        for (JsonObject e : objList(p, "ClientList")) visitors.add(groupVisitor(e, null));
        Integer status = integer(p, "Status");
        if (status != null && (status < 0 || status > 5)) throw new ApiError(1049, "Status not correct: " + status);
        Appointment a = save(c, me, null, p, visitors, 1, integer(p, "Capacity"));
        if (status != null) a.status = status;
        return obj("Result", true, "Id", a.id);
    }

    private Object updateVisitors(Club c, JsonObject p) {
        writable(c);
        String apId = str(p, "AppointmentID");
        Appointment a = need(apId == null ? null : c.appointment(apId), 1012, "appointment not found: " + apId);
        // ClientList is the complete new list: accepted entries replace the old visitors.
        List<Visitor> accepted = new ArrayList<>();
        List<String> ok = new ArrayList<>(), bad = new ArrayList<>();
        double total = 0;
        for (JsonObject e : objList(p, "ClientList")) {
            String id = str(e, "ClientID");
            Visitor v = groupVisitor(e, visitorOf(a, id));
            Ticket t = c.ticket(v.ticketId);
            boolean valid = id != null && c.client(id) != null && !ok.contains(id)
                    && (v.ticketId == null || (t != null && id.equals(t.clientId)))
                    && (v.nomenclatureId == null || c.nomenclature(v.nomenclatureId) != null)
                    && total + v.count <= capacity(a);
            if (!valid) { bad.add(id == null ? "" : id); continue; }
            total += v.count;
            accepted.add(v);
            ok.add(id);
        }
        a.visitors = accepted;
        return obj("AppointmentID", a.id, "ClientIDs", ok, "ClientIDsError", bad);
    }

    private Visitor groupVisitor(JsonObject e, Visitor old) {
        Visitor v = new Visitor();
        v.clientId = str(e, "ClientID");
        Double count = number(e, "Count");
        v.count = count == null || count <= 0 ? 1 : count;
        v.arrived = bool(e, "Arrived") != null ? bool(e, "Arrived") : old != null && old.arrived;
        v.isPaying = old == null || old.isPaying;
        v.ticketId = get(e, "TicketID") != null ? str(e, "TicketID") : old == null ? null : old.ticketId;
        v.nomenclatureId = get(e, "NomenclatureId") != null ? str(e, "NomenclatureId") : old == null ? null : old.nomenclatureId;
        return v;
    }

    /**
     * Creates (a == null) or changes an appointment from the fields present in p, checking every id,
     * the capacity and that trainer and room are free. type/capacity are given for group creation.
     */
    private Appointment save(Club c, Trainer me, Appointment a, JsonObject p, List<Visitor> visitors,
                             Integer type, Integer capacity) {
        String trainerId = or(str(p, "EmployeeID"), a != null ? a.trainerId : me.id);
        Trainer tr = need(c.trainer(trainerId), 1041, "employee not found: " + trainerId);
        if (!tr.id.equals(me.id) && !me.subTrainers.contains(tr.id)) {
            throw new ApiError(2050, "not your appointment: trainer " + tr.id);
        }
        String serviceId = or(str(p, "ServiceID"), a != null ? a.serviceId : null);
        if (serviceId == null) throw new ApiError(1049, "ServiceID is missing");
        Service s = need(c.service(serviceId), 1033, "service not found: " + serviceId);
        if (!gives(tr, s)) throw new ApiError(1033, "service " + s.id + " is not available to " + tr.id);
        String roomId = or(str(p, "RoomID"), a != null ? a.roomId : s.defaultRoomId);
        if (roomId == null) throw new ApiError(1049, "RoomID is missing");
        Named room = need(c.room(roomId), 1056, "room not found: " + roomId);
        if (get(p, "DateTime") != null && str(p, "DateTime") == null) throw new ApiError(1048, "DateTime is blank");
        LocalDateTime start = date(p, "DateTime");
        if (start == null && a != null) start = a.start;
        if (start == null) throw new ApiError(1048, "DateTime is missing");
        Integer minutes = integer(p, "Duration");
        if (minutes == null) minutes = a != null ? (int) Duration.between(a.start, a.end).toMinutes() : s.duration;
        if (minutes <= 0) throw new ApiError(1049, "Duration not correct: " + minutes);
        LocalDateTime end = start.plusMinutes(minutes);

        int newType = type != null ? type : a != null ? a.type : s.activityType == 4 ? 4 : 2;
        int cap = capacity != null ? capacity : a != null && a.capacity != null ? a.capacity
                : newType == 2 ? 1 : Math.max(1, s.capacity);
        if (cap <= 0) throw new ApiError(1049, "Capacity not correct: " + cap);
        List<Visitor> list = visitors != null ? visitors : a != null ? a.visitors : new ArrayList<>();
        double total = 0;
        Set<String> seen = new HashSet<>();
        for (Visitor v : list) {
            Client cl = need(v.clientId == null ? null : c.client(v.clientId), 1010, "client not found: " + v.clientId);
            if (!seen.add(cl.id)) throw new ApiError(1038, "client already booked: " + cl.id);
            if (v.ticketId != null) {
                Ticket t = need(c.ticket(v.ticketId), 1014, "ticket not found: " + v.ticketId);
                if (!cl.id.equals(t.clientId)) throw new ApiError(1014, "ticket " + t.id + " is not of client " + cl.id);
            }
            if (v.nomenclatureId != null) need(c.nomenclature(v.nomenclatureId), 1020, "nomenclature not found: " + v.nomenclatureId);
            total += v.count;
        }
        if (total > cap) throw new ApiError(1028, "no free places: " + num(total) + " visitors, capacity " + cap);
        for (Appointment o : c.appointments) {
            if (o == a || o.cancelled() || !o.start.isBefore(end) || !start.isBefore(o.end)) continue;
            if (o.trainerId.equals(tr.id)) throw new ApiError(1059, "trainer is busy then (" + o.id + ")");
            if (o.roomId.equals(room.id)) throw new ApiError(1060, "room is occupied then (" + o.id + ")");
        }
        if (a == null) {
            a = new Appointment();
            a.id = c.newAppointmentId();
            a.status = 1;
            c.appointments.add(a);
        }
        a.type = newType;
        a.capacity = cap;
        a.trainerId = tr.id;
        a.serviceId = s.id;
        a.roomId = room.id;
        a.start = start;
        a.end = end;
        a.visitors = new ArrayList<>(list);
        if (get(p, "Comment") != null) a.comment = rawStr(p, "Comment");
        return a;
    }

    private Object updateStatus(Club c, JsonObject p) {
        writable(c);
        String apId = str(p, "AppointmentID");
        Appointment a = need(apId == null ? null : c.appointment(apId), 1012, "appointment not found: " + apId);
        Integer status = integer(p, "Status");
        if (status == null || status < 0 || status > 5) throw new ApiError(1049, "Status not correct: " + status);
        if (status == 2) {
            if (a.cancelled()) throw new ApiError(1037, "appointment already cancelled");
            String reasonId = str(p, "CancellationReasonID");
            if (reasonId == null || c.reason(reasonId) == null) throw new ApiError(1049, "CancellationReasonID not correct: " + reasonId);
            a.cancellationReasonId = reasonId;
        } else {
            a.cancellationReasonId = null;
        }
        if (status == 3) {
            Integer arrived = integer(p, "TotalArrived");
            if (arrived != null) a.totalArrived = Math.max(0, arrived);
        }
        a.status = status;
        return obj("Result", true);
    }

    private Object updateComment(Club c, JsonObject p) {
        writable(c);
        if (!c.has("comments")) throw new ApiError(2050, "club " + c.id + " has no comments");
        String apId = str(p, "AppointmentID");
        Appointment a = need(apId == null ? null : c.appointment(apId), 1012, "appointment not found: " + apId);
        a.comment = rawStr(p, "Comment");
        return obj("Result", true);
    }

    // ---- customers, tickets, nomenclatures ----

    private Object findClients(Club c, Trainer me, JsonObject p) {
        List<String> ids = strList(p, "ArrayID");
        String phone = str(p, "Phone"), name = str(p, "Name"), card = str(p, "CardNumber");
        String phoneDigits = StubServer.digits(phone);
        String nameLower = name == null ? null : name.toLowerCase(Locale.ROOT);
        Set<String> mine = new HashSet<>();
        if (Boolean.TRUE.equals(bool(p, "OnlyMy"))) {
            for (Appointment a : c.appointments) {
                if (a.trainerId.equals(me.id)) for (Visitor v : a.visitors) mine.add(v.clientId);
            }
        }
        List<Client> found = new ArrayList<>();
        for (Client cl : c.clients) {
            if (!ids.isEmpty() && !ids.contains(cl.id)) continue;
            if (phone != null && (phoneDigits.isEmpty() || !StubServer.digits(cl.phone).contains(phoneDigits))) continue;
            if (nameLower != null && !cl.fullName().toLowerCase(Locale.ROOT).contains(nameLower)) continue;
            if (card != null && cl.cards.stream().noneMatch(k -> card.equalsIgnoreCase(k.number))) continue;
            if (Boolean.TRUE.equals(bool(p, "OnlyMy")) && !mine.contains(cl.id)) continue;
            found.add(cl);
        }
        Collator ru = Collator.getInstance(new Locale("ru", "RU"));
        found.sort(Comparator.comparing(Client::fullName, ru).thenComparing(x -> x.id));
        Integer offset = integer(p, "Offset");
        int from = Math.min(found.size(), Math.max(0, offset == null ? 0 : offset));
        List<Object> out = new ArrayList<>();
        for (Client cl : found.subList(from, Math.min(found.size(), from + data.pageSize))) out.add(client(c, me, cl));
        return out;
    }

    private Object customerTickets(Club c, JsonObject p) {
        Client cl = clientParam(c, p);
        List<Object> out = new ArrayList<>();
        for (Ticket t : c.tickets) {
            if (!cl.id.equals(t.clientId)) continue;
            out.add(obj("TicketID", t.id, "Title", t.title, "Type", t.type, "Status", status(c, t),
                    "EndDate", ClubData.fmt(t.end.atStartOfDay()), "StatusDate", ClubData.fmt(t.statusDate.atStartOfDay()),
                    "Count", num(visitsLeft(c, t))));
        }
        return out;
    }

    private Object availableTickets(Club c, JsonObject p) {
        Client cl = clientParam(c, p);
        String serviceId = str(p, "ServiceID");
        if (serviceId != null && c.service(serviceId) == null) throw new ApiError(1033, "service not found: " + serviceId);
        String trainerId = str(p, "TrainerID");
        if (trainerId != null && c.trainer(trainerId) == null) throw new ApiError(1041, "employee not found: " + trainerId);
        LocalDateTime start = date(p, "StartDate"), end = date(p, "EndDate");
        LocalDate until = (end != null ? end : start != null ? start : LocalDateTime.now()).toLocalDate();
        if (end != null && end.toLocalTime().equals(LocalTime.MIDNIGHT) && start != null && end.isAfter(start)) until = until.minusDays(1);
        List<Object> out = new ArrayList<>();
        for (Ticket t : c.tickets) {
            if (!cl.id.equals(t.clientId) || !"Active".equals(status(c, t)) || t.end.isBefore(until)) continue;
            if (serviceId != null && !t.services.isEmpty() && !t.services.contains(serviceId)) continue;
            out.add(ticket(t));
        }
        return out;
    }

    private Object ticketsById(Club c, JsonObject p) {
        List<Object> out = new ArrayList<>();
        for (String id : strList(p, "TicketsIDs")) {
            Ticket t = c.ticket(id);
            if (t != null) out.add(ticket(t));
        }
        return out;
    }

    private Object nomenclatures(Club c, JsonObject p) {
        Client cl = str(p, "ClientID") == null ? null : clientParam(c, p);
        String serviceId = str(p, "ServiceID");
        if (serviceId != null && c.service(serviceId) == null) throw new ApiError(1033, "service not found: " + serviceId);
        boolean hasTickets = cl != null && c.tickets.stream().anyMatch(t -> cl.id.equals(t.clientId));
        List<Object> out = new ArrayList<>();
        for (Nomenclature n : c.nomenclatures) {
            if (serviceId != null && !n.services.isEmpty() && !n.services.contains(serviceId)) continue;
            if (n.newClientsOnly && (cl == null || hasTickets)) continue;
            out.add(obj("Id", n.id, "Title", n.title, "Price", num(n.price)));
        }
        return out;
    }

    private static Client clientParam(Club c, JsonObject p) {
        String id = str(p, "ClientID");
        if (id == null) throw new ApiError(1049, "ClientID is missing");
        return need(c.client(id), 1010, "client not found: " + id);
    }

    /** Bought visits less those used: visitor entries with this ticket that arrived or whose appointment is done. */
    private static double visitsLeft(Club c, Ticket t) {
        double used = 0;
        for (Appointment a : c.appointments) {
            if (a.cancelled()) continue;
            for (Visitor v : a.visitors) if (t.id.equals(v.ticketId) && (v.arrived || a.status == 3)) used += v.count;
        }
        return Math.max(0, t.visits - used);
    }

    /** "Active" becomes "Closed" once the ticket has expired or has no visits left. */
    private static String status(Club c, Ticket t) {
        if ("Active".equals(t.status) && (t.end.isBefore(LocalDate.now()) || visitsLeft(c, t) <= 0)) return "Closed";
        return t.status;
    }

    // ---- work time ----

    private Object workTime(Trainer me, JsonObject p) {
        LocalDateTime[] r = range(p);
        List<Object> out = new ArrayList<>();
        for (LocalDateTime[] i : me.work) {
            if (!i[0].isBefore(r[1]) || !i[1].isAfter(r[0])) continue;
            LocalDateTime s = i[0].isBefore(r[0]) ? r[0] : i[0];
            LocalDateTime e = i[1].isAfter(r[1]) ? r[1] : i[1];
            // An end at the next midnight would read as 00:00 and be dropped by the app.
            if (e.toLocalTime().equals(LocalTime.MIDNIGHT) && e.toLocalDate().isAfter(s.toLocalDate())) e = e.minusSeconds(1);
            out.add(obj("Start", ClubData.fmt(s), "End", ClubData.fmt(e)));
        }
        return out;
    }

    private Object setWorkTime(Trainer me, JsonObject p) {
        if (!me.changeOfWorkScheduleIsAvailable) throw new ApiError(2050, "trainer may not change the work schedule");
        LocalDateTime s = date(p, "StartDate"), e = date(p, "EndDate");
        if (s == null || e == null) throw new ApiError(1048, "StartDate and EndDate are required");
        // 23:59[:59] as an end is the end of that day.
        if (e.toLocalTime().isAfter(LocalTime.of(23, 58, 59))) e = e.toLocalDate().plusDays(1).atStartOfDay();
        if (!s.isBefore(e)) throw new ApiError(3001, "work-time interval is empty: " + s + " - " + e);
        if (Boolean.TRUE.equals(bool(p, "SetWorkTime"))) ClubData.addWork(me.work, s, e);
        else ClubData.removeWork(me.work, s, e);
        return obj("Result", true);
    }

    // ---- report ----

    private Object report(Club c, Trainer me, JsonObject p) {
        if (!c.has("appointmentreport")) throw new ApiError(2050, "club " + c.id + " has no appointment report");
        LocalDateTime s = date(p, "StartDate"), e = date(p, "EndDate");
        if (s == null || e == null) throw new ApiError(1048, "StartDate and EndDate are required");
        String trainerId = or(str(p, "EmployeeID"), me.id);
        Trainer tr = need(c.trainer(trainerId), 1041, "employee not found: " + trainerId);
        if (!tr.id.equals(me.id) && !me.subTrainers.contains(tr.id)) throw new ApiError(2050, "not your staff: " + tr.id);
        String kind = or(str(p, "TypeAppointments"), "all").toLowerCase(Locale.ROOT);
        if (!List.of("all", "personal", "group").contains(kind)) throw new ApiError(1049, "TypeAppointments not correct: " + kind);
        String format = or(str(p, "ReportFormat"), "pdf").toLowerCase(Locale.ROOT);
        if (!List.of("pdf", "xls", "html").contains(format)) throw new ApiError(1049, "ReportFormat not correct: " + format);
        List<String> columns = strList(p, "Columns");
        if (columns.isEmpty()) columns = List.of("Clients", "Date", "Service");
        List<String> headers = new ArrayList<>();
        for (String col : columns) {
            switch (col.toLowerCase(Locale.ROOT)) {
                case "clients": headers.add("Clients"); break;
                case "date": headers.add("Date"); break;
                case "service": headers.add("Service"); break;
                default: throw new ApiError(1049, "unknown column: " + col);
            }
        }
        List<Appointment> found = new ArrayList<>();
        for (Appointment a : c.appointments) {
            if (!a.trainerId.equals(tr.id) || a.cancelled() || a.start.isBefore(s) || !a.start.isBefore(e)) continue;
            if (kind.equals("personal") && a.type == 1 || kind.equals("group") && a.type != 1) continue;
            found.add(a);
        }
        found.sort(Comparator.comparing((Appointment a) -> a.start).thenComparing(a -> a.id));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM.yyyy"), time = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        List<List<String>> rows = new ArrayList<>();
        for (Appointment a : found) {
            List<String> row = new ArrayList<>();
            for (String h : headers) {
                if (h.equals("Date")) row.add(a.start.format(time));
                else if (h.equals("Service")) row.add(c.service(a.serviceId).name);
                else {
                    List<String> names = new ArrayList<>();
                    for (Visitor v : a.visitors) names.add(c.client(v.clientId).fullName());
                    row.add(String.join(", ", names));
                }
            }
            rows.add(row);
        }
        LocalDateTime last = e.toLocalTime().equals(LocalTime.MIDNIGHT) && e.isAfter(s) ? e.minusDays(1) : e;
        String title = c.name + ": " + tr.name + ", " + s.format(day) + " - " + last.format(day)
                + (kind.equals("all") ? "" : " (" + kind + ")");
        byte[] file = Report.build(format, title, headers, rows);
        return obj("ReportTable", Base64.getEncoder().encodeToString(file));
    }

    // ---- favourites ----

    private Object favorites(String verb, Club c, Trainer me, JsonObject env) {
        if (!c.has("favorites")) throw new ApiError(2050, "club " + c.id + " has no favourites");
        Set<String> favs = c.favorites.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        switch (verb) {
            case "GET": {
                List<Object> out = new ArrayList<>();
                for (String id : favs) {
                    Client cl = c.client(id);
                    if (cl != null) out.add(obj("Id", cl.id, "Title", cl.fullName(), "Phone", cl.phone,
                            "Photo", cl.photo, "Birthday", cl.birthday));
                }
                return out;
            }
            case "POST": {
                Client cl = clientParam(c, params(env, "FavoriteClients"));
                favs.add(cl.id);
                return obj("Result", true);
            }
            case "DELETE": {
                // The delete sends the bare Data; an enveloped one is taken too.
                JsonObject p = get(env, "Parameters") != null ? params(env, "FavoriteClients") : env;
                Client cl = clientParam(c, p);
                favs.remove(cl.id);
                return obj("Result", true);
            }
            default:
                throw new ApiError(405, "Use GET, POST or DELETE", 405);
        }
    }

    // ---- shared JSON shapes ----

    private static Map<String, Object> service(Service s) {
        return obj("Id", s.id, "Name", s.name, "Duration", s.duration, "ActivityType", s.activityType,
                "SplitService", s.splitService, "DefaultRoomID", s.defaultRoomId,
                "AvailableClientsCount", s.capacity, "PaymentRequired", s.paymentRequired);
    }

    private static Map<String, Object> client(Club c, Trainer me, Client cl) {
        List<Object> cards = new ArrayList<>();
        for (ClubData.Card k : cl.cards) cards.add(obj("Id", k.id, "CardNumber", k.number, "Active", k.active));
        Set<String> favs = c.favorites.get(me.id);
        return obj("Id", cl.id, "FullName", cl.fullName(), "Name", cl.name, "SecondName", cl.secondName,
                "LastName", cl.lastName, "Status", cl.status, "Phone", cl.phone, "Photo", cl.photo,
                "Favorite", favs != null && favs.contains(cl.id), "Birthday", cl.birthday, "Sex", cl.sex,
                "Email", cl.email, "EditAllowed", false, "Card", cards);
    }

    private static Map<String, Object> ticket(Ticket t) {
        return obj("Id", t.id, "Name", t.title, "Paid", t.paid, "NotPaid", !t.paid);
    }

    private static String statusName(int status) {
        switch (status) {
            case 0: return "Booked";
            case 1: return "Planned";
            case 2: return "Cancelled";
            case 3: return "Done";
            case 4: return "InProcess";
            default: return "Expired";
        }
    }

    private static Visitor visitorOf(Appointment a, String clientId) {
        for (Visitor v : a.visitors) if (v.clientId != null && v.clientId.equals(clientId)) return v;
        return null;
    }

    private static int capacity(Appointment a) { return a.capacity == null ? 1 : a.capacity; }

    private static void writable(Club c) {
        if (c.readOnly) throw new ApiError(2050, "club " + c.id + " is read-only");
    }

    private static <T> T need(T value, int code, String message) {
        if (value == null) throw new ApiError(code, message);
        return value;
    }

    @SafeVarargs
    private static <T> T or(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    private static <T> List<Object> list(List<T> items, java.util.function.Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(f.apply(t));
        return out;
    }

    // ---- tolerant JSON reading and writing (keys matched case-insensitively) ----

    /** Map of the given key/value pairs, null values left out (like the client's Gson). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Object num(double d) { return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d; }

    /** The body as JSON; null when empty. */
    static JsonElement parse(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return null;
        try {
            return JsonParser.parseString(s);
        } catch (JsonParseException e) {
            throw new ApiError(2020, "JSON format error: " + e.getMessage(), 400);
        }
    }

    static JsonElement get(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> x : o.entrySet()) if (x.getKey().equalsIgnoreCase(key)) { e = x.getValue(); break; }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    /** A string value; blank or missing → null. */
    static String str(JsonObject o, String key) {
        String s = rawStr(o, key);
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static String rawStr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        if (!e.isJsonPrimitive()) throw new ApiError(1049, key + " must be a plain value");
        return e.getAsString();
    }

    static Double number(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        try {
            return e.getAsJsonPrimitive().isBoolean() ? null : Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            throw new ApiError(1049, key + " must be a number");
        }
    }

    static Integer integer(JsonObject o, String key) {
        Double d = number(o, key);
        return d == null ? null : (int) Math.round(d);
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        if (!e.isJsonPrimitive()) throw new ApiError(1049, key + " must be true or false");
        String s = e.getAsString().trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** A list of strings; a single string counts as a list of one. */
    static List<String> strList(JsonObject o, String key) {
        JsonElement e = get(o, key);
        List<String> out = new ArrayList<>();
        if (e == null) return out;
        if (e.isJsonPrimitive()) { out.add(e.getAsString()); return out; }
        if (!e.isJsonArray()) throw new ApiError(1049, key + " must be a list");
        for (JsonElement x : e.getAsJsonArray()) if (x != null && x.isJsonPrimitive() && !x.getAsString().isBlank()) out.add(x.getAsString());
        return out;
    }

    static List<JsonObject> objList(JsonObject o, String key) {
        JsonElement e = get(o, key);
        List<JsonObject> out = new ArrayList<>();
        if (e == null) return out;
        JsonArray a;
        if (e.isJsonArray()) a = e.getAsJsonArray();
        else throw new ApiError(1049, key + " must be a list");
        for (JsonElement x : a) {
            if (x == null || !x.isJsonObject()) throw new ApiError(1049, key + " must hold objects");
            out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** A date-time value; missing → null, unreadable → 2017. */
    static LocalDateTime date(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) return null;
        LocalDateTime t = ClubData.parseDateTime(s);
        if (t == null) throw new ApiError(2017, "cannot read date-time " + key + ": " + s);
        return t;
    }
}
