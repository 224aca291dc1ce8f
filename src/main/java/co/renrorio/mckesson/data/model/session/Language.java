/*
 * Maps a language code, ignoring case, to one of the supported languages. A null or unknown code
 * logs a debug message and falls back to ENGLISH.
 */
package co.renrorio.mckesson.data.model.session;

import timber.log.Timber;

public enum Language {

    ENGLISH("en"),
    FRENCH("fr");

    private String code;

    public static Language fromCode(String code) {
        for (Language value : Language.values()) {
            if (value.code.equalsIgnoreCase(code)) {
                return value;
            }
        }
        Timber.d("Language code [%s] is unknown, returning english.", code);
        return ENGLISH;
    }

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
