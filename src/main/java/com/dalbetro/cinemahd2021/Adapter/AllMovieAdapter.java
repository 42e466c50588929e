/*
 * Shows a list of movie models as rows of a title and a Glide-loaded thumbnail, and opens
 * MainViewer with a row's ID when it is tapped. It also works as a Filterable: performFiltering
 * builds a title-matched subset from the backup snapshot, and publishResults copies that subset
 * into the displayed list in place and redraws. The displayed list is the caller's own list
 * object, so filtering also changes what the caller holds.
 */
package com.dalbetro.cinemahd2021.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalbetro.cinemahd2021.MainViewer;
import com.dalbetro.cinemahd2021.Models.AllMovieModel;
import com.dalbetro.cinemahd2021.R;

import java.util.ArrayList;

public class AllMovieAdapter extends RecyclerView.Adapter<AllMovieAdapter.AllMovieViewHolder> implements Filterable {
    private Context context;
    private ArrayList<AllMovieModel> allMovieModels;
    private ArrayList<AllMovieModel> backup;
    public AllMovieAdapter(Context context,ArrayList<AllMovieModel> allMovieModels){
        this.context = context;
        this.allMovieModels = allMovieModels;
        // This copy is made once, and the filter always searches it. Clearing the shown list
        // therefore never loses rows, but models added to the caller's list later are never
        // searched.
        backup = new ArrayList<>(allMovieModels);
    }
    @NonNull
    @Override
    public AllMovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all,parent,false);
        return new AllMovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllMovieViewHolder holder, int position) {
        // The position indexes the current, possibly filtered list, so the model and its ID match
        // what the row displays.
        final AllMovieModel allMovieModel = allMovieModels.get(position);
        holder.title.setText(allMovieModel.getTitle());
        Glide.with(context).load(allMovieModel.getThumbnail()).placeholder(R.drawable.load).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MainViewer.class);
                intent.putExtra("id", allMovieModel.getID());
                // NEW_TASK lets startActivity run from a context that is not an Activity, and
                // MULTIPLE_TASK alongside it allows each tap to open a separate task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allMovieModels.size();
    }

    public class AllMovieViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView img;
        public AllMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_all_img);
            title = itemView.findViewById(R.id.item_all_title);
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<AllMovieModel> filterModel = new ArrayList<>();
            // An empty query restores the whole snapshot rather than matching nothing.
            if (charSequence.toString().isEmpty()){
                filterModel.addAll(backup);
            }else {
                for (AllMovieModel allMovieModel:backup){
                    // Both sides are lowercased, so the query "MAN" keeps "Batman", because
                    // "batman" contains "man".
                    if (allMovieModel.getTitle().toLowerCase().contains(charSequence.toString().toLowerCase())){
                        filterModel.add(allMovieModel);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filterModel;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // This runs on the UI thread. The list is cleared and refilled rather than replaced,
            // which keeps the same reference that getItemCount and onBindViewHolder read.
            allMovieModels.clear();
            allMovieModels.addAll((ArrayList<AllMovieModel>) filterResults.values);
            notifyDataSetChanged();
        }
    };
}
