// Stand-in for LoadSir (not served): a page state (loading, error, empty...) shown from a layout.
package com.kingja.loadsir.callback;

public abstract class Callback {
    /** The layout of this state. */
    protected abstract int onCreateView();
}
