// Stand-in for the TopOn (AnyThink) SDK (not served): obfuscated unit-group info; aE() is its banner refresh interval (ms).
package com.anythink.core.common.h;

public class bt {
    long refreshInterval;

    public long aE() { return refreshInterval; }
}
