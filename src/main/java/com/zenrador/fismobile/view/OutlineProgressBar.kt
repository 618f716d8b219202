/*
 * Wraps an inflated progress bar in a FrameLayout and exposes its max, progress and progress
 * drawable as properties that read and write the inner bar directly. The init block applies the
 * styled attributes in order: an optional background with outline clipping, an optional progress
 * drawable, then max and progress.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fbas.fismobile.R
import androidx.core.content.ContextCompat
import app.databinding.AbstractProgressBinding
import app.resources.StyleableAttributes

class OutlineProgressBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val binding: AbstractProgressBinding = AbstractProgressBinding.inflate(LayoutInflater.from(context), this, true)

    var max: Int
        get() = binding.progressBar.max
        set(value) {
            binding.progressBar.max = value
        }

    var progress: Int
        get() = binding.progressBar.progress
        set(value) {
            binding.progressBar.progress = value
        }

    var progressDrawable: Drawable
        get() = binding.progressBar.progressDrawable
        set(value) {
            binding.progressBar.progressDrawable = value
        }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.progressAttrs)
        try {
            val backgroundResId = a.getResourceId(2, 0)
            if (backgroundResId != 0) {
                setBackgroundResource(backgroundResId)
                // Clipping to the outline keeps the progress bar inside the background's shape,
                // such as rounded corners.
                clipToOutline = true
            }
            val progressDrawableId = a.getResourceId(3, 0)
            if (progressDrawableId != 0) {
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(context, progressDrawableId)
            }
            // max is set before progress, so the progress value is checked against the new
            // maximum. The defaults are 100 and 0.
            max = a.getInt(0, 100)
            progress = a.getInt(1, 0)
        } finally {
            // The finally block recycles the TypedArray even if reading a resource throws.
            a.recycle()
        }
    }
}
