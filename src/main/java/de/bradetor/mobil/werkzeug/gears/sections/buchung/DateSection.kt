package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.ui.buchung.GeneralBuchungData
import de.bradetor.mobil.werkzeug.util.getDateAsHumanReadableShortString
import de.bradetor.mobil.werkzeug.util.getDateAsHumanReadableString
import kotlin.jvm.JvmStatic
import kotlin.reflect.KMutableProperty1
import org.joda.time.DateTime

/**
 * A booking date of the model, picked in a date dialog. minDate and maxDate are read from the
 * model each time the dialog opens, so they follow the sections this one depends on.
 */
class DateSection(
    val labelRes: Int,
    private val model: GeneralBuchungData,
    private val property: KMutableProperty1<GeneralBuchungData, DateTime?>,
    private val minDate: ((GeneralBuchungData) -> DateTime?)?,
    private val maxDate: ((GeneralBuchungData) -> DateTime?)?
) : Section() {

    override val resourceId: Int = R.layout.section_buchung_date

    var value: DateTime?
        get() = property.get(model)
        set(value) = property.set(model, value)

    /**
     * Keeps the time of day of the current value and replaces only the date.
     */
    fun onDateClicked(view: View) {
        val current = value ?: DateTime.now()
        DatePickerDialog(view.context, R.style.dialogAlertTheme, { _, year, month, day ->
            value = current.withDate(year, month + 1, day)
            notifyChange()
        }, current.year, current.monthOfYear - 1, current.dayOfMonth).apply {
            minDate?.invoke(model)?.let { datePicker.minDate = it.withTimeAtStartOfDay().millis }
            maxDate?.invoke(model)?.let { datePicker.maxDate = it.millis }
        }.show()
    }

    companion object {

        @JvmStatic
        fun setHumanReadablePatternDate(view: TextInputEditText, section: DateSection?) {
            val date = section?.value
            if (date != null) setDynamicLengthDate(view, date) else view.setText("")
        }

        /**
         * The long form, unless the view is laid out and too narrow for it.
         */
        @JvmStatic
        fun setDynamicLengthDate(textView: TextView, date: DateTime) {
            val long = date.getDateAsHumanReadableString(textView.context)
            val room = textView.width - textView.totalPaddingLeft - textView.totalPaddingRight
            textView.text = if (room > 0 && textView.paint.measureText(long) > room) {
                date.getDateAsHumanReadableShortString(textView.context)
            } else {
                long
            }
        }
    }
}
