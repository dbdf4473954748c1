// Stand-in for MSA OAID SDK (com.bun.supplier, not served): told whether ids are supported, with their supplier.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
