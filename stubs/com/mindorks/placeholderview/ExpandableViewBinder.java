/*
 * Stand-in for PlaceHolderView's ExpandableViewBinder (com.mindorks:placeholderview, not served
 * here): a parent row (heading) owns the child rows added after it and shows or hides them when
 * it is expanded or collapsed. Rows start expanded; each heading folds on its own (isSingleTop is
 * taken and not acted on).
 */
package com.mindorks.placeholderview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a row's expanded flag, its positions and, for a heading, its rows; expand and collapse set
 * the flag, have the attached list show or hide those rows, then call bindExpand or bindCollapse,
 * which bindView repeats for headings.
 */
public abstract class ExpandableViewBinder<T, V extends View> extends ViewBinder<T, V> {
    private final boolean parent;
    private boolean expanded = true;
    private int parentPosition;
    private int childPosition;
    final List<ExpandableViewBinder<?, ?>> children = new ArrayList<>();
    ExpandablePlaceHolderView placeHolderView;

    public ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean isParent, boolean isSingleTop) {
        super(resolver, layoutId, nullable);
        this.parent = isParent;
    }

    public boolean isParent() {
        return parent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        if (parent && placeHolderView != null) {
            placeHolderView.showChildren(this);
        }
        bindExpand(getResolver());
    }

    public void collapse() {
        expanded = false;
        if (parent && placeHolderView != null) {
            placeHolderView.hideChildren(this);
        }
        bindCollapse(getResolver());
    }

    protected void setParentPosition(int position) {
        parentPosition = position;
    }

    protected void setChildPosition(int position) {
        childPosition = position;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    @Override
    protected void bindView(V view, int position) {
        super.bindView(view, position);
        bindToggle(getResolver(), view);
        if (parent) {
            if (expanded) {
                bindExpand(getResolver());
            } else {
                bindCollapse(getResolver());
            }
        }
    }

    @Deprecated
    protected abstract void bindAnimation(int startPosition, int endPosition, View animationView);

    protected abstract void bindToggle(T resolver, V view);

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);

    protected abstract void bindParentPosition(int position);

    protected abstract void bindChildPosition(int position);
}
