/*
 * Tests chip packing, with the test class itself as the host that is called back when packing
 * ends. It builds a 150-pixel-wide area around a RecyclerView, gives
 * GetLayoutWidthInterfaceImplement the selected classes and contacts with itself as listener, and,
 * in taskCompleted, sets a fresh ChipAdapterMain from the rows that object packed. The single test
 * then reads the shown chips back row by row. It checks their order, labels and icons, checks that
 * no row is wider than the area, and removes one chip through its cross.
 */
package com.dalvenix.strawberry_play.chipWorkOur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvenix.strawberry_play.Host;
import com.dalvenix.strawberry_play.R;
import com.dalvenix.strawberry_play.java_package.message.compose.Classes;
import com.dalvenix.strawberry_play.java_package.message.compose.Contacts;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A compose screen's chip area, as the host of the chips: 150 pixels wide, the chip rows in a
 * RecyclerView, and a new ChipAdapterMain whenever the rows are ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ChipsTest implements ChipSizeGetArrayListInterface {

    /**
     * Width in pixels given to the chip area; shownChips asserts that the chip widths in every row
     * add up to no more than this.
     */
    private static final int WIDTH = 150;
    private Activity activity;
    private RecyclerView chipRows;
    /**
     * This field is set before packChips runs, because taskCompleted reads the packed lists from
     * it.
     */
    private GetLayoutWidthInterfaceImplement rows;

    @Override
    public void taskCompleted() {
        // A new adapter is built on each callback, so the RecyclerView shows the lists as they
        // stand after the latest packing.
        chipRows.setAdapter(new ChipAdapterMain(activity, rows, rows.getClassesArrayListArrayList(), rows.getContactsArrayListArrayList()));
    }

    /**
     * Flattens the children of every row view in order, so the result lists the chips row by row;
     * each row's total width is asserted on the way, so a row that overflows fails wherever this
     * is called.
     */
    private List<View> shownChips() {
        List<View> chips = new ArrayList<>();
        for (int row = 0; row < chipRows.getChildCount(); row++) {
            ViewGroup rowChips = (ViewGroup) chipRows.getChildAt(row);
            int rowWidth = 0;
            for (int chip = 0; chip < rowChips.getChildCount(); chip++) {
                chips.add(rowChips.getChildAt(chip));
                rowWidth += rowChips.getChildAt(chip).getWidth();
            }
            assertTrue(rowWidth <= WIDTH);
        }
        return chips;
    }

    private static String text(View chip, int id) {
        return ((TextView) chip.findViewById(id)).getText().toString();
    }

    @Test
    public void selectedClassesThenContactsShowInRowsAndCrossRemovesChip() throws Exception {
        Host.startPicasso();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout chipArea = new LinearLayout(activity);
        chipRows = new RecyclerView(activity);
        chipRows.setLayoutManager(new LinearLayoutManager(activity));
        chipArea.addView(chipRows, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout screen = new FrameLayout(activity);
        screen.addView(chipArea, WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.setContentView(screen);
        // Chips are packed against the measured width, so the test waits until layout has given
        // the area its 150 pixels before packing.
        Host.waitFor(() -> chipArea.getWidth() == WIDTH);

        Gson gson = new Gson();
        ArrayList<Classes> classes = gson.fromJson("[{\"ClassName\":\"class 1A\",\"BgColor\":-16776961},"
                + "{\"ClassName\":\"Class 2B\",\"BgColor\":-65536},{\"ClassName\":\"Class 3C\",\"BgColor\":-16711936},"
                + "{\"ClassName\":\"Nursery\",\"BgColor\":-7829368}]", new TypeToken<ArrayList<Classes>>() { }.getType());
        ArrayList<Contacts> contacts = gson.fromJson("[{\"Name\":\"Asha Rao\",\"Photo\":\"/u/1.png\"}]",
                new TypeToken<ArrayList<Contacts>>() { }.getType());
        rows = new GetLayoutWidthInterfaceImplement(activity, chipArea, classes, contacts, this);
        rows.packChips();
        // More than one class row shows that four class chips were wrapped to fit the width rather
        // than put on one line.
        assertTrue(rows.getClassesArrayListArrayList().size() > 1);
        // Five chips are expected: the four classes and then the one contact.
        Host.waitFor(() -> shownChips().size() == 5);

        List<View> chips = shownChips();
        List<String> names = new ArrayList<>();
        for (View chip : chips) {
            names.add(text(chip, R.id.tv_item));
        }
        assertEquals(Arrays.asList("class 1A", "Class 2B", "Class 3C", "Nursery", "Asha Rao"), names);
        // "class 1A" begins with a lower-case c, yet the circle shows "C", so the circle's letter
        // is upper-cased.
        assertEquals("C", text(chips.get(0), R.id.tv_circle));
        // The class chip shows its letter circle and hides the profile image, and the contact
        // chip, which has a Photo, does the reverse.
        assertEquals(View.GONE, chips.get(0).findViewById(R.id.iv_profile).getVisibility());
        assertEquals(View.VISIBLE, chips.get(4).findViewById(R.id.iv_profile).getVisibility());
        assertEquals(View.GONE, chips.get(4).findViewById(R.id.tv_circle).getVisibility());

        // Clicks the cross on the second chip, "Class 2B".
        chips.get(1).findViewById(R.id.iv_cross).performClick();
        Host.waitFor(() -> shownChips().size() == 4);
        assertEquals("Class 3C", text(shownChips().get(1), R.id.tv_item));
        // The cross removes the class from the very list passed in, so that list drops from four
        // to three entries and "Class 3C" moves into the second slot.
        assertEquals(3, classes.size());
    }
}
