package com.iaas.data;

import java.util.List;

/** A user's trace: trace ids, mark texts and user id. */
public class YYUserTraceBean {
  private List<String> traceIds;
  private List<String> markTexts;
  private int userId;

  /**
   * Both lists have no default and stay null unless decoding set them; userId defaults to 0.
   */
  public List<String> getTraceIds() {
    return traceIds;
  }

  public List<String> getMarkTexts() {
    return markTexts;
  }

  public int getUserId() {
    return userId;
  }
}
