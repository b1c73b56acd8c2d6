package de.bradetor.mobil.commons.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Solid panel over the camera preview. ShutterViewBinder.animateShutter slides it out of view
 * (translationY) to open it and back to 0 to close it.
 */
public class ShutterView extends View {

    public ShutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.DKGRAY);
        }
    }
}
