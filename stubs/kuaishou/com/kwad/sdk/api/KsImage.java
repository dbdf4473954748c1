// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

public class KsImage {
    private final String imageUrl;

    KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
