/*
 * Stand-in for the Google consent SDK, which no registry here serves: there is no consent server,
 * so it works from what the device has. Only the members that the app calls.
 */
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
