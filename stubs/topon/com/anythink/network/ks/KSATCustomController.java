// Stand-in for the TopOn Kuaishou network adapter (not served): supplies the Kuaishou privacy controller.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public abstract KsCustomController getKsCustomeController();
}
