/*
 * End-to-end tests that run the MIDlet in the headless phone with the password screen unlocked and
 * drive it with keys and taps. They cover the registered start through loading to the menu, exit
 * with and without registration, press-and-hold on the scan page giving a mood result, the soft
 * keys on that result, and the ad banners and the links they open. Static state such as tapTime,
 * the banner URLs, isTouchEnable and the list of opened messages lasts from one test to the next,
 * so tests set what they rely on before they act.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

import comprotected.Protection;

/** What lies behind the password screen: this class unlocks it first, as only a test can. */
public class AppTest {

    /**
     * The values of AnimationPage.screen that these tests compare against.
     */
    static final int SCANNING = 0, ANALYSING = 1, RESULT = 2;
    /**
     * Holds the text of every emulator message, filled by the listener added in unlock; openedUrl
     * searches it for the message a URL request produces.
     */
    static Vector opened = new Vector();

    @BeforeClass
    public static void unlock() {
        // Must run before any MIDlet starts, so that the password screen passes straight on to the
        // next screen.
        Protection.unlockForTest();
        // A short tapTime keeps the hold tests quick; several tests sleep for multiples of it.
        AnimationPage.tapTime = 300;
        Message.addListener((level, title, text, throwable) -> opened.addElement(text));
    }

    /**
     * Waits for LoadingCanvas before MainCanvas, so the test fails if the loading screen is
     * skipped.
     */
    static void menu() throws Exception {
        Phone.start(Phone.registeredJad());
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof LoadingCanvas));
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof MainCanvas));
    }

    static AnimationPage scanner() throws Exception {
        menu();
        // -6 is one of the keys MainCanvas maps to opening the scan page.
        Phone.keypad().keyPressed(-6);
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof AnimationPage));
        return (AnimationPage) Phone.current();
    }

    /**
     * Matches the emulator's exact wording for a URL request; any other wording makes this return
     * false once the wait runs out.
     */
    static boolean openedUrl(String url) throws InterruptedException {
        return Phone.waitFor(() -> opened.contains(
                "MIDlet requests that the device handle the following URL: " + url));
    }

    @Test
    public void registeredStartGoesThroughLoadingToTheMainMenu() throws Exception {
        menu();
        assertEquals("Yes", ApplicationMidlet.isRFWP);
    }

    @Test
    public void exitWhenNotRegisteredEndsTheMidlet() throws Exception {
        Phone.start(Phone.JAD);
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof MainCanvas));
        // Without registration isRFWP stays empty, yet the menu still appears.
        assertEquals("", ApplicationMidlet.isRFWP);
        // Taps 2 pixels in from the right edge of the bottom bar, which MainCanvas treats as Exit.
        Phone.keypad().pointerPressed(Phone.current().getWidth() - 2, Phone.current().getHeight() - 3);
        assertTrue(Phone.waitFor(Phone::ended));
    }

    @Test
    public void exitWhenRegisteredEndsTheMidletAfterTheEndAd() throws Exception {
        menu();
        Phone.keypad().keyPressed(-7);
        assertTrue(Phone.waitFor(Phone::ended));
    }

    @Test
    public void menuStartOpensTheScannerAndBackReturnsToTheMenu() throws Exception {
        menu();
        // A tap 2 pixels in from the left of the bottom bar lands on Start.
        Phone.keypad().pointerPressed(2, Phone.current().getHeight() - 3);
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof AnimationPage));
        assertEquals(SCANNING, ((AnimationPage) Phone.current()).screen);
        // On the scanning screen -7 goes back to the menu instead of ending the MIDlet.
        Phone.keypad().keyPressed(-7);
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof MainCanvas));
    }

    @Test
    public void thumbHeldPastTapTimeShowsAMoodWithItsImageAndText() throws Exception {
        AnimationPage page = scanner();
        // Pressing the middle of the screen and holding past tapTime moves the page to analysing
        // and then to the result, all before the release.
        Phone.keypad().pointerPressed(page.getWidth() / 2, page.getHeight() / 2);
        assertTrue(Phone.waitFor(() -> page.screen == ANALYSING));
        assertTrue(Phone.waitFor(() -> page.screen == RESULT));
        Phone.keypad().pointerReleased(page.getWidth() / 2, page.getHeight() / 2);

        // The wrapped rows, joined with single spaces, must give back one of the detail texts
        // exactly.
        String text = String.join(" ", page.detailMoodText);
        assertTrue(Arrays.asList(Constants.moodText_detail).contains(text));
        assertShowsTheMoodImage(page);
    }

    @Test
    public void pressHeldAwayFromTheThumbAndReleasedShowsTheMoodImage() throws Exception {
        AnimationPage page = scanner();
        Phone.keypad().pointerPressed(5, page.getHeight() / 2);
        // Holding for two tapTimes makes this a long press, even though it starts away from the
        // middle.
        Thread.sleep(2 * AnimationPage.tapTime);
        Phone.keypad().pointerReleased(5, page.getHeight() / 2);
        assertTrue(Phone.waitFor(() -> page.screen == RESULT));
        assertShowsTheMoodImage(page);
    }

    /**
     * Paints the page into an off-screen image and compares the pixel a quarter of the way down
     * the middle with the top-left pixel of /img/0.png, so it holds only when the shown image has
     * that colour at that spot.
     */
    static void assertShowsTheMoodImage(AnimationPage page) throws Exception {
        Image shot = Image.createImage(page.getWidth(), page.getHeight());
        page.paint(shot.getGraphics());
        int[] shown = new int[1], mood = new int[1];
        shot.getRGB(shown, 0, 1, page.getWidth() / 2, page.getHeight() / 4, 1, 1);
        Image.createImage("/img/0.png").getRGB(mood, 0, 1, 0, 0, 1, 1);
        assertEquals(mood[0], shown[0]);
    }

    @Test
    public void shortPressGivesNoResult() throws Exception {
        AnimationPage page = scanner();
        Phone.keypad().pointerPressed(page.getWidth() / 2, page.getHeight() / 2);
        // Releases at once, then waits three tapTimes so that a late result would have time to
        // show.
        Phone.keypad().pointerReleased(page.getWidth() / 2, page.getHeight() / 2);
        Thread.sleep(3 * AnimationPage.tapTime);
        assertEquals(SCANNING, page.screen);
    }

    @Test
    public void fireHeldWithoutTouchShowsAMoodAndTheResultSoftKeysWork() throws Exception {
        AnimationPage page = scanner();
        // Forces the key path even if the emulated device reports touch; the static flag isn't
        // reset afterwards.
        MainCanvas.isTouchEnable = false;
        Phone.keypad().keyPressed(-5);
        assertTrue(Phone.waitFor(() -> page.screen == RESULT));
        Phone.keypad().keyReleased(-5);

        // -6 on the result screen starts a new scan.
        Phone.keypad().keyPressed(-6);
        assertTrue(Phone.waitFor(() -> page.screen == SCANNING));
        Phone.keypad().keyPressed(-5);
        assertTrue(Phone.waitFor(() -> page.screen == RESULT));
        Phone.keypad().keyReleased(-5);
        // The first -7 on the result screen leaves the page shown after 200 ms; only the second -7
        // returns to the menu.
        Phone.keypad().keyPressed(-7);
        Thread.sleep(200);
        assertEquals(RESULT, page.screen);
        assertTrue(Phone.current() == page);
        Phone.keypad().keyPressed(-7);
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof MainCanvas));
    }

    @Test
    public void bannersFillTheTopThenTheBottom() throws Exception {
        // Clearing both URLs first shows which slot the first banner fills.
        AnimationPage.topAddURL = AnimationPage.bottomAddURL = "";
        AnimationPage page = scanner();
        // The link that GetAds builds from the path and id it was given.
        String link = ConfigValue.OnOffPath + "?id=" + ConfigValue.SmIdint;
        assertTrue(Phone.waitFor(() -> AnimationPage.topAddURL.equals(link)));
        assertEquals("", AnimationPage.bottomAddURL);
        // A second request fills the bottom slot, since the top one is already taken.
        page.getAds.getAdsBannerInThread(false);
        assertTrue(Phone.waitFor(() -> AnimationPage.bottomAddURL.equals(link)));
        // The banner is 40 pixels narrower than the width GetAds received, so this proves the page
        // passed its own width.
        assertEquals(page.getWidth() - 40, AnimationPage.bottomAdd.getWidth());
    }

    @Test
    public void selectedOrTappedBannerOpensItsLinkAndAnEmptyLinkTheHomePage() throws Exception {
        AnimationPage page = scanner();
        // Set after the page is shown, so that these are the links opened.
        AnimationPage.topAddURL = "http://127.0.0.1:18085/top";
        AnimationPage.bottomAddURL = "http://127.0.0.1:18085/bottom";
        // -1 then -5 opens the top banner; after that, two -2 presses and -5 open the bottom one.
        Phone.keypad().keyPressed(-1);
        Phone.keypad().keyPressed(-5);
        assertTrue(openedUrl(AnimationPage.topAddURL));
        Phone.keypad().keyPressed(-2);
        Phone.keypad().keyPressed(-2);
        Phone.keypad().keyPressed(-5);
        assertTrue(openedUrl(AnimationPage.bottomAddURL));
        // Opening a link leaves the scan screen as it was.
        assertEquals(SCANNING, page.screen);

        opened.removeAllElements();
        Phone.keypad().keyPressed(-3);
        // A tap 5 pixels from the top, in the middle, lands on the top banner.
        Phone.keypad().pointerPressed(page.getWidth() / 2, 5);
        assertTrue(openedUrl(AnimationPage.topAddURL));

        // With the top link empty, choosing it opens the publisher's store page instead.
        AnimationPage.topAddURL = "";
        Phone.keypad().keyPressed(-1);
        Phone.keypad().keyPressed(-5);
        assertTrue(openedUrl("http://store.ovi.com/publisher/Example%20Publisher"));
    }
}
