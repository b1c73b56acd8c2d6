/*
 * Holds static data-binding adapters that layouts reach through XML attributes. They map booleans
 * to view visibility, apply image resources, bold or styled text, typefaces and circular images,
 * and attach an IME "done" callback. Each adapter acts only on the view it receives and keeps no
 * state between calls.
 */
package de.velvorio.ms.util.trampolin.databinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;

import de.velvorio.ms.util.trampolin.util.Boldifier;

public class ViewBinder {

    /**
     * Overrides android:visibility for boolean values. false gives INVISIBLE, so the view keeps
     * its space, rather than GONE.
     */
    @BindingAdapter("android:visibility")
    public static void isVisible(View v, boolean visible){
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * false removes the view from layout (GONE) instead of hiding it in place.
     */
    @BindingAdapter("is_visible_or_gone")
    public static void isVisibleOrGone(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("is_gone")
    public static void isGone(View v, boolean gone){
        // The inverse of is_visible_or_gone: true gives GONE.
        v.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("is_invisible")
    public static void isInvisible(View v, boolean invisible){
        // true hides the view but keeps its space.
        v.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int imageResource) {
        imageView.setImageResource(imageResource);
    }

    /**
     * The String overload passes the text through Boldifier before setting it.
     */
    @BindingAdapter(value = "boldify")
    public static void setBoldifyText(TextView textView, String text) {
        textView.setText(Boldifier.boldifyText(text));
    }

    @BindingAdapter(value = "boldify")
    public static void setBoldifyText(TextView textView, int resId) {
        // Resolves the string resource from the view's context first. An unknown id throws
        // Resources.NotFoundException.
        textView.setText(Boldifier.boldifyText(textView.getContext().getString(resId)));
    }

    @BindingAdapter(value = "fontFamily")
    public static void setTypeface(TextView textView, String font) {
        // A switch on a null String throws NullPointerException. Four spellings give bold-italic,
        // and any unknown value resets the style to NORMAL. The null typeface means the default
        // family in the chosen style.
        switch (font) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                textView.setTypeface(null, Typeface.ITALIC);
                break;
            case "italicBold":
            case "boldItalic":
            case "italic_bold":
            case "bold_italic":
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    /**
     * Callback for the onImeActionDone attribute that runs when the keyboard's "done" action
     * fires.
     */
    public interface OnImeActionDoneListener {
        void onImeActionDone();
    }

    @BindingAdapter(value = "onImeActionDone")
    public static void onImeActionDone(final EditText editText, final OnImeActionDoneListener listener) {
        // A null listener removes any earlier handler, so rebinding with null detaches the old
        // callback.
        if (listener == null) {
            editText.setOnEditorActionListener(null);
        } else {
            editText.setOnEditorActionListener((v, actionId, event) -> {
                // Only IME_ACTION_DONE is consumed by returning true. Other actions return false,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onImeActionDone();
                    return true;
                }
                return false;
            });
        }
    }

    @BindingAdapter("roundedImage")
    public static void roundedImage(ImageView view, @DrawableRes int bitmapResource) {
        // Decodes the resource into a Bitmap and then reuses the Bitmap overload.
        Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), bitmapResource);
        roundedImage(view, bitmap);
    }

    @BindingAdapter("roundedImage")
    public static void roundedImage(ImageView imageView, Bitmap bitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
        // Circular mode clips the bitmap to a circle sized from its smaller side.
        roundedBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }

}
