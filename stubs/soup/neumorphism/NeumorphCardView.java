/*
 * Stand-in for the Neumorphism library's NeumorphCardView, which is not served here: a plain card
 * that holds its content like a FrameLayout, without the soft-shadow drawing.
 */
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
