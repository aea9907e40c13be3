/*
 * Stand-in for PlaceHolderView's SwipePlaceHolderView (com.mindorks:placeholderview, not served
 * here): only the nested types that swipe binders name; the app has no swipe list.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipePlaceHolderView {
    public static class FrameView extends FrameLayout {
        public FrameView(Context context) {
            super(context);
        }
    }

    public static class SwipeOption {
    }
}
