/*
 * Stand-in for PlaceHolderView's SwipeDirectionalView (com.mindorks:placeholderview, not served
 * here): only the nested option type that directional swipe binders name.
 */
package com.mindorks.placeholderview;

public class SwipeDirectionalView {
    public static class SwipeDirectionalOption extends SwipePlaceHolderView.SwipeOption {
    }
}
