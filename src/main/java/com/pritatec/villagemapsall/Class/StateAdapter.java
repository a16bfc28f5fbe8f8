/*
 * Shows ModelState rows as country_card views and, on a tap, starts Main_DisActivity with the
 * row's name in the "stateName" extra. onCreateViewHolder inflates a card and PostHolder caches
 * its views. onBindViewHolder then fills the name and count, attaches the click listener and sets
 * one of four backgrounds by position. The list comes from the caller by reference and is read
 * again when a card is tapped.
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

import com.pritatec.villagemapsall.App.Main_DisActivity;
import com.pritatec.villagemapsall.App.Main_StateActivity;
import com.pritatec.villagemapsall.R;

import java.util.ArrayList;

/**
 * Lists a state's districts from ModelState; tapping a card opens Main_DisActivity with that
 * district's name.
 */
public class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mcontext;
    /**
     * The constructor overwrites this empty list with its argument, so a null argument leaves the
     * field null and getItemCount returns zero.
     */
    public ArrayList<ModelState> modelStates = new ArrayList<>();
    private Main_StateActivity stateActivity;

    /**
     * The parameter order here is activity, context, list, unlike DisMainAdpater and
     * MainCityAdapter, which take the list before the context.
     */
    public StateAdapter(Main_StateActivity main_stateActivity, Context mcontext, ArrayList<ModelState> districts) {
        this.mcontext = mcontext;
        this.stateActivity = main_stateActivity;
        this.modelStates = districts;
    }


    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_card, parent, false);

        return new PostHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable stops it being rebound to another row, which keeps the
        // captured position in the click listener valid.
        holder.setIsRecyclable(false);
        // Without a getItemViewType override every row has the default type 0, so this case always
        // runs.
        switch (getItemViewType(position)) {
            case 0:
                final PostHolder postHolder = (PostHolder) holder;

                postHolder.tv.setText(modelStates.get(position).getP_Name());
                String count = modelStates.get(position).getCount();
                // Concatenating with an empty string turns the count into text; a null count is
                // displayed as "null".
                postHolder.tv1.setText("" + count);
                postHolder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mcontext, Main_DisActivity.class);
                        // The name is looked up in the list at tap time by the position captured
                        // at bind time.
                        intent.putExtra("stateName", modelStates.get(position).getP_Name());
                        mcontext.startActivity(intent);

                    }
                });

                // Backgrounds cycle through bg1 to bg4 by position modulo 4, with exactly one
                // branch matching; for example, position 4 gives 4 % 4 = 0, which selects bg1.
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
        // A null list counts as zero rows.
        return modelStates != null ? modelStates.size() : 0;
    }

    /**
     * Finds the card's name, count, click target and background views once per inflated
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
