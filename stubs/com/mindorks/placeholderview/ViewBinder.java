/*
 * Stand-in for PlaceHolderView's ViewBinder (com.mindorks:placeholderview, not served here): holds
 * one item object (the resolver), the row layout it inflates, and the callbacks that fill the row.
 */
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ViewBinder<T, V extends View> {
    private T resolver;
    private final int layoutId;
    private final boolean nullable;

    public ViewBinder(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    public T getResolver() {
        return resolver;
    }

    protected void setResolver(T resolver) {
        this.resolver = resolver;
    }

    protected void setAnimationResolver(T resolver) {
    }

    public boolean isNullable() {
        return nullable;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /** Fills a freshly bound row: views first, then the item's own resolve callback. */
    protected void bindView(V view, int position) {
        bindViews(resolver, view);
        bindViewPosition(resolver, position);
        bindClick(resolver, view);
        bindLongClick(resolver, view);
        resolveView(resolver);
    }

    protected abstract void resolveView(T resolver);

    protected abstract void recycleView();

    protected abstract void unbind();

    protected abstract void bindViews(T resolver, V itemView);

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void bindClick(T resolver, V itemView);

    protected abstract void bindLongClick(T resolver, V itemView);
}
