/*
 * Checks the rows Forgot_User_nameAdapter shows for two users parsed from JSON. A type-3 user's
 * name appears as stored, with the second text hidden, and another user's "first|last" name
 * appears as "first, last".
 */
package com.dalvenix.strawberry_play.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvenix.strawberry_play.Host;
import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.model_class.LoginModel.UserDTL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forgot_User_nameAdapterTest {

    @Test
    public void rowsShowTeacherNameAsStoredAndOthersAsFirstCommaLast() throws Exception {
        // Picasso's provider is registered before any row is bound, as Host.startPicasso requires.
        Host.startPicasso();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson fills UserDTL's private fields by their JSON names; the type-3 name keeps its
        // space, while the type-1 name uses the '|' separator.
        ArrayList<UserDTL> users = new Gson().fromJson(
                "[{\"Name\":\"Anil Kumar\",\"UserType\":3},{\"Name\":\"Asha|Rao\",\"UserType\":1}]",
                new TypeToken<ArrayList<UserDTL>>() { }.getType());
        ListView listView = new ListView(activity);
        listView.setAdapter(new Forgot_User_nameAdapter(listView, activity, users));
        activity.setContentView(listView);
        // The ListView adds its rows only once the main looper runs, so the test waits for both
        // children instead of reading them at once.
        Host.waitFor(() -> listView.getChildCount() == 2);

        View teacher = listView.getChildAt(0);
        assertEquals("Anil Kumar", ((TextView) teacher.findViewById(R.id.text_forgot)).getText().toString());
        assertEquals(View.GONE, teacher.findViewById(R.id.text_a_forgot).getVisibility());
        assertEquals("Asha, Rao", ((TextView) listView.getChildAt(1).findViewById(R.id.text_forgot)).getText().toString());
    }
}
