/*
 * Stand-in for the Google consent SDK, which no registry here serves: there is no consent server,
 * so it works from what the device has. Only the members that the app calls.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

/**
 * A plain dialog that shows the privacy policy URL and a button for each option it was built
 * with. A choice is kept as the consent status.
 */
public class ConsentForm {
    private final Builder builder;
    private AlertDialog dialog;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void load() {
        if (builder.privacyUrl == null) {
            builder.listener.onConsentFormError("no privacy policy URL");
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setMessage(builder.privacyUrl.toString());
        if (builder.personalized) {
            dialogBuilder.setPositiveButton("Personalized ads", choice(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            dialogBuilder.setNegativeButton("Non-personalized ads", choice(ConsentStatus.NON_PERSONALIZED));
        }
        dialog = dialogBuilder.create();
        builder.listener.onConsentFormLoaded();
    }

    public void show() {
        // Without load first, dialog is null and this throws, unlike the consent SDK, which calls
        // onConsentFormError when the form is not ready.
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    private DialogInterface.OnClickListener choice(final ConsentStatus status) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                ConsentInformation.getInstance(builder.context).setConsentStatus(status);
                // The ad-free flag is always false here, since this stub's Builder has no ad-free
                // option.
                builder.listener.onConsentFormClosed(status, false);
            }
        };
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
