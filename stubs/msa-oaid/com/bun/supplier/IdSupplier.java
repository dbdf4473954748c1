// Stand-in for MSA OAID SDK (com.bun.supplier, not served): the device ids a supported device gives.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
