// Stand-in for libpag (org.libpag, native code can't load on the JVM): a composition a PAGView plays.
package org.libpag;

public class PAGComposition {
    /** Duration in microseconds; 0 when nothing could be decoded. */
    public long duration() {
        // Always 0 in this stub, even for a file with data; libpag gives the composition's real
        // length.
        return 0;
    }
}
