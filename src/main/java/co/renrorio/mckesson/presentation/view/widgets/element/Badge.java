/*
 * A round image view that draws either a drawable resource or a single bold upper-case letter on a
 * colored circle built with TextDrawable. The fill color lives in one int field that starts at -1.
 * Drawing a letter and getHexCode both pick a random BadgeColor while the field is still -1, and a
 * supplied hex string replaces it. The String overloads reduce their text to its first character
 * before drawing.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import co.renrorio.mckesson.data.model.account.BadgeColor;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.common.base.Strings;

import timber.log.Timber;

public class Badge extends AppCompatImageView {

    /**
     * -1 marks that no color has been chosen yet. The field keeps its value across later setBadge
     * calls, so a badge keeps its color until a new hex is given.
     */
    private int color = -1;

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set Initials
     *
     * @param initials letter to display
     */
    public void setBadge(char initials) {
        // Uses the color already held, or a random one if none is set yet.
        setLetter(initials);
    }

    /**
     * Set Initials and Color
     *
     * @param initials letter to display
     * @param color    can be @null, random color will be used
     */
    public void setBadge(char initials, @Nullable String color) {
        setColorFromHex(color);
        setLetter(initials);
    }


    public void setBadge(@DrawableRes int drawableId) {
        // Shows the drawable alone and leaves the color field unchanged.
        setImageResource(drawableId);
    }

    public void setBadge(@NonNull String initials) {
        setBadge(getFirstLetter(initials));
    }

    public void setBadge(@NonNull String initials, @Nullable String color) {
        setBadge(getFirstLetter(initials), color);
    }

    /**
     * Makes sure a color exists, so the hex returned matches what a later letter drawing would
     * use.
     */
    public String getHexCode() {
        if (color == -1) {
            setRandomColor();
        }

        return BadgeColor.getHexCode(color);
    }

    /**
     * Set color from ContextCompat resource color
     */
    private void setColorFromResource(int resId) {
        this.color = ContextCompat.getColor(getContext(), resId);
    }

    /**
     * Set color from a color hex
     */
    private void setColorFromHex(@Nullable String colorHex) {
        // A string that Color.parseColor rejects, such as "blue-ish", is logged and replaced by a
        // random color rather than propagated to the caller.
        try {
            if (Strings.isNullOrEmpty(colorHex)) {
                setRandomColor();
            } else {
                this.color = Color.parseColor(colorHex);
            }

        } catch (Exception e) {
            Timber.w(e, "Error while parsing color [%s].", colorHex);

            setRandomColor();
        }
    }

    /**
     * Set random color from BadgeColor
     *
     */
    private void setRandomColor() {
        // The random hex goes through the same parsing path, so it sets color exactly as a
        // caller-supplied hex would.
        setColorFromHex(BadgeColor.random());
    }

    /**
     * Set letter drawable
     *
     * @param letter
     */
    private void setLetter(char letter) {
        if (color == -1) {
            setRandomColor();
        }

        TextDrawable.IBuilder builder = TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .endConfig();

        // The letter is upper-cased and drawn bold, so 'a' renders as "A" on the current color.
        setImageDrawable(builder.buildRound(String.valueOf(letter), color));
    }

    // *************************
    // HELPER METHOD
    // *************************

    private char getFirstLetter(String text) {
        // Null or empty text yields char 0 instead of throwing. For example, "anna" gives 'a'.
        return !Strings.isNullOrEmpty(text) ? text.charAt(0) : (char) 0;
    }
}
