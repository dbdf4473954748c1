/*
 * Data-binding variable ids; 0 is the catch-all _all entry.
 */
package com.yy.yysaf2;

public class BR {
  public static final int _all = 0;

  public static final int complaintViewModel = 1;

  public static final int suggestionShowNum = 2;
}
