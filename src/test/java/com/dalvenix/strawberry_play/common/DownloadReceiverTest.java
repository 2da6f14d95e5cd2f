/*
 * Drives DownloadReceiver end to end. A DownloadUtils download is enqueued on Robolectric's shadow
 * download manager, its status is set, and an ACTION_DOWNLOAD_COMPLETE broadcast is sent and then
 * delivered by idling the main looper. Each test then reads the shadow notification manager. A
 * successful circular posts a notification titled "School Portal", a failed one posts none, and a
 * broadcast with no download id posts the generic text.
 */
package com.dalvenix.strawberry_play.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The download-complete broadcast reaches DownloadReceiver through the manifest's registration.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    private Activity activity;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Downloads a circular as the app does, lets the download manager end it with that status, and
     * sends its completion broadcast.
     */
    private void downloadEndsWith(int status) {
        // Without this permission DownloadUtils enqueues nothing (as DownloadUtilsTest shows), so
        // getRequest(0) would find no request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new DownloadUtils(activity, "files/plan.pdf", DownloadType.CIRCULAR).startDownload();
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Sets the status of the first enqueued request; the broadcast names download id 0, the id
        // this test expects that request to have.
        shadowOf(shadowOf(downloadManager).getRequest(0)).setStatus(status);
        send(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    }

    private void send(Intent intent) {
        activity.sendBroadcast(intent);
        // Receivers run on the main looper, so it is idled to deliver the broadcast before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertNotification(String text) {
        // Both the typed message and the generic message are expected under notification id 1.
        Notification notification = notifications.getNotification(1);
        assertEquals("School Portal", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void successfulDownloadPostsItsTypeDownloaded() {
        downloadEndsWith(DownloadManager.STATUS_SUCCESSFUL);
        // The text is the type's label "Circular" followed by " downloaded ", trailing space
        // included.
        assertNotification("Circular downloaded ");
    }

    @Test
    public void failedDownloadPostsNothing() {
        downloadEndsWith(DownloadManager.STATUS_FAILED);
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void broadcastWithoutExtrasPostsDownloadCompleted() {
        // With no EXTRA_DOWNLOAD_ID extra, the receiver still posts a notification, using the
        // generic text.
        send(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertNotification("Download completed");
    }
}
