/*
 * Shows a rating as the number of visible star views, out of the five inflated.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fbas.fismobile.R

class SmallRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    val stars : List<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_small_ratingbar, this, true)

        stars = listOf<View>(
            findViewById(R.id.star_0),
            findViewById(R.id.star_1),
            findViewById(R.id.star_2),
            findViewById(R.id.star_3),
            findViewById(R.id.star_4)
        )
    }

    fun setRating(rating : Int) {
        var rating = rating

        // The rating is clamped to 1..5, so 0 shows one star and 7 shows five. The star at index i
        // stays visible when i < rating, and the rest become GONE.
        if (rating > 5) {
            rating = 5
        } else if (rating < 1) {
            rating = 1
        }
        stars.forEachIndexed { index, star ->
            star.visibility = if (index < rating) View.VISIBLE else View.GONE
        }
    }
}
