package co.renrorio.mckesson.presentation.validation;

import java.util.regex.Pattern;

/**
 * Patterns used by {@link Validator}. Each one must match the whole value.
 */
public final class ValidationPatterns {

    private ValidationPatterns() {
    }

    /**
     * local@domain.tld, with no spaces and a dot in the domain, e.g. "jean.roy@example.ca".
     */
    public static final Pattern EMAIL = Pattern.compile(
            "[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    /**
     * A North American number: 10 digits, optionally after +1 or 1, with optional spaces, dots,
     * dashes or parentheses, e.g. "5145551234", "(514) 555-1234", "+1 514 555 1234".
     */
    public static final Pattern PHONE = Pattern.compile(
            "(\\+?1[ .-]?)?(\\(\\d{3}\\)|\\d{3})[ .-]?\\d{3}[ .-]?\\d{4}");

    /**
     * A Canadian postal code, either case, with an optional space or dash in the middle, e.g.
     * "H2X 1Y4" or "h2x1y4".
     */
    public static final Pattern POSTAL_CODE = Pattern.compile(
            "[ABCEGHJ-NPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ -]?\\d[ABCEGHJ-NPRSTV-Z]\\d",
            Pattern.CASE_INSENSITIVE);

    /**
     * At least 8 characters, with at least one letter and one digit.
     */
    public static final Pattern PASSWORD = Pattern.compile(
            "(?=.*[A-Za-z])(?=.*\\d).{8,}");
}
