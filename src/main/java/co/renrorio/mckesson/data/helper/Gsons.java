/*
 * Builds the Gson instance that maps ThreeTen date and time types to JSON text. Local dates,
 * date-times and times are written in ISO form. Local dates and date-times are read through
 * DateParsers. Zoned values go through ZonedDateTimeConverter, and Instant is written with its
 * toString and read by parsing it as a zoned date-time.
 */
package co.renrorio.mckesson.data.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class Gsons {

    /**
     * Private, so the class only holds its static factory.
     */
    private Gsons() {
    }

    /**
     * The Gson the API speaks: ISO-8601 text for dates and times, read leniently by
     * {@link DateParsers} (a zoned value is moved to the device's zone).
     */
    public static Gson createDefault() {
        // Each type gets a separate serializer and deserializer registration, and GsonBuilder
        // keeps both for the same class. LocalTime is read with its own strict parse rather than
        // through DateParsers. Instant text must carry an offset or zone, such as a trailing Z,
        // because it is parsed as a ZonedDateTime first.
        return new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
                .registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (src, type, context) ->
                        new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE.format(src)))
                .registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) ->
                        DateParsers.date(json.getAsString()))
                .registerTypeAdapter(LocalDateTime.class, (JsonSerializer<LocalDateTime>) (src, type, context) ->
                        new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(src)))
                .registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) (json, type, context) ->
                        DateParsers.dateTime(json.getAsString()))
                .registerTypeAdapter(LocalTime.class, (JsonSerializer<LocalTime>) (src, type, context) ->
                        new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_TIME.format(src)))
                .registerTypeAdapter(LocalTime.class, (JsonDeserializer<LocalTime>) (json, type, context) ->
                        LocalTime.parse(json.getAsString()))
                .registerTypeAdapter(Instant.class, (JsonSerializer<Instant>) (src, type, context) ->
                        new JsonPrimitive(src.toString()))
                .registerTypeAdapter(Instant.class, (JsonDeserializer<Instant>) (json, type, context) ->
                        ZonedDateTime.parse(json.getAsString()).toInstant())
                .create();
    }
}
