// Stand-in for GroMore's Kuaishou network adapter (vendor aar, not served): the base of its bridge functions.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

public abstract class BaseFunction {
    public abstract <T> T applyFunction(int id, SparseArray<Object> params, Class<T> returnType);
}
