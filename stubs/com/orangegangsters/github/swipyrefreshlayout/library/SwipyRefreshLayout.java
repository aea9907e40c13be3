/*
 * Stand-in for the SwipyRefreshLayout library (a pull-to-refresh layout that also pulls from the
 * bottom): not served here in this package, and the copy served under another group needs the old
 * support library. A small working replacement: it holds one scrolling child, and a pull past
 * 64 dp away from the edge the child can no longer scroll to, in the direction set by the
 * srl_direction attribute (top, bottom or both; top when unset), shows a progress indicator and
 * calls the listener with that direction.
 */
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

public class SwipyRefreshLayout extends FrameLayout {
    private final SwipyRefreshLayoutDirection direction;
    private final ProgressBar progress;
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;
    private SwipyRefreshLayoutDirection pulling;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("srl_direction", "attr", context.getPackageName());
        int value = 0;
        if (attrs != null && attr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            value = array.getInt(0, 0);
            array.recycle();
        }
        direction = SwipyRefreshLayoutDirection.values()[value];
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
    }

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResIds[0])));
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | (direction == SwipyRefreshLayoutDirection.BOTTOM ? Gravity.BOTTOM : Gravity.TOP)));
    }

    /** The pull the child allows for a drag of dy pixels (down is positive), or null. */
    private SwipyRefreshLayoutDirection pullFor(float dy) {
        View target = getChildAt(0);
        if (refreshing || target == null || Math.abs(dy) < touchSlop) {
            return null;
        }
        if (dy > 0 && direction != SwipyRefreshLayoutDirection.BOTTOM && !target.canScrollVertically(-1)) {
            return SwipyRefreshLayoutDirection.TOP;
        }
        if (dy < 0 && direction != SwipyRefreshLayoutDirection.TOP && !target.canScrollVertically(1)) {
            return SwipyRefreshLayoutDirection.BOTTOM;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            pulling = null;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == null) {
            pulling = pullFor(event.getY() - startY);
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null) {
                    pulling = pullFor(event.getY() - startY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling != null && Math.abs(event.getY() - startY) >= threshold) {
                    SwipyRefreshLayoutDirection pulled = pulling;
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh(pulled);
                    }
                }
                pulling = null;
                return true;
            default:
                pulling = null;
                return true;
        }
    }
}
