// Stand-in for libpag (org.libpag, native code can't load on the JVM): a .pag file read from the assets.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;
    private final byte[] bytes;

    private PAGFile(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    /** Reads the asset; a missing asset gives a file with no data (nothing to draw). */
    public static PAGFile Load(AssetManager manager, String path) {
        byte[] data = null;
        if (manager != null && path != null) {
            try (InputStream in = manager.open(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                data = out.toByteArray();
            } catch (IOException ignored) {
            }
        }
        // Never null here, where libpag returns null for an asset it can't load.
        return new PAGFile(path, data);
    }
}
