/*
 * Fills a ListView with one row per UserDTL, each showing the user's name and round profile photo.
 * The constructor clears every item's state flag in the caller's own list before any row is built.
 * getView then reads that same list by position and reuses row views through a ViewHolder stored
 * as each view's tag. The name is formatted by user type, and Picasso loads the photo from the
 * portal base address plus the item's photo path.
 */
package com.dalvenix.strawberry_play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.global.Generic;
import com.dalvenix.strawberry_play.model_class.LoginModel.UserDTL;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Forgot_User_nameAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<UserDTL> userDTLArrayList;
    boolean flag = false;
    private ListView listView;
    int currentpos = -1 ;

    public Forgot_User_nameAdapter(ListView listView, Context context, ArrayList<UserDTL> userDTLArrayList) {
        this.context = context;
        this.userDTLArrayList = userDTLArrayList;
        this.listView = listView;
        // Runs once at construction and edits the passed list itself, so each UserDTL starts with
        // state false whatever it held before.
        for (int i = 0; i < userDTLArrayList.size(); i++) {
            userDTLArrayList.get(i).setState(false);
        }
    }

    @Override
    public int getCount() {
        return userDTLArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return userDTLArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means there is no recycled row: inflate without attaching (the ListView adds
        // the row itself) and cache the child views in a holder so later calls skip findViewById.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.single_forgot_username, viewGroup, false);

            holder = new ViewHolder();
            holder.text_forgot = (TextView) view.findViewById(R.id.text_forgot);
            holder.img_forgot = (CircleImageView) view.findViewById(R.id.img_forgot);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.rel_isvisible);
            holder.text_a_forgot = (TextView) view.findViewById(R.id.text_a_forgot);

            view.setTag(holder);
        } else {
            // Recycled row: the holder set as its tag on first inflation gives the child views
            // back.
            holder = (ViewHolder) view.getTag();
        }
        try {
            // Type 3 shows the name as stored; every other type expects "first|last", and a name
            // with no last name shows as it is.
            if (userDTLArrayList.get(i).getUserType() == 3) {

                holder.text_forgot.setText(userDTLArrayList.get(i).getName());

                holder.text_a_forgot.setText(userDTLArrayList.get(i).getName());

            } else {
                // Non-teacher names are stored as "first|last"
                final String[] names = userDTLArrayList.get(i).getName().split("\\|");
                // String.split drops trailing empty parts, so "Ann|Lee" gives "Ann, Lee" and
                // "Ann|" gives only "Ann". A null name throws at the split, and the catch then
                // leaves this row's photo and second label unset.
                final String f_name = names[0];
                final String l_name = names.length > 1 ? ", " + names[1] : "";

                holder.text_forgot.setText(f_name + l_name);
                holder.text_a_forgot.setText(f_name + l_name);

            }

            // Picasso loads asynchronously into the recycled image view; the no-profile icon shows
            // while loading and stays if the load fails.
            Picasso.get().load("https://portal.example" + userDTLArrayList.get(i).getPhoto()).placeholder(Generic.getIcNoProfileBig(context)).error(Generic.getIcNoProfileBig(context)).into(holder.img_forgot);

            // The second label gets the same text and a right-side drawable but is then hidden, so
            // only text_forgot shows in the row.
            holder.text_a_forgot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_right_rounded, 0);
            holder.text_a_forgot.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }
        return view;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so the adapter offers no autofill values.
        return new CharSequence[0];
    }


    /**
     * Holds one row's child views, kept as the row's tag so a recycled row needs no lookups.
     */
    private class ViewHolder {
        private TextView text_forgot;
        private CircleImageView img_forgot;
        private RelativeLayout relativeLayout;
        private TextView text_a_forgot;
    }
}
