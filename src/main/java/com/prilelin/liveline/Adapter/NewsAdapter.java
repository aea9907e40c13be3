/*
 * Shows a list of news items in a RecyclerView, one adapter_news row per item. onCreateViewHolder
 * inflates a row, and its ViewHolder caches the heading, text and image views. onBindViewHolder
 * fills those views from the item at the given position and loads the picture through Glide using
 * the stored context. The list is kept by reference, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prilelin.liveline.R;
import com.prilelin.liveline.model.NewsModel;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private final ArrayList<NewsModel.NewsList> newsLists;
    private final Context context;
    public NewsAdapter(Context context, ArrayList<NewsModel.NewsList> newsLists) {
        this.newsLists = newsLists;
        this.context = context;
    }


    /**
     * Returns the raw item at position i; an index outside 0..size-1 makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public Object getItem(int i) {
        return newsLists.get(i);
    }


    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params be applied.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_news, viewGroup, false));
    }


    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {
            NewsModel.NewsList newsList = newsLists.get(i);
            viewHolder.newsHeading.setText(newsList.getTitle());
            viewHolder.newsText.setText(newsList.getDescription());
            // The image is loaded only when the item has a URL; without one, a recycled row's
            // earlier load is cleared. The placeholder shows while loading and again if the load
            // fails.
            if (newsList.getURLToImage() != null) {
                Glide.with(context).load(newsList.getURLToImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerInside().
                        error(R.drawable.placeholder)).into(viewHolder.newsImage);
            } else {
                Glide.with(context).clear(viewHolder.newsImage);
            }
        } catch (Exception e) {
            // The empty-string prefix keeps Log.e from getting a null message, which getMessage
            // can return.
            Log.e("Exception", "" + e.getMessage());
        }
    }


    public int getItemCount() {
        return newsLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView newsHeading;
        public TextView newsText;
        private final ImageView newsImage;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row, so binding a recycled row does no
            // findViewById calls.
            newsImage=view.findViewById(R.id.newsImage);
            newsHeading = view.findViewById(R.id.newsHeading);
            newsText = view.findViewById(R.id.newsText);
        }
    }
}
