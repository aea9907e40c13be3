/*
 * Stand-in for PlaceHolderView's ExpandablePlaceHolderView (com.mindorks:placeholderview, not
 * served here), over RecyclerView. addView takes an item object and binds it through its own
 * nested ExpandableViewBinder class; a parent item becomes a heading and the items added after it
 * are its rows, shown while the heading is expanded.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows items in a vertical RecyclerView whose adapter reads only the shown list, using each
 * binder's layout id as its view type and inflating that layout. addView finds the item's nested
 * binder by reflection and appends headings to shown. Later rows go under the last heading and are
 * inserted only while it is expanded. The binder's expand and collapse call showChildren and
 * hideChildren, which splice that heading's rows in or out just after it.
 */
public class ExpandablePlaceHolderView extends RecyclerView {
    private final List<ExpandableViewBinder<?, ?>> parents = new ArrayList<>();
    private final List<ExpandableViewBinder<?, ?>> shown = new ArrayList<>();
    private final Adapter<ViewHolder> adapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
            };
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((ExpandableViewBinder) shown.get(position)).bindView(holder.itemView, position);
        }

        @Override
        public int getItemViewType(int position) {
            return shown.get(position).getLayoutId();
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    };

    public ExpandablePlaceHolderView(Context context) {
        this(context, null);
    }

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Binds the item through its nested ExpandableViewBinder class. A parent starts a new group;
     * any other item joins the last parent's rows (or stands alone before the first parent).
     */
    public ExpandablePlaceHolderView addView(Object resolver) {
        ExpandableViewBinder<?, ?> binder = binderFor(resolver);
        binder.placeHolderView = this;
        if (binder.isParent() || parents.isEmpty()) {
            if (binder.isParent()) {
                parents.add(binder);
                binder.bindParentPosition(parents.size() - 1);
            }
            shown.add(binder);
            adapter.notifyItemInserted(shown.size() - 1);
        } else {
            ExpandableViewBinder<?, ?> parent = parents.get(parents.size() - 1);
            parent.children.add(binder);
            binder.bindParentPosition(parents.size() - 1);
            binder.bindChildPosition(parent.children.size() - 1);
            if (parent.isExpanded()) {
                int at = shown.indexOf(parent) + parent.children.size();
                shown.add(at, binder);
                adapter.notifyItemInserted(at);
            }
        }
        return this;
    }

    /** Drops every heading and row. */
    @Override
    public void removeAllViews() {
        parents.clear();
        shown.clear();
        adapter.notifyDataSetChanged();
    }

    void showChildren(ExpandableViewBinder<?, ?> parent) {
        int at = shown.indexOf(parent) + 1;
        if (at == 0 || (at < shown.size() && parent.children.contains(shown.get(at)))) {
            return;
        }
        shown.addAll(at, parent.children);
        adapter.notifyItemRangeInserted(at, parent.children.size());
    }

    void hideChildren(ExpandableViewBinder<?, ?> parent) {
        int at = shown.indexOf(parent) + 1;
        int count = 0;
        while (at < shown.size() && parent.children.contains(shown.get(at))) {
            shown.remove(at);
            count++;
        }
        adapter.notifyItemRangeRemoved(at, count);
    }

    private static ExpandableViewBinder<?, ?> binderFor(Object resolver) {
        try {
            Class<?> type = Class.forName(resolver.getClass().getName() + "$ExpandableViewBinder");
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Object binder = constructor.getParameterCount() == 2
                    ? constructor.newInstance(resolver, resolver)
                    : constructor.newInstance(resolver);
            return (ExpandableViewBinder<?, ?>) binder;
        } catch (Exception e) {
            throw new IllegalArgumentException("No ExpandableViewBinder for " + resolver.getClass().getName(), e);
        }
    }
}
