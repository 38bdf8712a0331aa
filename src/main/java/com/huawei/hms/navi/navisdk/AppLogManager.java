/*
 * Appends queued log entries from one daemon thread. writeLoop takes each LogEntry from logQueue
 * and turns it into its text plus a newline in UTF-8; write then appends that to file index 0
 * under logPath, rolling the files first when needed. logPath, maxFileSize and maxFileCount are
 * read on every write, so they must be set before entries are queued.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Writes queued log entries on a worker thread to logPath/navisdk_0.log. A file that would grow
 * past maxFileSize is rolled to navisdk_1.log and so on; at most maxFileCount files are kept.
 */
public final class AppLogManager {
    public static final AppLogManager instance = new AppLogManager();
    public static final Object lock = new Object();

    public volatile boolean initialized;
    /**
     * Checked as each entry is taken; entries taken while it is false are discarded.
     */
    public volatile boolean writeEnabled;
    public volatile boolean workerStarted;
    public volatile String logPath;
    public volatile long maxFileSize;
    public volatile int maxFileCount;
    public final BlockingQueue<LogEntry> logQueue = new LinkedBlockingQueue<>();
    /**
     * The constructor only marks the thread as daemon; writeLoop runs once something starts it.
     */
    public final Thread worker = new Thread(this::writeLoop, "navi-log-writer");

    private AppLogManager() {
        worker.setDaemon(true);
    }

    private void writeLoop() {
        while (true) {
            try {
                LogEntry entry = logQueue.take();
                if (writeEnabled) {
                    write((entry + "\n").getBytes(StandardCharsets.UTF_8));
                }
            } catch (InterruptedException e) {
                // An interrupt ends the loop, and with it the worker.
                return;
            } catch (IOException e) {
                // A failed write loses that entry; the loop goes on with the next one.
                NaviLog.e("AppLogManager", "write log failed: " + e.getMessage());
            }
        }
    }

    private void write(byte[] line) throws IOException {
        File current = file(0);
        // An empty file accepts a line of any size. With maxFileSize 100, a file of 90 bytes and a
        // 20-byte line, the files roll first.
        if (current.length() > 0 && current.length() + line.length > maxFileSize) {
            roll();
        }
        try (OutputStream out = new FileOutputStream(current, true)) {
            out.write(line);
        }
    }

    private void roll() {
        // With maxFileCount 3, navisdk_2 is deleted, then 1 moves to 2 and 0 to 1, leaving index 0
        // free for the append.
        File oldest = file(maxFileCount - 1);
        if (oldest.exists() && !oldest.delete()) {
            NaviLog.w("AppLogManager", "cannot delete " + oldest);
        }
        for (int i = maxFileCount - 2; i >= 0; i--) {
            File from = file(i);
            if (from.exists() && !from.renameTo(file(i + 1))) {
                NaviLog.w("AppLogManager", "cannot roll " + from);
            }
        }
    }

    private File file(int index) {
        return new File(logPath, "navisdk_" + index + ".log");
    }
}
