/*
 * Each call builds new drawables, so rows never share a background instance or its bounds. The
 * stripe is the bottom layer, filled with the status colour. The white top layer is inset from the
 * left by the stripe's width, so only that strip of colour shows through.
 */
package app.encoding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.zenrador.fismobile.SmartHsaApplication

/**
 * The row backgrounds of the account activity and eligible expense lists: a stripe in the status
 * colour at the start of a white row. They are built from the application's resources, so no
 * context is passed.
 */
object BundleBuilder {
    /** Width of the status stripe, in dp. */
    private const val STRIPE_WIDTH_DP = 4

    /** A new background whose stripe has the colour resource [colorId]. */
    @JvmStatic
    fun createLayerDrawable(colorId: Int): LayerDrawable {
        val context = SmartHsaApplication.instance
        val stripeColor = ContextCompat.getColor(context, colorId)
        // Converts dp to pixels and truncates: 4 dp at density 2.75 gives 11 px, and at density
        // 1.5 gives 6 px.
        val stripeWidth = (STRIPE_WIDTH_DP * context.resources.displayMetrics.density).toInt()
        return LayerDrawable(arrayOf<Drawable>(ColorDrawable(stripeColor), ColorDrawable(Color.WHITE))).apply {
            // Layer 1 is the white layer; insetting its left edge uncovers layer 0 as the stripe.
            setLayerInset(1, stripeWidth, 0, 0, 0)
        }
    }

    /** The same background for a status colour; -1 (a status with no colour) gives a plain white row. */
    @JvmStatic
    fun createBackground(colorId: Int): LayerDrawable =
        if (colorId == -1) LayerDrawable(arrayOf<Drawable>(ColorDrawable(Color.WHITE))) else createLayerDrawable(colorId)
}
