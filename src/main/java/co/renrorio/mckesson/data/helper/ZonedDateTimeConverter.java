/*
 * Gson adapter that writes ZonedDateTime as ISO offset text such as "2020-01-01T10:00:00+02:00"
 * and reads it back. Only the offset is written, so a named region zone is lost and comes back as
 * a fixed offset for the same instant.
 */
package co.renrorio.mckesson.data.helper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Text without an offset, such as "2020-01-01T10:00", fails here with the formatter's
        // DateTimeParseException rather than a JsonParseException.
        return FORMATTER.parse(json.getAsString(), ZonedDateTime.FROM);
    }
}
