package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.guardianpharmacy.android.R

/**
 * A tab radio button that draws a count badge at its top right corner. A count of zero or less
 * hides the badge; counts above 99 show "99+".
 */
class BadgeRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    private var badgeCount = 0

    private val density = resources.displayMetrics.density
    private val badgeRadius = 9 * density

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.primary)
    }
    private val badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 10 * density
        isFakeBoldText = true
        color = ContextCompat.getColor(context, R.color.white)
    }

    fun setBadgeCount(count: Int) {
        badgeCount = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (badgeCount <= 0) {
            return
        }

        val text = if (badgeCount > MAX_SHOWN) "$MAX_SHOWN+" else badgeCount.toString()
        // The badge sits to the right of the horizontal centre, over the top of the tab icon.
        val centerX = width / 2f + 2 * badgeRadius
        val centerY = paddingTop + badgeRadius
        val halfWidth = maxOf(badgeRadius, badgeTextPaint.measureText(text) / 2 + 4 * density)
        canvas.drawRoundRect(
            centerX - halfWidth, centerY - badgeRadius, centerX + halfWidth, centerY + badgeRadius,
            badgeRadius, badgeRadius, badgePaint
        )
        val textOffset = (badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2
        canvas.drawText(text, centerX, centerY - textOffset, badgeTextPaint)
    }

    companion object {
        private const val MAX_SHOWN = 99
    }
}
