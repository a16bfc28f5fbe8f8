/*
 * Lists the entries of the shared Const.crossPlatformData list in a RecyclerView. Each row shows
 * the name and a logo loaded by Picasso, and a tap opens that entry's store page through a market
 * link. Row backgrounds cycle through four drawables by position. The Adcount string decides
 * whether the list is capped at three rows. The adapter reads the shared list on every call and
 * keeps no copy, so a list that shrinks while rows are shown makes get(position) throw.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.R;
import com.squareup.picasso.Picasso;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyViewHolder> {

    Context context;
    String Adcount;
    public AppAdapter(Context context, String Adcount) {
        this.context = context;
        this.Adcount = Adcount;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // setSelected(true) is what starts marquee scrolling when the row's TextView uses marquee
        // ellipsizing.
        holder.textView.setSelected(true);
        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
        Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(holder.imageView);

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, so the link uses the
                // entry that was shown at that time.
                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, a toast reports it instead of the app
                    // crashing.
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Exactly one of these four tests holds for any non-negative position. For example,
        // position 5 gives 5 % 4 = 1 and bg2, and position 8 gives 0 and bg1. Because every
        // position sets a background, a recycled row never keeps its old one.
        if (position % 4 == 1) {
            holder.poll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg2));
        }
        if (position % 4 == 2) {
            holder.poll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg3));
        }
        if (position % 4 == 3) {
            holder.poll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg4));
        }
        if (position % 4 == 0) {
            holder.poll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg1));
        }


    }

    @Override
    public int getItemCount() {

        // matches tests the whole string as a regex, so only an Adcount of exactly "3" caps the
        // list at three rows (fewer when fewer are loaded); any other value, such as "All", shows
        // every entry.
        if (Adcount.matches("3")) {
            return Math.min(3, Const.crossPlatformData.size());

        } else {
            return Const.crossPlatformData.size();
        }
    }

    /**
     * Caches the row's four views, looked up once per inflated row, so binding needs no further
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView,poll;
        LinearLayout main;
        TextView textView;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            poll = view.findViewById(R.id.poll);
            textView = view.findViewById(R.id.name);
            main = view.findViewById(R.id.main);


        }


    }


}
