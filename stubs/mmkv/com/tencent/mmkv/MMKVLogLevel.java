// Stand-in for MMKV (its native code can't load on the JVM): log levels passed to initialize.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    /**
     * Only LevelNone here; MMKV also has Debug, Info, Warning and Error.
     */
    LevelNone
}
