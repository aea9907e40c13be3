package utils;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours a tab label with a colour resource.
 */
public class TextTinter {
    public static void tint(Context context, int colorRes, TextView label) {
        label.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
