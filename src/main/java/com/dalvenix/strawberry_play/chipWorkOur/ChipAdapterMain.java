/*
 * Shows a list of rows, each holding a nested horizontal RecyclerView that displays one group of
 * chips through its own ChipAdapterItem. Class groups come first and contact groups follow, so a
 * contact row's index is offset by the number of class groups. Each bind creates a fresh layout
 * manager and a fresh item adapter. Each item adapter gets exactly one non-null list, so a row
 * never mixes classes and contacts.
 */
package com.dalvenix.strawberry_play.chipWorkOur;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.java_package.message.compose.Classes;
import com.dalvenix.strawberry_play.java_package.message.compose.Contacts;

import java.util.ArrayList;

public class ChipAdapterMain extends RecyclerView.Adapter<ChipAdapterMain.ViewHolder> {
    private Activity activity;
    /**
     * This callback is passed unchanged to every nested ChipAdapterItem.
     */
    GetLayoutWidthInterfaceImplement getLayoutWidthInterfaceImplement;
    private ArrayList<ArrayList<Classes>>classesArrayListArrayList;
    private ArrayList<ArrayList<Contacts>>contactsArrayListArrayList;

    public ChipAdapterMain(Activity activity, GetLayoutWidthInterfaceImplement getLayoutWidthInterfaceImplement,
                           ArrayList<ArrayList<Classes>>classesArrayListArrayList, ArrayList<ArrayList<Contacts>>contactsArrayListArrayList) {
        this.activity = activity;
        this.classesArrayListArrayList = classesArrayListArrayList;
        this.contactsArrayListArrayList = contactsArrayListArrayList;
        this.getLayoutWidthInterfaceImplement = getLayoutWidthInterfaceImplement;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chip_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new horizontal layout manager is set on every bind, so a recycled row starts without
        // the previous row's layout manager or scroll state.
        holder.c_rv_item.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ViewGroup.LayoutParams lp= holder.c_rv_item.getLayoutParams();
        // Sets the width on the nested list's existing layout params object so the row spans its
        // parent.
        lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
        // Worked example with 2 class groups and 3 contact groups: there are 5 rows, positions 0–1
        // get class groups, and position 3 gets contact group 3-2=1. When only one outer list is
        // given, position indexes it directly.
        if(classesArrayListArrayList==null){
            if(contactsArrayListArrayList!=null){
                holder.c_rv_item.setAdapter(new ChipAdapterItem(activity, getLayoutWidthInterfaceImplement, null ,contactsArrayListArrayList.get(position)));
            }
        }else if(contactsArrayListArrayList==null){
            holder.c_rv_item.setAdapter(new ChipAdapterItem(activity, getLayoutWidthInterfaceImplement, classesArrayListArrayList.get(position), null));
        }else if(classesArrayListArrayList.size()>position){
            holder.c_rv_item.setAdapter(new ChipAdapterItem(activity, getLayoutWidthInterfaceImplement, classesArrayListArrayList.get(position), null));
        }else {
            // contact rows come after all class rows
            holder.c_rv_item.setAdapter(new ChipAdapterItem(activity, getLayoutWidthInterfaceImplement, null, contactsArrayListArrayList.get(position-classesArrayListArrayList.size())));
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 0, so the adapter shows no rows when both outer lists are null.
        int size=0;
        if(classesArrayListArrayList!=null&&contactsArrayListArrayList!=null){
            size=classesArrayListArrayList.size()+contactsArrayListArrayList.size();
        }else if(classesArrayListArrayList!=null){
            size=classesArrayListArrayList.size();
        }else if(contactsArrayListArrayList!=null){
            size=contactsArrayListArrayList.size();
        }
        return size;
    }

    /**
     * Holds the nested RecyclerView found in chip_rv_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView c_rv_item;
        public ViewHolder(View itemView) {
            super(itemView);
            c_rv_item=itemView.findViewById(R.id.c_rv_item);
        }
    }
}
