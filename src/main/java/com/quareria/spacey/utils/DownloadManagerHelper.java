/*
 * Starts one file download through the system DownloadManager and reports the result to a
 * caller-supplied DownloadCallback. downloadWithDownloadManager enqueues the request, stores its
 * id and registers a DownloadCompleteReceiver for ACTION_DOWNLOAD_COMPLETE. The receiver ignores
 * other ids, unregisters through the outer helper, queries the status and then calls onSuccess or
 * onFailure. The downloadId and receiver fields hold only the latest request, so a later call
 * replaces what unregisterReceiver removes.
 */
package com.quareria.spacey.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class DownloadManagerHelper {
    private Context context;
    private long downloadId;
    private DownloadCompleteReceiver receiver;

    public DownloadManagerHelper(Context context) {
        this.context = context;
    }

    public void downloadWithDownloadManager(String url, String fileName, final DownloadCallback callback) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setDescription("Downloading " + fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true);

            // Set the destination file path
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // Destination is fileName inside the app-specific external Downloads directory; the
            // same File object goes to the receiver, so onSuccess reports this path.
            request.setDestinationUri(Uri.fromFile(file));

            // Enqueue the download
            downloadId = downloadManager.enqueue(request);

            // Register receiver to listen for download completion
            receiver = new DownloadCompleteReceiver(downloadId, file, callback);
            // Registration comes after enqueue because the receiver needs the returned id to
            // match; it stays registered until a matching broadcast arrives or unregisterReceiver
            // runs.
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        } catch (Exception e) {
            // Any exception while building, enqueuing or registering goes here; if registration is
            // what failed, the download is already enqueued.
            callback.onFailure(e);
        }
    }

    // Interface for callback
    public interface DownloadCallback {
        void onSuccess(File file);
        void onFailure(Exception e);
    }

    // Receiver for when the download is complete
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        /**
         * Id returned by enqueue; completion broadcasts carrying any other id are ignored.
         */
        private long expectedDownloadId;
        private File file;
        private DownloadCallback callback;

        public DownloadCompleteReceiver(long downloadId, File file, DownloadCallback callback) {
            this.expectedDownloadId = downloadId;
            this.file = file;
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra reads as -1.
            long receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (receivedDownloadId == expectedDownloadId) {
                // Goes through the outer helper's receiver field, which is this receiver unless a
                // later download replaced it.
                unregisterReceiver();

                // Query the DownloadManager for the download's status
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(receivedDownloadId));

                // If the query returns no row, neither callback is called.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Every status other than STATUS_SUCCESSFUL is reported as a failure, with the
                    // COLUMN_REASON code in the message.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        callback.onSuccess(file);
                    } else {
                        // Get failure reason
                        int reasonCode = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                        callback.onFailure(new Exception("Download failed with reason code: " + reasonCode));
                    }
                }
                cursor.close();
            }
        }
    }

    // Unregister receiver when done
    public void unregisterReceiver() {
        // Unregistering a receiver that is not registered throws; swallowing it means calling this
        // twice, or after the receiver removed itself, has no effect.
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                // Receiver was already unregistered or not registered
            }
        }
    }
}
