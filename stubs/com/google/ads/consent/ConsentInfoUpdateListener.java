/*
 * Stand-in for the Google consent SDK, which no registry here serves: there is no consent server,
 * so it works from what the device has. Only the members that the app calls.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
