/*
 * Binds one finished match to a C_Crick_MatchLive_Score_Adpt row and checks the two status texts
 * the row shows.
 */
package com.prilelin.liveline.Adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_Model.C_Crick_HomeLiveScore_Model;
import com.prilelin.liveline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class C_Crick_MatchLive_Score_AdptTest {
    @Test
    public void aMatchWithoutANoteShowsTheFinishedMessage() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> matches = new ArrayList<>();
        // Several of the model's fields are null and its fifth argument is "Result"; the row must
        // still bind without a note.
        matches.add(new C_Crick_HomeLiveScore_Model("Asia Cup", "7", "Today", "0", "Result", "Colombo", null,
                "IND", null, "250/6", "50", "PAK", null, "240/9", "50"));
        // The adapter takes a List<Object>, so match rows share the list with other item types;
        // null is passed as the third argument.
        C_Crick_MatchLive_Score_Adpt adapter = new C_Crick_MatchLive_Score_Adpt(matches, context, null);
        // viewType 0 is passed, and the FrameLayout is only a parent for inflation, never
        // attached.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        adapter.onBindViewHolder(row, 0);

        // With no note to show, the note field falls back to the fixed finished text.
        assertEquals("Match Recently Finished", ((TextView) row.itemView.findViewById(R.id.matchNoteStatusTv)).getText().toString());
        // The status field shows "Result", the string passed as the model's fifth argument.
        assertEquals("Result", ((TextView) row.itemView.findViewById(R.id.matchStatusTv)).getText().toString());
    }
}
