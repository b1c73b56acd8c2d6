/*
 * Data-binding adapters that set a MaterialCardView's corner sizes from layout attributes. Each
 * adapter copies the card's current shape appearance model into a builder, changes all four
 * corners, and assigns the rebuilt model back, so other shape settings carry over.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import kotlin.math.max

object ShapeBinder {

    @BindingAdapter(
        value = ["roundedTopLeftCorner", "roundedTopRightCorner", "roundedBottomLeftCorner", "roundedBottomRightCorner"],
        requireAll = false
    )
    @JvmStatic
    fun bindRoundedCorners(
        cardView: MaterialCardView,
        roundedTopLeftCorner: Float = 0f,
        roundedTopRightCorner: Float = 0f,
        roundedBottomLeftCorner: Float = 0f,
        roundedBottomRightCorner: Float = 0f
    ) {
        // With requireAll = false, attributes left out of the layout arrive as 0f, which gives
        // those corners size 0.
        val builder = cardView.shapeAppearanceModel.toBuilder()
        // Only the sizes change here, and the corner family already on the model is kept, so a
        // corner that was cut earlier stays cut.
        builder.setTopLeftCornerSize(guardMinZero(roundedTopLeftCorner))
        builder.setTopRightCornerSize(guardMinZero(roundedTopRightCorner))
        builder.setBottomLeftCornerSize(guardMinZero(roundedBottomLeftCorner))
        builder.setBottomRightCornerSize(guardMinZero(roundedBottomRightCorner))
        cardView.shapeAppearanceModel = builder.build()
    }

    @BindingAdapter(
        value = ["cutTopLeftCorner", "cutTopRightCorner", "cutBottomLeftCorner", "cutBottomRightCorner"],
        requireAll = false
    )
    @JvmStatic
    fun bindCutCorners(
        cardView: MaterialCardView,
        cutTopLeftCorner: Float = 0f,
        cutTopRightCorner: Float = 0f,
        cutBottomLeftCorner: Float = 0f,
        cutBottomRightCorner: Float = 0f
    ) {
        val builder = cardView.shapeAppearanceModel.toBuilder()
        // Unlike bindRoundedCorners, this also switches every corner to CornerFamily.CUT,
        // including corners whose size is 0.
        builder.setTopLeftCorner(CornerFamily.CUT, guardMinZero(cutTopLeftCorner))
        builder.setTopRightCorner(CornerFamily.CUT, guardMinZero(cutTopRightCorner))
        builder.setBottomLeftCorner(CornerFamily.CUT, guardMinZero(cutBottomLeftCorner))
        builder.setBottomRightCorner(CornerFamily.CUT, guardMinZero(cutBottomRightCorner))
        cardView.shapeAppearanceModel = builder.build()
    }

    /**
     * Guards the corner size of the shape against negative values.
     */
    private fun guardMinZero(value: Float): Float {
        // For example, -4f becomes 0f while 6f stays 6f.
        return max(value, 0.0f)
    }
}
