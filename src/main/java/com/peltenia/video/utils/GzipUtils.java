/*
 * Gunzips byte arrays and strings, and the string helpers return null on any failure. decompress
 * runs inflate and, on error, passes the exception to recoverTruncatedGzip, which either returns
 * the input bytes unchanged or rethrows.
 */
package com.peltenia.video.utils;

import com.peltenia.video.StringResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtils {

    /**
     * Charset used by decompressString to turn its input string into bytes.
     */
    static String charset = StringResolver.resolve("", "");

    /**
     * Close failures are swallowed, so cleanup cannot replace the result or the original
     * exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
            // ignored
        }
    }

    /**
     * Returns the input unchanged only for a non-empty array whose IOException message contains a
     * specific marker text; every other case rethrows the original exception.
     */
    private static byte[] recoverTruncatedGzip(Exception e, byte[] compressed) throws Exception {
        try {
            if (e instanceof IOException
                    && e.getMessage() != null
                    && e.getMessage().contains(StringResolver.resolve("", ""))
                    && compressed != null
                    && compressed.length > 0) {
                return compressed;
            }
        } catch (Exception ignored) {
            // ignore and rethrow original
        }
        throw e;
    }

    public static String decompressString(String str) {
        try {
            // A null str throws inside the try, so the method returns null.
            return decompressToString(str.getBytes(charset));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decompressToString(byte[] bytes) {
        try {
            byte[] decompressBytes = decompress(bytes);
            if (decompressBytes != null) {
                // Decodes with the platform default charset, not with charset.
                return new String(decompressBytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] decompress(byte[] compressedData) throws Exception {
        try {
            return inflate(compressedData);
        } catch (Exception ex) {
            return recoverTruncatedGzip(ex, compressedData);
        }
    }

    private static byte[] inflate(byte[] compressedData) throws Exception {
        byte[] buf = new byte[1024];
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] result;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(compressedData);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);

            int rc;
            // Reads in 1 KB chunks until read reports no more bytes; the output stream grows as
            // needed.
            while ((rc = gzipInputStream.read(buf)) > 0) {
                byteArrayOutputStream.write(buf, 0, rc);
            }
            result = byteArrayOutputStream.toByteArray();
        } finally {
            // Streams are closed in the reverse of the order they were opened.
            closeQuietly(gzipInputStream);
            closeQuietly(byteArrayInputStream);
            closeQuietly(byteArrayOutputStream);
        }

        return result;
    }

}
