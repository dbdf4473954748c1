package com.iaas.data;

import java.util.List;

/** Decoded payload of getProductList: the package names of the maker's products. */
public class YYAppListBean {
  private List<String> packageNames;

  /**
   * The field has no default, so this is null unless decoding set it.
   */
  public List<String> getPackageNames() {
    return packageNames;
  }
}
