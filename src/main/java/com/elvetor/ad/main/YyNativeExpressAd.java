package com.elvetor.ad.main;

/**
 * A template (express) native ad: the network renders it, getView() gives the finished view.
 */
public class YyNativeExpressAd extends YyAd {

    public YyNativeExpressAd() {
        // Set in the base constructor, so the flag is already true when a subclass constructor
        // body runs.
        isNativeExpress = true;
    }
}
