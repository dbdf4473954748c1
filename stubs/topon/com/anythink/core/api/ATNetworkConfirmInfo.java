// Stand-in for the TopOn (AnyThink) SDK (not served): download confirmation info of a network.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
