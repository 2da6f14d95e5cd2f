/*
 * Drives LikeByAdapter in a RecyclerView with four likers: types 1 and 3 with "first|last" names,
 * and type 2 with and without a name. It checks the names shown, what a photo tap stores in the
 * default SharedPreferences, which ShortProfile the tap opens, and that add and remove change the
 * rows.
 */
package com.dalvenix.strawberry_play.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvenix.strawberry_play.Host;
import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.java_package.teacherList.ShortProfile;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LikeByAdapterTest {

    private Activity activity;
    private RecyclerView list;
    /**
     * Kept as a field so that remove can be handed one of its own entries and its size checked
     * afterwards.
     */
    private ArrayList<LikeBy> likes = new ArrayList<>();
    private LikeByAdapter adapter;

    /**
     * Builds a LikeBy through its setters; the name may be null, as the third row in setUp shows.
     */
    private static LikeBy like(String name, int userId, int userType) {
        LikeBy like = new LikeBy();
        like.setName(name);
        like.setUserID(userId);
        like.setUserType(userType);
        return like;
    }

    @Before
    public void setUp() throws Exception {
        Host.startPicasso();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Row order matters below: row 1 is user 12 of type 2 and row 3 is user 14 of type 3, the
        // two rows whose photos are tapped.
        likes.add(like("Asha|Rao", 11, 1));
        likes.add(like("Meena", 12, 2));
        likes.add(like(null, 13, 2));
        likes.add(like("Ravi|Iyer", 14, 3));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LikeByAdapter(activity, likes);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // RecyclerView creates child views only during layout passes on the main looper, so setUp
        // waits until all four rows exist.
        Host.waitFor(() -> list.getChildCount() == 4);
    }

    private String name(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name_user)).getText().toString();
    }

    @Test
    public void rowsShowNameByUserType() {
        // Types 1 and 3 split "first|last" and join the parts with " ,", a space before the comma.
        // Type 2 appends ", Parent" to the name and shows only "Parent" when the name is null.
        assertEquals("Asha ,Rao", name(0));
        assertEquals("Meena, Parent", name(1));
        assertEquals("Parent", name(2));
        assertEquals("Ravi ,Iyer", name(3));
    }

    @Test
    public void nameWithoutLastNameShowsAsItIs() throws Exception {
        adapter.add(0, like("Kiran", 15, 1));
        Host.waitFor(() -> list.getChildCount() == 5);
        // A type-1 name without '|' has no last part, so no separator is added.
        assertEquals("Kiran", name(0));
    }

    @Test
    public void photoTapStoresUserAndOpensShortProfile() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Tapping user 12 of type 2 must store 12 under user_userid, 2 under user_usertype and
        // "student" as who_profile.
        list.getChildAt(1).findViewById(R.id.circle_image).performClick();
        assertEquals(12, preferences.getInt("user_userid", 0));
        assertEquals(2, preferences.getInt("user_usertype", 0));
        assertEquals("student", preferences.getString("who_profile", null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent is given to a real ShortProfile, which reads the userID and userType
        // extras, so the text it shows proves the adapter put both extras there.
        ShortProfile profile = Robolectric.buildActivity(ShortProfile.class, intent).setup().get();
        ViewGroup content = profile.findViewById(android.R.id.content);
        assertEquals("User 12, type 2", ((TextView) content.getChildAt(0)).getText().toString());

        // For the type-3 user, the id goes under teacher_userId instead and who_profile becomes
        // "teacher".
        list.getChildAt(3).findViewById(R.id.circle_image).performClick();
        assertEquals(14, preferences.getInt("teacher_userId", 0));
        assertEquals("teacher", preferences.getString("who_profile", null));
        // getNextStartedActivity takes the intents in the order they were started, so this one
        // belongs to the second tap.
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortProfile.class.getName(), intent.getComponent().getClassName());
        assertEquals(14, intent.getIntExtra("userID", 0));
        assertEquals(3, intent.getIntExtra("userType", 0));
    }

    @Test
    public void addAndRemoveChangeRows() throws Exception {
        // Inserting at position 1 shifts the old rows down, and "Kiran|Das" shows as "Kiran ,Das".
        adapter.add(1, like("Kiran|Das", 15, 1));
        Host.waitFor(() -> list.getChildCount() == 5);
        assertEquals("Kiran ,Das", name(1));

        // Removing the first liker by its object moves Kiran to row 0; adding one and removing one
        // leaves four entries.
        adapter.remove(likes.get(0));
        Host.waitFor(() -> list.getChildCount() == 4);
        assertEquals("Kiran ,Das", name(0));
        assertEquals(4, likes.size());
    }
}
