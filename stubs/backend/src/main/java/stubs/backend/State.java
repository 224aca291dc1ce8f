/*
 * Stand-in for the pharmacy backend (https://services.pharmacy.example/api/3.2/), written from the app's
 * Retrofit interfaces and their request, response and model classes. This file is the in-memory state that
 * requests change (accounts, sessions, patients, prescriptions, schedules, action logs, messages, cards,
 * devices) and the seed data (seed.json) that no request makes: pharmacies, drugs, FAQ, terms, security
 * questions, product categories, pharmacy patient records and loyalty cards known to the pharmacies.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {
    static final String[] BADGE_COLORS = {"#01205B", "#1D427B", "#E81D62", "#9B26AF", "#3E50B4", "#2095F2", "#009587", "#FE5621"};

    final Backend backend;
    final String base;
    final JsonObject seed;
    volatile String minAppVersion;
    final Set<String> mfaNotEnforced = new HashSet<>();           // emails whose sign-in asks no MFA code
    final Map<String, JsonObject> pharmacies = new LinkedHashMap<>();
    final Map<String, Integer> preparationMinutes = new HashMap<>();
    final Map<String, JsonArray> productCategories = new HashMap<>();
    final List<JsonObject> pharmacyRecords = new ArrayList<>();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Patient> patients = new LinkedHashMap<>();
    final Map<String, Rx> prescriptions = new LinkedHashMap<>();
    final Map<String, Sched> schedules = new LinkedHashMap<>();
    final Map<String, LinkRequest> linkRequests = new HashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, String[]> devices = new LinkedHashMap<>();   // device key -> {account key, push token}
    final Map<String, Instant> userTokens = new HashMap<>();
    final List<JsonObject> requests = new ArrayList<>();           // MedSync and shopping requests received
    private int seq = 1000;

    // ---------------------------------------------------------------- the things requests make

    static final class Account {
        String key, email, password;
        boolean emailConfirmed, optIn, optInReward;
        String optInRewardDate, termsAcceptedAt;
        Patient holder;
        final List<Patient> linked = new ArrayList<>();
        final Map<String, String> answers = new LinkedHashMap<>();   // security question key -> answer
        int failedLogins, failedCodes;
        Instant lockoutEnd, codeLockEnd;
        String mfaType = "email", mfaPhone, pendingPhone;
        Code code, phoneCode, resetCode, confirmCode;
        final List<Trusted> trusted = new ArrayList<>();
        final Set<String> questionDevices = new HashSet<>();           // devices that passed the security question
        final Map<String, Instant> mfaPasses = new HashMap<>();        // device -> one sign-in without a new code
        Card card;
        final List<JsonObject> messages = new ArrayList<>();

        List<Patient> patients() {
            List<Patient> all = new ArrayList<>();
            all.add(holder);
            all.addAll(linked);
            return all;
        }

        Trusted trustedDevice(String device) {
            for (Trusted t : trusted) if (t.device.equals(device)) return t;
            return null;
        }
    }

    static final class Code {
        final String value;
        final Instant expires;

        Code(String value) {
            this.value = value;
            this.expires = Instant.now().plus(15, ChronoUnit.MINUTES);
        }

        boolean matches(String given) {
            return given != null && value.equals(given.trim()) && Instant.now().isBefore(expires);
        }
    }

    static final class Trusted {
        long id;
        String device, name;
        Instant lastSeen;
    }

    static final class Session {
        String token, accountKey, device;
        Instant issued, expires;
        boolean mfa, trusted, question;
    }

    static final class Patient {
        String key;
        Account owner;
        JsonObject data;                                              // wire fields of data/model/patient/Patient
        final Map<String, String[]> pharmacies = new LinkedHashMap<>(); // pharmacy key -> {status, "true"/"false" preferred}
        final Map<String, List<JsonObject>> actionLog = new HashMap<>(); // pharmacy key -> HistoryAction, newest first
        final Map<String, byte[]> images = new HashMap<>();           // action key -> photo sent with a fill
    }

    static final class Rx {
        String patientKey, pharmacyKey, scheduleKey;
        JsonObject data;        // wire fields of data/model/prescription/Prescription (schedule added when served)
        JsonArray history = new JsonArray();
        Double price;
        boolean local;          // added by the patient (unlinked pharmacy) rather than by the pharmacy
    }

    static final class Sched {
        String patientKey, pharmacyKey;
        JsonObject data;
        List<String> prescriptions = new ArrayList<>();
    }

    static final class LinkRequest {
        String key;
        Patient patient;
        JsonObject record;
        int retriesLeft = 3;
    }

    static final class Card {
        String number, key, luhn, accountKey;
        int id, balance, threshold = 1000;
        JsonArray vouchers = new JsonArray(), rewards = new JsonArray(), transactions = new JsonArray();
    }

    // ---------------------------------------------------------------- seed

    State(Backend backend, String base) throws IOException {
        this.backend = backend;
        this.base = base;
        this.seed = loadSeed(base);
        minAppVersion = seed.get("min_app_version").getAsString();
        for (JsonElement e : seed.getAsJsonArray("pharmacies")) {
            JsonObject ph = e.getAsJsonObject();
            String key = ph.get("pharmacy_key").getAsString();
            JsonElement prep = ph.remove("preparation_minutes");
            preparationMinutes.put(key, prep == null ? 60 : prep.getAsInt());
            JsonElement categories = ph.remove("product_categories");
            productCategories.put(key, categories == null ? new JsonArray() : categories.getAsJsonArray());
            pharmacies.put(key, ph);
        }
        for (JsonElement e : seed.getAsJsonArray("pharmacy_records")) pharmacyRecords.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("loyalty_cards")) {
            JsonObject o = e.getAsJsonObject();
            Card c = newCard(o.get("number").getAsString());
            c.balance = o.get("balance").getAsInt();
            c.threshold = o.get("balance_threshold").getAsInt();
            c.vouchers = o.getAsJsonArray("vouchers");
            c.rewards = o.getAsJsonArray("rewards");
            c.transactions = o.getAsJsonArray("transactions");
        }
    }

    /** seed.json with ${base} (this server's base URL) and ${today+N} (an ISO date N days from today) filled in. */
    private static JsonObject loadSeed(String base) throws IOException {
        String text;
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stubs/backend/seed.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("${base}", base);
        Matcher m = Pattern.compile("\\$\\{today([+-]\\d+)?}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(out, LocalDate.now(ZoneOffset.UTC).plusDays(days).toString());
        }
        m.appendTail(out);
        return JsonParser.parseString(out.toString()).getAsJsonObject();
    }

    // ---------------------------------------------------------------- helpers used by the routes

    String key(String prefix) {
        return prefix + (++seq);
    }

    boolean asksNoMfa(Account a) {
        return mfaNotEnforced.contains(a.email.toLowerCase());
    }

    Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    JsonObject pharmacy(String key) {
        JsonObject ph = key == null ? null : pharmacies.get(key);
        if (ph == null) throw Backend.notFound("Pharmacy " + key + " not found.");
        return ph;
    }

    /** A patient of the caller's account (the holder or a family member), else 404. */
    Patient patient(Backend.Req r, String key) {
        Patient p = key == null ? null : patients.get(key);
        if (p == null || p.owner != r.account) throw Backend.notFound("Patient " + key + " not found.");
        return p;
    }

    Patient newPatient(Account owner, String firstName, String lastName) {
        Patient p = new Patient();
        p.key = key("PT");
        p.owner = owner;
        p.data = new JsonObject();
        p.data.addProperty("patient_key", p.key);
        p.data.addProperty("first_name", firstName);
        p.data.addProperty("last_name", lastName);
        p.data.addProperty("tracking_id", p.key);
        p.data.addProperty("badge_color", BADGE_COLORS[seq % BADGE_COLORS.length]);
        patients.put(p.key, p);
        return p;
    }

    /** Makes {@code pharmacyKey} the patient's preferred pharmacy, adding it (Unlinked) if the patient had none there. */
    void setPreferred(Patient p, String pharmacyKey) {
        JsonObject ph = pharmacy(pharmacyKey);
        String[] was = p.pharmacies.get(pharmacyKey);
        if ((was == null || !Boolean.parseBoolean(was[1])) && offers(ph, "medsync")) {
            message(p.owner, "medsync", "pharmacy", "<h2>MedSync</h2><p>" + str(ph, "name") + " can prepare all your"
                    + " prescriptions to be picked up on the same day each month.</p>", p, pharmacyKey, null,
                    array(action("view_details_medsync", "Learn about MedSync", p, pharmacyKey, null),
                            action("dismiss", "Dismiss", p, pharmacyKey, null)));
        }
        for (String[] v : p.pharmacies.values()) v[1] = "false";
        p.pharmacies.computeIfAbsent(pharmacyKey, k -> new String[]{"Unlinked", "false"})[1] = "true";
        p.data.addProperty("preferred_pharmacy_key", pharmacyKey);
        p.data.addProperty("pharmacy_key", pharmacyKey);
    }

    /** Whether the pharmacy's program package has this feature (medsync, auto_refill, ...). */
    static boolean offers(JsonObject pharmacy, String feature) {
        JsonObject pack = pharmacy.getAsJsonObject("package");
        if (pack == null || !pack.has("features")) return false;
        for (JsonElement f : pack.getAsJsonArray("features")) if (feature.equals(str(f.getAsJsonObject(), "name"))) return true;
        return false;
    }

    JsonArray patientPharmacies(Patient p) {
        JsonArray list = new JsonArray();
        p.pharmacies.forEach((key, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", v[0]);
            o.add("pharmacy", pharmacy(key));
            o.addProperty("is_preferred", Boolean.parseBoolean(v[1]));
            list.add(o);
        });
        return list;
    }

    /** data/model/account/Account as GET account sends it. */
    JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("account_key", a.key);
        o.addProperty("email", a.email);
        o.addProperty("email_confirmed", a.emailConfirmed);
        o.addProperty("banner", "G");
        o.addProperty("access_failed_count", a.failedLogins);
        o.addProperty("lockout_enabled", true);
        if (a.lockoutEnd != null) o.addProperty("lockout_enddate_utc", utc(a.lockoutEnd));
        o.addProperty("security_question_validated", a.answers.isEmpty() ? "False" : "True");
        o.addProperty("optin", a.optIn);
        o.addProperty("optin_reward_program", a.optInReward);
        if (a.optInRewardDate != null) o.addProperty("optin_reward_program_date_utc", a.optInRewardDate);
        o.addProperty("phone_number_confirmed", a.mfaPhone != null);
        o.addProperty("two_factor_enable", true);
        o.addProperty("mfa_type", a.mfaType);
        if (a.mfaPhone != null) o.addProperty("mfa_phone", a.mfaPhone);
        o.addProperty("mfa_phone_validated", a.mfaPhone != null ? "true" : "false");
        return o;
    }

    /** A prescription as served: its wire fields plus its current schedule. */
    JsonObject rxJson(Rx rx) {
        JsonObject o = rx.data.deepCopy();
        Sched s = rx.scheduleKey == null ? null : schedules.get(rx.scheduleKey);
        if (s != null) o.add("schedule", s.data);
        return o;
    }

    Card newCard(String number) {
        Card c = new Card();
        c.number = number;
        c.key = key("LC");
        c.id = seq;
        c.luhn = String.valueOf(luhnDigit(number));
        cards.put(number, c);
        return c;
    }

    static int luhnDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = Character.getNumericValue(digits.charAt(i));
            if (k % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return (10 - sum % 10) % 10;
    }

    JsonObject cardJson(Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("number", c.number);
        o.addProperty("card_key", c.key);
        o.addProperty("card_id", c.id);
        o.addProperty("luhn", c.luhn);
        o.addProperty("loyalty_number", c.number + c.luhn);
        o.addProperty("barcode_url", base + "images/card-" + c.number + ".png");
        return o;
    }

    JsonObject pointsJson(Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", c.balance);
        o.addProperty("balance_threshold", c.threshold);
        return o;
    }

    /** Adds a message (api/message/response/MessageResponse) to the account's inbox and returns it. */
    JsonObject message(Account a, String category, String badge, String text, Patient p, String pharmacyKey,
                       JsonObject details, JsonArray actions) {
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        JsonObject linked = new JsonObject();
        if (p != null) linked.add("patient", p.data);
        if (pharmacyKey != null) linked.add("pharmacy", pharmacy(pharmacyKey));
        JsonObject m = new JsonObject();
        m.addProperty("message_key", key("MS"));
        m.add("content", content);
        m.add("actions", actions);
        m.add("linked_object", linked);
        m.addProperty("category", category);
        m.addProperty("priority", "normal");
        m.addProperty("badge", badge);
        if (details != null) m.add("details", details);
        m.addProperty("date", utc(Instant.now()));
        m.addProperty("is_read", false);
        a.messages.add(0, m);
        return m;
    }

    static JsonObject action(String type, String title, Patient p, String pharmacyKey, String rxKey) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        JsonObject data = new JsonObject();
        if (pharmacyKey != null) data.addProperty("pharmacy_key", pharmacyKey);
        if (p != null) data.addProperty("patient_key", p.key);
        if (rxKey != null) data.addProperty("prescription_identifier", rxKey);
        o.add("data", data);
        return o;
    }

    static JsonArray array(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** Removes an account and all it owns; its loyalty card goes back to the pharmacy's pool. */
    void deleteAccount(Account a) {
        accounts.remove(a.key);
        sessions.values().removeIf(s -> s.accountKey.equals(a.key));
        devices.values().removeIf(d -> d[0].equals(a.key));
        for (Patient p : a.patients()) deletePatient(p);
        if (a.card != null) a.card.accountKey = null;
    }

    void deletePatient(Patient p) {
        patients.remove(p.key);
        linkRequests.values().removeIf(lr -> lr.patient == p);
        for (JsonObject rec : pharmacyRecords) {
            if (p.key.equals(str(rec, "linked_to"))) rec.remove("linked_to");
        }
        prescriptions.values().removeIf(rx -> rx.patientKey.equals(p.key));
        schedules.values().removeIf(s -> s.patientKey.equals(p.key));
    }

    // ---------------------------------------------------------------- JSON and dates

    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static int integer(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** An instant as the app's Instant.parse and DateParsers read it: 2024-05-01T14:30:00Z. */
    static String utc(Instant i) {
        return DateTimeFormatter.ISO_INSTANT.format(i.truncatedTo(ChronoUnit.SECONDS));
    }

    /** A local date-time without offset, as LocalDateTime.parse reads it: 2024-05-01T14:30:00. */
    static String local(LocalDateTime t) {
        return t.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }
}
