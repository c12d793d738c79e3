/*
 * Shows a list of SubjectData entries as image rows: each row's ImageView is filled through Glide
 * from the entry's image URL, with the entry's name as its content description. The adapter keeps
 * the list it was given, so the count and the rows follow that same list.
 */
package com.veltetro.answer.grade7.math.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltetro.answer.grade7.math.R;

import java.util.ArrayList;

/**
 * One row per SubjectData, in the list's order: the entry's image loaded from its URL, with the
 * entry's name as the image's content description.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SubjectData> subjectData;

    public ItemsAdapter(Context context, ArrayList<SubjectData> subjectData) {
        this.context = context;
        this.subjectData = subjectData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; the parent is used
        // only for layout parameters, since attachToRoot is false.
        View view = LayoutInflater.from(context).inflate(R.layout.subject_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubjectData data = subjectData.get(position);
        holder.image.setContentDescription(data.getName());
        // Glide replaces any image or pending load left on a recycled row by an earlier binding.
        Glide.with(context).load(data.getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return subjectData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // subject_image is looked up once per holder, not on every bind.
            image = itemView.findViewById(R.id.subject_image);
        }
    }
}
