/*
 * Stand-in for the maker's full-screen ads library (smapps), which is not served:
 * what GetFullScreenAdd calls back.
 */
package smapps;

public interface FullScreenAdsObserver {

    void startMainApp();

    void ExisMainApp();
}
