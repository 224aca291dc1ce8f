/*
 * Sends one request through an OkHttpClient carrying MckessonApiInterceptor and inspects what the
 * MockWebServer received. The SessionRepository stub returns the given session from getActive and
 * ignores register and unregister.
 */
package co.renrorio.mckesson.data.http;

import static org.junit.Assert.assertNull;

import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/**
 * The headers every API call carries.
 */
public class MckessonApiInterceptorTest {

    private RecordedRequest send(Session session) throws Exception {
        // try-with-resources closes the server after each request, so every call to send uses a
        // fresh server.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            SessionRepository sessions = new SessionRepository() {
                @Override public Session getActive() { return session; }
                @Override public Session register(Session s) { return s; }
                @Override public void unregister() { }
            };
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new MckessonApiInterceptor(sessions)).build();
            // close() releases the response. takeRequest then returns the request as the server
            // recorded it, headers included.
            client.newCall(new Request.Builder().url(server.url("/api/3.2/account")).build()).execute().close();
            return server.takeRequest();
        }
    }

    @Test
    public void noSessionNoAuthorization() throws Exception {
        // With getActive returning null, the interceptor adds no Authorization header.
        assertNull(send(null).getHeader("Authorization"));
    }
}
