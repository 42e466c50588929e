package com.dalbetro.cinemahd2021;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests: the Firestore data file, the main looper and the grids. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Writes collection "Movie" of {title, Tag} pairs (video id "vid" + index) and points Firestore at it. */
    static void useMovies(File folder, String[][] titleAndTag) throws Exception {
        JSONArray movies = new JSONArray();
        for (int i = 0; i < titleAndTag.length; i++) {
            JSONObject fields = new JSONObject().put("id", "vid" + i).put("title", titleAndTag[i][0]).put("Tag", titleAndTag[i][1]);
            movies.put(new JSONObject().put("documentId", "doc" + i).put("fields", fields));
        }
        File file = new File(folder, "movies.json");
        Files.write(file.toPath(), new JSONObject().put("Movie", movies).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", file.getPath());
    }

    /** Runs what the main looper holds now, such as the query listeners. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work such as filtering ends on other threads). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met");
    }

    /** The item view of the grid at that position, bound by the grid's adapter. */
    @SuppressWarnings("unchecked")
    static View item(RecyclerView grid, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The titles the grid shows, in order. */
    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) item(grid, i).findViewById(R.id.item_all_title)).getText().toString());
        }
        return titles;
    }
}
