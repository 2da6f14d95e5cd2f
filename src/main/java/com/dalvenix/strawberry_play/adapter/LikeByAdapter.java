/*
 * Binds a list of LikeBy entries to a RecyclerView, each row showing a formatted name in the
 * Ubuntu Medium font and a round profile photo. add and remove edit the backing list and send the
 * matching insert or remove notification, so only that row changes on screen. Tapping the photo
 * stores the user's id and role in PreferenceUtils and then opens ShortProfile with the same
 * values as intent extras.
 */
package com.dalvenix.strawberry_play.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.global.Generic;
import com.dalvenix.strawberry_play.java_package.PreferenceUtils;
import com.dalvenix.strawberry_play.java_package.teacherList.ShortProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LikeByAdapter extends RecyclerView.Adapter<LikeByAdapter.ViewHolder> {

    private ArrayList<LikeBy> mDataset;
    public Context mcontext;

    public LikeByAdapter(Context mcontext, ArrayList<LikeBy> mDataset) {
        this.mDataset = mDataset;
        this.mcontext = mcontext;
    }

    /**
     * position must be in 0..size, the range ArrayList.add accepts; the list and the notification
     * use the same index.
     */
    public void add(int position, LikeBy item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(LikeBy item) {
        // The item must be in the list: indexOf gives -1 otherwise, and remove(-1) throws. Only
        // the first equal entry is removed.
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name_user;
        public CircleImageView userimg;

        public ViewHolder(View view) {
            super(view);

            userimg = (CircleImageView) view.findViewById(R.id.circle_image);
            name_user = (TextView) view.findViewById(R.id.name_user);
        }
    }

    @Override
    public LikeByAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.like_by_single_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The font is loaded from assets again on every bind.
        final Typeface typeface = Typeface.createFromAsset(mcontext.getAssets(),
                "font/Ubuntu-Medium.ttf");

        final LikeBy likeBy = mDataset.get(position);

        final String name = likeBy.getName();
        // The numeric type is compared as text, so type 2 becomes "2".
        String userType = String.valueOf(likeBy.getUserType());

        // Type 2 shows the raw name followed by the parent_comma string, or the parent_not_comma
        // string alone when the name is null.
        if (userType.equalsIgnoreCase("2")) {
            if (name != null) {
                holder.name_user.setText(name + mcontext.getResources().getString(R.string.parent_comma));
            } else {
                holder.name_user.setText(mcontext.getResources().getString(R.string.parent_not_comma));
            }
        } else if (userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("3")) {
            if (name != null) {
                // Names are stored as "first|last"; one without a last name shows as it is
                final String[] names = name.split("\\|");
                final String f_name = names[0];
                // Here the separator is " ,", so "Ann|Lee" shows as "Ann ,Lee". A null name, or a
                // type other than 1, 2 or 3, leaves the label's text unchanged.
                final String l_name = names.length > 1 ? " ," + names[1] : "";
                holder.name_user.setText(f_name + l_name);
            }
        }

        holder.name_user.setTypeface(typeface);

        Picasso.get().load("https://portal.example" + likeBy.getPhoto()).placeholder(Generic.getIcNoProfileBig(mcontext)).
                error(Generic.getIcNoProfileBig(mcontext)).into(holder.userimg);


        // A new listener is set on each bind and captures this row's LikeBy, so a recycled holder
        // opens the user it now shows.
        holder.userimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 opens as a teacher profile, with the id saved under teacher_userId.
                // Preferences are written before startActivity, so ShortProfile can read them as
                // well as the extras.
                if (likeBy.getUserType() == 3) {
                    Intent intent = new Intent(mcontext, ShortProfile.class);
                    PreferenceUtils.setInt("teacher_userId", likeBy.getUserID(), mcontext);
                    PreferenceUtils.setString("who_profile", "teacher", mcontext);
                    intent.putExtra("userType", likeBy.getUserType());
                    intent.putExtra("userID", likeBy.getUserID());
                    mcontext.startActivity(intent);
                } else if (likeBy.getUserType() == 1 || likeBy.getUserType() == 2) {
                    Intent intent = new Intent(mcontext, ShortProfile.class);
                    PreferenceUtils.setInt("user_userid", likeBy.getUserID(), mcontext);
                    PreferenceUtils.setInt("user_usertype", likeBy.getUserType(), mcontext);
                    PreferenceUtils.setString("who_profile", "student", mcontext);
                    intent.putExtra("userType", likeBy.getUserType());
                    intent.putExtra("userID", likeBy.getUserID());
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return mDataset.size();
    }
}
