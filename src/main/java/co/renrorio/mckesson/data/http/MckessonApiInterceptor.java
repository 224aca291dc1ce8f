package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.ZonedDateTime;

/**
 * Class of interceptor whose method has to be called before each API request to include the
 * necessary headers.
 *
 */
public class MckessonApiInterceptor implements Interceptor {

    private static final String USER_AGENT = "Android/%s";

    private final SessionRepository sessionRepository;

    public MckessonApiInterceptor(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    /**
     * Method to be called before each API request to include the necessary headers.
     *
     * @param chain Chain of interceptors.
     *
     * @return Response with headers.
     *
     * @throws IOException
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // check what is the user language
        Locale locale = Locale.getDefault();
        // Any device language other than French falls back to English, so this header only ever
        // carries "en" or "fr".
        String lang = "en";
        if (locale.getLanguage().equals(new Locale("fr").getLanguage())) {
            lang = "fr";
        }

        final Request original = chain.request();
        // header() replaces a value the caller already set under the same name rather than adding
        // a second one, so these values always win.
        Request.Builder builder = original.newBuilder()
                .header("Accept-Language", lang)
                .header("X-App", String.format(USER_AGENT, "3.7.1"))
                .header("Accept-Encoding", "gzip")
                .header("X-Timezone", getCurrentTimezone())
                .header("X-Source", "D");

        builder.header("X-Banner", "G");

        // A null repository is tolerated; requests then go out without an Authorization header.
        if (sessionRepository != null) {
            Session session = sessionRepository.getActive();

            // only a valid session is sent as authorization
            if (session != null && session.isValid()) {
                // For a token "abc" this sends "Bearer abc".
                builder.header("Authorization", String.format("Bearer %s", session.getAccessToken()));
            }
        }

        return chain.proceed(builder.build());
    }

    /**
     * Return the current timezone offset to be sent in the Header request.
     *
     * @return the current timezone offset to be sent in the Header request.
     */
    private String getCurrentTimezone() {
        // The offset is read on every request, so a device time zone or daylight-saving change
        // applies to the next call. A zero offset prints as "Z"; others print like "-05:00".
        String timeOffset = ZonedDateTime.now().getOffset().toString();
        if (timeOffset.equals("Z")) {
            // For UTC format to be accepted "+00:00" will be sent
            timeOffset = "+00:00";
        }

        return timeOffset;
    }
}
