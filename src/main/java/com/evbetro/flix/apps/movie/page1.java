/*
 * Opening screen of a chain of pages. It starts loading an interstitial ad and asks the consent
 * library for the user's ad-consent status. When that status is unknown for a user in the EEA or
 * at an unknown location, it loads a consent form and shows it once loading is done. The consent
 * callbacks run asynchronously after onCreate returns: the form field is set inside one callback
 * and read by showform when the form reports it has loaded. A layout click moves on to page2, and
 * back press replaces this screen with a fresh page1; each tries to show the interstitial if it
 * has finished loading.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class page1 extends AppCompatActivity {
    private static final String TAG ="MainActivity ----- : ";
    /**
     * Set only in the UNKNOWN branch of the consent callback and null until then, which is why
     * showform checks it before use.
     */
    ConsentForm form;
    /**
     * Created and loaded in onCreate; the navigation handlers call isLoaded on it, so they rely on
     * onCreate having run first.
     */
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);


        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the inters string resource, the same resource every ad-showing
        // page in this package uses.
        mInterstitialAd.setAdUnitId(getString(R.string.inters));

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        // Loading is asynchronous: showInterstitial later shows the ad only if loading has
        // finished by then, and otherwise nothing appears.
        mInterstitialAd.loadAd(adRequest);

//consent status
        ConsentInformation consentInformation = ConsentInformation.getInstance(page1.this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The answer arrives later through this listener, so the screen is already visible and
        // clickable before any consent decision is made.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d(TAG,"onConsentInfoUpdated");
                switch (consentStatus){
                    case PERSONALIZED:
                        Log.d(TAG,"PERSONALIZED");
                        // Writes back the status that the update reported, so the stored consent
                        // matches it.
                        ConsentInformation.getInstance(page1.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG,"NON_PERSONALIZED");
                        ConsentInformation.getInstance(page1.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(TAG,"UNKNOWN");
                        // Only users in the EEA or at an unknown location get the form; everyone
                        // else is set to PERSONALIZED in the else branch.
                        if (ConsentInformation.getInstance(page1.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            // If the URL fails to parse, the exception is printed and privacyUrl
                            // stays null when it is passed to the builder.
                            try {
                                privacyUrl = new URL("https://privacy-policy.example");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            form = new ConsentForm.Builder(page1.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.d(TAG,"onConsentFormLoaded");
                                            // The form is shown here, after the library has
                                            // finished loading it, rather than straight after
                                            // form.load().
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                            Log.d(TAG,"onConsentFormOpened");
                                        }

                                        // Only logs; neither the consentStatus nor the ad-free
                                        // choice passed in is used by this class.
                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.d(TAG,"onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                            Log.d(TAG,"onConsentFormError");
                                            Log.d(TAG,errorDescription);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            // Returns at once; the result arrives through onConsentFormLoaded or
                            // onConsentFormError.
                            form.load();

                        }else {
                            Log.d(TAG,"PERSONALIZED else");
                            ConsentInformation.getInstance(page1.this).setConsentStatus(ConsentStatus.PERSONALIZED);

                        }
                        break;
                }
            }

            // On failure nothing is stored and no form is built; only the error is logged.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG,"onFailedToUpdateConsentInfo");
                Log.d(TAG,errorDescription);
            }
        });
    }
    /**
     * The null guard covers a call made before the form is built; the only caller here runs after
     * form has been assigned.
     */
    private void showform() {
        if (form != null) {
            Log.d(TAG,"show ok");
            form.show();
        }
    }

    /**
     * Click handler bound from the layout by name; it starts page2 first and then tries the ad, so
     * navigation never waits on the ad.
     */
    public void page2(View view) {

        startActivity(new Intent(this,page2.class));
        showInterstitial();}

    @Override
    public void onBackPressed() {

        // Back does not leave. It starts another page1 in this one's place.
        startActivity(new Intent(this,page1.class));
        showInterstitial();
        finish();


    }

    /**
     * Does nothing while the ad is still loading or if loading failed.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }


    }



}
