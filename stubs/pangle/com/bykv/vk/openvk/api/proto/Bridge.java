// Stand-in for the Pangle SDK's bridge interface (bykv, ships inside the Pangle aar; not served).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet values, Class<T> returnType);

    ValueSet values();
}
