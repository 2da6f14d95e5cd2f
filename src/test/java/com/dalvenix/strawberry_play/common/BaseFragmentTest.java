/*
 * Checks BaseFragment's helpers through StepsFragment, a subclass whose template steps only record
 * their own names. Each test starts with an activity whose content is a FrameLayout with a
 * generated id, and with one StepsFragment already attached, so its helpers have a manager and a
 * context. One test covers the order of init's steps and the adding and replacing of fragments in
 * that container. The other covers the loading dialog: shown, hidden, and built anew on the next
 * show.
 */
package com.dalvenix.strawberry_play.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class StepsFragment extends BaseFragment {
        /**
         * Step names in call order, so a test can compare the whole sequence at once.
         */
        final List<String> steps = new ArrayList<>();

        @Override
        protected void initView() {
            steps.add("initView");
        }

        @Override
        protected void bindDataWithUi() {
            steps.add("bindDataWithUi");
        }

        @Override
        protected void initListener() {
            steps.add("initListener");
        }
    }

    private FragmentManager fragments;
    private StepsFragment base = new StepsFragment();
    /**
     * generateViewId gives an id unique within the process, so the container can be found by id
     * without a layout resource.
     */
    private int containerId = View.generateViewId();

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(containerId);
        activity.setContentView(container);
        fragments = activity.getSupportFragmentManager();
        // commitNow attaches the fragment at once, so it has an activity and a manager before any
        // test calls its helpers.
        fragments.beginTransaction().add(base, "base").commitNow();
    }

    @Test
    public void initRunsStepsInOrderAndFragmentsGoIntoContainer() {
        base.init();
        assertEquals(Arrays.asList("initView", "bindDataWithUi", "initListener"), base.steps);

        StepsFragment added = new StepsFragment();
        base.addFragment(added, containerId);
        // The transaction is not applied at once here, so the main looper is idled before the
        // manager is asked which fragment holds the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(added, fragments.findFragmentById(containerId));

        StepsFragment replacing = new StepsFragment();
        base.replaceFragment(replacing, containerId, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(replacing, fragments.findFragmentById(containerId));
        // Entry 0 is named after the fragment class, so replaceFragment with true adds a
        // back-stack entry named by the class of the new fragment.
        assertEquals(StepsFragment.class.getName(), fragments.getBackStackEntryAt(0).getName());
    }

    @Test
    public void loadingDialogShowsUntilHiddenAndNextShowBuildsNewOne() {
        base.showLoadingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content frame holds a ProgressBar as its first child.
        assertTrue(((FrameLayout) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);

        base.hideLoadingDialog();
        assertFalse(dialog.isShowing());
        base.showLoadingDialog();
        // Showing again after a hide builds a new dialog instead of reshowing the old one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
