/*
 * Writes log messages to files through the shared AppLogManager. init keeps the application
 * context, then validates and creates the directory named by LogConfig.logDir. After that, once
 * per process under AppLogManager.lock, it configures the manager with that path and file limits
 * and starts its worker thread. println turns each message into a LogEntry tagged with a level
 * letter and thread id and offers it to the manager's queue, first calling init again while the
 * directory is not ready. Both methods return without queuing anything while LogConfig.enabled is
 * false.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.navi.navibase.common.log.NaviLog;

import java.io.File;
import java.util.regex.Pattern;

public final class FeedbackNode extends LogNode {
    /**
     * Holder of the node instance created when the class loads.
     */
    public static final LogNodeHolder NODE_HOLDER = new LogNodeHolder(new FeedbackNode());

    public Context context;

    /**
     * Volatile because println may read it on threads other than the one that ran init; it decides
     * whether init must be retried.
     */
    public volatile boolean logDirReady = false;

    @Override
    public LogNode init(Context context, String logDirName) {
        if (!LogConfig.enabled) {
            Log.e("FeedbackNode", "Log2File not enabled");
            return this;
        }
        if (context != null) {
            // Only the application context is kept, and a null argument leaves an earlier context
            // in place; this is what lets println retry init with the stored context.
            this.context = context.getApplicationContext();
        }

        if (this.context == null) {
            Log.e("FeedbackNode", "FeedbackNode: context is null");
        } else {
            File logDir = null;
            try {
                String logDirPath = LogConfig.logDir;
                if (logDirPath != null) {
                    // only plain path characters are accepted
                    if (!Pattern.compile("^[-a-zA-Z0-9_/.]+$").matcher(logDirPath).find()) {
                        Log.e("FeedbackNode", "setLogFiles: path is invalid");
                        return this;
                    }
                    logDir = new File(LogConfig.logDir);
                } else {
                    Log.e("FeedbackNode", "setLogFiles: path is null");
                }
            } catch (RuntimeException e) {
                Log.e("FeedbackNode", "setLogFiles: RuntimeException");
            }
            if (logDir != null) {
                if (!logDir.exists()) {
                    // A failed mkdirs leaves logDirReady false, so the next println retries init.
                    logDirReady = logDir.mkdirs();
                    if (!logDirReady) {
                        Log.i("FeedbackNode", "create logDir failed!");
                        return this;
                    }
                }
            } else {
                Log.w("FeedbackNode", "FeedbackNode: get log dir file failed!");
                return this;
            }
            logDirReady = true;
            String logPath = logDir.getPath();

            // The global level is reset before the manager is configured; println checks levels 4
            // down to 1 against this config.
            LogLevelConfig.level = 0;
            AppLogManager manager = AppLogManager.instance;
            synchronized (AppLogManager.lock) {
                // Checking initialized under the lock means configuration and the thread start
                // happen once, even when init is called repeatedly or from several threads; later
                // calls only log.
                if (!manager.initialized) {
                    NaviLog.i("AppLogManager", "first init");
                    manager.initialized = true;
                    manager.logPath = logPath;
                    // The file size limit is 1048576, which is 1024 times 1024, and at most 100
                    // files are kept.
                    manager.maxFileSize = 1048576;
                    manager.maxFileCount = 100;
                    manager.writeEnabled = true;
                    try {
                        if (!manager.workerStarted) {
                            NaviLog.i("AppLogManager", "worker start");
                            manager.workerStarted = true;
                            manager.worker.start();
                        }
                    } catch (RuntimeException e) {
                        NaviLog.e("AppLogManager", "worker IllegalThreadStateException");
                        manager.workerStarted = false;
                    }
                } else {
                    NaviLog.i("AppLogManager", "already init or context is null");
                }
            }
            Log.i("FeedbackNode", "init log-dir success!");
        }
        return this;
    }

    @Override
    public void println(String msg, int priority, String tag, String message) {
        if (!LogConfig.enabled) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (!logDirReady) {
            init(context, "MapNaviSDK");
        }
        if (tag == null){
            tag = "null";
        }

        switch (priority) {
            case Log.ERROR:
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg) && LogLevelConfig.isEnabled(4)) {
                    // The calling thread id is appended to the tag, so "Nav" on thread 123 becomes
                    // "Nav(123)"; the other levels below build the tag the same way.
                    String tidTag = tag + "(" + android.os.Process.myTid() + ")";
                    AppLogManager.instance.logQueue.offer(new LogEntry("E", tidTag, msg));
                }
                break;
            case Log.WARN:
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg) && LogLevelConfig.isEnabled(3)) {
                    String tidTag = tag + "(" + android.os.Process.myTid() + ")";
                    AppLogManager.instance.logQueue.offer(new LogEntry("W", tidTag, msg));
                }
                break;
            case Log.INFO:
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg) && LogLevelConfig.isEnabled(2)) {
                    String tidTag = tag + "(" + android.os.Process.myTid() + ")";
                    AppLogManager.instance.logQueue.offer(new LogEntry("I", tidTag, msg));
                }
                break;
            case Log.DEBUG:
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg) && LogLevelConfig.isEnabled(1)) {
                    String tidTag = tag + "(" + android.os.Process.myTid() + ")";
                    AppLogManager.instance.logQueue.offer(new LogEntry("D", tidTag, msg));
                }
            default:
                break;
        }
    }
}
