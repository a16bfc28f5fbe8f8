/*
 * Shows ModelState rows as country_card views and, on a tap, starts Main_CityActivity with the
 * row's name in the "cityName" extra. onCreateViewHolder inflates a card and PostHolder caches its
 * views. onBindViewHolder then fills the name and count, wires the click and sets one of four
 * backgrounds by position. The list is shared by reference with the code that built the adapter.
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

import com.pritatec.villagemapsall.App.Main_CityActivity;
import com.pritatec.villagemapsall.App.Main_DisActivity;
import com.pritatec.villagemapsall.R;

import java.util.ArrayList;

/**
 * Lists a district's cities from ModelState; tapping a card opens Main_CityActivity with that
 * city's name.
 */
public class DisMainAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mcontext;


    /**
     * The constructor overwrites this empty list with its argument, so passing null leaves the
     * field null and getItemCount reports zero.
     */
    public ArrayList<ModelState> modelStates = new ArrayList<>();

    /**
     * The argument order differs from StateAdapter: activity first, then the list, then the
     * context.
     */
    public DisMainAdpater(Main_DisActivity main_disActivity, ArrayList<ModelState> cities, Context mcontext) {
        this.mcontext = mcontext;
        this.modelStates = cities;
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_card, parent, false);

        return new PostHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A non-recyclable holder is never rebound to another row, so the position the click
        // listener captures keeps pointing at this card's row.
        holder.setIsRecyclable(false);
        // There is no getItemViewType override, so the default view type 0 applies to every row
        // and case 0 always runs.
        switch (getItemViewType(position)) {
            case 0:
                final PostHolder postHolder = (PostHolder) holder;
                postHolder.tv.setText(modelStates.get(position).getP_Name());
                String count = modelStates.get(position).getCount();
                // Concatenating with an empty string turns the count into text; a null count shows
                // as "null".
                postHolder.tv1.setText("" + count);

                postHolder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mcontext, Main_CityActivity.class);
                        // The city name is read from the list when the card is tapped, not when it
                        // is bound.
                        intent.putExtra("cityName", modelStates.get(position).getP_Name());
                        mcontext.startActivity(intent);
                    }
                });

                // Backgrounds repeat every four rows, and exactly one branch matches; for example,
                // position 9 gives 9 % 4 = 1, which selects bg2.
                if (position % 4 == 1) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.bg2));
                }
                if (position % 4 == 2) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.bg3));
                }
                if (position % 4 == 3) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.bg4));
                }
                if (position % 4 == 0) {
                    postHolder.poll.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.bg1));
                }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return modelStates != null ? modelStates.size() : 0;
    }

    /**
     * Looks up the card's name, count, click target and background views once per inflated
     * country_card.
     */
    public static class PostHolder extends RecyclerView.ViewHolder {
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
