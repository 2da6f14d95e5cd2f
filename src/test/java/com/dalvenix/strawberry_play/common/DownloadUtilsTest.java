/*
 * Checks how DownloadUtils turns a path and a DownloadType into a DownloadManager request, reading
 * what was enqueued from the shadow download manager. Without storage permission it asks for the
 * permission, shows a toast and enqueues nothing. With the permission, the request carries the
 * full URL, the file name as title, the type's label and a destination folder named after the
 * type.
 */
package com.dalvenix.strawberry_play.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    private Activity activity;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void withoutStoragePermissionAsksForItAndSaysSorry() {
        // setUp grants nothing, so this runs the path where permission is missing.
        new DownloadUtils(activity, "files/plan.pdf", DownloadType.CIRCULAR).startDownload();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Sorry unable to download.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void withStoragePermissionEnqueuesFileUnderItsTypesFolder() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new DownloadUtils(activity, "files/plan.pdf", DownloadType.CIRCULAR).startDownload();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // A relative path such as "files/plan.pdf" is joined to the portal's base address.
        assertEquals(Uri.parse("https://school-portal.example/files/plan.pdf"), request.getUri());
        // The title is the path's last segment, and the description is the label of the
        // DownloadType.
        assertEquals("plan.pdf", request.getTitle());
        assertEquals("Circular", request.getDescription());
        // The file goes under the public Downloads directory, in "Portal Download" and then a
        // folder per type: "Portal Download/Circular/plan.pdf".
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Portal Download/Circular/plan.pdf"), new File(request.getDestination().getPath()));

        // A path that is already a full http address is used unchanged; it is the second request,
        // so it sits at index 1.
        new DownloadUtils(activity, "http://files.example/weekly.pdf", DownloadType.WEEKLY_PLAN).startDownload();
        assertEquals(Uri.parse("http://files.example/weekly.pdf"), shadowOf(downloads.getRequest(1)).getUri());
    }
}
