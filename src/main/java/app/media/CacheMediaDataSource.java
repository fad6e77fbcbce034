/*
 * Serves media bytes to Android's MediaDataSource from a cache file that may still be filling
 * while it is read. Each instance builds one CacheFileState from its CacheSource. getSize and
 * readAt poll that state under its lock until a content length or enough bytes appear. close
 * releases the file handle and marks the state closed, which ends any readAt wait loop. The static
 * sharedCaches map is keyed by the source's cache key and loses that entry on close.
 */
package app.media;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import cachesource.CacheSource;

import cachefile.CacheFileState;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheMediaDataSource extends MediaDataSource {

    public static final ConcurrentHashMap sharedCaches = new ConcurrentHashMap();
    public final CacheFileState cacheFile;
    public final CacheSource cacheSource;
    public final Context context;
    /**
     * -2147483648L marks the size as not yet computed. getSize replaces it on its first completed
     * call, even with -1, so later calls return at once without waiting.
     */
    public long totalLength = -2147483648L;

    public CacheMediaDataSource(Context context, CacheSource cacheSource) {
        this.context = context;
        this.cacheSource = cacheSource;
        this.cacheFile = new CacheFileState(cacheSource);
    }

    @Override
    public void close() {
        this.cacheSource.getUrl();
        CacheFileState cacheFileState = this.cacheFile;
        if (cacheFileState != null) {
            try {
                // The closed flag guards the handle, so a repeated close() only refreshes
                // timestamps and removes the map entry.
                if (!cacheFileState.closed) {
                    cacheFileState.randomAccessFile.close();
                }
                // Both files get their modification time set to now. Any failure here or in the
                // close above is swallowed, so the state is still marked closed and the map entry
                // removed.
                File cacheFile = cacheFileState.tempFile;
                if (cacheFile != null) {
                    cacheFile.setLastModified(System.currentTimeMillis());
                }
                File tmpCache = cacheFileState.completeFile;
                if (tmpCache != null) {
                    tmpCache.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {
            }
            // Set outside the try so readAt loops on other threads stop even if closing the file
            // threw.
            cacheFileState.closed = true;
        }
        sharedCaches.remove(this.cacheSource.getCacheKey());
    }

    @Override
    public long getSize() throws IOException {
        if (this.totalLength == -2147483648L) {
            Context context = this.context;
            long length = -1;
            // Without a context or a non-empty URL, -1 is returned and totalLength stays unset, so
            // a later call tries again.
            if (context == null || TextUtils.isEmpty(this.cacheSource.getUrl())) {
                return -1L;
            }
            CacheFileState cacheFileState = this.cacheFile;
            // A finished file gives the length directly and also stores it as the state's
            // contentLength. Otherwise the contentLength reported into the shared state is
            // awaited.
            if (cacheFileState.completeFile.exists()) {
                cacheFileState.contentLength = cacheFileState.completeFile.length();
                length = cacheFileState.contentLength;
            } else {
                // Waits until the content length is known or about 20 seconds have passed.
                synchronized (cacheFileState.lock) {
                    int i = 0;
                    do {
                        if (cacheFileState.contentLength != -2147483648L) {
                            length = cacheFileState.contentLength;
                            break;
                        }
                        // The counter grows by 15 per 5 ms wait, so the loop gives up after 1334
                        // passes. Length then stays -1 and is cached as the size.
                        i += 15;
                        try {
                            cacheFileState.lock.wait(5L);
                        } catch (InterruptedException e) {
                            throw new IOException("total length InterruptException");
                        }
                    } while (i <= 20000);
                }
            }

            this.totalLength = length;
        }
        return this.totalLength;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int read;
        int waitedMs;
        CacheFileState cacheFileState = cacheFile;
        int result = -1;
        try {
            // A read starting exactly at the known content length is end of stream, so -1 is
            // returned without touching the file.
            if (position != cacheFileState.contentLength) {
                waitedMs = 0;
                read = 0;
                // If close() marks the state closed, the loop exits and -1 is returned.
                while (!cacheFileState.closed) {
                    synchronized (cacheFileState.lock) {
                        // Readable bytes end at the complete file's length once it exists, else at
                        // the temp file's current length. For example, with 4096 bytes written,
                        // position 4095 reads but 4096 waits.
                        if (position < (cacheFileState.completeFile.exists()
                                ? cacheFileState.completeFile.length()
                                : cacheFileState.tempFile.length())) {
                            cacheFileState.randomAccessFile.seek(position);
                            read = cacheFileState.randomAccessFile.read(buffer, offset, size);
                        } else {
                            // Data not downloaded yet; wait for more to arrive.
                            waitedMs += 33;
                            cacheFileState.lock.wait(33L);
                        }
                    }
                    if (read > 0) {
                        result = read;
                        break;
                    }
                    // Only the waits count toward this limit, so a timeout follows about 607 waits
                    // of 33 ms with no readable data.
                    if (waitedMs >= 20000) {
                        throw new SocketTimeoutException();
                    }
                }
            }

        } catch (Throwable error) {
            // An InterruptedException from wait, or any other non-IO error, becomes a plain
            // IOException.
            if (error instanceof IOException) {
                throw ((IOException) error);
            }
            throw new IOException();
        }
        int length = buffer.length;
        Objects.toString(Thread.currentThread());
        return result;
    }


}
