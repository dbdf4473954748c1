// Stand-in for the TopOn (AnyThink) SDK (not served): obfuscated placement strategy; ag() auto-refresh switch, ah() refresh interval (ms), c() refresh source.
package com.anythink.core.d;

public class k {
    int autoRefresh, refreshSource;
    long refreshInterval;

    public int ag() { return autoRefresh; }

    public long ah() { return refreshInterval; }

    public int c() { return refreshSource; }
}
