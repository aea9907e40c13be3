/*
 * Resolves a colour resource against the given context and applies it to an ImageView as its tint
 * list.
 */
package utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Tints a tab icon with a colour resource.
 */
public class IconTinter {
    public static void tint(Context context, int colorRes, ImageView icon) {
        // ColorStateList.valueOf gives one colour for every state, so pressed or selected icons
        // get the same tint.
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
