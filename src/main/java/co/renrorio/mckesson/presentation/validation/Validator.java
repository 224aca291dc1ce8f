/*
 * Runs field checks against a view and reports each failure by invoking a callback with that view.
 * Every public check computes its boolean, calls the callback only when the check fails, and
 * returns the result, so callers chaining checks with && stop at the first failure. The format
 * checks for email, phone, postal code and password all go through matches() with patterns from
 * ValidationPatterns.
 */
package co.renrorio.mckesson.presentation.validation;

import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.presentation.view.View;

import com.google.common.base.Strings;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Provides some generic validation rules. <p> It may be extended to reach more specific scenarios.
 */
@SuppressWarnings("WeakerAccess,unused")
public class Validator<I extends View> {
    private I view;

    public Validator(I view) {
        this.view = view;
    }

    /**
     * Only null or "" fail; a whitespace-only string such as "  " passes.
     */
    public boolean required(String value, ValidateCallback<I> callback) {
        final boolean required = required(value);
        if (!required) {
            callback.callback(view);
        }
        return required;
    }

    public <T> boolean required(List<T> value, ValidateCallback<I> callback) {
        final boolean required = required(value);
        if (!required) {
            callback.callback(view);
        }
        return required;
    }

    /**
     * The whole string must fit the pattern; a null value throws NullPointerException from
     * Pattern.matcher instead of failing the check.
     */
    public boolean matches(String value, Pattern pattern, ValidateCallback<I> callback) {
        final boolean valid = validatePattern(value, pattern);
        if (!valid) {
            callback.callback(view);
        }
        return valid;
    }

    private boolean required(String value) {
        return !Strings.isNullOrEmpty(value);
    }

    private <T> boolean required(List<T> value) {
        return !Lists2.isNullOrEmpty(value);
    }

    private boolean validatePattern(String value, Pattern pattern) {
        return pattern.matcher(value).matches();
    }

    /**
     * value must be non-null; a null with only makes the check fail.
     */
    public boolean equal(String value, String with, ValidateCallback<I> callback) {
        final boolean equal = value.equals(with);
        if (!equal) {
            callback.callback(view);
        }
        return equal;
    }

    public boolean notEqual(String value, String with, ValidateCallback<I> callback) {
        final boolean notEqual = !value.equals(with);
        if (!notEqual) {
            callback.callback(view);
        }
        return notEqual;
    }

    /**
     * Null or empty values always pass, so pair this with required(); for example, "abcdef" with
     * maxLength 5 fails and invokes the callback.
     */
    public boolean length(String value, int maxLength, ValidateCallback<I> callback) {
        boolean valid = Strings.isNullOrEmpty(value) || value.length() <= maxLength;
        if (!valid) {
            callback.callback(view);
        }

        return valid;
    }

    public boolean email(String email, ValidateCallback<I> callback) {
        return matches(email, ValidationPatterns.EMAIL, callback);
    }

    public boolean phone(String phone, ValidateCallback<I> callback) {
        return matches(phone, ValidationPatterns.PHONE, callback);
    }

    public boolean postalCode(String postalCode, ValidateCallback<I> callback) {
        return matches(postalCode, ValidationPatterns.POSTAL_CODE, callback);
    }

    public boolean password(String password, ValidateCallback<I> callback) {
        return matches(password, ValidationPatterns.PASSWORD, callback);
    }

    /**
     * Receives the view held by the Validator when a check fails.
     */
    public interface ValidateCallback<I> {
        void callback(I view);
    }
}
