/*
 * Data-binding adapters for TextView and TextInputLayout: a dash for missing text, hints from a
 * resource id or a string, and text that scrolls beyond a given line count. The "fakeHint"
 * attribute has an Int overload for resource ids and a String overload. Binding chooses between
 * them by the type of the bound value.
 */
package de.bradetor.mobil.projekt.util.viewbinder

import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

import de.bradetor.mobil.werkzeug.R

import kotlin.jvm.JvmStatic

object TextBinder {

    @BindingAdapter("textOrDash")
    @JvmStatic
    fun bind(view: TextView, text : String?) {
        // Null, empty or whitespace-only text, for example "  ", shows the en_dash string instead.
        view.text = if (text.isNullOrBlank()) view.resources.getString(R.string.en_dash) else text
    }

    @BindingAdapter("fakeHint")
    @JvmStatic
    fun bind(layout: TextInputLayout, fakeHint: Int) {
        layout.hint = layout.context.getString(fakeHint)
        // A single space makes the field non-empty, so the layout shows the hint collapsed above
        // the field. The space stays in the field's text.
        layout.editText?.setText(" ")
    }

    @BindingAdapter("fakeHint")
    @JvmStatic
    fun bindString(layout: TextInputLayout, fakeHint: String) {
        layout.hint = fakeHint
        layout.editText?.setText(" ")
    }

    @BindingAdapter("android:hint")
    @JvmStatic
    fun bind2(layout: TextInputLayout, hint: Int) {
        layout.hint = layout.context.getString(hint)
    }

    @BindingAdapter("scrollableAfterLines")
    @JvmStatic
    fun scrollableAfterLines(tv: TextView, lines: Int) {
        tv.maxLines = lines
        tv.isVerticalScrollBarEnabled = true
        tv.isFocusable = true
        tv.isFocusableInTouchMode = true
        tv.movementMethod = ScrollingMovementMethod()
        // Every touch first stops the parent from intercepting, so the text can scroll inside a
        // scrolling parent.
        tv.setOnTouchListener { v, motionEvent ->
            // keep the parent from stealing the touch so the text itself can scroll
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking removes the pointer-index bits, so the action compares correctly for
            // multi-touch events.
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    // Only for ACTION_SCROLL is interception handed back and the event consumed.
                    // All other actions return false, so the TextView's own handling and its
                    // movement method still run.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> false
            }
        }
    }
}
