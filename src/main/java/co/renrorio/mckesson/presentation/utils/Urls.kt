/*
 * Text helpers for links: one strips the scheme and a trailing slash from a URL for display, and
 * the other colours the first occurrence of a link inside longer text.
 */
package co.renrorio.mckesson.presentation.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.util.regex.Pattern

object Urls {

    private val HTTP_PATTERN = Pattern.compile("https?:/\\/")

    fun prettifyUrl(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        var prettyUrl: String = HTTP_PATTERN.matcher(url).replaceFirst("")
        if (prettyUrl[prettyUrl.length - 1] == '/') {
            prettyUrl = prettyUrl.substring(0, prettyUrl.length - 1)
        }
        return prettyUrl
    }

    fun styleLink(link: String, fullText: String, @ColorInt color: Int): Spannable =
        SpannableString(fullText).apply {
            val start = fullText.indexOf(link)
            // Because the span is exclusive at both ends, text inserted at either edge is not
            // coloured.
            setSpan(ForegroundColorSpan(color), start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
