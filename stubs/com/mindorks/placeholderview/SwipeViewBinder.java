/*
 * Stand-in for PlaceHolderView's SwipeViewBinder (com.mindorks:placeholderview, not served here):
 * the callbacks of a swipe-card binder; the app has no swipe list.
 */
package com.mindorks.placeholderview;

public abstract class SwipeViewBinder<T, V extends SwipePlaceHolderView.FrameView,
        O extends SwipePlaceHolderView.SwipeOption, D extends SwipeDecor> extends ViewBinder<T, V> {

    public SwipeViewBinder(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindSwipeView(V view);

    protected abstract void bindSwipeHead(T resolver);

    protected abstract void bindSwipeIn(T resolver);

    protected abstract void bindSwipeOut(T resolver);

    protected abstract void bindSwipeInState();

    protected abstract void bindSwipeOutState();

    protected abstract void bindSwipeCancelState();
}
