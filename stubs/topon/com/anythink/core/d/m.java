// Stand-in for the TopOn (AnyThink) SDK (not served): obfuscated strategy manager; without the server there is no placement strategy (null).
package com.anythink.core.d;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class m {
    private static final m INSTANCE = new m();
    private final Map<String, k> strategies = new HashMap<>();

    public static m a(Context context) {
        return INSTANCE;
    }

    public k a(String placementId) {
        return strategies.get(placementId);
    }
}
