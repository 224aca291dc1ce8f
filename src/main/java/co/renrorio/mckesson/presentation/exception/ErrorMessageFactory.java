package co.renrorio.mckesson.presentation.exception;

import android.content.Context;

import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.ApiResponseInnerException;
import co.renrorio.mckesson.data.exception.OAuthException;
import co.renrorio.mckesson.data.exception.RefreshTokenFailedException;
import co.renrorio.mckesson.data.exception.ServerFailureException;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

/**
 * Turns an error from the data layer into a message for the user.
 */
public final class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    /**
     * API and OAuth errors show the server's own message, since it is written for the user; the
     * other errors, or API errors without a message, get a fixed message by kind.
     */
    public static String create(Context context, Throwable error) {
        if (error instanceof RefreshTokenFailedException) {
            return context.getString(R.string.exception_message_session_expired);
        }

        if (error instanceof ApiResponseException) {
            final String message = apiMessage((ApiResponseException) error);
            return message != null ? message : context.getString(R.string.exception_message_generic);
        }

        if (error instanceof OAuthException) {
            final String message = error.getMessage();
            return !Strings.isNullOrEmpty(message) ? message : context.getString(R.string.exception_message_generic);
        }

        if (error instanceof ServerFailureException) {
            return context.getString(R.string.exception_message_server_failure);
        }

        if (error instanceof HttpException) {
            // An HTTP error whose body was in neither the API nor the OAuth format.
            return ((HttpException) error).code() >= 500
                    ? context.getString(R.string.exception_message_server_failure)
                    : context.getString(R.string.exception_message_request_failed);
        }

        // No network, unknown host, refused connection, timeout.
        if (error instanceof IOException) {
            return context.getString(R.string.exception_message_no_connection);
        }

        return context.getString(R.string.exception_message_generic);
    }

    /**
     * The top-level message, else the first non-empty inner one, else null.
     */
    private static String apiMessage(ApiResponseException error) {
        if (!Strings.isNullOrEmpty(error.getMessage())) {
            return error.getMessage();
        }

        final List<ApiResponseInnerException> messages = error.getMessages();
        if (messages != null) {
            for (ApiResponseInnerException inner : messages) {
                if (inner != null && !Strings.isNullOrEmpty(inner.getMessage())) {
                    return inner.getMessage();
                }
            }
        }

        return null;
    }
}
