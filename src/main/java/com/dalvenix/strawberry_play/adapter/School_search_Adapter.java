/*
 * Backs a school search list, drawing each SchoolInfo with its name, address, logo and a
 * six-character id spread across six fields. Typed text goes through myFilter, which matches
 * against allSchools and then replaces the shown list through ArrayAdapter's clear and add.
 * Tapping a row passes the school id to the hosting activity. h_l chooses which activity type the
 * context is cast to, so the context must be that activity.
 */
package com.dalvenix.strawberry_play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.java_package.help.ActivityHelpSchoolCode;
import com.dalvenix.strawberry_play.java_package.school_code.Activity_School_Code;
import com.dalvenix.strawberry_play.model_class.Find_school.SchoolInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class School_search_Adapter extends ArrayAdapter<SchoolInfo> {

    private ArrayList<SchoolInfo> schools, allSchools;
    private Context context;
    private String h_l;

    /**
     * schools is the list ArrayAdapter shows, and clear() and add() edit it. allSchools is the
     * fixed full copy that filtering always reads.
     */
    public School_search_Adapter(Context context, ArrayList<SchoolInfo> objects, String h_l) {
        super(context, android.R.layout.simple_list_item_1, objects);

        this.schools = objects;
        this.allSchools = new ArrayList<SchoolInfo>(objects);
        this.context = context;
        this.h_l = h_l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getItem reads the shown, possibly filtered list, not allSchools.
        final SchoolInfo school = getItem(position);
        View view = convertView;
        // Inflate only when there is no view to recycle; the child views are looked up again on
        // every call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.search_school_code, parent, false);
        }
        try {
            final TextView name = (TextView) view.findViewById(R.id.sch_name);
            final ImageView sch_logo = (ImageView) view.findViewById(R.id.sch_logo_login);
            final TextView address = (TextView) view.findViewById(R.id.text_address);

            EditText et1 = (EditText) view.findViewById(R.id.et1);
            EditText et2 = (EditText) view.findViewById(R.id.et2);
            EditText et3 = (EditText) view.findViewById(R.id.et3);
            EditText et4 = (EditText) view.findViewById(R.id.et4);
            EditText et5 = (EditText) view.findViewById(R.id.et5);
            EditText et6 = (EditText) view.findViewById(R.id.et6);

            // One character of the six-character school code per field
            et1.setText(school.getId().substring(0, 1));
            // An id shorter than six characters throws StringIndexOutOfBoundsException at the
            // first substring past its end. The catch prints it and returns the row with only the
            // fields set before that point.
            et2.setText(school.getId().substring(1, 2));
            et3.setText(school.getId().substring(2, 3));
            et4.setText(school.getId().substring(3, 4));
            et5.setText(school.getId().substring(4, 5));
            et6.setText(school.getId().substring(5, 6));

            if (school.getAddress() != null) {
                address.setText(school.getAddress());
            }
            if (school.getCity() != null) {
                // With a city the label reads "name ,city", e.g. "Oak School ,Springfield".
                name.setText(school.getFirstName() + " ," + school.getCity());
            } else {
                name.setText(school.getFirstName());
            }

            // The logo is made visible only when a picture path exists; nothing here hides it
            // again.
            if (sch_logo != null && school.getProfilePic() != null) {
                sch_logo.setVisibility(View.VISIBLE);
            }
            Picasso.get().load("https://portal.example" + school.getProfilePic()).into(sch_logo);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // h_l equal to "login", in any case, routes to the school code screen; every
                    // other value treats the context as the help screen.
                    if (h_l.equalsIgnoreCase("login")) {
                        ((Activity_School_Code) context).getItemList_verify_school_Api(school.getId());
                    } else {
                        ((ActivityHelpSchoolCode) context).FetchSchool_CodeFromServer2(school.getId());

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        // The same Filter instance serves every call.
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint returns empty results with count 0, which publishResults ignores,
            // so the shown list stays as it was.
            if (constraint != null) {
                // A new list each pass, so the list last published is never changed.
                ArrayList<SchoolInfo> suggestions = new ArrayList<SchoolInfo>();
                for (SchoolInfo school : allSchools) {
                    // Name and the first city check are case-sensitive. The fallbacks strip
                    // non-alphanumerics from the field only, e.g. "StM" matches "St. Mary" through
                    // "StMary". A school is added once, for the first field that matches; a null
                    // city or address matches nothing.
                    if (school.getFirstName().startsWith(constraint.toString())) {
                        suggestions.add(school);
                    } else if (school.getFirstName().replaceAll("[^a-zA-Z0-9]", "").startsWith(constraint.toString())) {
                        suggestions.add(school);
                    } else if (school.getCity() != null && school.getCity().startsWith(constraint.toString())) {
                        suggestions.add(school);
                    } else if (school.getCity() != null && school.getCity().toLowerCase().replaceAll("[^a-zA-Z0-9]", "").startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(school);
                    } else if (school.getAddress() != null && school.getAddress().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(school);
                    } else if (school.getAddress() != null && school.getAddress().toLowerCase().replaceAll("[^a-zA-Z0-9]", "").startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(school);
                    }

                }

                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            }
            return filterResults;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The school's first name is the text the filter reports for a chosen result.
            return ((SchoolInfo) resultValue).getFirstName();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<SchoolInfo> filtered = (ArrayList<SchoolInfo>) results.values;
            // Only a non-empty result replaces the list, so with no matches the previous rows stay
            // shown. clear and add edit schools, while allSchools stays whole for the next pass.
            if (results.count > 0) {
                clear();

                try {
                    for (SchoolInfo school : filtered) {
                        add(school);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };
}
