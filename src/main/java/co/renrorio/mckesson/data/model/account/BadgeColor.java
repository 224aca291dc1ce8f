package co.renrorio.mckesson.data.model.account;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Class that helps avatars color
 */

public  final class BadgeColor {
    public static final String[] COLORS = new String[]{
            "#01205B",
            "#1D427B",
            "#5F7C8A",
            "#5B6568",
            "#E81D62",
            "#F929A1",
            "#9B26AF",
            "#6639B6",
            "#3E50B4",
            "#2095F2",
            "#009587",
            "#4BAE4F",
            "#1ABC9C",
            "#FEC006",
            "#FE5621",
            "#F34235"

    };

    /**
     * Get a random color in our palette
     * @return String of the hex value
     */
    public static String random() {
        Random random = new SecureRandom();
        // nextInt(length) yields 0 to 15, always a valid index, with each palette entry equally
        // likely.
        return COLORS[random.nextInt(COLORS.length)];
    }

    /**
     * Get the hex value of the int passed as a parameter ex #E81D62
     * @param code color int
     * @return String of the hex value
     */
    public static String getHexCode(int code) {
        // The mask keeps only the low 24 RGB bits and drops alpha. For example, 0xFFE81D62 gives
        // "#E81D62". %06X zero-pads, so 0x0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & code);
    }

}
