/*
 * Follows one path from the home grid into MainViewer. Tapping position 1 (Bravo) yields the
 * intent carrying vid1, and the viewer is built from that same intent. Play must load the embed
 * URL for vid1. The more-movies list shows every movie of the collection, whatever its tag.
 * Tapping one plays it in the same viewer, without starting an activity.
 */
package com.dalbetro.cinemahd2021;

import static com.dalbetro.cinemahd2021.AppTestSupport.idle;
import static com.dalbetro.cinemahd2021.AppTestSupport.item;
import static com.dalbetro.cinemahd2021.AppTestSupport.titles;
import static com.dalbetro.cinemahd2021.AppTestSupport.useMovies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainViewerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playsTheChosenMovieAndThenOneFromItsListInTheSameViewer() throws Exception {
        useMovies(folder.getRoot(), new String[][] {{"Alpha", "Action"}, {"Bravo", "Horror"}, {"Charlie", "Thai"}});
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        item(home.findViewById(R.id.recycler_all_movie), 1).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // Passing the captured intent lets onCreate read "vid1" from the "id" extra.
        MainViewer viewer = Robolectric.buildActivity(MainViewer.class, open).setup().get();
        idle();
        WebView player = viewer.findViewById(R.id.viewer_player);
        viewer.findViewById(R.id.btnPlay1).performClick();
        assertEquals("https://www.youtube.com/embed/vid1", shadowOf(player).getLastLoadedUrl());

        RecyclerView more = viewer.findViewById(R.id.recycler_more_movie);
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), titles(more));
        // Position 2 is Charlie. Its tap must both set viewer.id and load vid2 straight away.
        item(more, 2).performClick();
        assertEquals("vid2", viewer.id);
        assertEquals("https://www.youtube.com/embed/vid2", shadowOf(player).getLastLoadedUrl());
        // Both the viewer's and the application's started-activity queues must be empty.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
