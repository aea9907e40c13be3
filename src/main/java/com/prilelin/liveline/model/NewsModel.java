package com.prilelin.liveline.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the sports news answer; NewsAdapter binds its NewsList rows.
 */
public class NewsModel {

    /**
     * One news item: heading, text and the address of its picture.
     */
    public static class NewsList {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("urlToImage")
        @Expose
        private String uRLToImage;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getURLToImage() {
            return uRLToImage;
        }

        public void setURLToImage(String uRLToImage) {
            this.uRLToImage = uRLToImage;
        }
    }
}
