/*
 * Stand-in for PlaceHolderView's SwipeDecor (com.mindorks:placeholderview, not served here): the
 * type named by swipe binders; the app has no swipe list.
 */
package com.mindorks.placeholderview;

public class SwipeDecor {
}
