/*
 * Decorates Retrofit's RxJava 1 adapter so that every service call runs through one chain. First
 * it checks the active session, unless the method is marked @Anonymous. Then it makes the real
 * call, rejects a null result where a body is expected, and resets the expiration notifier on
 * success. Last, it rewrites HttpException errors into ApiResponseException subtypes or
 * OAuthException by parsing the error body. Each service method's annotations and return type are
 * read once, when Retrofit asks for its adapter.
 */
package co.renrorio.mckesson.data.exception;

import co.renrorio.mckesson.data.api.Anonymous;
import co.renrorio.mckesson.data.api.SessionFree;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

import timber.log.Timber;

/**
 * A {@linkplain CallAdapter.Factory call adapter} which intercepts <i>all</i> service call to check
 * for user session expiration ({@link Session#isExpired()}) and also deals with conversion of
 * {@linkplain retrofit2.adapter.rxjava.HttpException errors} into the right data-layer-types of
 * exception.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

  public static CallAdapter.Factory create(
      Gson gson,
      SessionRepository sessionRepository,
      SessionExpirationNotifier sessionExpirationNotifier
  ) {
    return new RxCallAdapterFactory(gson, sessionRepository, sessionExpirationNotifier);
  }

  /**
   * A {@link RxJavaCallAdapterFactory call adapter factory} to wrap.
   */
  private final RxJavaCallAdapterFactory original;

  private final Gson gson;

  private final SessionRepository sessionRepository;

  private final SessionExpirationNotifier sessionExpirationNotifier;

  private RxCallAdapterFactory(
      Gson gson,
      SessionRepository sessionRepository,
      SessionExpirationNotifier sessionExpirationNotifier
  ) {
    this.gson = gson;
    this.sessionExpirationNotifier = sessionExpirationNotifier;
    // One RxJava factory is created per instance and asked for a fresh delegate for each service
    // method.
    original = RxJavaCallAdapterFactory.create();
    this.sessionRepository = sessionRepository;
  }

  @Override
  public CallAdapter<?, ?> get(
      Type returnType,
      Annotation[] annotations,
      Retrofit retrofit
  ) {
    // The delegate is built for the same return type, and the wrapper replaces only adapt().
    final CallAdapter<Object, Object> delegate =
        (CallAdapter<Object, Object>) original.get(returnType, annotations, retrofit);

    return new RxCallAdapterWrapper<>(
        annotations,
        gson,
        sessionRepository,
        returnType,
        delegate,
        sessionExpirationNotifier
    );
  }

  /**
   * Retrofit creates one wrapper per service method. Its flags are fixed at creation, so they cost
   * nothing per call.
   */
  private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {

    private final CallAdapter<R, Object> wrapped;

    private final SessionRepository sessionRepository;
    private final Gson gson;

    private final boolean isAnonymous;
    private final boolean isSessionFree;
    private final boolean isExpectingBody;
    private final SessionExpirationNotifier sessionExpirationNotifier;

    public RxCallAdapterWrapper(
        Annotation[] annotations,
        Gson gson,
        SessionRepository sessionRepository,
        Type returnType,
        CallAdapter<R, Object> wrapped,
        SessionExpirationNotifier sessionExpirationNotifier
    ) {
      this.gson = gson;
      this.sessionRepository = sessionRepository;
      this.wrapped = wrapped;
      this.isSessionFree = isSessionFree(annotations);
      this.isAnonymous = isAnonymous(annotations);
      this.isExpectingBody = isTypeExpectingBody(returnType);
      this.sessionExpirationNotifier = sessionExpirationNotifier;
    }

    private static boolean isAnonymous(Annotation[] annotations) {
      return hasAnnotation(Anonymous.class, annotations);
    }

    private static boolean isSessionFree(Annotation[] annotations) {
      return hasAnnotation(SessionFree.class, annotations);
    }

    private static boolean hasAnnotation(
        final Class<?> annotationClass,
        Annotation[] annotations) {
      return FluentIterable.from(annotations)
          .firstMatch(a -> annotationClass.equals(a.annotationType()))
          .isPresent();
    }

    /**
     * Compares the whole declared return type. Void or Observable<Void> gives false, while
     * Observable<User> gives true.
     */
    private boolean isTypeExpectingBody(Type returnType) {
      return !Void.class.equals(returnType) && !OBSERVABLE_VOID_TYPE.equals(returnType);
    }

    @Override
    public Type responseType() {
      return wrapped.responseType();
    }

    @Override
    public Object adapt(Call<R> call) {
      // The session check runs first, so an expired session fails before any request is sent.
      // onErrorResumeNext is last, so it sees the errors of every earlier step, but
      // convertThrowable only rewrites HttpException.
      return
          // We first wanna check the session's validity
          maybeRefreshToken()

              // Then we proceed with the original call
              .flatMap(v -> (Observable<Object>) wrapped.adapt(call))

              .flatMap(o -> {
                // Does this call's generic parameter expect a body?
                // If so, its null but no exception has been thrown, it means the server
                // didn't return a body when it should have.
                if (isExpectingBody && o == null) {
                  // For Observable<Void> a null item passes through unchanged, because
                  // isExpectingBody is false.
                  return Observable.error(new ServerFailureMissingBodyException());
                } else {
                  return Observable.just(o);
                }
              })

              .doOnNext(o -> {
                // We reset the SessionExpirationNotifier anytime a non-session-free call succeeds.
                if (!isSessionFree && sessionExpirationNotifier != null) {
                  // This runs only for items that passed the body check.
                  sessionExpirationNotifier.reset();
                }
              })

              // Then we convert any HttpException into its more "specific" counterpart
              .onErrorResumeNext(e -> {
                return Observable.error(convertThrowable(e));
              });
    }

    /**
     * Nothing is refreshed here. The method emits one null item to start the chain, or a
     * RefreshTokenFailedException error that stops it before the request.
     */
    private Observable<Void> maybeRefreshToken() {
      if (isAnonymous) {
        Timber.v("API call is anonymous, no need to check if session is expired, continuing normally.");

      } else if (sessionRepository == null) {
        // Without a repository the call goes ahead unchecked.
        Timber.e("sessionRepository is null");

      } else {
        final Session session = sessionRepository.getActive();
        if (shouldRefreshToken(session)) {
          final String message = "Session token is expired.";
          Timber.d(message);
          return Observable.error(new RefreshTokenFailedException(new Exception(message)));
        } else {
          Timber.v("Session is still fresh, continuing normally.");
        }
      }

      return Observable.just(null);
    }

    private boolean shouldRefreshToken(Session session) {
      Timber.v("About to check if session should be refreshed.");
      // With no active session the result is false, so the call proceeds.
      return session != null && session.isExpired();
    }

    private Throwable convertThrowable(Throwable t) {
      if (t instanceof HttpException) {
        return convertException((HttpException) t);
      } else {
        return t;
      }
    }

    private Throwable convertException(HttpException e) {
      // The error body is read once, and that text is then tried against both error formats.
      final String errorBody = getErrorBody(e.response());
      final ApiResponseException apiResponseException = getErrorBodyAs(ApiResponseException.class, errorBody);
      // For example, a body of {"code":"404.3","message":"..."} becomes a
      // PharmacyNotLinkedException carrying the same message. A body with no code falls through to
      // the OAuth check.
      if (apiResponseException != null && apiResponseException.getCode() != null) {
        switch (apiResponseException.getCode()) {
          case "404.3":
            return new PharmacyNotLinkedException(apiResponseException);
          case "404.10":
            return new PharmacyLinkRequestException(apiResponseException);
          case "410":
            return new OutdatedAppException(apiResponseException);
          default:
            return apiResponseException;
        }
      } else {
        final OAuthException oAuthException = getErrorBodyAs(OAuthException.class, errorBody);
        if (oAuthException != null && oAuthException.getError() != null) {
          return oAuthException;

        } else {
          // Neither format matched, or the body was empty or unreadable, so the original
          // HttpException is kept.
          Timber.w("The error response was not conforming to neither API error response format nor OAuth error response format, " +
              "returning exception as-is.");
          return e;
        }
      }
    }

    private String getErrorBody(Response<?> response) {
      try {
        return response.errorBody().string();
      } catch (IOException e) {
        return null;
      }
    }

    /**
     * Returns null for a null or empty body. Malformed JSON also returns null, so the caller
     * keeps the original exception.
     */
    public <T> T getErrorBodyAs(Class<T> type, String errorBody) {
      if (Strings.isNullOrEmpty(errorBody)) {
        return null;
      }

      try {
        // Valid JSON of another shape still yields an object, only with null fields. That is why
        // the caller checks getCode() or getError().
        return gson.fromJson(errorBody, type);
      } catch (JsonParseException e) {
        return null;
      }
    }
  }

  /**
   * The anonymous TypeToken subclass keeps the Void type argument, which a plain class literal
   * would lose.
   */
  private static final Type OBSERVABLE_VOID_TYPE = new TypeToken<Observable<Void>>() {
  }.getType();
}
