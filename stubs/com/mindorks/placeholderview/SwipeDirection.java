/*
 * Stand-in for PlaceHolderView's SwipeDirection (com.mindorks:placeholderview, not served here):
 * the type named by directional swipe binders; the app has no swipe list.
 */
package com.mindorks.placeholderview;

public enum SwipeDirection {
}
