/*
 * Stand-in for the pharmacy backend (https://services.pharmacy.example/api/3.2/), written from the app's
 * Retrofit interfaces. This file serves AccountApi (sign-in, registration, MFA, trusted devices, passwords,
 * security questions, terms and opt-ins, delete), OnboardingApi (the challenge question that links a pharmacy
 * patient record) and NotificationApi (devices for push), following the use cases in data/interactor/account.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import static stubs.backend.Backend.ApiError;
import static stubs.backend.Backend.Auth.FULL;
import static stubs.backend.Backend.Auth.NONE;
import static stubs.backend.Backend.Auth.TOKEN;
import static stubs.backend.Backend.invalid;
import static stubs.backend.Backend.json;
import static stubs.backend.Backend.none;
import static stubs.backend.Backend.notFound;
import static stubs.backend.Backend.ok;
import static stubs.backend.State.blank;
import static stubs.backend.State.bool;
import static stubs.backend.State.str;
import static stubs.backend.State.utc;

final class AccountRoutes {
    private static final int MAX_FAILED_LOGINS = 5, MAX_FAILED_CODES = 5;

    static void register(Backend b) {
        // ---- registration
        b.on("GET", "account/user_token", NONE, r -> {
            String token = b.state.key("UT") + "-" + Long.toHexString(System.nanoTime());
            b.state.userTokens.put(token, Instant.now().plus(1, ChronoUnit.HOURS));
            JsonObject o = new JsonObject();
            o.addProperty("user_token", token);
            return ok(o);
        });
        b.on("HEAD", "account/email_taken", NONE, r -> {
            if (b.state.byEmail(r.q.get("email")) == null) throw notFound("This email address is free.");
            return none();
        });
        b.on("POST", "account", NONE, r -> registerAccount(b, r));

        // ---- sign-in and multi-factor authentication
        b.on("POST", "account/login", NONE, r -> login(b, r));
        b.on("POST", "account/mfa_validate", TOKEN, r -> validateCode(b, r));
        b.on("POST", "account/resend_mfa", TOKEN, r -> {
            String type = str(r.json(), "mfa_type");
            if ("phone".equals(type) && r.account.mfaPhone == null) throw invalid("No phone number is set for this account.");
            sendSignInCode(b, r.account, type == null ? r.account.mfaType : type);
            return ok(mfaResponse(r.session.mfa, r.session.trusted, null, null));
        });
        b.on("POST", "account/save_mfa_phone", FULL, r -> {
            String phone = str(r.json(), "phone");
            State.Account a = r.account;
            if (blank(phone)) {
                a.mfaPhone = null;
                a.pendingPhone = null;
                a.mfaType = "email";
                return ok(true);
            }
            if (!phone.replaceAll("[\\s()+-]", "").matches("\\d{10,15}")) throw invalid("The phone number is invalid.");
            a.pendingPhone = phone.trim();
            a.phoneCode = new State.Code(b.sendCode("MFA code", a.pendingPhone));
            return ok(true);
        });
        b.on("POST", "account/validate_mfa_phone", FULL, r -> {
            JsonObject j = r.json();
            State.Account a = r.account;
            if (a.pendingPhone == null || a.phoneCode == null || !a.phoneCode.matches(str(j, "code"))) return ok(false);
            a.mfaPhone = a.pendingPhone;
            a.pendingPhone = null;
            a.phoneCode = null;
            a.mfaType = "phone";
            if (bool(j, "trusted_device")) trust(b, a, deviceOf(r, j), str(j, "device_name"));
            return ok(true);
        });
        b.on("POST", "account/resend_mfa_phone_code", FULL, r -> {
            State.Account a = r.account;
            String phone = a.pendingPhone != null ? a.pendingPhone : a.mfaPhone;
            if (phone == null) throw invalid("No phone number is waiting for a code.");
            State.Code code = new State.Code(b.sendCode("MFA code", phone));
            if (a.pendingPhone != null) a.phoneCode = code; else a.code = code;
            return ok(true);
        });
        b.on("GET", "account/mfa_trusted_devices", FULL, r -> {
            JsonArray list = new JsonArray();
            for (State.Trusted t : r.account.trusted) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("device_name", t.name);
                // a UTC date-time without offset: TrustedDeviceViewHolder reads it with LocalDateTime.parse
                o.addProperty("session_date_utc", State.local(LocalDateTime.ofInstant(t.lastSeen, ZoneOffset.UTC)));
                list.add(o);
            }
            return ok(list);
        });
        b.on("DELETE", "account/revoke_mfa_trusted_device", FULL, r -> {
            String id = str(r.json(), "id", "device_id");
            return ok(r.account.trusted.removeIf(t -> String.valueOf(t.id).equals(id)));
        });

        // ---- security questions
        b.on("GET", "account/security_question", TOKEN, r -> {
            Map<String, String> answers = r.account.answers;
            if (answers.isEmpty()) throw notFound("This account has no security question.");
            String[] keys = answers.keySet().toArray(new String[0]);
            String key = keys[(int) (System.nanoTime() % keys.length)];
            JsonObject o = new JsonObject();
            o.addProperty("question_key", key);
            o.addProperty("question", questionText(b, key));
            return ok(o);
        });
        b.on("POST", "account/validate_security_question", TOKEN, r -> {
            JsonObject j = r.json();
            String expected = r.account.answers.get(str(j, "question_key"));
            boolean valid = expected != null && normalize(expected).equals(normalize(str(j, "answer")));
            if (valid) {
                r.session.question = true;
                r.account.questionDevices.add(r.session.device);
            }
            return ok(valid);
        });

        // ---- passwords
        b.on("POST", "account/forgot_password", NONE, r -> {
            State.Account a = b.state.byEmail(str(r.json(), "email"));
            if (a != null) a.resetCode = new State.Code(b.sendCode("Password reset code", a.email));
            return none();   // same answer whether or not the address is known
        });
        b.on("PATCH", "account/reset_password", NONE, r -> {
            JsonObject j = r.json();
            State.Account a = b.state.byEmail(str(j, "email"));
            String code = str(j, "code", "token", "reset_code", "validation_code");
            if (a == null || a.resetCode == null || !a.resetCode.matches(code)) {
                throw ApiError.api(400, "400.4", "The reset code is invalid or has expired.");
            }
            a.password = checkPassword(str(j, "new_password", "password"));
            a.resetCode = null;
            a.lockoutEnd = null;
            a.failedLogins = 0;
            return none();
        });
        b.on("PATCH", "account/change_password", FULL, r -> {
            JsonObject j = r.json();
            if (!r.account.password.equals(str(j, "password"))) {
                throw ApiError.api(400, "400.2", "The current password is incorrect.");
            }
            r.account.password = checkPassword(str(j, "new_password"));
            return none();
        });

        // ---- the account
        b.on("GET", "account", FULL, r -> {
            JsonObject o = new JsonObject();
            o.add("account", b.state.accountJson(r.account));
            o.add("patient", r.account.holder.data);
            return ok(o);
        });
        b.on("PATCH", "account", FULL, r -> {
            JsonObject j = r.json();
            State.Account a = r.account;
            CareRoutes.updatePatientFields(a.holder, j, "nickname", "first_name", "last_name", "badge_color", "birth_date",
                    "address", "city", "province", "postal_code", "phone");
            if (j.has("optin")) a.optIn = bool(j, "optin");
            if (j.has("optin_reward_program")) setRewardOptIn(b, a, bool(j, "optin_reward_program"));
            if (j.has("security_questions") && j.get("security_questions").isJsonArray()) {
                setAnswers(b, a, j.getAsJsonArray("security_questions"));
                r.session.question = true;   // the session that set the answers knows them
            }
            return none();
        });
        b.on("PATCH", "account/terms", FULL, r -> {
            r.account.termsAcceptedAt = utc(Instant.now());
            return none();
        });
        b.on("PATCH", "account/optin_communications", FULL, r -> {
            r.account.optIn = bool(r.json(), "optin");
            return none();
        });
        b.on("PATCH", "account/optin_loyalty", FULL, r -> {
            setRewardOptIn(b, r.account, bool(r.json(), "optin"));
            return none();
        });
        b.on("GET", "account/send_confirmation", FULL, r -> {
            r.account.confirmCode = new State.Code(b.sendCode("Email confirmation code", r.account.email));
            return none();
        });
        b.on("PATCH", "account/validate", FULL, r -> {
            JsonObject j = r.json();
            State.Account a = r.account;
            if (!a.email.equalsIgnoreCase(String.valueOf(str(j, "email"))) || a.confirmCode == null
                    || !a.confirmCode.matches(str(j, "validation_code"))) {
                throw ApiError.api(400, "400.4", "The confirmation code is invalid or has expired.");
            }
            a.emailConfirmed = true;
            a.confirmCode = null;
            return none();
        });
        b.on("PATCH", "account/set_preferred_pharmacy", FULL, r -> {
            b.state.setPreferred(r.account.holder, str(r.json(), "pharmacy_key", "pharmacyKey"));
            return none();
        });
        b.on("DELETE", "account/PatientUser/{account_key}", FULL, r -> {
            if (!r.account.key.equals(r.p("account_key"))) throw notFound("Account " + r.p("account_key") + " not found.");
            b.state.deleteAccount(r.account);
            return none();
        });

        // ---- onboarding: link the pharmacy's record of this patient
        b.on("GET", "onboarding/{linkRequest_key}", FULL, r -> {
            State.LinkRequest lr = linkRequest(b, r);
            JsonObject o = new JsonObject();
            o.add("account", b.state.accountJson(r.account));
            o.add("patient", recordAsPatient(lr));
            return ok(o);
        });
        b.on("POST", "onboarding/{linkRequest_key}/challenge_question", FULL, r -> challenge(b, r));

        // ---- devices for push notifications
        b.on("POST", "device", FULL, r -> {
            String token = str(r.json(), "token", "device_token", "registration_id", "device_identifier");
            if (blank(token)) throw invalid("The device token is missing.");
            b.state.devices.values().removeIf(d -> d[1].equals(token));
            String key = b.state.key("DV");
            b.state.devices.put(key, new String[]{r.account.key, token});
            JsonObject o = new JsonObject();
            o.addProperty("device_key", key);
            return ok(o);
        });
        b.on("PATCH", "device/{deviceKey}", FULL, r -> {
            String[] d = device(b, r.p("deviceKey"));
            String token = str(r.json(), "token", "device_token", "registration_id", "device_identifier");
            if (blank(token)) throw invalid("The device token is missing.");
            d[1] = token;
            return none();
        });
        b.on("DELETE", "device/{deviceKey}", NONE, r -> {
            device(b, r.p("deviceKey"));
            b.state.devices.remove(r.p("deviceKey"));
            return none();
        });
    }

    // ---------------------------------------------------------------- sign-in

    /** POST account/login (form): the OAuth password grant. Answers the Session JSON as is, not wrapped. */
    private static Backend.Resp login(Backend b, Backend.Req r) {
        Map<String, String> f = r.form();
        if (!"password".equals(f.get("grant_type"))) throw ApiError.oauth("unsupported_grant_type", "Use grant_type=password.");
        State.Account a = b.state.byEmail(f.get("username"));
        Instant now = Instant.now();
        if (a == null) throw ApiError.oauth("invalid_grant", "The user name or password is incorrect.");
        if (a.lockoutEnd != null && now.isBefore(a.lockoutEnd)) {
            throw ApiError.oauth("invalid_grant", "The account is locked out. Try again later.");
        }
        if (!a.password.equals(f.get("password"))) {
            if (++a.failedLogins >= MAX_FAILED_LOGINS) {
                a.failedLogins = 0;
                a.lockoutEnd = now.plus(15, ChronoUnit.MINUTES);
            }
            throw ApiError.oauth("invalid_grant", "The user name or password is incorrect.");
        }
        a.failedLogins = 0;
        a.lockoutEnd = null;
        State.Session s = new State.Session();
        s.token = b.state.key("AT") + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        s.accountKey = a.key;
        s.device = f.getOrDefault("device_identifier", "");
        s.issued = now;
        s.expires = now.plus(b.tokenLifetime);
        State.Trusted t = a.trustedDevice(s.device);
        Instant pass = a.mfaPasses.remove(s.device);
        s.trusted = t != null;
        s.mfa = s.trusted || (pass != null && now.isBefore(pass));
        s.question = s.mfa || a.questionDevices.contains(s.device);
        if (t != null) t.lastSeen = now;
        boolean noMfa = b.state.asksNoMfa(a);
        if (!s.mfa && !noMfa) sendSignInCode(b, a, a.mfaType);
        b.state.sessions.put(s.token, s);

        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", b.tokenLifetime.getSeconds());
        o.addProperty("patient_key", a.holder.key);
        o.addProperty(".issued", utc(s.issued));
        o.addProperty(".expires", utc(s.expires));
        o.addProperty("mfa_validated", String.valueOf(s.mfa));
        o.addProperty("mfa_trusted_device", String.valueOf(s.trusted));
        o.addProperty("security_question_validated", String.valueOf(s.question));
        if (!noMfa) o.addProperty("mfa_type", "phone".equals(a.mfaType) && a.mfaPhone != null ? "phone" : "email");
        if (a.mfaPhone != null) o.addProperty("mfa_phone", a.mfaPhone);
        return json(o);
    }

    private static void sendSignInCode(Backend b, State.Account a, String type) {
        boolean phone = "phone".equals(type) && a.mfaPhone != null;
        a.code = new State.Code(b.sendCode("MFA code", phone ? a.mfaPhone : a.email));
        a.failedCodes = 0;
    }

    /** POST account/mfa_validate: the sign-in code. A trusted device skips it from then on; otherwise the next sign-in from this device does. */
    private static Backend.Resp validateCode(Backend b, Backend.Req r) {
        JsonObject j = r.json();
        State.Account a = r.account;
        Instant now = Instant.now();
        if (a.codeLockEnd != null && now.isBefore(a.codeLockEnd)) {
            return ok(mfaResponse(false, false, "MFA_LOCKED", "Too many wrong codes. Try again in a few minutes."));
        }
        if (a.code == null || now.isAfter(a.code.expires)) {
            return ok(mfaResponse(false, false, "MFA_EXPIRED", "The code has expired. Ask for a new one."));
        }
        if (!a.code.matches(str(j, "code"))) {
            if (++a.failedCodes >= MAX_FAILED_CODES) {
                a.failedCodes = 0;
                a.code = null;
                a.codeLockEnd = now.plus(5, ChronoUnit.MINUTES);
                return ok(mfaResponse(false, false, "MFA_LOCKED", "Too many wrong codes. Try again in a few minutes."));
            }
            return ok(mfaResponse(false, false, "MFA_INVALID", "The code is incorrect."));
        }
        a.code = null;
        a.failedCodes = 0;
        a.emailConfirmed |= !"phone".equals(a.mfaType);
        r.session.mfa = true;
        r.session.question = true;
        String device = deviceOf(r, j);
        boolean trust = bool(j, "trusted_device");
        if (trust) trust(b, a, device, str(j, "device_name"));
        else a.mfaPasses.put(device, now.plus(10, ChronoUnit.MINUTES));
        r.session.trusted |= trust;
        JsonObject o = mfaResponse(true, trust, null, null);
        o.addProperty("mfa_validated_timestamp", utc(now));
        return ok(o);
    }

    private static JsonObject mfaResponse(boolean validated, boolean trusted, String errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("mfa_validated", validated);
        o.addProperty("mfa_trusted_device", trusted);
        if (errorCode != null) o.addProperty("error_code", errorCode);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    private static String deviceOf(Backend.Req r, JsonObject j) {
        String d = str(j, "device_identifier");
        return blank(d) ? r.session.device : d;
    }

    private static void trust(Backend b, State.Account a, String device, String name) {
        State.Trusted t = a.trustedDevice(device);
        if (t == null) {
            t = new State.Trusted();
            t.id = Long.parseLong(b.state.key(""));
            t.device = device;
            a.trusted.add(t);
        }
        t.name = blank(name) ? "Android device" : name;
        t.lastSeen = Instant.now();
    }

    // ---------------------------------------------------------------- registration

    /** POST account: needs a fresh user_token; answers the link request when the pharmacy already knows this patient. */
    private static Backend.Resp registerAccount(Backend b, Backend.Req r) {
        JsonObject j = r.json();
        State s = b.state;
        String token = str(j, "user_token");
        Instant tokenExpiry = token == null ? null : s.userTokens.remove(token);
        if (tokenExpiry == null || Instant.now().isAfter(tokenExpiry)) {
            throw ApiError.api(400, "400.3", "The user token is missing, already used or expired.");
        }
        String email = str(j, "email"), first = str(j, "first_name"), last = str(j, "last_name");
        if (blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("The email address is invalid.");
        if (blank(first) || blank(last)) throw invalid("The first and last names are required.");
        if (s.byEmail(email) != null) throw ApiError.api(409, "409.1", "An account already exists for this email address.");
        State.Account a = new State.Account();
        a.key = s.key("AC");
        a.email = email.trim();
        a.password = checkPassword(str(j, "password"));
        a.optIn = bool(j, "optin");
        a.holder = s.newPatient(a, first.trim(), last.trim());
        if (j.has("questions") && j.get("questions").isJsonArray()) setAnswers(b, a, j.getAsJsonArray("questions"));
        s.accounts.put(a.key, a);
        s.message(a, "welcome", "diem", "<b>Welcome, " + first.trim() + "!</b> Choose your pharmacy to manage your prescriptions here.",
                a.holder, null, null, State.array(State.action("view_details_generic", "Read more", null, null, null),
                        State.action("dismiss", "Dismiss", null, null, null)));

        JsonObject o = new JsonObject();
        o.addProperty("patient_key", a.holder.key);
        JsonObject record = findRecord(s, a.email, first, last);
        if (record != null) {
            State.LinkRequest lr = new State.LinkRequest();
            lr.key = s.key("LR");
            lr.patient = a.holder;
            lr.record = record;
            s.linkRequests.put(lr.key, lr);
            o.addProperty("link_account_request_key", lr.key);
            o.addProperty("pharmacy_key", str(record, "pharmacy_key"));
        }
        return ok(o);
    }

    /** A pharmacy patient record not yet linked, matched by email, else by first and last name. */
    private static JsonObject findRecord(State s, String email, String first, String last) {
        for (JsonObject rec : s.pharmacyRecords) {
            if (!rec.has("linked_to") && email.equalsIgnoreCase(String.valueOf(str(rec, "email")))) return rec;
        }
        for (JsonObject rec : s.pharmacyRecords) {
            if (!rec.has("linked_to") && first.trim().equalsIgnoreCase(str(rec, "first_name"))
                    && last.trim().equalsIgnoreCase(str(rec, "last_name"))) return rec;
        }
        return null;
    }

    private static State.LinkRequest linkRequest(Backend b, Backend.Req r) {
        State.LinkRequest lr = b.state.linkRequests.get(r.p("linkRequest_key"));
        if (lr == null || lr.patient.owner != r.account || lr.record.has("linked_to")) {
            throw ApiError.api(404, "404.3", "There is no pharmacy record waiting to be linked.");
        }
        return lr;
    }

    private static JsonObject recordAsPatient(State.LinkRequest lr) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "address", "city", "province", "postal_code", "phone",
                "contract_no", "pharmacy_key"}) {
            if (lr.record.has(k)) p.add(k, lr.record.get(k));
        }
        p.addProperty("patient_key", lr.patient.key);
        return p;
    }

    /** The answer is the birth date (ISO) the pharmacy has on file; three tries, then 404.10. */
    private static Backend.Resp challenge(Backend b, Backend.Req r) {
        State.LinkRequest lr = linkRequest(b, r);
        if (lr.retriesLeft <= 0) {
            throw ApiError.api(404, "404.10", "This link request can no longer be used. Please contact your pharmacy.");
        }
        JsonObject o = new JsonObject();
        String answer = str(r.json(), "answer");
        if (answer == null || !answer.trim().equals(str(lr.record, "birth_date"))) {
            lr.retriesLeft--;
            o.addProperty("is_correct", false);
            o.addProperty("retries_left", lr.retriesLeft);
            return ok(o);
        }
        linkRecord(b.state, lr);
        o.addProperty("is_correct", true);
        o.addProperty("retries_left", lr.retriesLeft);
        return ok(o);
    }

    /** The patient takes the record's details; the pharmacy becomes Linked and its prescriptions the patient's. */
    private static void linkRecord(State s, State.LinkRequest lr) {
        JsonObject rec = lr.record;
        State.Patient p = lr.patient;
        rec.addProperty("linked_to", p.key);
        for (String k : new String[]{"birth_date", "address", "city", "province", "postal_code", "phone", "contract_no"}) {
            if (rec.has(k)) p.data.add(k, rec.get(k));
        }
        String pharmacyKey = str(rec, "pharmacy_key");
        p.pharmacies.computeIfAbsent(pharmacyKey, k -> new String[]{"Linked", "false"})[0] = "Linked";
        if (rec.has("prescriptions")) {
            for (JsonElement e : rec.getAsJsonArray("prescriptions")) {
                JsonObject data = e.getAsJsonObject().deepCopy();
                State.Rx rx = new State.Rx();
                JsonElement history = data.remove("history"), price = data.remove("price");
                if (history != null) rx.history = history.getAsJsonArray();
                if (price != null) rx.price = price.getAsDouble();
                rx.patientKey = p.key;
                rx.pharmacyKey = pharmacyKey;
                rx.data = data;
                data.addProperty("prescription_key", s.key("RX"));
                s.prescriptions.put(str(data, "prescription_key"), rx);
            }
        }
        s.linkRequests.remove(lr.key);
    }

    // ---------------------------------------------------------------- shared bits

    private static String[] device(Backend b, String key) {
        String[] d = b.state.devices.get(key);
        if (d == null) throw ApiError.api(404, "404.3", "Device " + key + " is not registered.");
        return d;
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6) throw invalid("The password must have at least 6 characters.");
        return password;
    }

    private static void setAnswers(Backend b, State.Account a, JsonArray answers) {
        a.answers.clear();
        for (JsonElement e : answers) {
            JsonObject o = e.getAsJsonObject();
            String key = str(o, "question_key"), answer = str(o, "answer");
            if (blank(key) || blank(answer)) throw invalid("Each security question needs an answer.");
            questionText(b, key);
            a.answers.put(key, answer);
        }
        a.questionDevices.clear();
    }

    private static String questionText(Backend b, String key) {
        for (JsonElement g : b.state.seed.getAsJsonArray("security_questions")) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questions")) {
                if (key.equals(str(q.getAsJsonObject(), "question_key"))) return str(q.getAsJsonObject(), "question");
            }
        }
        throw invalid("Unknown security question " + key + ".");
    }

    private static String normalize(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", " ").toLowerCase();
    }

    /** Joining the rewards program issues a loyalty card when the account has none. */
    static void setRewardOptIn(Backend b, State.Account a, boolean optIn) {
        if (optIn && !a.optInReward) a.optInRewardDate = utc(Instant.now());
        a.optInReward = optIn;
        if (optIn && a.card == null) {
            String number;
            do {
                number = "6" + String.format("%010d", (long) (Math.random() * 1e10));   // 11 digits: the app appends the UPC-A check digit
            } while (b.state.cards.containsKey(number));
            a.card = b.state.newCard(number);
            a.card.accountKey = a.key;
        }
    }
}
