/*
 * Starts the MIDlet by reading JAD properties into ConfigValue. If a stored flag already marks the
 * app as unlocked, it builds the canvases straight away; otherwise it shows a loading screen and
 * asks a server over HTTP POST. The unlock result is stored under the Configuration key held in
 * Add and mirrored in isRFWP. Unlocked sessions show a full-screen ad at start and on midpStop,
 * and locked ones open the Protection screen. The static midlet and display fields let the
 * canvases switch screens and open URLs.
 */
package MelnoVio;

import com.sm.adslib.Configuration;
import comprotected.Protection;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class ApplicationMidlet extends MIDlet implements FullScreenAdsObserver {

    public static Display display;
    private MainCanvas mainCanvas;
    AnimationPage animationPage;
    public LoadingCanvas loadingCanvas;
    public static ApplicationMidlet midlet;
    private String ourHomePageURL = "http://store.ovi.com/publisher/Example%20Publisher";
    private String exitString = "Data connection unavailable";
    public static String pasString = "Yes";
    private String Add = "CheckADD";
    /**
     * Copy of the stored unlock value, compared with pasString ignoring case.
     */
    public static String isRFWP = "";
    /**
     * True only when the server confirmed the unlock during this run.
     */
    private boolean currentSessionFindValue = false;

    public void startApp() {
        display = Display.getDisplay(this);
        readConfig();
        // Assigned after readConfig, so readConfig cannot use the static midlet.
        midlet = this;
        String str = "";
        try {
            // An IOF property of No stores the unlock flag up front, so the read below takes the
            // unlocked branch.
            if (ConfigValue.isOFi.equalsIgnoreCase("No")) {
                isRFWP = pasString;
                Configuration.Set(Add, pasString);
            }
            isRFWP = Configuration.Get(Add);
            if (!isRFWP.equalsIgnoreCase(pasString)) {
                 	loadingCanvas = new LoadingCanvas(midlet, false,false);        
                Display.getDisplay(midlet).setCurrent(loadingCanvas);
                try {
                    // A failed request or a null reply counts as not unlocked.
                    str = HTTPPost.instanse().HttpByPost();
                } catch (Exception e) {
                }
                
                if (str == null) {
                    str = "";
                }


                mainCanvas = new MainCanvas(this);
                animationPage = new AnimationPage();
                outerTemplateIntilization();
                // A Yes reply is stored, so later launches skip the server check.
                if (str.equalsIgnoreCase(pasString)) {
                    currentSessionFindValue = true;
                    isRFWP = pasString;
                    Configuration.Set(Add, pasString);
                    lunchAdd();
                } else {
                    callPasswordScreen();
                    loadingCanvas.flag = true;

                }
            } else {
                loadingCanvas = new LoadingCanvas(this, true,true);
                mainCanvas = new MainCanvas(this);
                animationPage =new AnimationPage();
                outerTemplateIntilization();
                 lunchAdd();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void outerTemplateIntilization() {
    }

    public void callAnimationPage() {
        // Resetting to 0 makes AnimationPage.pointerReleased ignore a release until a new press
        // records a time.
        AnimationPage.pointerPressTime = 0;
        Display.getDisplay(this).setCurrent(animationPage);
    }
    Protection protection;

    /**
     * Fields are filled in order and any exception abandons the rest; parsing SMID is the last
     * step, so a missing or non-numeric SMID only leaves SmIdint unset.
     */
    void readConfig() {

        try {
            ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
            ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
            ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
            ConfigValue.SmId = getAppProperty("SMID");
            ConfigValue.OnOffPath = getAppProperty("STATS");
            ConfigValue.isOFi = getAppProperty("IOF");
            ConfigValue.Zid = getAppProperty("ZID");
            ConfigValue.innerID = getAppProperty("IA-X-appID");
            ConfigValue.WwwPath = getAppProperty("WWWD");
            ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
        } catch (Exception e) {
        }

    }

    protected void destroyApp(boolean unconditional) {
        this.notifyDestroyed();
    }

    /**
     * An empty URL, or one not starting with http, falls back to the publisher home page; failures
     * in platformRequest are ignored.
     */
    public void iOpenUrl(String URL) {
        System.out.println("iOpenUrl " + URL);
        if (URL.length() == 0 || !URL.startsWith("http")) {
            URL = ourHomePageURL;

        }
        try {
            System.out.println("iOpenUrl " + URL);
            platformRequest(URL);
        } catch (Exception ex) {
        }

    }

    public void callPasswordScreen() {
        protection = new Protection(this, display, loadingCanvas);
    }

    public void callMainCanvas() {
        display.setCurrent(mainCanvas);
    }

    public void callQuestionAnswerScreen() {
    }

    /**
     * Locked apps close at once; unlocked ones show the end-of-session full-screen ad instead.
     */
    public void midpStop() {
        if (!isRFWP.equalsIgnoreCase(pasString)) {
            destroyApp(true);
        } else {
              getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
              getFullScreenAdd.showAtEnd();
        }
    }

    protected void pauseApp() {
        pauseMainApp();
    }
    private GetFullScreenAdd getFullScreenAdd;

    protected void pauseMainApp() {
        //---no-thing to do here----
    }
    static Hashtable configHashTable;

    private void lunchAdd() {  
        getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
        getFullScreenAdd.showAtStart();
    }

    public void startMainApp() {
        System.out.println("startMainApp");
        if (isRFWP.equalsIgnoreCase(pasString) && currentSessionFindValue == false) {
             callPasswordScreen();
         } else {

             callPasswordScreen();
         }
    }

    public void constructorMainApp() {
        //---no-thing to do here----

    }

    public void ExisMainApp() {
        destroyApp(true);
    }
}
