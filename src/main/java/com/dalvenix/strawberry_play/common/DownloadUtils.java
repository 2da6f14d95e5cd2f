/*
 * Starts a system DownloadManager download of one document. The constructor normalises the URL.
 * startDownload checks storage permission and takes the file name from the last path segment, then
 * downloadFile queues the request. The DownloadType label becomes both a subfolder under Downloads
 * and the description that DownloadReceiver shows when the download finishes.
 */
package com.dalvenix.strawberry_play.common;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public class DownloadUtils {

    private static final String TAG = DownloadUtils.class.getSimpleName();
    private Context mContext;
    private String mUrl;
    private DownloadType mType;
    private String fileName;

    /**
     * mUrl must be non-null. A URL that contains no "http" is treated as relative and gets a fixed
     * base address prefixed, so "files/a.pdf" becomes base + "files/a.pdf".
     */
    public DownloadUtils(Context context, String mUrl, DownloadType type) {
        this.mContext = context;
        if(!mUrl.contains("http")){
            this.mUrl = "https://school-portal.example/"+mUrl;
        }else {
            this.mUrl = mUrl;
        }
        this.mType = type;
    }

    /**
     * When the permission is missing, this asks for it and returns false at once. The context must
     * be an Activity for the cast. startDownload does not wait for the answer, so the download
     * runs only on a later call after the permission is granted.
     */
    private boolean isHasPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    (Activity) mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1002);

            return false;
        } else {
            return true;
        }
    }

    public void startDownload() {
        Log.e(TAG, "startDownload: " + mUrl);
        // The empty check comes first, so an empty URL never triggers a permission request.
        if (!TextUtils.isEmpty(mUrl) && isHasPermission()) {
            // For ".../docs/plan.pdf" the file name is "plan.pdf".
            fileName = mUrl.substring(mUrl.lastIndexOf('/') + 1, mUrl.length());
            downloadFile();
        } else {
            Toast.makeText(mContext, "Sorry unable to download.", Toast.LENGTH_SHORT).show();
        }
    }

    private void downloadFile() {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(true);
        request.setTitle(fileName);
        // DownloadReceiver later reads this back as COLUMN_DESCRIPTION for its notification text.
        request.setDescription(mType.getValue());
        request.setVisibleInDownloadsUi(true);
        // For type NOTICE and "plan.pdf", the file is saved to Downloads/Portal
        // Download/Notice/plan.pdf.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Portal Download/" + mType.getValue() + "/" + fileName);
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
