/*
 * Drives ClassDetailActivity against the server from Backend.start and checks which video plays,
 * its title, and which of the six list rows is highlighted. It opens the screen at position 2,
 * taps the row at position 4, and then presses back. assertPlaying links a list position to a
 * media path, in which the file number is the position plus one.
 */
package com.braletro.cosmetology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import standin.StandInServer;

/**
 * The h1000dp qualifier makes the window tall enough to lay out all six rows, because
 * findViewHolderForAdapterPosition returns null for a row that is not laid out and the loop in
 * assertPlaying would then throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ClassDetailActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Kept in a field so assertPlaying can build the expected video path from server.url().
        server = Backend.start();
    }

    @Test
    public void playsThePositionsVideoAndATapPlaysAnotherRow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class);
        intent.putExtra("sourceItemId", "3597");
        intent.putExtra("free", false);
        intent.putExtra("position", 2);
        ClassDetailActivity activity = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_video_list);
        // Waits for the holder at position 5, the last of the six, so every row is bound before
        // assertPlaying reads them.
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(5) != null);
        assertPlaying(activity, list, 2, "美白成分怎么选");

        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Backend.waitFor(() -> true);
        assertPlaying(activity, list, 4, "敏感肌修护指南");

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private void assertPlaying(ClassDetailActivity activity, RecyclerView list, int position, String title) {
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        // For position 2 the expected path is server.url() + "/media/3597-3.mp4", where 3597 comes
        // from the sourceItemId extra.
        assertEquals(server.url() + "/media/3597-" + (position + 1) + ".mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
        for (int i = 0; i < 6; i++) {
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_onedetail_title);
            // Only the row at the given position may carry the highlight colour #6449fe, and every
            // other row must be black.
            assertEquals(i == position ? Color.parseColor("#6449fe") : Color.BLACK, row.getCurrentTextColor());
        }
    }
}
