/*
 * Reacts to download-complete broadcasts by looking up the finished download by its id. If the
 * download succeeded, it posts a notification built from the download's description; if the
 * broadcast has no extras, it posts a generic message instead. onReceive stores the context in
 * mContext and showNotification reads it, so showNotification needs onReceive to have run first.
 * The notification opens the system downloads list when tapped.
 */
package com.dalvenix.strawberry_play.common;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.dalvenix.strawberry_play.R;

public class DownloadReceiver extends BroadcastReceiver {


    /**
     * Context from the most recent onReceive, used by showNotification.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext=context;

        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        String action = intent.getAction();

        // Broadcasts with any other action are ignored.
        if (action !=null && action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            Bundle extras = intent.getExtras();
            DownloadManager.Query q = new DownloadManager.Query();
            if(extras!=null)
            {
                // Bundle.getLong returns 0 when the id extra is missing, so the query then looks
                // up id 0.
                q.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
                Cursor c = downloadManager.query(q);

                // If no row matches, or the status is anything other than successful, nothing is
                // posted; the cursor is closed either way.
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // The description is the DownloadType label set by DownloadUtils, so a
                        // NOTICE download shows "Notice downloaded ".
                        showNotification(c.getString(c.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION)) + " downloaded ");
                    }
                }
                c.close();
            }
            else {
                showNotification("Download completed");
            }
        }
    }

    /**
     * The notification is always posted with id 1, so a later completion replaces the earlier
     * notification rather than adding another.
     */
    public void showNotification(String message){

        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.app_icon);

        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Android O and later need a channel before posting. Creating one with an existing id
            // again does not add a duplicate.
            NotificationChannel mChannel = new NotificationChannel("channel-01", "Channel Name", importance);
            if(notificationManager!=null)
                notificationManager.createNotificationChannel(mChannel);
        }

        // The channel id must match the one registered above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "channel-01");

        // Both branches set the same small icon; only the Lollipop+ branch also sets the accent
        // color.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){

            builder.setSmallIcon(R.drawable.ic_stat_push);
            builder.setColor(mContext.getResources().getColor(R.color.app_color));
        }else {
            builder.setSmallIcon(R.drawable.ic_stat_push);
        }
        builder.setContentTitle(mContext.getResources().getString(R.string.app_name));
        builder.setContentText(message);
        builder.setAutoCancel(true);
        // Priority takes effect before Android O; from O on, the channel's importance governs
        // instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(pendingIntent);
        builder.setLargeIcon(icon);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);

// Build notification

        if(notificationManager!=null)
            notificationManager.notify(1, builder.build());
    }
}
