package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory data of the stand-in server: the shapes of data.json and the running state built
 * from it. Days in the file are offsets from the day the server starts ("today"), so the seed
 * always lies around today. After loading, only the API calls change this data.
 */
final class ClubData {

    static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Page size of FindClients. */
    int pageSize = 10;
    /** How long a sign-in code stays valid, and how many wrong tries it takes. */
    int codeTtlSeconds = 300;
    int maxCodeAttempts = 5;
    List<Club> clubs = new ArrayList<>();

    static final class Club {
        String id, name, apiKey;
        boolean readOnly;
        int dressingTimeBefore, dressingTimeAfter;
        List<String> features = new ArrayList<>();
        Map<String, String> currency;
        /** Same hours every day ("HH:mm:ss"); both null = open all day. */
        String openFrom, openTo;
        List<Trainer> trainers = new ArrayList<>();
        List<Named> rooms = new ArrayList<>();
        List<Named> cancellationReasons = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        List<Client> clients = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
        List<Nomenclature> nomenclatures = new ArrayList<>();
        List<Appointment> appointments = new ArrayList<>();
        /** trainer id → favourite client ids. */
        Map<String, Set<String>> favorites = new LinkedHashMap<>();
        transient int nextId = 1;

        boolean has(String feature) {
            return features.stream().anyMatch(feature::equalsIgnoreCase);
        }

        Trainer trainer(String id) { return find(trainers, t -> t.id, id); }
        Named room(String id) { return find(rooms, r -> r.id, id); }
        Named reason(String id) { return find(cancellationReasons, r -> r.id, id); }
        Service service(String id) { return find(services, s -> s.id, id); }
        Client client(String id) { return find(clients, c -> c.id, id); }
        Ticket ticket(String id) { return find(tickets, t -> t.id, id); }
        Nomenclature nomenclature(String id) { return find(nomenclatures, n -> n.id, id); }
        Appointment appointment(String id) { return find(appointments, a -> a.id, id); }

        String newAppointmentId() {
            String next;
            do { next = "ap-" + id + "-" + (nextId++); } while (appointment(next) != null);
            return next;
        }
    }

    static final class Trainer {
        String id, name, phone, photo = "", role = "Trainer", userToken, cardNumber;
        boolean changeOfWorkScheduleIsAvailable, accessCreateGroupAppointments;
        List<String> subTrainers = new ArrayList<>();
        /** Services this trainer gives; empty = all services of the club. */
        List<String> services = new ArrayList<>();
        /** Seed: the same hours on each day from fromDay to toDay (offsets from today). */
        List<WorkSeed> workTime = new ArrayList<>();
        /** Running state: sorted, non-overlapping [start, end) intervals. */
        transient List<LocalDateTime[]> work = new ArrayList<>();
    }

    static final class WorkSeed { int fromDay, toDay; String start, end; }

    static final class Named { String id, name; }

    static final class Service {
        String id, name, defaultRoomId;
        int duration = 60, activityType = 2, capacity = 1;
        boolean splitService, paymentRequired;
    }

    static final class Client {
        String id, lastName, name, secondName, phone, email, birthday, photo = "", status = "Active";
        Integer sex;
        List<Card> cards = new ArrayList<>();

        String fullName() {
            StringBuilder b = new StringBuilder();
            for (String s : new String[]{lastName, name, secondName}) {
                if (s != null && !s.isEmpty()) b.append(b.length() > 0 ? " " : "").append(s);
            }
            return b.toString();
        }
    }

    static final class Card { String id, number; boolean active = true; }

    static final class Ticket {
        String id, clientId, title, type = "Package", status = "Active";
        /** Day offsets of the last valid day and of the last status change. */
        int endDay, statusDay;
        /** Visits bought; the visits left are computed from the stored appointments. */
        double visits;
        boolean paid = true;
        /** Services the ticket covers; empty = all. */
        List<String> services = new ArrayList<>();
        transient LocalDate end, statusDate;
    }

    static final class Nomenclature {
        String id, title;
        double price;
        List<String> services = new ArrayList<>();
        /** Offered only to a customer who has no ticket yet (a trial purchase). */
        boolean newClientsOnly;
    }

    static final class Appointment {
        String id, serviceId, trainerId, roomId, comment, cancellationReasonId;
        /** Seed only: day offset and "HH:mm" start, minutes. */
        int day;
        String time;
        int duration;
        int type = 2, status = 1, totalArrived;
        Integer capacity;
        List<Visitor> visitors = new ArrayList<>();
        transient LocalDateTime start, end;

        boolean cancelled() { return status == 2 || status == 5; }
    }

    static final class Visitor {
        String clientId, ticketId, nomenclatureId;
        boolean arrived, isPaying = true;
        double count = 1;
    }

    // ---- loading ----

    static ClubData load(Path file) throws IOException {
        if (file != null) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return parse(r);
            }
        }
        InputStream in = ClubData.class.getResourceAsStream("/stubserver/data.json");
        if (in == null) throw new IOException("resource /stubserver/data.json not found");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return parse(r);
        }
    }

    private static ClubData parse(Reader r) throws IOException {
        ClubData d;
        try {
            d = new Gson().fromJson(r, ClubData.class);
        } catch (JsonParseException e) {
            throw new IOException("bad data file: " + e.getMessage(), e);
        }
        LocalDate today = LocalDate.now();
        for (Club c : d.clubs) {
            c.favorites.replaceAll((k, v) -> new LinkedHashSet<>(v));
            for (Trainer t : c.trainers) {
                t.work = new ArrayList<>();
                for (WorkSeed w : t.workTime) {
                    for (int day = w.fromDay; day <= w.toDay; day++) {
                        LocalDate date = today.plusDays(day);
                        addWork(t.work, atTime(date, w.start), atTime(date, w.end));
                    }
                }
            }
            for (Ticket t : c.tickets) {
                t.end = today.plusDays(t.endDay);
                t.statusDate = today.plusDays(t.statusDay);
            }
            for (Appointment a : c.appointments) {
                a.start = atTime(today.plusDays(a.day), a.time);
                Service s = c.service(a.serviceId);
                int minutes = a.duration > 0 ? a.duration : s != null ? s.duration : 60;
                a.end = a.start.plusMinutes(minutes);
                if (a.capacity == null) a.capacity = s != null ? s.capacity : 1;
            }
        }
        return d;
    }

    /** "HH:mm[:ss]" on a date; "24:00" is the next midnight. */
    static LocalDateTime atTime(LocalDate date, String time) {
        if (time.startsWith("24:00")) return date.plusDays(1).atStartOfDay();
        return date.atTime(LocalTime.parse(time));
    }

    // ---- date-times sent by the client ----

    private static final DateTimeFormatter[] IN = {
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]"),
    };

    /** Parses yyyy-MM-ddTHH:mm[:ss[.fff]], yyyy-MM-dd HH:mm:ss, yyyy-MM-dd or dd.MM.yyyy; null if none fits. */
    static LocalDateTime parseDateTime(String s) {
        if (s == null) return null;
        s = s.trim();
        // A zone or offset, if any, is dropped: times are wall-clock times.
        if (s.endsWith("Z")) s = s.substring(0, s.length() - 1);
        s = s.replaceFirst("(T\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?)[+-]\\d{2}:?\\d{2}$", "$1");
        for (DateTimeFormatter f : IN) {
            try { return LocalDateTime.parse(s, f); } catch (DateTimeParseException ignored) { }
        }
        try { return LocalDate.parse(s).atStartOfDay(); } catch (DateTimeParseException ignored) { }
        try { return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd.MM.yyyy")).atStartOfDay(); }
        catch (DateTimeParseException ignored) { }
        return null;
    }

    static String fmt(LocalDateTime t) { return t == null ? null : t.format(OUT); }

    // ---- work-time intervals: a sorted list of disjoint [start, end) ----

    static void addWork(List<LocalDateTime[]> list, LocalDateTime s, LocalDateTime e) {
        List<LocalDateTime[]> out = new ArrayList<>();
        for (LocalDateTime[] i : list) {
            if (i[1].isBefore(s) || i[0].isAfter(e)) { out.add(i); continue; }
            if (i[0].isBefore(s)) s = i[0];       // overlapping or touching: merge
            if (i[1].isAfter(e)) e = i[1];
        }
        out.add(new LocalDateTime[]{s, e});
        out.sort((a, b) -> a[0].compareTo(b[0]));
        list.clear();
        list.addAll(out);
    }

    static void removeWork(List<LocalDateTime[]> list, LocalDateTime s, LocalDateTime e) {
        List<LocalDateTime[]> out = new ArrayList<>();
        for (LocalDateTime[] i : list) {
            if (!i[1].isAfter(s) || !i[0].isBefore(e)) { out.add(i); continue; }
            if (i[0].isBefore(s)) out.add(new LocalDateTime[]{i[0], s});
            if (i[1].isAfter(e)) out.add(new LocalDateTime[]{e, i[1]});
        }
        list.clear();
        list.addAll(out);
    }

    static <T> T find(List<T> list, java.util.function.Function<T, String> id, String key) {
        if (key == null) return null;
        for (T t : list) if (key.equals(id.apply(t))) return t;
        return null;
    }
}
