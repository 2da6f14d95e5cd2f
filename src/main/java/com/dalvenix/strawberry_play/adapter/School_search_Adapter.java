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

/**
 * Autocomplete list of schools. Each row spreads the school code over six fields, and a tap passes
 * the school id to the hosting activity.
 */
public class School_search_Adapter extends ArrayAdapter<SchoolInfo> {

    private ArrayList<SchoolInfo> customers, tempCustomer, suggestions;
    private Context context;
    private String h_l;

    /**
     * customers is the list ArrayAdapter shows, and clear() and add() edit it. tempCustomer is the
     * fixed full copy that filtering always reads. suggestions is replaced by a new list on every
     * filter pass, so the list last published is never changed.
     */
    public School_search_Adapter(Context context, ArrayList<SchoolInfo> objects, String h_l) {
        super(context, android.R.layout.simple_list_item_1, objects);

        this.customers = objects;
        this.tempCustomer = new ArrayList<SchoolInfo>(objects);
        this.suggestions = new ArrayList<SchoolInfo>(objects);
        this.context = context;
        this.h_l = h_l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final SchoolInfo customer = getItem(position);
        View view = convertView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.search_school_code, parent, false);
        }
        // Any exception is printed and the row is returned partly filled. For example, an id
        // shorter than six characters makes a substring call throw.
        try {
            final TextView name = (TextView) view.findViewById(R.id.sch_name);
            final ImageView sch_logo = (ImageView) view.findViewById(R.id.sch_logo_login);
            final TextView tv_ttl_member = (TextView) view.findViewById(R.id.text_address);

            EditText et1 = (EditText) view.findViewById(R.id.et1);
            EditText et2 = (EditText) view.findViewById(R.id.et2);
            EditText et3 = (EditText) view.findViewById(R.id.et3);
            EditText et4 = (EditText) view.findViewById(R.id.et4);
            EditText et5 = (EditText) view.findViewById(R.id.et5);
            EditText et6 = (EditText) view.findViewById(R.id.et6);

            // One character of the six-character school code per field
            final String et1_r = customer.getId().substring(0, 1);
            final String et2_r = customer.getId().substring(1, 2);
            final String et3_r = customer.getId().substring(2, 3);
            final String et4_r = customer.getId().substring(3, 4);
            final String et5_r = customer.getId().substring(4, 5);
            final String et6_r = customer.getId().substring(5, 6);

            et1.setText(et1_r);
            et2.setText(et2_r);
            et3.setText(et3_r);
            et4.setText(et4_r);
            et5.setText(et5_r);
            et6.setText(et6_r);

            // With a null address, a reused row keeps the address it showed before.
            if (customer.getAddress() != null) {
                tv_ttl_member.setText(customer.getAddress());
            }
            if (customer.getCity() != null && customer.getCity() != null) {
                String city = customer.getCity();
                name.setText(customer.getFirstName() + " ," + city);
            } else {
                name.setText(customer.getFirstName());
            }

            // The logo is only ever made visible, never hidden, so its visibility follows the
            // layout or the reused row.
            if (sch_logo != null && customer.getProfilePic() != null) {
                sch_logo.setVisibility(View.VISIBLE);
            }
            Picasso.get().load("https://portal.example" + customer.getProfilePic()).into(sch_logo);

            // h_l must be non-null. "login" calls Activity_School_Code and any other value calls
            // ActivityHelpSchoolCode. The context must be that activity, or the cast throws
            // outside the try.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (context instanceof Activity_School_Code) {
                        if (h_l.equalsIgnoreCase("login")) {
                            ((Activity_School_Code) context).getItemList_verify_school_Api(customer.getId());
                        } else {
                            ((ActivityHelpSchoolCode) context).FetchSchool_CodeFromServer2(customer.getId());

                        }
                    } else {
                        if (h_l.equalsIgnoreCase("login")) {
                            ((Activity_School_Code) context).getItemList_verify_school_Api(customer.getId());
                        } else {
                            ((ActivityHelpSchoolCode) context).FetchSchool_CodeFromServer2(customer.getId());

                        }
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
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint returns count 0, and publishResults then leaves the shown list as
            // it is.
            if (constraint != null) {
                suggestions = new ArrayList<SchoolInfo>();
                for (SchoolInfo person : tempCustomer) {
                    // Name and the first city check are case-sensitive. The fallbacks strip
                    // non-alphanumerics from the field only, e.g. "StM" matches "St. Mary" through
                    // "StMary". A school is added once, for the first field that matches; a null
                    // city or address matches nothing.
                    if (person.getFirstName().startsWith(constraint.toString())) {
                        suggestions.add(person);
                    } else if (person.getFirstName().replaceAll("[^a-zA-Z0-9]", "").startsWith(constraint.toString())) {
                        suggestions.add(person);
                    } else if (person.getCity() != null && person.getCity().startsWith(constraint.toString())) {
                        suggestions.add(person);
                    } else if (person.getCity() != null && person.getCity().toLowerCase().replaceAll("[^a-zA-Z0-9]", "").startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(person);
                    } else if (person.getAddress() != null && person.getAddress().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(person);
                    } else if (person.getAddress() != null && person.getAddress().toLowerCase().replaceAll("[^a-zA-Z0-9]", "").startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(person);
                    }

                }

                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            }
            return filterResults;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Selecting a suggestion puts the school name into the text box.
            return ((SchoolInfo) resultValue).getFirstName();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<SchoolInfo> c = (ArrayList<SchoolInfo>) results.values;
            // With no matches the previous list stays on screen.
            if (results.count > 0) {
                clear();

                try {
                    for (SchoolInfo cust : c) {
                        add(cust);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };
}
