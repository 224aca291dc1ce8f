/*
 * Stand-in for the pharmacy backend (https://services.pharmacy.example/api/3.2/), written from the app's
 * Retrofit interfaces. This file serves ContentApi (security questions, terms, privacy, FAQ, drug database),
 * PharmacyApi (pharmacies, preparation time, delivery slots, product categories), LoyaltyApi (cards, points,
 * vouchers, transactions), MessageApi, and the files the app downloads itself: the concerns poster and the
 * accreditation page under pharmacies/{key}/, and images.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static stubs.backend.Backend.ApiError;
import static stubs.backend.Backend.Auth.FULL;
import static stubs.backend.Backend.Auth.NONE;
import static stubs.backend.Backend.bytes;
import static stubs.backend.Backend.invalid;
import static stubs.backend.Backend.json;
import static stubs.backend.Backend.none;
import static stubs.backend.Backend.notFound;
import static stubs.backend.Backend.ok;
import static stubs.backend.State.str;

final class ContentRoutes {
    private final Backend b;

    private ContentRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        new ContentRoutes(b).routes();
    }

    private State s() {
        return b.state;
    }

    private void routes() {
        // ---- content (seeded)
        b.on("GET", "security_question", NONE, r -> ok(s().seed.get("security_questions")));
        b.on("GET", "terms", NONE, r -> ok(s().seed.get("terms")));
        b.on("GET", "terms_loyalty", NONE, r -> ok(s().seed.get("terms_loyalty")));
        b.on("GET", "privacy", NONE, r -> ok(s().seed.get("privacy")));
        b.on("GET", "faq", NONE, r -> ok(s().seed.get("faq")));
        b.on("GET", "rxdrug/ActiveIngredient", NONE, r -> ok(s().seed.get("drugs")));
        b.on("GET", "rxdrug/ActiveIngredient/{drug_id}/CommonName/{common_name_id}/ContentFormat/{content_format_id}/Drugs", NONE, r -> {
            JsonElement list = s().seed.getAsJsonObject("drug_details")
                    .get(r.p("drug_id") + "/" + r.p("common_name_id") + "/" + r.p("content_format_id"));
            if (list == null) throw notFound("No drugs for this ingredient, name and format.");
            return ok(list);
        });

        // ---- pharmacies (seeded; public, the store locator works before sign-in)
        b.on("GET", "pharmacies", NONE, r -> {
            String banner = r.q.get("b");
            JsonArray list = new JsonArray();
            for (JsonObject ph : s().pharmacies.values()) {
                if (banner == null || banner.equalsIgnoreCase(str(ph, "banner"))) list.add(ph);
            }
            return ok(list);
        });
        b.on("GET", "pharmacies/{pharmacyKey}", NONE, r -> ok(s().pharmacy(r.p("pharmacyKey"))));
        b.on("GET", "pharmacies/{pharmacyKey}/preparation_time", NONE, r -> {
            s().pharmacy(r.p("pharmacyKey"));
            LocalDateTime ready = now(r).plusMinutes(s().preparationMinutes.get(r.p("pharmacyKey")));
            int extra = (15 - ready.getMinute() % 15) % 15;
            return ok(State.local(ready.plusMinutes(extra).truncatedTo(ChronoUnit.MINUTES)));
        });
        b.on("GET", "pharmacies/{pharmacyKey}/delivery_schedule", NONE, r -> {
            JsonObject ph = s().pharmacy(r.p("pharmacyKey"));
            LocalDate today = now(r).toLocalDate();
            JsonArray slots = new JsonArray();
            for (int d = 0; d < 7; d++) {
                LocalDate day = today.plusDays(d);
                String id = String.valueOf(day.getDayOfWeek().getValue() % 7 + 1);   // 1 = Sunday, as DayOfWeek.fromId reads it
                for (JsonElement e : ph.getAsJsonArray("modified_delivery_schedule")) {
                    JsonObject w = e.getAsJsonObject();
                    if (!id.equals(str(w, "Day"))) continue;
                    JsonObject slot = new JsonObject();
                    slot.addProperty("Day", id);
                    slot.addProperty("Start", State.local(day.atTime(LocalTime.parse(str(w, "Start")))));
                    slot.addProperty("End", State.local(day.atTime(LocalTime.parse(str(w, "End")))));
                    slots.add(slot);
                }
            }
            return ok(slots);
        });
        b.on("GET", "pharmacies/{pharmacyKey}/product_categories", NONE, r -> {
            s().pharmacy(r.p("pharmacyKey"));
            return ok(s().productCategories.get(r.p("pharmacyKey")));
        });
        b.on("GET", "pharmacies/{pharmacyKey}/patient_concern_poster", NONE, r -> {
            JsonObject ph = s().pharmacy(r.p("pharmacyKey"));
            if (!State.bool(ph, "has_patient_concern_poster")) throw notFound("This pharmacy has no concerns poster.");
            return bytes("application/pdf", Docs.pdf(r.french() ? "Vos preoccupations comptent" : "Your concerns matter", List.of(
                    str(ph, "name"), str(ph, "address") + ", " + str(ph, "city") + " " + str(ph, "province") + " " + str(ph, "postal_code"),
                    "", "If you have a concern about the care you received at this pharmacy,",
                    "please tell the pharmacist in charge, " + str(ph, "owner") + ".",
                    "Phone: " + str(ph, "phone") + "   Email: " + str(ph, "email"),
                    "", "If the concern is not resolved, you may contact the provincial College of Pharmacists.")));
        });
        b.on("GET", "pharmacies/{pharmacyKey}/pharmacy_accreditation", NONE, r -> {
            JsonObject ph = s().pharmacy(r.p("pharmacyKey"));
            if (!State.bool(ph, "has_pharmacy_accreditation")) throw notFound("This pharmacy has no accreditation page.");
            String html = "<!DOCTYPE html><html><body><h1>Pharmacy accreditation</h1><p>" + str(ph, "name") + " (licence "
                    + str(ph, "number") + ") is accredited by the College of Pharmacists.</p><p>Pharmacist in charge: "
                    + str(ph, "owner") + "</p></body></html>";
            return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        b.on("GET", "images/{name}", NONE, r -> bytes("image/png", Docs.png(96, 96, r.p("name"))));

        // ---- loyalty
        b.on("GET", "loyalty", FULL, r -> {
            State.Card c = card(r);
            JsonObject o = new JsonObject();
            o.add("card", s().cardJson(c));
            o.add("points", s().pointsJson(c));
            o.add("vouchers", c.vouchers);
            o.add("rewards", c.rewards);
            return ok(o);
        });
        b.on("GET", "account/pharmacy/{pharmacy_key}/loyalty_card", FULL, r -> {
            s().pharmacy(r.p("pharmacy_key"));
            State.Card c = r.account.card;
            JsonObject o = new JsonObject();   // no card: a profile without card or points ("join the program")
            if (c != null) {
                o.add("card", s().cardJson(c));
                o.add("points", s().pointsJson(c));
            }
            return ok(o);
        });
        b.on("POST", "account/pharmacy/{pharmacy_key}/loyalty_card/{card_number}", FULL, r -> {
            JsonObject ph = s().pharmacy(r.p("pharmacy_key"));
            String number = r.p("card_number").trim();
            if (!number.matches("\\d{11,12}")) throw invalid("A card number has 11 or 12 digits.");
            if (wrongCheckDigit(number)) throw invalid("The card number's check digit is wrong.");
            JsonObject pack = ph.getAsJsonObject("package");
            if (pack == null || !"guardian_rewards".equals(str(pack, "name"))) throw invalid("This pharmacy has no rewards program.");
            State.Card c = s().cards.get(number);
            if (c != null && c.accountKey != null && !c.accountKey.equals(r.account.key)) {
                throw ApiError.api(409, "409.2", "This card belongs to another account.");
            }
            if (c == null) c = s().newCard(number);
            if (r.account.card != null && r.account.card != c) r.account.card.accountKey = null;
            c.accountKey = r.account.key;
            r.account.card = c;
            if (!r.account.optInReward) AccountRoutes.setRewardOptIn(b, r.account, true);
            for (JsonElement e : c.vouchers) {
                JsonObject v = e.getAsJsonObject(), view = State.action("view_voucher", "View voucher", null, r.p("pharmacy_key"), null);
                view.getAsJsonObject("data").addProperty("voucher_code", str(v, "voucher_code"));
                view.getAsJsonObject("data").addProperty("card_number", c.number);
                s().message(r.account, "voucher", "pharmacy", "You have a voucher: " + str(v, "description") + ".", null,
                        r.p("pharmacy_key"), null, State.array(view, State.action("dismiss", "Dismiss", null, null, null)));
            }
            JsonObject o = new JsonObject();
            o.addProperty("response", "Card " + number + " was added to your account.");
            return json(o);
        });
        b.on("DELETE", "account/loyalty_card/{card_key}", FULL, r -> {
            State.Card c = r.account.card;
            if (c == null || !c.key.equals(r.p("card_key"))) throw notFound("Card " + r.p("card_key") + " not found.");
            c.accountKey = null;
            r.account.card = null;
            JsonObject o = new JsonObject();
            o.addProperty("response", "The card was removed from your account.");
            return json(o);
        });
        b.on("GET", "loyalty/{card_number}/voucher/{voucher_code}", FULL, r -> {
            State.Card c = card(r);
            if (!c.number.equals(r.p("card_number"))) throw notFound("Card " + r.p("card_number") + " not found.");
            for (JsonElement v : c.vouchers) {
                if (r.p("voucher_code").equals(str(v.getAsJsonObject(), "voucher_code"))) return ok(v);
            }
            throw notFound("Voucher " + r.p("voucher_code") + " not found.");
        });
        b.on("GET", "loyalty/{card_number}/transactions", FULL, r -> {
            State.Card c = card(r);
            if (!c.number.equals(r.p("card_number"))) throw notFound("Card " + r.p("card_number") + " not found.");
            return ok(transactions(c));
        });
        b.on("GET", "account/pharmacy/{pharmacy_key}/loyalty_card/{card_key}/transactions", FULL, r -> {
            s().pharmacy(r.p("pharmacy_key"));
            State.Card c = card(r);
            if (!c.key.equals(r.p("card_key"))) throw notFound("Card " + r.p("card_key") + " not found.");
            return ok(transactions(c));
        });

        // ---- messages
        b.on("GET", "messages", FULL, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : r.account.messages) if (!m.has("dismissed")) list.add(withoutMarks(m));
            return ok(list);
        });
        b.on("GET", "messages/{message_key}", FULL, r -> ok(withoutMarks(message(r))));
        b.on("PATCH", "messages/{message_key}/read", FULL, r -> {
            message(r).addProperty("is_read", true);
            return none();
        });
        b.on("PATCH", "messages/{message_key}/dismiss", FULL, r -> {
            JsonObject m = message(r);
            m.addProperty("is_read", true);
            m.addProperty("dismissed", true);
            return none();
        });
        b.on("POST", "messages/{message_key}/logger", FULL, r -> {
            JsonObject m = message(r);
            JsonObject j = r.json();
            if (State.blank(str(j, "action"))) throw invalid("The action is required.");
            System.out.println("Message " + str(m, "message_key") + ": action " + str(j, "action")
                    + (State.bool(j, "is_detail") ? " (details)" : ""));
            if (!m.has("log")) m.add("log", new JsonArray());
            m.getAsJsonArray("log").add(j);
            return none();
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Now at the caller's offset (X-Timezone, else the offset of the date query parameter). */
    private static LocalDateTime now(Backend.Req r) {
        ZoneOffset zone = r.zone();
        String date = r.q.get("date");
        if (r.headers.getFirst("X-Timezone") == null && date != null) {
            try {
                zone = OffsetDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME).getOffset();
            } catch (RuntimeException ignored) {
                // keep UTC
            }
        }
        return LocalDateTime.now(zone);
    }

    /**
     * A 12-digit card number whose last digit is not its UPC-A check digit: 3 times the digits in odd places
     * plus the others, made up to a multiple of 10.
     */
    private static boolean wrongCheckDigit(String number) {
        int sum = 0;
        for (int i = 0; i < 11; i++) sum += (number.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
        return number.length() == 12 && (10 - sum % 10) % 10 != number.charAt(11) - '0';
    }

    private State.Card card(Backend.Req r) {
        if (r.account.card == null) throw notFound("This account has no loyalty card.");
        return r.account.card;
    }

    private JsonArray transactions(State.Card c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.transactions) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonElement key = t.remove("pharmacy_key");
            if (key != null && s().pharmacies.containsKey(key.getAsString())) t.add("pharmacy", s().pharmacies.get(key.getAsString()));
            list.add(t);
        }
        return list;
    }

    private JsonObject message(Backend.Req r) {
        for (JsonObject m : r.account.messages) if (r.p("message_key").equals(str(m, "message_key"))) return m;
        throw notFound("Message " + r.p("message_key") + " not found.");
    }

    private static JsonObject withoutMarks(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("dismissed");
        o.remove("log");
        return o;
    }

    static boolean hasProduct(State s, String pharmacyKey, String productId) {
        for (JsonElement c : s.productCategories.getOrDefault(pharmacyKey, new JsonArray())) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products")) {
                if (productId.equals(str(p.getAsJsonObject(), "pharmacy_product_id"))) return true;
            }
        }
        return false;
    }
}
