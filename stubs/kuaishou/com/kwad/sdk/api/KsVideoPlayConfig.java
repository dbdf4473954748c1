// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

/** How a video ad plays (orientation, sound); null means the defaults, the only case here. */
public class KsVideoPlayConfig {
}
