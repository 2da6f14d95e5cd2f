/*
 * Supplies ViewPager pages, one for each Slider. instantiateItem inflates a page, fills its banner
 * image, module title and description, and adds it to the container, and destroyItem removes it
 * again. The page view itself is the key object, which is why isViewFromObject compares by
 * identity.
 */
package com.dalvenix.strawberry_play.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.model_class.verifySchool.Slider;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    private ArrayList<Slider> slider_arraylist;
    private Context context;

    public ViewPagerAdapter(Context context, ArrayList<Slider> slider_arraylist) {
        this.context = context;
        this.slider_arraylist = slider_arraylist;
    }

    @Override
    public int getCount() {
        return slider_arraylist.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        // Inflated without attaching, so that it is added exactly once below, after its fields are
        // set.
        View view = LayoutInflater.from(context).inflate(R.layout.slider_page, container, false);
        ImageView banner_img = (ImageView) view.findViewById(R.id.image);

        Picasso.get().load("https://portal.example" + slider_arraylist.get(position).getImgPath()).into(banner_img);


        TextView description = (TextView) view.findViewById(R.id.description);
        description.setText(slider_arraylist.get(position).getModule());

        TextView description_details = (TextView) view.findViewById(R.id.description_details);
        description_details.setText(slider_arraylist.get(position).getDescription());


        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root of slider_page to be a RelativeLayout, or it throws.
        container.removeView((RelativeLayout) object);
    }
}
