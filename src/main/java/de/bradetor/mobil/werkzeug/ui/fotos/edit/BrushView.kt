/*
 * Draws a round brush swatch centred in the view: a filled circle in a settable colour, plus a
 * white ring while the view is selected. Two binding adapters set selection and colour from
 * layouts and request a redraw.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.edit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R

class BrushView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val selectedPaint = Paint().apply {
        this.color = Color.WHITE
        this.strokeWidth = resources.getDimension(R.dimen.brush_select_stroke)
        this.style = Paint.Style.STROKE
        this.isAntiAlias = true
    }

    private val circlePaint = Paint().apply {
        this.color = Color.WHITE
        this.isAntiAlias = true
    }

    private val innerCircleGap = resources.getDimension(R.dimen.inner_circle_gap)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The smaller side sets the radius, so the circle fits. Integer division truncates first,
        // so width 41 and height 60 give radius 20.0 and x 20.0.
        val radius = (Math.min(width, height) / 2).toFloat()
        val x = (width / 2).toFloat()
        val y = (height / 2).toFloat()

        if (isSelected) {
            // The ring is inset by its stroke width and clamped at zero, so a very small view
            // never gets a negative radius.
            canvas.drawCircle(x, y, Math.max(radius - selectedPaint.strokeWidth, 0f), selectedPaint)
        }

        // Insetting by innerCircleGap leaves space between the filled circle and the selection
        // ring.
        canvas.drawCircle(x, y, Math.max(radius - innerCircleGap, 0f), circlePaint)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["app:selected"])
        fun setBrushSelected(brushView: BrushView, selected: Boolean) {
            // When the selection is unchanged, nothing is set and no redraw is requested.
            if (selected != brushView.isSelected) {
                brushView.isSelected = selected
                brushView.invalidate()
            }
        }

        @JvmStatic
        @BindingAdapter("app:circleColor")
        fun setBrushColor(brushView: BrushView, color: Int) {
            // Paint takes a colour int here, not a resource id.
            brushView.circlePaint.color = color
            brushView.invalidate()
        }
    }

}
