/*
 * Decompresses gzip data given as a byte array, or as a string whose chars stand for ISO-8859-1
 * bytes. gunzip wraps the raw decompression so that input not in gzip format comes back unchanged.
 * gunzipToString and gunzipString turn any failure into null after printing the stack trace.
 * Decoded bytes become text in the platform default charset.
 */
package com.yy.common.safe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtil {
    /**
     * ISO-8859-1 maps each char 0–255 to one byte, so a string holding raw bytes as chars turns
     * back into the same bytes; chars above 255 become '?'.
     */
    static String CHARSET_NAME = "ISO-8859-1";

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ex) {
                // ignore
            }
        }
    }

    // 数据不是 gzip 格式时原样返回，否则继续抛出
    private static byte[] recoverUnknownFormat(Exception ex, byte[] bytes) throws Exception {
        try {
            // Only an IOException whose message contains "unknown format" or "Not in GZIP format"
            // counts as non-gzip input; any other failure is rethrown.
            if (((ex instanceof IOException) && ex.getMessage() != null)
                    && (ex.getMessage().contains("unknown format") || ex.getMessage().contains("Not in GZIP format"))) {
                // Null or empty input is rethrown even when the message marks it as non-gzip.
                if (bytes != null && bytes.length > 0) {
                    return bytes;
                }
            }
        } catch (Exception e) {

        }
        throw ex;
    }

    public static String gunzipString(String src) {
        try {
            // Nothing is thrown outward: a null src raises an exception that is caught, and the
            // method returns null.
            byte[] compress = src.getBytes(CHARSET_NAME);
            return GzipUtil.gunzipToString(compress);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String gunzipToString(byte[] compressed) {
        try {
            byte[] bytes = gunzip(compressed);
            if (bytes != null) {
                // Decodes with the platform default charset, not CHARSET_NAME.
                String de = new String(bytes);
                return de;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] gunzip(byte[] compressed) throws Exception {
        try {
            return gunzipBytes(compressed);
        } catch (Exception e) {
            // Plain bytes such as "{}" lack the gzip header, so the GZIPInputStream constructor
            // throws a ZipException (an IOException) reading "Not in GZIP format", and the bytes
            // are returned as they are.
            return recoverUnknownFormat(e, compressed);
        }
    }

    private static byte[] gunzipBytes(byte[] compressed) throws Exception {

        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        GZIPInputStream t = null;

        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(compressed);
            t = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int offset = -1;
            try {
                // Errors after the header, such as truncated data, return null here instead of
                // throwing, so they never reach recoverUnknownFormat. read returns -1 at the end,
                // which stops the loop.
                while ((offset = t.read(buffer)) > 0) {
                    out.write(buffer, 0, offset);
                }
            } catch (Exception e) {
                System.err.println("Error during GZIP decompression: " + e.getMessage());
                e.printStackTrace();
                return null;
            }
            return out.toByteArray();
        } finally {
            // Streams are closed in reverse order of creation, and close errors are ignored.
            closeQuietly(t);
            closeQuietly(in);
            closeQuietly(out);
        }
    }

}
