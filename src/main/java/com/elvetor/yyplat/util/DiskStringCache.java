/*
 * Stores string values as files in a cache directory, one file per key, and keeps the directory
 * under a byte limit and a file count limit by deleting the files with the oldest write times.
 * open hands out one instance per directory and process id, each owning a DiskCacheTracker that
 * holds a file-to-time map plus atomic running totals of size and count. The tracker seeds those
 * from a background scan of the directory, so totals read before the scan ends may not yet include
 * files already on disk. Each write goes through writeToFile, which untracks any old file for the
 * key, writes the new content, then calls trackFile to evict and re-register it.
 */
package com.elvetor.yyplat.util;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskStringCache {
    /**
     * Keyed by absolute directory path plus the process suffix, so each process gets its own
     * instance per directory; entries are never removed.
     */
    private static Map<String, DiskStringCache> instances = new HashMap<>();
    private DiskStringCache.DiskCacheTracker tracker;

    public static DiskStringCache getDefault(Context ctx) {
        return getNamed(ctx, "AdACache");
    }

    public static DiskStringCache getNamed(Context ctx, String namespace) {
        // Caps a named cache at 50,000,000 bytes with effectively no file count limit.
        return open(new File(ctx.getCacheDir(), namespace), 50000000L, Integer.MAX_VALUE);
    }

    public static DiskStringCache open(File dir, long maxSize, int maxCount) {
        // Returns the existing instance for this directory and process, or creates and registers
        // one; limits passed on later calls are ignored.
        DiskStringCache dcache = (DiskStringCache) instances.get(dir.getAbsoluteFile() + getProcessSuffix());
        if (dcache == null) {
            dcache = new DiskStringCache(dir, maxSize, maxCount);
            instances.put(dir.getAbsolutePath() + getProcessSuffix(), dcache);
        }

        return dcache;
    }

    private DiskStringCache(File dir, long maxSize, int maxCount) {
        // Creates the directory if missing and fails hard if it cannot, since every later write
        // needs it.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        } else {
            this.tracker = new DiskStringCache.DiskCacheTracker(dir, maxSize, maxCount);
        }
    }

    private static String getProcessSuffix() {
        // For example pid 4312 gives the suffix "_4312".
        return "_" + android.os.Process.myPid();
    }

    public void writeToFile(String key, String value) {
        File outFile = this.tracker.getCacheFile(key);
        // If the key already has a tracked file, drop it from the count and size before
        // overwriting, so trackFile does not count it twice; the old length is read while the old
        // content is still on disk.
        if (this.tracker.fileTimes.remove(outFile) != null) {
            this.tracker.fileCount.addAndGet(-1);
            this.tracker.totalSize.addAndGet(-outFile.length());
        }
        BufferedWriter writer = null;

        try {
            try {
                // FileWriter truncates any existing file; a failed write is only logged, not
                // rethrown.
                writer = new BufferedWriter(new FileWriter(outFile), 1024);
                writer.write(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (null != writer) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs in finally, so the file is tracked even when writing failed, using whatever
            // length it then has.
            this.tracker.trackFile(outFile);
        }
    }

    public void putValue(String key, String value, int uniacid) {
        String timestampedValue = ValueFormatter.withTimestamp(uniacid, value);
        this.writeToFile(key, timestampedValue);
    }

    private static class ValueFormatter {
        private static String buildTimestampPrefix(int uniacid) {
            // Left-pads the epoch milliseconds to 13 digits, e.g. 123 becomes 0000000000123, then
            // appends "-", the uniacid and a space, giving "0000000000123-7 " for uniacid 7.
            String reversed = "" + System.currentTimeMillis();
            while (reversed.length() < 13) {
                reversed = "0" + reversed;
            }
            return reversed + "-" + uniacid + " ";
        }

        private static String withTimestamp(int uniacid, String origValue) {
            return buildTimestampPrefix(uniacid) + origValue;
        }
    }

    public class DiskCacheTracker {
        /**
         * Maps each tracked file to its last write time; evictOldest picks the smallest time.
         * Synchronized because the background scan fills it while writes may run.
         */
        private final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap());
        protected File cacheDir;
        private final long maxSize;
        private final int maxCount;
        /**
         * Running byte total and file count of tracked files, adjusted on every write and
         * eviction.
         */
        private final AtomicLong totalSize;
        private final AtomicInteger fileCount;

        private void scanExistingFiles() {
            // Scans off the calling thread; when done it replaces the totals outright rather than
            // adding to them.
            Thread scanthread = new Thread(new Runnable() {
                public void run() {
                    File[] filelist = cacheDir.listFiles();
                    if (null != filelist) {
                        int tfc = 0;
                        int ts = 0;

                        for (int index = 0; index < filelist.length; ++index) {
                            File file = filelist[index];
                            // The running sum is held in an int and widened to long for each
                            // addition.
                            ts = (int) ((long) ts + DiskStringCache.DiskCacheTracker.this.fileSize(file));
                            ++tfc;
                            fileTimes.put(file, file.lastModified());
                        }

                        totalSize.set((long) ts);
                        fileCount.set(tfc);
                    }

                }
            });
            scanthread.start();
        }

        private long fileSize(File file) {
            return file.length();
        }

        private File getCacheFile(String key) {
            // The file name is the decimal hash of the key, so keys with equal hash codes share
            // one file.
            File cacheFile = new File(this.cacheDir, "" + key.hashCode());
            return cacheFile;
        }

        private void trackFile(File file) {
            int i;
            // Evicts until adding one more file stays within maxCount; each pass lowers the count
            // by one and the size by the evicted file's length.
            for (i = this.fileCount.get(); i + 1 > maxCount; i = this.fileCount.addAndGet(-1)) {
                long fileSize = this.evictOldest();
                this.totalSize.addAndGet(-fileSize);
            }

            this.fileCount.addAndGet(1);

            long newFileSize;
            long fileSize;
            // Then evicts until the new file fits under maxSize, e.g. maxSize 100, total 90, new
            // file 20: the oldest files go until the total is at most 80.
            for (newFileSize = this.fileSize(file); this.totalSize.get() + newFileSize > this.maxSize; this.totalSize.addAndGet(-fileSize)) {
                fileSize = this.evictOldest();
            }

            this.totalSize.addAndGet(newFileSize);
            // Stamps the disk file and the map with the same time, so a later scan and evictOldest
            // see the same order.
            Long ms = System.currentTimeMillis();
            file.setLastModified(ms);
            this.fileTimes.put(file, ms);
        }

        private long evictOldest() {
            // Returns 0 when nothing is tracked, so callers subtract nothing.
            if (this.fileTimes.isEmpty()) {
                return 0L;
            } else {
                long oldestTime = 0L;
                File oldestFile = null;
                Set<Map.Entry<File, Long>> entries = this.fileTimes.entrySet();
                // Iterating a synchronized map's view requires holding the map's own lock.
                synchronized (this.fileTimes) {
                    for (Map.Entry<File, Long> entry : entries) {
                        if (oldestFile == null) {
                            oldestTime = (Long) entry.getValue();
                            oldestFile = (File) entry.getKey();
                        } else {
                            Long t = (Long) entry.getValue();
                            if (t < oldestTime) {
                                oldestTime = t;
                                oldestFile = (File) entry.getKey();
                            }
                        }
                    }
                }

                long size = this.fileSize(oldestFile);
                // The entry is dropped only if deletion succeeds, but the size is returned either
                // way.
                if (oldestFile.delete()) {
                    this.fileTimes.remove(oldestFile);
                }

                return size;
            }
        }

        private DiskCacheTracker(File dir, long maxSize, int maxCount) {
            this.cacheDir = dir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.fileCount = new AtomicInteger();
            scanExistingFiles();
        }
    }
}
