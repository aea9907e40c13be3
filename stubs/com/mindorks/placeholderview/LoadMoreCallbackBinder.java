/*
 * Stand-in for PlaceHolderView's LoadMoreCallbackBinder (com.mindorks:placeholderview, not served
 * here): the load-more callback of a binder.
 */
package com.mindorks.placeholderview;

public interface LoadMoreCallbackBinder<T> {
    void bindLoadMore(T resolver);
}
