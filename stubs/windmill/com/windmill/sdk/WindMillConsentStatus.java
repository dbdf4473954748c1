// Stand-in for the Windmill (ToBid) SDK (not served): GDPR consent status.
package com.windmill.sdk;

public enum WindMillConsentStatus {
    UNKNOWN, ACCEPT, DENIED
}
