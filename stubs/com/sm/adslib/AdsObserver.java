/*
 * Stand-in for the maker's ads library (com.sm.adslib), which is not served:
 * what GetAds calls back with a banner (an Image and its link) or an error.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

    void adsReceived(Vector vector);

    void adsReceivedError(int errorCode);
}
