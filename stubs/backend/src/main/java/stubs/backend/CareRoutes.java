/*
 * Stand-in for the pharmacy backend (https://services.pharmacy.example/api/3.2/), written from the app's
 * Retrofit interfaces. This file serves PatientApi (linked patients, their pharmacies, the preferred one),
 * PrescriptionApi (prescriptions, their history and schedules, fills and refills), the action log of
 * AccountApi and the patient-scoped calls of PharmacyApi (tax receipt, MedSync, shopping requests).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.Backend.Auth.FULL;
import static stubs.backend.Backend.bytes;
import static stubs.backend.Backend.invalid;
import static stubs.backend.Backend.none;
import static stubs.backend.Backend.notFound;
import static stubs.backend.Backend.ok;
import static stubs.backend.State.blank;
import static stubs.backend.State.bool;
import static stubs.backend.State.integer;
import static stubs.backend.State.str;
import static stubs.backend.State.utc;

final class CareRoutes {
    private static final String RX = "patients/{patientKey}/pharmacies/{pharmacyKey}/";

    private final Backend b;

    private CareRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        new CareRoutes(b).routes();
    }

    private State s() {
        return b.state;
    }

    private void routes() {
        // ---- patients
        b.on("GET", "patients/linked_patients", FULL, r -> {
            JsonArray list = new JsonArray();
            if ("true".equalsIgnoreCase(r.q.get("includeAccountUser"))) list.add(r.account.holder.data);
            for (State.Patient p : r.account.linked) list.add(p.data);
            return ok(list);
        });
        b.on("POST", "patients/linked_patients", FULL, r -> {
            JsonObject j = r.json();
            if (blank(str(j, "first_name")) || blank(str(j, "last_name"))) throw invalid("The first and last names are required.");
            State.Patient p = s().newPatient(r.account, str(j, "first_name").trim(), str(j, "last_name").trim());
            updatePatientFields(p, j, "nickname", "badge_color", "birth_date");
            r.account.linked.add(p);
            JsonObject o = new JsonObject();
            o.addProperty("patient_key", p.key);
            return ok(o);
        });
        b.on("GET", "patients/{patientKey}", FULL, r -> ok(s().patient(r, r.p("patientKey")).data));
        b.on("PATCH", "patients/{patientKey}", FULL, r -> {
            updatePatientFields(s().patient(r, r.p("patientKey")), r.json(), "nickname", "badge_color", "first_name",
                    "last_name", "birth_date");
            return none();
        });
        b.on("DELETE", "patients/{patientKey}", FULL, r -> {
            State.Patient p = s().patient(r, r.p("patientKey"));
            if (p == r.account.holder) throw invalid("The account holder can't be removed; delete the account instead.");
            r.account.linked.remove(p);
            s().deletePatient(p);
            return none();
        });
        b.on("GET", "patients/{patientKey}/pharmacies", FULL,
                r -> ok(s().patientPharmacies(s().patient(r, r.p("patientKey")))));
        b.on("PATCH", "patients/{patientKey}/set_preferred_pharmacy", FULL, r -> {
            s().setPreferred(s().patient(r, r.p("patientKey")), str(r.json(), "pharmacy_key", "pharmacyKey"));
            return none();
        });

        // ---- prescriptions
        b.on("GET", RX + "prescriptions", FULL, r -> {
            State.Patient p = scope(r);
            JsonArray list = new JsonArray();
            for (State.Rx rx : s().prescriptions.values()) {
                if (rx.patientKey.equals(p.key) && rx.pharmacyKey.equals(r.p("pharmacyKey"))) list.add(s().rxJson(rx));
            }
            return ok(list);
        });
        b.on("POST", RX + "prescriptions", FULL, r -> {
            State.Patient p = scope(r);
            JsonObject j = r.json();
            String name = str(j, "product_name");
            if (blank(name)) throw invalid("The product name is required.");
            State.Rx rx = new State.Rx();
            rx.patientKey = p.key;
            rx.pharmacyKey = r.p("pharmacyKey");
            rx.local = true;
            rx.data = new JsonObject();
            rx.data.addProperty("prescription_key", s().key("RX"));
            rx.data.addProperty("product_name", name.trim());
            rx.data.addProperty("display_name", name.trim());
            rx.data.addProperty("description", blank(str(j, "description")) ? "" : str(j, "description"));
            rx.data.addProperty("renewals", 0);
            rx.data.addProperty("left_renewals", 0);
            s().prescriptions.put(str(rx.data, "prescription_key"), rx);
            p.pharmacies.putIfAbsent(rx.pharmacyKey, new String[]{"Unlinked", "false"});
            return ok(s().rxJson(rx));
        });
        b.on("GET", RX + "prescriptions/{prescriptionKey}", FULL, r -> ok(s().rxJson(rx(r))));
        b.on("PATCH", RX + "prescriptions/{prescriptionKey}", FULL, r -> {
            State.Rx rx = rx(r);
            JsonObject j = r.json();
            if (!blank(str(j, "product_name"))) {
                rx.data.addProperty("product_name", str(j, "product_name").trim());
                if (rx.local) rx.data.addProperty("display_name", str(j, "product_name").trim());
            }
            if (j.has("description")) rx.data.addProperty("description", blank(str(j, "description")) ? "" : str(j, "description"));
            return none();
        });
        b.on("DELETE", RX + "prescriptions/{prescriptionKey}", FULL, r -> {
            State.Rx rx = rx(r);
            if (!rx.local) throw invalid("Prescriptions kept by the pharmacy can't be deleted.");
            detach(rx);
            s().prescriptions.remove(r.p("prescriptionKey"));
            return none();
        });
        b.on("GET", RX + "prescriptions/{prescriptionKey}/history", FULL, r -> {
            // oldest first: the first entry is the original fill, the others its refills
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement e : rx(r).history) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.remove("amount");
                entries.add(h);
            }
            entries.sort(Comparator.comparing(h -> str(h, "service_date")));
            JsonArray list = new JsonArray();
            entries.forEach(list::add);
            return ok(list);
        });

        // ---- reminder and automatic refill schedules
        b.on("POST", RX + "schedule", FULL, r -> {
            State.Patient p = scope(r);
            State.Sched sc = new State.Sched();
            sc.patientKey = p.key;
            sc.pharmacyKey = r.p("pharmacyKey");
            String key = s().key("SC");
            saveSchedule(r, sc, key);
            s().schedules.put(key, sc);
            if ("AutoRefill".equals(str(sc.data, "action"))) autoRefillMessage(r, p, sc);
            else reminderMessage(r, p, sc);
            return ok(sc.data);
        });
        b.on("PATCH", RX + "schedule/{scheduleKey}", FULL, r -> {
            State.Sched sc = schedule(r);
            saveSchedule(r, sc, r.p("scheduleKey"));
            return ok(sc.data);
        });
        b.on("DELETE", RX + "schedule/{scheduleKey}", FULL, r -> {
            State.Sched sc = schedule(r);
            for (String k : sc.prescriptions) {
                State.Rx rx = s().prescriptions.get(k);
                if (rx != null && r.p("scheduleKey").equals(rx.scheduleKey)) rx.scheduleKey = null;
            }
            s().schedules.remove(r.p("scheduleKey"));
            return none();
        });

        // ---- fills (a photo of a new prescription) and refills; both go to the action log
        b.on("POST", RX + "fill_prescription", FULL, r -> {
            State.Patient p = scope(r);
            String ph = r.p("pharmacyKey");
            JsonObject j = r.json();
            JsonObject data = orderData(j, s().pharmacy(ph), true);
            JsonObject entry = logAction(p, ph, "fill", data, 1);
            byte[] photo = decodeImage(str(j, "image"));
            if (photo != null) {
                String key = str(entry, "actionlog_key");
                p.images.put(key, photo);
                data.addProperty("image", s().base + "patients/" + p.key + "/pharmacies/" + ph + "/actionlog/" + key + "/image");
            }
            p.pharmacies.putIfAbsent(ph, new String[]{"Unlinked", "false"});
            s().message(r.account, "fillrequest", "pharmacy", "We received your new prescription for "
                            + name(p) + ". " + s().pharmacy(ph).get("name").getAsString() + " will contact you if anything is missing.",
                    p, ph, null, State.array(State.action("dismiss", "Dismiss", p, ph, null)));
            return none();
        });
        b.on("POST", "patients/pharmacies/{pharmacyKey}/refill_prescription", FULL, r -> {
            JsonObject j = r.json();
            State.Patient p = s().patient(r, str(j, "patient_key"));
            r.p.put("patientKey", p.key);
            String ph = r.p("pharmacyKey");
            s().pharmacy(ph);
            JsonArray keys = j.has("prescriptions") && j.get("prescriptions").isJsonArray() ? j.getAsJsonArray("prescriptions") : new JsonArray();
            if (keys.size() == 0) throw invalid("Choose at least one prescription to refill.");
            List<State.Rx> chosen = new ArrayList<>();
            for (JsonElement k : keys) {
                r.p.put("prescriptionKey", k.isJsonNull() ? null : k.getAsString());
                chosen.add(rx(r));
            }
            JsonObject data = orderData(j, s().pharmacy(ph), false);
            data.add("prescriptions", keys);
            logAction(p, ph, "refill", data, chosen.size());
            JsonArray lines = new JsonArray();
            double total = 0;
            for (State.Rx rx : chosen) {
                int left = integer(rx.data, "left_renewals", 0);
                if (left > 0) rx.data.addProperty("left_renewals", left - 1);
                JsonObject line = new JsonObject();
                line.addProperty("name", str(rx.data, "display_name", "product_name"));
                if (rx.price != null) line.addProperty("amount", rx.price);
                total += rx.price == null ? 0 : rx.price;
                lines.add(line);
            }
            JsonObject details = new JsonObject();
            String when = str(data, "pickup", "delivery_startdate");
            if (when != null) details.addProperty("pickup_date", when);
            details.addProperty("total_amount", total);
            details.add("prescriptions", lines);
            s().message(r.account, "multiplerxready", "pharmacy", "Your refill request for " + chosen.size()
                            + " prescription(s) was received by " + s().pharmacy(ph).get("name").getAsString() + ".",
                    p, ph, details, State.array(State.action("view_details_prescriptions", "View details", p, ph, null),
                            State.action("dismiss", "Dismiss", p, ph, null)));
            return none();
        });
        b.on("GET", RX + "actionlog", FULL, r -> {
            State.Patient p = scope(r);
            JsonArray list = new JsonArray();
            p.actionLog.getOrDefault(r.p("pharmacyKey"), List.of()).forEach(list::add);
            return ok(list);
        });
        b.on("GET", RX + "actionlog/{action_key}", FULL, r -> ok(action(r)));
        b.on("GET", RX + "actionlog/{action_key}/image", FULL, r -> {
            action(r);
            byte[] photo = scope(r).images.get(r.p("action_key"));
            return photo != null ? bytes("image/jpeg", photo) : bytes("image/png", Docs.png(240, 160, r.p("action_key")));
        });

        // ---- patient requests to the pharmacy
        b.on("GET", RX + "tax_receipt", FULL, r -> {
            State.Patient p = scope(r);
            LocalDate from = day(r.q.get("datefrom")), to = day(r.q.get("dateto"));
            if (from == null || to == null || to.isBefore(from)) throw invalid("datefrom and dateto must be dates (yyyy/MM/dd), in order.");
            return bytes("application/pdf", taxReceipt(r, p, from, to));
        });
        b.on("POST", RX + "medsync", FULL, r -> {
            State.Patient p = scope(r);
            JsonObject j = r.json();
            String first = str(j, "first_name", "firstName"), last = str(j, "last_name", "lastName");
            String email = str(j, "email"), phone = str(j, "phone");
            if (blank(first) || blank(last) || (blank(email) && blank(phone))) {
                throw invalid("A name and an email address or phone number are required.");
            }
            JsonObject req = new JsonObject();
            req.addProperty("type", "medsync");
            req.addProperty("patient_key", p.key);
            req.addProperty("pharmacy_key", r.p("pharmacyKey"));
            req.add("request", j);
            req.addProperty("date", utc(Instant.now()));
            s().requests.add(req);
            s().message(r.account, "medsync", "pharmacy", "Your MedSync request was sent to "
                            + s().pharmacy(r.p("pharmacyKey")).get("name").getAsString() + ". The pharmacy will contact you.",
                    p, r.p("pharmacyKey"), null, State.array(State.action("view_details_medsync", "About MedSync", p, r.p("pharmacyKey"), null),
                            State.action("dismiss", "Dismiss", p, r.p("pharmacyKey"), null)));
            return none();
        });
        b.on("POST", RX + "products", FULL, r -> {
            State.Patient p = scope(r);
            String ph = r.p("pharmacyKey");
            JsonObject pharmacy = s().pharmacy(ph);
            if (!bool(pharmacy, "shopping_list_enabled")) throw invalid("This pharmacy doesn't take shopping lists.");
            JsonObject j = r.json();
            JsonArray products = j.has("products") && j.get("products").isJsonArray() ? j.getAsJsonArray("products") : new JsonArray();
            if (products.size() == 0 && blank(str(j, "notes"))) throw invalid("The shopping list is empty.");
            if (blank(str(j, "phone"))) throw invalid("A phone number is required.");
            for (JsonElement e : products) {
                JsonObject item = e.getAsJsonObject();
                String id = str(item, "pharmacy_product_id");
                if (id != null && !ContentRoutes.hasProduct(s(), ph, id)) throw invalid("Unknown product " + id + ".");
                if (Integer.parseInt(String.valueOf(str(item, "quantity"))) < 1) throw invalid("Quantities must be at least 1.");
            }
            JsonObject req = new JsonObject();
            req.addProperty("type", "shopping");
            req.addProperty("patient_key", p.key);
            req.addProperty("pharmacy_key", ph);
            req.add("request", j);
            req.addProperty("date", utc(Instant.now()));
            s().requests.add(req);
            s().message(r.account, "shoppinglist", "pharmacy", "Your shopping list (" + products.size()
                    + " product(s)) was sent to " + pharmacy.get("name").getAsString() + ".", p, ph, null,
                    State.array(State.action("dismiss", "Dismiss", p, ph, null)));
            return none();
        });
    }

    // ---------------------------------------------------------------- lookups

    /** The caller's patient in the path, and the pharmacy in the path (which must exist). */
    private State.Patient scope(Backend.Req r) {
        State.Patient p = s().patient(r, r.p("patientKey"));
        s().pharmacy(r.p("pharmacyKey"));
        return p;
    }

    private State.Rx rx(Backend.Req r) {
        State.Patient p = scope(r);
        State.Rx rx = r.p("prescriptionKey") == null ? null : s().prescriptions.get(r.p("prescriptionKey"));
        if (rx == null || !rx.patientKey.equals(p.key) || !rx.pharmacyKey.equals(r.p("pharmacyKey"))) {
            throw notFound("Prescription " + r.p("prescriptionKey") + " not found.");
        }
        return rx;
    }

    private State.Sched schedule(Backend.Req r) {
        State.Patient p = scope(r);
        State.Sched sc = s().schedules.get(r.p("scheduleKey"));
        if (sc == null || !sc.patientKey.equals(p.key) || !sc.pharmacyKey.equals(r.p("pharmacyKey"))) {
            throw notFound("Schedule " + r.p("scheduleKey") + " not found.");
        }
        return sc;
    }

    private JsonObject action(Backend.Req r) {
        State.Patient p = scope(r);
        for (JsonObject a : p.actionLog.getOrDefault(r.p("pharmacyKey"), List.of())) {
            if (r.p("action_key").equals(str(a, "actionlog_key"))) return a;
        }
        throw notFound("Action " + r.p("action_key") + " not found.");
    }

    // ---------------------------------------------------------------- patients

    /** Copies the named fields present in the body onto the patient (api/patient/request/UpdatePatientRequest, UpdateAccountRequest). */
    static void updatePatientFields(State.Patient p, JsonObject j, String... names) {
        for (String n : names) {
            if (!j.has(n) || j.get(n).isJsonNull()) continue;
            String v = str(j, n);
            if (n.equals("birth_date")) v = parseDate(v).toString();
            if ((n.equals("first_name") || n.equals("last_name")) && blank(v)) throw invalid("The first and last names are required.");
            p.data.addProperty(n, v);
        }
    }

    private static LocalDate parseDate(String v) {
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v);
        } catch (RuntimeException e) {
            throw invalid("The birth date must be an ISO date (yyyy-MM-dd).");
        }
    }

    private static String name(State.Patient p) {
        return str(p.data, "first_name") + " " + str(p.data, "last_name");
    }

    // ---------------------------------------------------------------- schedules

    /** Fills the schedule from a PrescriptionReminderRequest and moves the listed prescriptions onto it. */
    private void saveSchedule(Backend.Req r, State.Sched sc, String key) {
        JsonObject j = r.json();
        List<State.Rx> chosen = new ArrayList<>();
        if (j.has("prescriptions_identifiers") && j.get("prescriptions_identifiers").isJsonArray()) {
            for (JsonElement e : j.getAsJsonArray("prescriptions_identifiers")) {
                r.p.put("prescriptionKey", e.getAsString());
                chosen.add(rx(r));
            }
        }
        if (chosen.isEmpty()) throw invalid("A schedule needs at least one prescription.");
        String action = str(j, "action");
        if (!"Reminder".equals(action) && !"AutoRefill".equals(action)) throw invalid("action must be Reminder or AutoRefill.");
        JsonObject o = new JsonObject();
        o.addProperty("schedule_key", key);
        o.addProperty("action", action);
        o.addProperty("method", blank(str(j, "method")) ? "Unknown" : str(j, "method"));
        o.addProperty("email", bool(j, "email"));
        o.addProperty("push", bool(j, "push"));
        String frequency = blank(str(j, "frequency")) ? "NEVER" : str(j, "frequency");
        o.addProperty("frequency", frequency);
        int config = integer(j, "frequency_config", 0), hour = Math.max(0, Math.min(23, integer(j, "hour", 9)));
        int recurrences = integer(j, "reccurrences", 0);
        int timezone = Math.max(-18, Math.min(18, integer(j, "timezone", r.zone().getTotalSeconds() / 3600)));
        o.addProperty("frequency_config", config);
        o.addProperty("reccurrences", recurrences);
        o.addProperty("hour", hour);
        o.addProperty("timezone", timezone);
        o.addProperty("status", "Pending");
        JsonArray items = new JsonArray();
        for (ZonedDateTime t : occurrences(frequency, config, hour, recurrences > 0 ? Math.min(recurrences, 12) : 3,
                ZoneOffset.ofHours(timezone))) {
            JsonObject item = new JsonObject();
            item.addProperty("scheduleItem_key", s().key("SI"));
            item.addProperty("start_date", t.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            item.addProperty("end_date", t.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            item.addProperty("status", "Pending");
            items.add(item);
        }
        o.add("items", items);
        for (String old : sc.prescriptions) {
            State.Rx rx = s().prescriptions.get(old);
            if (rx != null && key.equals(rx.scheduleKey)) rx.scheduleKey = null;
        }
        sc.prescriptions.clear();
        for (State.Rx rx : chosen) {
            detach(rx);
            rx.scheduleKey = key;
            sc.prescriptions.add(str(rx.data, "prescription_key"));
        }
        sc.data = o;
    }

    /** The next dates of a schedule: WeekDay (config 1 = Sunday … 7), MonthDay (day of month), DaysInterval (every N days). */
    static List<ZonedDateTime> occurrences(String frequency, int config, int hour, int count, ZoneOffset zone) {
        List<ZonedDateTime> out = new ArrayList<>();
        ZonedDateTime now = ZonedDateTime.now(zone);
        LocalDate today = now.toLocalDate();
        switch (frequency) {
            case "WeekDay" -> {
                DayOfWeek day = DayOfWeek.of(((Math.max(1, Math.min(7, config)) + 5) % 7) + 1);
                ZonedDateTime t = today.with(TemporalAdjusters.nextOrSame(day)).atTime(hour, 0).atZone(zone);
                if (!t.isAfter(now)) t = t.plusWeeks(1);
                for (int i = 0; i < count; i++) out.add(t.plusWeeks(i));
            }
            case "MonthDay" -> {
                YearMonth month = YearMonth.from(today);
                while (out.size() < count) {
                    ZonedDateTime t = month.atDay(Math.min(Math.max(1, config), month.lengthOfMonth())).atTime(hour, 0).atZone(zone);
                    if (t.isAfter(now)) out.add(t);
                    month = month.plusMonths(1);
                }
            }
            case "DaysInterval" -> {
                int step = Math.max(1, config);
                ZonedDateTime t = today.atTime(hour, 0).atZone(zone);
                while (!t.isAfter(now)) t = t.plusDays(step);
                for (int i = 0; i < count; i++) out.add(t.plusDays((long) i * step));
            }
            default -> { }
        }
        return out;
    }

    private void detach(State.Rx rx) {
        State.Sched old = rx.scheduleKey == null ? null : s().schedules.get(rx.scheduleKey);
        if (old != null) {
            old.prescriptions.remove(str(rx.data, "prescription_key"));
            if (old.prescriptions.isEmpty()) s().schedules.remove(rx.scheduleKey);   // a schedule without prescriptions is gone
        }
        rx.scheduleKey = null;
    }

    private void autoRefillMessage(Backend.Req r, State.Patient p, State.Sched sc) {
        JsonArray items = sc.data.getAsJsonArray("items");
        if (items.size() == 0) return;
        JsonObject first = items.get(0).getAsJsonObject();
        JsonObject details = new JsonObject();
        details.addProperty("schedule_key", str(sc.data, "schedule_key"));
        details.addProperty("schedule_date", str(first, "start_date"));
        details.addProperty("pickup_date", str(first, "end_date"));
        String rx = sc.prescriptions.get(0);
        s().message(r.account, "autorefillreminder", "pharmacy", "Your automatic refill is scheduled for "
                        + str(first, "start_date").substring(0, 10) + ".", p, sc.pharmacyKey, details,
                State.array(State.action("edit_refill_schedule_autorefillreminder", "Edit schedule", p, sc.pharmacyKey, rx),
                        State.action("view_details_autorefillreminder", "View details", p, sc.pharmacyKey, rx),
                        State.action("dismiss", "Dismiss", p, sc.pharmacyKey, rx)));
    }

    /** A reminder: the first date, and the prescription to refill now or the schedule to change. */
    private void reminderMessage(Backend.Req r, State.Patient p, State.Sched sc) {
        JsonArray items = sc.data.getAsJsonArray("items");
        if (items.size() == 0) return;
        String rx = sc.prescriptions.get(0);
        s().message(r.account, "refillreminder", "pharmacy", "We will remind you to refill "
                        + str(s().prescriptions.get(rx).data, "display_name", "product_name") + " on "
                        + str(items.get(0).getAsJsonObject(), "start_date").substring(0, 10) + ".", p, sc.pharmacyKey, null,
                State.array(State.action("refill", "Refill now", p, sc.pharmacyKey, rx),
                        State.action("edit_refill_schedule", "Edit schedule", p, sc.pharmacyKey, rx),
                        State.action("dismiss", "Dismiss", p, sc.pharmacyKey, rx)));
    }

    // ---------------------------------------------------------------- fills and refills

    /** The pickup or delivery details of a fill or refill request, as HistoryData reads them back. */
    private static JsonObject orderData(JsonObject j, JsonObject pharmacy, boolean fill) {
        JsonObject features = pharmacy.getAsJsonObject("features");
        if (features == null || !bool(features, fill ? "fill" : "refill")) {
            throw invalid(str(pharmacy, "name") + " doesn't take " + (fill ? "new prescriptions" : "refill requests") + " in the app.");
        }
        String mode = str(j, "mode");
        if ("delivery".equals(mode) && (fill ? !bool(pharmacy, "delivery_enabled")
                : pharmacy.getAsJsonArray("modified_delivery_schedule").size() == 0)) {
            throw invalid(str(pharmacy, "name") + " doesn't deliver.");
        }
        if (!"pickup".equals(mode) && !"delivery".equals(mode)) throw invalid("mode must be pickup or delivery.");
        JsonObject data = new JsonObject();
        for (String k : new String[]{"mode", "phone", "comment", "address", "city", "province", "postal_code"}) {
            if (str(j, k) != null) data.addProperty(k, str(j, k));
        }
        for (String k : new String[]{"birth_date", "pickup", "delivery_startdate", "delivery_enddate"}) {
            String v = dateText(j.get(k));
            if (v != null) data.addProperty(k, v);
        }
        if ("pickup".equals(mode) && !data.has("pickup")) throw invalid("A pickup time is required.");
        if ("delivery".equals(mode) && (blank(str(data, "address")) || !data.has("delivery_startdate"))) {
            throw invalid("A delivery address and time are required.");
        }
        return data;
    }

    /**
     * A date sent by the app: normally a string, but without a threeten adapter Gson writes LocalDate,
     * LocalDateTime and ZonedDateTime field by field, so those shapes are read too.
     */
    static String dateText(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        if (o.has("dateTime")) {
            JsonElement offset = o.has("offset") ? o.getAsJsonObject("offset").get("totalSeconds") : null;
            return dateText(o.get("dateTime")) + (offset == null ? "" : ZoneOffset.ofTotalSeconds(offset.getAsInt()).getId());
        }
        if (o.has("date")) return dateText(o.get("date")) + "T" + dateText(o.get("time"));
        if (o.has("year")) return LocalDate.of(o.get("year").getAsInt(), o.get("month").getAsInt(), o.get("day").getAsInt()).toString();
        if (o.has("hour")) return LocalTime.of(o.get("hour").getAsInt(), o.get("minute").getAsInt(), o.get("second").getAsInt()).toString();
        return o.toString();
    }

    private static byte[] decodeImage(String base64) {
        if (blank(base64)) return null;
        try {
            return Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw invalid("The prescription image is not valid base64.");
        }
    }

    private JsonObject logAction(State.Patient p, String pharmacyKey, String action, JsonObject data, int items) {
        JsonObject o = new JsonObject();
        o.addProperty("actionlog_key", s().key("AL"));
        o.addProperty("action", action);
        o.addProperty("date", utc(Instant.now()));
        o.add("data", data);
        o.addProperty("items", items);
        p.actionLog.computeIfAbsent(pharmacyKey, k -> new ArrayList<>()).add(0, o);
        return o;
    }

    // ---------------------------------------------------------------- tax receipt

    private static LocalDate day(String v) {
        try {
            return v == null ? null : LocalDate.parse(v.trim().replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A PDF listing what the pharmacy dispensed to the patient in the period (each prescription's history). */
    private byte[] taxReceipt(Backend.Req r, State.Patient p, LocalDate from, LocalDate to) {
        JsonObject ph = s().pharmacy(r.p("pharmacyKey"));
        List<String> lines = new ArrayList<>();
        lines.add("Patient: " + name(p));
        lines.add("Pharmacy: " + str(ph, "name") + ", " + str(ph, "address") + ", " + str(ph, "city") + " " + str(ph, "province"));
        lines.add("Period: " + from + " to " + to);
        lines.add("");
        double total = 0;
        for (State.Rx rx : s().prescriptions.values()) {
            if (!rx.patientKey.equals(p.key) || !rx.pharmacyKey.equals(r.p("pharmacyKey"))) continue;
            for (JsonElement e : rx.history) {
                JsonObject h = e.getAsJsonObject();
                LocalDate served = day(str(h, "service_date").substring(0, 10));
                if (served == null || served.isBefore(from) || served.isAfter(to)) continue;
                double amount = h.has("amount") ? h.get("amount").getAsDouble() : 0;
                total += amount;
                lines.add(String.format("%s  %s  qty %s  $%.2f", served, str(rx.data, "display_name", "product_name"),
                        str(h, "quantity"), amount));
            }
        }
        if (lines.size() == 4) lines.add("No prescriptions were dispensed in this period.");
        lines.add("");
        lines.add(String.format("Total paid: $%.2f", total));
        lines.add("Issued " + LocalDate.now(r.zone()) + ". Keep this receipt for your income tax return.");
        return Docs.pdf("Prescription tax receipt", lines);
    }
}
