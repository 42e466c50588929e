package com.dalbetro.cinemahd2021;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetro.cinemahd2021.Adapter.MoreMovieAdapter;
import com.dalbetro.cinemahd2021.Models.MoreMoveModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Movie screen. btnPlay1 plays the movie whose video id is in id inside this screen, and a grid
 * below lists more movies of the same collection; MoreMovieAdapter plays a tapped one here too.
 */
public class MainViewer extends AppCompatActivity {

    /** Video id of the movie to play; set from the "id" extra, and by MoreMovieAdapter. */
    public String id;
    public Button btnPlay1;
    WebView player;
    RecyclerView recyclerView;
    String col = "Movie";
    private ArrayList<MoreMoveModel> moreMoveModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_viewer);

        id = getIntent().getStringExtra("id");
        player = findViewById(R.id.viewer_player);
        player.getSettings().setJavaScriptEnabled(true);
        btnPlay1 = findViewById(R.id.btnPlay1);
        recyclerView = findViewById(R.id.recycler_more_movie);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

        // id is read at click time, so a movie picked from the list plays in this same screen.
        btnPlay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.loadUrl("https://www.youtube.com/embed/" + id);
            }
        });

        GetMoreMovie();
    }

    private void GetMoreMovie() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

        db.collection(col)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                String Video_code = document.getString("id");
                                String Movie_Title = document.getString("title");
                                String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                moreMoveModels.add(new MoreMoveModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                            }
                            recyclerView.setAdapter(new MoreMovieAdapter(MainViewer.this, moreMoveModels, MainViewer.this));
                        } else {
                            Log.d("TAG", "Don't have Movie", task.getException());
                        }
                    }
                });
    }
}
