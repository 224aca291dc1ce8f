/*
 * Drives AccountApi calls against a MockWebServer and checks which exception each scripted answer
 * produces. setUp wires Retrofit with RxCallAdapterFactory, Gson conversion and a
 * SessionRepository stub backed by the activeSession field, so a test chooses the session just by
 * assigning that field before the call. errorOf queues one response and then runs getAccount
 * through error(), which blocks for the first item and unwraps the exception the subscriber would
 * see.
 */
package co.renrorio.mckesson.data.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAPhoneUseCase;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

/**
 * How error answers of the API become the app's exceptions, with Retrofit set up as the app's
 * ApplicationModule does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxCallAdapterFactoryTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own server, which
     * tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Read by getActive, written by register and cleared by unregister in the stub built in setUp.
     */
    private Session activeSession;
    private AccountApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        Gson gson = Gsons.createDefault();
        SessionRepository sessions = new SessionRepository() {
            @Override public Session getActive() { return activeSession; }
            @Override public Session register(Session session) { return activeSession = session; }
            @Override public void unregister() { activeSession = null; }
        };
        // The base URL ends in a slash, which Retrofit requires for AccountApi's relative paths to
        // resolve under /api/3.2/.
        api = new Retrofit.Builder()
                .addCallAdapterFactory(RxCallAdapterFactory.create(gson, sessions, null))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(server.url("/api/3.2/"))
                .build()
                .create(AccountApi.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Throwable errorOf(int status, String body) {
        server.enqueue(new MockResponse().setResponseCode(status).setBody(body));
        return error();
    }

    /** The error the app's subscriber gets (toBlocking wraps checked exceptions). */
    private Throwable error() {
        try {
            api.getAccount().toBlocking().first();
        } catch (RuntimeException e) {
            // Only an exact RuntimeException with a cause counts as the blocking wrapper; any
            // subclass is the real error and is returned unchanged.
            return e.getClass() == RuntimeException.class && e.getCause() != null ? e.getCause() : e;
        }
        // Reached only when first() returned a value, that is, when the call succeeded.
        throw new AssertionError("no error");
    }

    @Test
    public void codedErrorsBecomeTheirExceptions() {
        // Both answers are 404s: only the code field decides between the linked and the pending
        // exceptions.
        assertTrue(errorOf(404, "{\"code\":\"404.3\",\"message\":\"not linked\"}") instanceof PharmacyNotLinkedException);
        assertTrue(errorOf(404, "{\"code\":\"404.10\",\"message\":\"pending\"}") instanceof PharmacyLinkRequestException);
        assertTrue(errorOf(410, "{\"code\":\"410\",\"message\":\"update\"}") instanceof OutdatedAppException);
        // A code with no mapping of its own stays a plain ApiResponseException, not a subclass,
        // and keeps the code text.
        Throwable other = errorOf(400, "{\"code\":\"400.1\",\"message\":\"Bad\"}");
        assertEquals(ApiResponseException.class, other.getClass());
        assertEquals("400.1", ((ApiResponseException) other).getCode());
    }

    @Test
    public void oauthErrorAndUnknownBody() {
        // The OAuth error shape (error plus error_description) becomes an OAuthException whose
        // error is the matching enum constant.
        Throwable oauth = errorOf(400, "{\"error\":\"invalid_grant\",\"error_description\":\"wrong password\"}");
        assertEquals(OAuthException.ErrorCode.INVALID_GRANT, ((OAuthException) oauth).getError());
        // An empty body gives nothing to parse, so Retrofit's HttpException is what comes through.
        assertTrue(errorOf(500, "") instanceof retrofit2.HttpException);
        // A gateway's HTML page keeps the HTTP error instead of Gson's parse error.
        assertTrue(errorOf(502, "<html><body>Bad gateway</body></html>") instanceof retrofit2.HttpException);
    }

    @Test
    public void missingBodyIsAServerFailure() {
        // A 200 whose JSON body is null gives the converter no object, and that becomes the
        // missing-body failure.
        assertTrue(errorOf(200, "null") instanceof ServerFailureMissingBodyException);
    }

    /** A phone validation answered without its result is an error, not a silent success. */
    @Test
    public void aFailedPhoneValidationIsAServerFailure() {
        // MockResponse answers with status 200 by default, so only the null response field makes
        // this a failure.
        server.enqueue(new MockResponse().setBody("{\"response\":null}"));
        TestSubscriber<Boolean> subscriber = new TestSubscriber<>();
        // Runnable::run runs each task at once on the calling thread, and Schedulers::immediate
        // gives RxJava's immediate scheduler, so the outcome is already in the subscriber when
        // assertError runs.
        new ValidateMFAPhoneUseCase(Runnable::run, Schedulers::immediate, api)
                .prepare(new ValidateMFARequest("123456", "device", false, "Test phone")).execute(subscriber);
        subscriber.assertError(ServerFailureException.class);
    }

    @Test
    public void expiredSessionFailsBeforeTheRequest() {
        // A session whose .expires lies in the past. The request count of 0 below shows that the
        // failure comes before anything is sent.
        activeSession = Gsons.createDefault().fromJson(
                "{\"access_token\":\"t\",\".expires\":\"2000-01-01T00:00:00Z\"}", Session.class);
        assertTrue(error() instanceof RefreshTokenFailedException);
        assertEquals(0, server.getRequestCount());
    }
}
