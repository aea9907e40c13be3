/*
 * Checks that NewsAdapter clears a recycled row's picture: one holder is bound first to an item
 * whose image the MatchScreenTesting rule serves, then to an item with no image URL.
 */
package com.prilelin.liveline.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilelin.liveline.MatchScreenTesting;
import com.prilelin.liveline.R;
import com.prilelin.liveline.model.NewsModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NewsAdapterTest {
    /**
     * The rule answers the row's image request, so the picture load never leaves the test.
     */
    @Rule
    public final MatchScreenTesting server = new MatchScreenTesting();

    /**
     * Builds an item with a fixed title and the given image URL; its description stays null.
     */
    private static NewsModel.NewsList news(String image) {
        NewsModel.NewsList item = new NewsModel.NewsList();
        item.setTitle("Headline");
        item.setURLToImage(image);
        return item;
    }

    @Test
    public void aRecycledRowForAnItemWithoutImageDropsTheEarlierPicture() throws Exception {
        // Registers the served body for news/a.png, the path the first item's image URL ends in.
        server.serve("{'news/a.png':[{'file':'flag.png'}]}");
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<NewsModel.NewsList> items = new ArrayList<>();
        items.add(news("http://news.example/news/a.png"));
        items.add(news(null));
        NewsAdapter adapter = new NewsAdapter(context, items);
        NewsAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ImageView image = row.itemView.findViewById(R.id.newsImage);
        // A fixed 400 by 600 size is measured and laid out before binding, so the image view
        // already has a size when its picture is requested.
        row.itemView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        row.itemView.layout(0, 0, 400, 600);
        adapter.onBindViewHolder(row, 0);
        // Polls until the loaded picture, 32 pixels tall, is in the image view; assertTrue fails
        // if the wait gives up.
        assertTrue(MatchScreenTesting.waitFor(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicHeight() == 32));

        // Rebinding the same holder to an item with a null image mimics recycling; the check right
        // after doesn't wait, so the change must happen during the bind.
        adapter.onBindViewHolder(row, 1);

        // The 48 x 48 placeholder replaces the 48 x 32 picture.
        assertEquals(48, image.getDrawable().getIntrinsicHeight());
    }
}
