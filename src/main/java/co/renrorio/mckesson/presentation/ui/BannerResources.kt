/*
 * Maps a pharmacy banner from the data model to the Android string, drawable and color resources,
 * plus an optional flyer URL, that the UI uses to show it. Each enum entry is keyed by a
 * one-letter code. fromModelBanner resolves a model Banner to an entry by that code and falls back
 * to EMPTY, so callers always get a non-null entry. isInList and hasFlyer are read-only checks
 * made on an entry once it has been resolved.
 */
package co.renrorio.mckesson.presentation.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.renrorio.mckesson.data.model.pharmacy.Banner

import com.guardianpharmacy.android.R

/**
 * Several entries put 0 or -1 in resource fields, and neither is a real resource ID, so code that
 * reads these fields should check which entry it holds before loading a resource from it.
 */
enum class BannerResources(
    val code: String,
    @StringRes val bannerName: Int,
    @DrawableRes val fullLogoImageResource: Int,
    @DrawableRes val logoImageResource: Int,
    @DrawableRes val vectorLogoWithBackgroundImageResource: Int,
    @DrawableRes val bigPinImageResource: Int,
    @DrawableRes val smallPinImageResource: Int,
    val flyerUrl: String?,
    @ColorRes val color: Int
) {
    ALL(
        code = "A",
        bannerName = R.string.pharmacy_search_banner_all,
        fullLogoImageResource = -1,
        logoImageResource = R.drawable.pin_generic_big,
        vectorLogoWithBackgroundImageResource = 0,
        bigPinImageResource = R.drawable.pin_generic_small,
        smallPinImageResource = 0,
        flyerUrl = null,
        color = -1
    ),
    /**
     * The flyerUrl values here are format templates with three %s slots. The banner query
     * parameter repeats the entry's own code, so a new entry has to keep the two in step.
     */
    GUARDIAN(
        code = "G",
        bannerName = R.string.pharmacy_search_banner_guardian,
        fullLogoImageResource = R.drawable.logo_guardian,
        logoImageResource = R.drawable.logo_guardian_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_guardian_vector,
        bigPinImageResource = R.drawable.pin_guardian_big,
        smallPinImageResource = R.drawable.pin_guardian_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=G&pharmacynumber=%s&culture=%s-CA",
        color = R.color.guardian_color
    ),
    IDA(
        code = "I",
        bannerName = R.string.pharmacy_search_banner_ida,
        fullLogoImageResource = R.drawable.logo_ida,
        logoImageResource = R.drawable.logo_ida_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_ida_vector,
        bigPinImageResource = R.drawable.pin_ida_big,
        smallPinImageResource = R.drawable.pin_ida_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=I&pharmacynumber=%s&culture=%s-CA",
        color = R.color.ida_color
    ),
    MEDICINE_SHOPPE(
        code = "M",
        bannerName = R.string.pharmacy_search_banner_medicine_shoppe,
        fullLogoImageResource = R.drawable.logo_msc_horizontal,
        logoImageResource = R.drawable.logo_msc_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_medicine_shoppe_vector,
        bigPinImageResource = R.drawable.pin_msc_big,
        smallPinImageResource = R.drawable.pin_msc_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=M&pharmacynumber=%s&culture=%s-CA",
        color = R.color.medicine_shoppe_color
    ),
    REMEDY(
        code = "R",
        bannerName = R.string.pharmacy_search_banner_remedy,
        fullLogoImageResource = R.drawable.logo_rrx,
        logoImageResource = R.drawable.logo_rrx_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_rrx_vector,
        bigPinImageResource = R.drawable.pin_rrx_big,
        smallPinImageResource = R.drawable.pin_rrx_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=R&pharmacynumber=%s&culture=%s-CA",
        color = R.color.remedys_color
    ),
    PROXIM(
        code = "P",
        bannerName = R.string.pharmacy_search_banner_proxim,
        fullLogoImageResource = R.drawable.logo_proxim,
        logoImageResource = R.drawable.logo_proxim_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_proxim_vector,
        bigPinImageResource = R.drawable.pin_proxim_big,
        smallPinImageResource = R.drawable.pin_proxim_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=P&pharmacynumber=%s&culture=%s-CA",
        color = R.color.proxim_color
    ),
    /**
     * Unlike the other flyer entries, this flyerUrl has no %s slots, so arguments passed with it
     * to String.format leave it unchanged.
     */
    WELL(
        code = "W",
        bannerName = R.string.pharmacy_search_banner_well,
        fullLogoImageResource = R.drawable.logo_well,
        logoImageResource = R.drawable.logo_well_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_well,
        bigPinImageResource = R.drawable.pin_well_big,
        smallPinImageResource = R.drawable.pin_well_small,
        flyerUrl = "eflyers.pharmacy.example/flyers/flyer",
        color = R.color.remedys_color
    ),
    /**
     * This is the fallback that fromModelBanner returns for a null banner or an unmatched code. It
     * has no flyer and holds 0 for the name and every drawable.
     */
    EMPTY(
        code = "",
        bannerName = 0,
        fullLogoImageResource = 0,
        logoImageResource = 0,
        vectorLogoWithBackgroundImageResource = 0,
        bigPinImageResource = 0,
        smallPinImageResource = 0,
        flyerUrl = null,
        color = -1
    );

    companion object {
        /**
         * Inside run, the bare code is the Banner's own code, while it.code is each entry's code.
         * Matching ignores case, so a model code of "g" or "G" both give GUARDIAN. The inner elvis
         * covers a code that no entry has, and the outer one covers a null banner.
         */
        fun fromModelBanner(modelBanner: Banner?): BannerResources = modelBanner?.run {
            values().find { it.code.equals(code, ignoreCase = true) }
                ?: EMPTY
        } ?: EMPTY
    }

    /**
     * This comparison is case-sensitive, unlike fromModelBanner. Because every entry's code
     * differs, it is true exactly when the list holds this entry, and an empty list gives false.
     */
    fun isInList(banners: List<BannerResources>): Boolean {
        banners.forEach {
            if (code == it.code) {
                return true
            }
        }
        return false
    }

    /**
     * True for GUARDIAN, IDA, MEDICINE_SHOPPE, REMEDY, PROXIM and WELL; false for ALL and EMPTY,
     * whose flyerUrl is null.
     */
    fun hasFlyer() = flyerUrl != null
}
