/*
 * Stand-in for the maker's ad service (com.sm.adslib.GetAds), which is not served:
 * it hands the observer a blank banner the size of the strip that the app draws,
 * with a link made from the path and id it was given. No ad server is asked.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

    private int id, width, height;
    private String path;
    private AdsObserver observer;

    public GetAds(MIDlet midlet, int id, int width, int height, String path, AdsObserver observer) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.path = path;
        this.observer = observer;
    }

    public void getAdsBannerInThread(boolean unused) {
        new Thread(new Runnable() {

            public void run() {
                Vector banner = new Vector();
                banner.addElement(Image.createImage(width - 40, height / 10));
                banner.addElement(path + "?id=" + id);
                observer.adsReceived(banner);
            }
        }).start();
    }
}
