// Stand-in for the Pangle SDK's bridge interface (bykv, ships inside the Pangle aar; not served).
package com.bykv.vk.openvk.api.proto;

/** The typed values passed through a Bridge call. */
public interface ValueSet {
}
