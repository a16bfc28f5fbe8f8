/*
 * Shows a list of CtryModel rows as state_card views in a RecyclerView and opens
 * Main_StateActivity when a card is tapped. onCreateViewHolder inflates a card, and PostHolder
 * looks up its name, count, card and image views once. onBindViewHolder then fills those views
 * from the row at the given position, picks one of four backgrounds by position and attaches a
 * click listener. The listener sends the row's name as the "contactName" extra.
 */
package com.pritatec.villagemapsall.Class;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.App.Main_HomeActivity;
import com.pritatec.villagemapsall.App.Main_StateActivity;
import com.pritatec.villagemapsall.R;

import java.util.ArrayList;

/**
 * Lists the states from CtryModel; tapping a card opens Main_StateActivity with that state's
 * name.
 */
public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CtryModel> ctrlist;
    public Context mContext;
    private static int counter = 1;
    private static int bgpointer;
    int[] bg = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4};

    /**
     * Keeps the context for drawable lookups and for starting the next activity; the list is held
     * by reference, not copied, so later edits to it show once the RecyclerView is notified.
     */
    public CountryAdapter(Context mContext, ArrayList<CtryModel> ctrlist, Main_HomeActivity main_homeActivity) {
        this.mContext = mContext;
        this.ctrlist = ctrlist;
    }


    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card's layout params resolve against
        // the RecyclerView while leaving the adding of the view to the RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.state_card, parent, false);
        return new PostHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A non-recyclable holder is never rebound to another row, so the position captured by the
        // click listener below keeps matching the card on screen.
        holder.setIsRecyclable(false);
        // This adapter does not override getItemViewType, so RecyclerView's default returns 0 for
        // every row and case 0 always runs.
        switch (getItemViewType(position)) {

            case 0:
                final PostHolder postHolder = (PostHolder) holder;
                postHolder.tv.setText(ctrlist.get(position).getP_Name());

                // Concatenating with an empty string turns the count into text; a null count shows
                // as "null".
                postHolder.tv1.setText("" + ctrlist.get(position).getCount());

                // Backgrounds cycle through bg1 to bg4 by position modulo 4, and exactly one of
                // the four branches matches; for example, position 6 gives 6 % 4 = 2, which
                // selects bg3.
                if (position % 4 == 1) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg2));
                }
                if (position % 4 == 2) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg3));
                }
                if (position % 4 == 3) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg4));
                }
                if (position % 4 == 0) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg1));
                }
                postHolder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, Main_StateActivity.class);
                        // The name is read from the list at tap time, at the position captured
                        // when the card was bound.
                        intent.putExtra("contactName", ctrlist.get(position).getP_Name());
                        mContext.startActivity(intent);

                    }
                });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return ctrlist != null ? ctrlist.size() : 0;
    }

    /**
     * Caches the card's four views so binding does not search the layout again; an id missing from
     * state_card leaves its field null.
     */
    static class PostHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public TextView tv1;
        public RelativeLayout card;
        ImageView poll;

        PostHolder(View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.name);
            tv1 = itemView.findViewById(R.id.count);
            card = itemView.findViewById(R.id.card);
            poll = itemView.findViewById(R.id.poll);

        }

    }


}
