package floating.window.lifecycle

/** Lifecycle of the floating windows: FloatingWindowManager only holds one. */
class WindowLifecycle
