/*
 * Shows ModelState rows as country_card1 views with only the name visible, and on a tap hands that
 * name to the Google Maps app as a search query. onCreateViewHolder inflates a card and PostHolder
 * caches its views. onBindViewHolder then fills the name, hides the count, sets one of four
 * backgrounds by position and wires the click. Unlike the state and district adapters, a tap
 * starts an external map view instead of another screen of this app.
 */
package com.pritatec.villagemapsall.Class;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.App.Main_CityActivity;
import com.pritatec.villagemapsall.R;

import java.util.ArrayList;

/**
 * Lists a city's villages from ModelState; tapping a card opens a map search for that village's
 * name.
 */
public class MainCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mcontext;

    public ArrayList<ModelState> modelStates = new ArrayList<>();
    private Main_CityActivity cityActivity;

    /**
     * The argument order is activity, list, then context; the list is kept by reference and may be
     * null, which getItemCount treats as empty.
     */
    public MainCityAdapter(Main_CityActivity main_cityActivity, ArrayList<ModelState> villages, Context mcontext) {
        this.mcontext = mcontext;
        this.modelStates = villages;
        this.cityActivity = main_cityActivity;
    }


    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Village cards use the country_card1 layout; the ids that PostHolder looks up must exist
        // in it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_card1, parent, false);

        return new PostHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A non-recyclable holder keeps each card tied to one row, so the position used in the
        // click listener stays correct.
        holder.setIsRecyclable(false);
        // getItemViewType is not overridden, so every row has type 0 and takes this case.
        switch (getItemViewType(position)) {
            case 0:
                final PostHolder postHolder = (PostHolder) holder;
                postHolder.tv.setText(modelStates.get(position).getP_Name());
                // GONE removes the count view from the layout as well as hiding it, so the card
                // shows only the name even though its text is still filled in below.
                postHolder.tv1.setVisibility(View.GONE);


                postHolder.tv1.setText("" + modelStates.get(position).getCount());
                postHolder.card.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Open the place in Google Maps, searched by its name
                        String title = modelStates.get(position).getP_Name();
                        // Uri.encode percent-escapes the name for the q parameter; for example,
                        // "Ram Nagar" becomes "Ram%20Nagar".
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(title)));

                        // Pinning the component means only the Maps app can handle this intent.
                        // Where that app is absent, the tap does nothing.
                        intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
                        try {
                            mcontext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }


                    }
                });


                // One of bg1 to bg4 is chosen by position modulo 4; for example, position 7 gives
                // 7 % 4 = 3, which selects bg4.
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
     * Caches the name, count, click target and background views of one inflated country_card1.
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
