/*
 * Runs the school-code screen and the help screen against SchoolApiServer, which answers the app's
 * school calls from a local JSON list over HTTPS; Picasso is started for image loading. The first
 * test picks a school from the search suggestions and waits for its slider pages and the stored
 * school code. It then verifies an unknown code and reads the failure message. The second test
 * follows the help link to the help screen and picks a school found by city.
 */
package com.dalvenix.strawberry_play.java_package;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvenix.strawberry_play.Host;
import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.global.ConstantsResUserVar;
import com.dalvenix.strawberry_play.java_package.help.ActivityHelpSchoolCode;
import com.dalvenix.strawberry_play.java_package.school_code.Activity_School_Code;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import school_api.SchoolApiServer;

@RunWith(RobolectricTestRunner.class)
public class SchoolCodeScreensTest {

    @Before
    public void setUp() throws Exception {
        // start returns at once when the server is already running, so every test's setUp can call
        // it.
        SchoolApiServer.start();
        Host.startPicasso();
    }

    @Test
    public void schoolPickedInSearchIsVerifiedAndShowsItsSliderPages() throws Exception {
        Activity_School_Code activity = Robolectric.buildActivity(Activity_School_Code.class).setup().get();
        View row = Host.onlySuggestion(activity, "Green");
        assertEquals("Green Valley High ,Nashik", ((TextView) row.findViewById(R.id.sch_name)).getText().toString());
        assertEquals("H", ((EditText) row.findViewById(R.id.et3)).getText().toString());

        // The list call's schools carry no Sliders; only the DTL call returns them, so pages in
        // the pager show that the click verified this school.
        row.performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Host.waitFor(() -> pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Gallery", ((TextView) pager.getChildAt(0).findViewById(R.id.description)).getText().toString());
        // Verification stores the picked school's Id in this static field.
        assertEquals("GVH042", ConstantsResUserVar.SCHOOL_CODE_APP_USER);

        // An unknown code gets ErrorCode 1, and its Message, "No school has the code XYZ999", is
        // shown as is.
        activity.getItemList_verify_school_Api("XYZ999");
        TextView message = activity.findViewById(R.id.text_message);
        Host.waitFor(() -> message.getText().length() > 0);
        assertEquals("No school has the code XYZ999", message.getText().toString());
    }

    @Test
    public void helpLinkOpensHelpScreenWhereSchoolFoundByCityShowsItsCode() throws Exception {
        Activity_School_Code start = Robolectric.buildActivity(Activity_School_Code.class).setup().get();
        start.findViewById(R.id.help_link).performClick();
        // The help screen is built from the intent that the help link started.
        ActivityHelpSchoolCode help = Robolectric.buildActivity(ActivityHelpSchoolCode.class,
                shadowOf(start).getNextStartedActivity()).setup().get();

        Host.onlySuggestion(help, "mumbai").performClick();
        TextView message = help.findViewById(R.id.text_message);
        Host.waitFor(() -> message.getText().length() > 0);
        // A school found by city is shown as its name and code joined by ": ".
        assertEquals("Delta Public School: DPS107", message.getText().toString());
    }
}
