/*
 * Shows one row of chips, where each chip is either a class or a contact. A class chip shows the
 * class name and a circle holding its first letter, tinted with the class colour. A contact chip
 * shows the contact name and a profile photo loaded with Picasso. A non-empty class list always
 * wins, so contacts are only shown when there are no classes. Tapping a chip's cross icon passes
 * that chip's item to the shared callback together with the activity.
 */
package com.dalvenix.strawberry_play.chipWorkOur;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.global.Generic;
import com.dalvenix.strawberry_play.java_package.message.compose.Classes;
import com.dalvenix.strawberry_play.java_package.message.compose.Contacts;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChipAdapterItem extends RecyclerView.Adapter<ChipAdapterItem.ViewHolder>{
    private Activity activity;
    /**
     * Receives cross-icon taps. It is kept so that every click listener set in onBindViewHolder
     * can reach it.
     */
    GetLayoutWidthInterfaceImplement getLayoutWidthInterfaceImplement;
    private ArrayList<Classes>classesArrayList;
    private ArrayList<Contacts>contactsArrayList;

    public ChipAdapterItem(Activity activity, GetLayoutWidthInterfaceImplement getLayoutWidthInterfaceImplement, ArrayList<Classes>classesArrayList, ArrayList<Contacts>contactsArrayList) {
        this.activity = activity;
        this.classesArrayList = classesArrayList;
        this.contactsArrayList = contactsArrayList;
        this.getLayoutWidthInterfaceImplement = getLayoutWidthInterfaceImplement;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Branch choice: if the class list is non-empty, position indexes only into it. The
        // contact list is used only when there are no classes.
        if(classesArrayList!=null&&classesArrayList.size()>0) {
            holder.tv_item.setText(classesArrayList.get(position).getClassName());
            // The circle shows the upper-cased first character of the trimmed name, so a class
            // named " maths" shows "M".
            Character first = classesArrayList.get(position).getClassName().trim().toUpperCase().charAt(0);
            holder.tv_circle.setText(first.toString());

            // setBackgroundTintList exists only from API 21. On older devices the circle keeps its
            // default background tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.tv_circle.setBackgroundTintList(ColorStateList.valueOf(classesArrayList.get(position).getBgColor()));
            }
            holder.tv_circle.setVisibility(View.VISIBLE);
            holder.iv_profile.setVisibility(View.GONE);
        }else if(contactsArrayList!=null&&contactsArrayList.size()>0){
            holder.tv_item.setText(contactsArrayList.get(position).getName());
            holder.iv_profile.setVisibility(View.VISIBLE);
            holder.tv_circle.setVisibility(View.GONE);
            // The contact's photo path is appended to a fixed host. The same no-profile icon is
            // shown while the image loads and if the load fails.
            Picasso.get().load("https://app-host.example" + contactsArrayList.get(position).getPhoto())
                    .placeholder(Generic.getIcNoProfileBig(activity))
                    .error(Generic.getIcNoProfileBig(activity))
                    .into(holder.iv_profile);
        }

        // The listener is replaced on every bind, so a recycled holder never reports the item it
        // showed before.
        holder.iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classesArrayList!=null&&classesArrayList.size()>0) {
                    // getAdapterPosition is read at click time, not taken from the bound position,
                    // so it gives the holder's current place in the list. The unused kind is
                    // passed as null.
                    getLayoutWidthInterfaceImplement.onClickListenerCross(activity, classesArrayList.get(holder.getAdapterPosition()), null);
                }else if(contactsArrayList!=null&&contactsArrayList.size()>0){
                    getLayoutWidthInterfaceImplement.onClickListenerCross(activity, null, contactsArrayList.get(holder.getAdapterPosition()));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds the sizes of both lists when both are non-null, and returns 0 when both are null.
        int size;
        if(classesArrayList!=null&&contactsArrayList!=null){
            size=classesArrayList.size()+contactsArrayList.size();
        }else if (classesArrayList!=null){
            size=classesArrayList.size();
        }else if(contactsArrayList!=null){
            size=contactsArrayList.size();
        }else {
            size=0;
        }
        return size;
    }

    /**
     * Looks up the chip_item views once, so binding a row only sets values on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_item, tv_circle;
        ImageView iv_cross;
        CircleImageView iv_profile;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_item=itemView.findViewById(R.id.tv_item);
            iv_cross=itemView.findViewById(R.id.iv_cross);
            tv_circle=itemView.findViewById(R.id.tv_circle);
            iv_profile=itemView.findViewById(R.id.iv_profile);
        }
    }
}
