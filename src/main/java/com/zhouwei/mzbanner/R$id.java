/*
 * Holds constant integer identifiers for two views; static final values are inlined where used.
 */
package com.zhouwei.mzbanner;

public final class R$id {
  public static final int firstViewId = 2131230811;
  public static final int secondViewId = 2131231182;

  private R$id() {
    // This class is non-instantiable.
  }
}
