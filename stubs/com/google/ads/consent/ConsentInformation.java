/*
 * Stand-in for the Google consent SDK, which no registry here serves: there is no consent server,
 * so it works from what the device has. Only the members that the app calls.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The user's consent status, kept in the app's SharedPreferences so that it lasts. */
public class ConsentInformation {
    private static final String KEY = "consent_status";
    /** The EU's 27 states, Iceland, Liechtenstein and Norway. */
    private static final Set<String> EEA = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY",
            "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO"));
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentInformation getInstance(Context context) {
        // Each call makes a new object, unlike the consent SDK's single shared instance; state is
        // shared only through the preferences file.
        return new ConsentInformation(context);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Why the publisher ids can't be used, or null when they can. */
    private static String problemWith(String[] publisherIds) {
        if (publisherIds == null || publisherIds.length == 0) {
            return "no publisher id given";
        }
        for (String id : publisherIds) {
            if (id == null || !id.matches("pub-\\d+")) {
                return "invalid publisher id: " + id;
            }
        }
        return null;
    }

    /** Answers on the main thread, after the caller has returned, with the kept status. */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final String failure = problemWith(publisherIds);
        final ConsentStatus status = ConsentStatus.valueOf(
                preferences().getString(KEY, ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (failure != null) {
                    listener.onFailedToUpdateConsentInfo(failure);
                } else {
                    listener.onConsentInfoUpdated(status);
                }
            }
        });
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences().edit().putString(KEY, consentStatus.name()).apply();
    }

    /** True when the device's country is in the EEA, or it has none. */
    public boolean isRequestLocationInEeaOrUnknown() {
        // The country comes from the device locale, whereas the consent SDK takes this from the
        // consent server's answer to an update request.
        String country = context.getResources().getConfiguration().locale.getCountry();
        return country.isEmpty() || EEA.contains(country);
    }
}
