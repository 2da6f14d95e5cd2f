package com.dalvenix.strawberry_play.chipWorkOur;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.java_package.message.compose.Classes;
import com.dalvenix.strawberry_play.java_package.message.compose.Contacts;

import java.util.ArrayList;

/**
 * Packs the selected classes and contacts into rows of chips no wider than the chips' layout, for
 * ChipAdapterMain, and says through taskCompleted() when the rows are ready. A chip's cross
 * removes its class or contact from the selection, and the rows are packed again.
 */
public class GetLayoutWidthInterfaceImplement implements GetLayoutWidthInterface {
    private Activity activity;
    private LinearLayout linearLayout;
    private ArrayList<Classes> classesArrayList;
    private ArrayList<Contacts> contactsArrayList;
    private ChipSizeGetArrayListInterface chipSizeGetArrayListInterface;
    private ArrayList<ArrayList<Classes>> classesArrayListArrayList;
    private ArrayList<ArrayList<Contacts>> contactsArrayListArrayList;

    /**
     * Either list may be null, and then so are its rows.
     */
    public GetLayoutWidthInterfaceImplement(Activity activity, LinearLayout linearLayout, ArrayList<Classes> classesArrayList,
                                            ArrayList<Contacts> contactsArrayList, ChipSizeGetArrayListInterface chipSizeGetArrayListInterface) {
        this.activity = activity;
        this.linearLayout = linearLayout;
        this.classesArrayList = classesArrayList;
        this.contactsArrayList = contactsArrayList;
        this.chipSizeGetArrayListInterface = chipSizeGetArrayListInterface;
    }

    /**
     * Packs the rows for the layout's width now; GetLayoutWidth answers at once, so taskCompleted()
     * has run when this returns.
     */
    public void packChips() {
        GetLayoutWidth.getLayoutWidthInstance().getLayoutWidthWithInterface(activity, linearLayout, this);
    }

    @Override
    public void layoutWidth(int deviceWidth, int layoutWidth) {
        // The layout is 0 wide until it is measured; the screen stands in for it until then.
        int width = layoutWidth > 0 ? layoutWidth : deviceWidth;
        classesArrayListArrayList = packRows(classesArrayList, width);
        contactsArrayListArrayList = packRows(contactsArrayList, width);
        chipSizeGetArrayListInterface.taskCompleted();
    }

    /**
     * Fills each row with chips in order while they fit; a chip wider than the layout gets a row
     * of its own.
     */
    private <T> ArrayList<ArrayList<T>> packRows(ArrayList<T> items, int width) {
        if (items == null) {
            return null;
        }
        ArrayList<ArrayList<T>> rows = new ArrayList<>();
        int rowWidth = 0;
        for (T item : items) {
            int chipWidth = chipWidth(item instanceof Classes ? ((Classes) item).getClassName() : ((Contacts) item).getName());
            if (rows.isEmpty() || rowWidth + chipWidth > width) {
                rows.add(new ArrayList<T>());
                rowWidth = 0;
            }
            rows.get(rows.size() - 1).add(item);
            rowWidth += chipWidth;
        }
        return rows;
    }

    /**
     * The width of a chip as chip_item lays it out. The class circle and the contact photo are
     * the same size, so only the text tells chips apart.
     */
    private int chipWidth(String text) {
        View chip = LayoutInflater.from(activity).inflate(R.layout.chip_item, linearLayout, false);
        ((TextView) chip.findViewById(R.id.tv_item)).setText(text);
        chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return chip.getMeasuredWidth();
    }

    public ArrayList<ArrayList<Classes>> getClassesArrayListArrayList() {
        return classesArrayListArrayList;
    }

    public ArrayList<ArrayList<Contacts>> getContactsArrayListArrayList() {
        return contactsArrayListArrayList;
    }

    public void onClickListenerCross(Activity activity, Classes classes, Contacts contacts) {
        if (classes != null) {
            classesArrayList.remove(classes);
        } else {
            contactsArrayList.remove(contacts);
        }
        packChips();
    }
}
