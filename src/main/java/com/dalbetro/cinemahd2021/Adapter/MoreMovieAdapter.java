/*
 * Lists related movies with the same item layout as the main list, but a tap stays inside the
 * hosting MainViewer instead of starting a new screen. The tap writes the movie's ID into
 * mainViewer.id and then fires the click listener of mainViewer.btnPlay1.
 */
package com.dalbetro.cinemahd2021.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalbetro.cinemahd2021.MainViewer;
import com.dalbetro.cinemahd2021.Models.MoreMoveModel;
import com.dalbetro.cinemahd2021.R;

import java.util.ArrayList;

public class MoreMovieAdapter extends RecyclerView.Adapter<MoreMovieAdapter.MoreMovieViewHolder> {
    private Context context;
    private ArrayList<MoreMoveModel> moreMoveModels;
    private MainViewer mainViewer;

    /**
     * The adapter keeps mainViewer for its whole lifetime, and its btnPlay1 must be set up before
     * any row is tapped.
     */
    public MoreMovieAdapter(Context context, ArrayList<MoreMoveModel> moreMoveModels, MainViewer mainViewer) {
        this.context = context;
        this.moreMoveModels = moreMoveModels;
        this.mainViewer = mainViewer;
    }

    @NonNull
    @Override
    public MoreMovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all, parent, false);
        return new MoreMovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreMovieViewHolder holder, int position) {
        final MoreMoveModel moreMoveModel = moreMoveModels.get(position);
        holder.title.setText(moreMoveModel.getTitle());
        // Unlike the main list, no placeholder drawable is given while the thumbnail loads.
        Glide.with(context).load(moreMoveModel.getThumbnail()).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick calls the listener synchronously, so the new ID has to be assigned
                // before it runs.
                mainViewer.id = moreMoveModel.getID();
                mainViewer.btnPlay1.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreMoveModels.size();
    }

    public class MoreMovieViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView img;

        public MoreMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_all_img);
            title = itemView.findViewById(R.id.item_all_title);
        }
    }
}
