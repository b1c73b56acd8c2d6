package de.bradetor.mobil.projekt.util.viewbinder

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection
import de.bradetor.mobil.werkzeug.util.DateViewBinder

import kotlin.jvm.JvmStatic

/**
 * Global TextView binder
 * Implements standard [BindingAdapter] methods to deal with TextView components
 * Additional custom binding-adapters can be implemented here too
 */
object TextViewBinder {

    // default android method to display compound drawables
    @JvmStatic
    @BindingAdapter(
            value = ["drawableLeftRes", "drawableRightRes", "drawableTopRes", "drawableBottomRes"],
            requireAll = false)
    /**
     * With requireAll = false, unset attributes arrive as 0, which the platform call treats as no
     * drawable. The platform order is left, top, right, bottom.
     */
    fun bindCompoundDrawables(
            view: TextView,
            drawableLeftRes: Int,
            drawableRightRes: Int,
            drawableTopRes: Int,
            drawableBottomRes: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(
                drawableLeftRes,
                drawableTopRes,
                drawableRightRes,
                drawableBottomRes)
    }

    /**
     * A binding method that allows to add a Listener that informs about a action done (editing)
     * of a EditText
     *
     * See [OnImeActionDoneListener]
     */

    @JvmStatic
    @BindingAdapter("onImeActionDone")
    fun onImeActionDone(view: EditText, listener: OnImeActionDoneListener?) {

        // A null listener removes any previous one, so a rebind does not keep a stale callback.
        if (listener == null) {
            view.setOnEditorActionListener(null)
        } else {
            view.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onImeActionDone() // notify binder
                    // Done is consumed; other actions return false and keep their default
                    // handling.
                    true
                } else
                    false
            }
        }

    }

    /**
     * A binding method that allows to set a binding for the max length of a EditText
     *
     * @param view The view on which this adapter should be applied.
     * @param count The number that defines the max number of chars
     */
    @JvmStatic
    @BindingAdapter("maxChars")
    fun maxChars(view: EditText, count: Int) {

        // the new list
        val newFilters = ArrayList<InputFilter>()

        val originalFilters = view.filters

        if (originalFilters.isNotEmpty()) {
            // add all original filters (if they only are not a max char filter
            for (originalFilter in originalFilters) {
                // A LengthFilter with a different max is replaced by one of `count`. A
                // LengthFilter already at `count` and filters of other kinds are kept unchanged.
                if (originalFilter is InputFilter.LengthFilter && originalFilter.max != count) {
                    newFilters.add(InputFilter.LengthFilter(count))
                } else {
                    newFilters.add(originalFilter)
                }
            }
            if (originalFilters.none { it is InputFilter.LengthFilter }) newFilters.add(InputFilter.LengthFilter(count))
        } else {
            // otherwise add a new lengthfilter
            newFilters.add(InputFilter.LengthFilter(count))
        }

        view.filters = newFilters.toTypedArray()

        // for better UI, show an "n/items left" counter
        getTextInputLayout(view)?.let { textInputLayout ->
            textInputLayout.counterMaxLength = count

            view.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // The counter appears once the length exceeds 90 % of the limit. For
                        // example, with count 200 it shows from 181 characters.
                        val showCounter =
                                (s.length.toDouble() > count.toDouble() - 0.1 * count.toDouble())
                        textInputLayout.isCounterEnabled = showCounter
                        adjustSpeechButton(
                                textInputLayout,
                                showCounter)
                    }
                }

                // This `count` parameter shadows the max length; the limit is only read in
                // afterTextChanged.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //nope
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //nope
                }
            })
        }
    }


    @BindingAdapter("date")
    @JvmStatic
    fun setHumanReadablePatternDate(textView: TextView, foto: DMSEntry?) {
        // A null entry clears the text, so a reused view does not show an earlier value.
        if (foto != null) {
            DateSection.setDynamicLengthDate(textView, foto.datum)
        } else {
            textView.text = ""
        }
    }

    @BindingAdapter("time")
    @JvmStatic
    fun setHumanReadablePatternTime(textView: TextView, foto: DMSEntry?) {
        if (foto != null) {
            DateViewBinder.setHumanReadableTimeForDateTime(textView, foto.datum)
        } else {
            textView.text = ""
        }
    }


    /**
     * The EditText may sit in an inner frame rather than directly in the TextInputLayout, so the
     * search walks up. It stops with null at the first parent that is not a View.
     */
    private fun getTextInputLayout(view: EditText): TextInputLayout? {
        var parent = view.parent
        while (parent != null) {
            if (parent is TextInputLayout) {
                return parent
            } else if (parent is View) {
                parent = parent.parent
            } else {
                return null
            }
        }
        return null
    }

    private fun adjustSpeechButton(textInputLayout: TextInputLayout,
                                   isShowingCounter: Boolean) {
        val speechButtonTag = "SpeechInputButton"
        // The button is found by tag among the siblings' subtree; without a parent group or a
        // tagged view nothing changes.
        val content = textInputLayout.parent as? ViewGroup

        content?.findViewWithTag<ImageView>(speechButtonTag)?.let {
            val res = textInputLayout.resources

            // While the counter shows, top padding drops to 0 and bottom grows to triple so the
            // button clears the counter. Otherwise the paddings are double top and single bottom.
            it.setPadding(
                    it.paddingLeft,
                    if (isShowingCounter) {
                        0
                    } else {
                        res.getDimensionPixelSize(R.dimen.double_padding)
                    },
                    it.paddingRight,
                    res.getDimensionPixelSize(
                            if (isShowingCounter) {
                                R.dimen.triple_padding
                            } else {
                                R.dimen.padding
                            }))
        }
    }

}
