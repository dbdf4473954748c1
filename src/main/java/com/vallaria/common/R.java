package com.vallaria.common;

public final class R {
  private R() {
  }
}
