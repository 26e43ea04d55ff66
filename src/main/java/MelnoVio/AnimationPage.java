/*
 * Runs a full-screen thumb-scan canvas that moves through three screens held in screen: an
 * animation screen where the user holds a thumb image, an analysing screen that counts paint
 * calls, and a result screen showing a randomly chosen mood image and wrapped text. Touch devices
 * start the hold through pointer events; other devices use the fire key, tracked in isKeyRelease
 * and turned into isTocuhed during paint. A hold longer than tapTime, checked both in paint via
 * obeservTime and on pointer release, picks the mood and moves to the analysing screen. Banner ads
 * arrive from GetAds through adsReceived, are refreshed by a background thread, and open their
 * URLs through the midlet.
 */
package MelnoVio;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public  class AnimationPage extends Canvas implements  AdsObserver {

    Image thumbImage, humanThumb;

    int height, width;
    int lineYcord;
    int lineXcord;

    /**
     * Direction of the scan ray in animation_1; it flips at the thumb's top and bottom edges.
     */
    boolean isDownWard = true;
    int animationStartYcord = 0;

    /**
     * Press start time in milliseconds; static so callAnimationPage can reset it to 0, which makes
     * pointerReleased skip its timing check.
     */
    public static long pointerPressTime, pointerReleaseTime;
    /**
     * Hold duration in milliseconds (8 seconds) that a press must exceed before a mood is chosen.
     */
    public static long tapTime = 8000;
    /**
     * True while the thumb is being held: set by pointer hits on the thumb image, or in paint from
     * isKeyRelease on non-touch devices.
     */
    private boolean isTocuhed = false;
    private boolean isAnalyzedTime = false;
    private String moodText = "";

    /**
     * Ad focus for key navigation: the up and down cases in keyPressed set one of these at a time,
     * and fire opens the URL of the focused banner.
     */
    boolean isTopSelected;
    boolean isBottamSelected;
    boolean isMiddleSelected;

    public static Image topAdd, bottomAdd, messageBox, rayImage,
            tryAgain, BackButton, background;

    public static String topAddURL = "";
    public static String bottomAddURL = "";
    public GetAds getAds = null;

    /**
     * Layout heights that start at 10% of the screen height and are replaced by the received
     * banner heights in adsReceived.
     */
    int topAddHeight;
    int bottamAddHeight;

    /**
     * Screen identifiers compared against screen; paint branches on them every frame.
     */
    private int animationScreen = 0;
    private int analysingScreen = 1;
    private int resultScreen = 2;

    public int screen = animationScreen;

    public int humanThumbY;

    /**
     * Paint calls spent on the analysing screen; after 40 it switches to the result screen and
     * resets to 0.
     */
    private int anysingTime = 0;

    Font font;

    public AnimationPage() {

        // Size is read after full-screen mode is set, so width and height cover the whole display.
        setFullScreenMode(true);
        height = getHeight();
        width = getWidth();
        humanThumbY = height;
        // The ad requester reports back to adsReceived on this canvas.
        getAds = new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint, width, height, ConfigValue.OnOffPath, this);
        int tenPer = Constants.getPercentage(height, 10);
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
                Font.SIZE_SMALL);
        try {
            thumbImage = Image.createImage("/thumb.png");
            humanThumb = Image.createImage("/thumbs.png");
            rayImage = Image.createImage("/ray.png");
            messageBox = Image.createImage("/msg-box.png");
            tryAgain = Image.createImage("/try-again.png");
            BackButton = Image.createImage("/next.png");
            background = Image.createImage("/main.png");

            // Screens of at least 240x320 keep the artwork sizes and only widen the message box to
            // 10 pixels inside each edge; smaller screens scale every picture to fractions of the
            // screen.
            if (height >= 320 && width >= 240) {
                messageBox = Constants.scale(messageBox, width - 20, messageBox
                        .getHeight());
            } else {

                background = Constants.scale(background, width, height);
                thumbImage = Constants.scale(thumbImage, Constants
                        .getPercentage(width, 33), Constants.getPercentage(
                        height, 50));
                humanThumb = Constants.scale(humanThumb, Constants
                        .getPercentage(width, 41), Constants.getPercentage(
                        height, 31));
                messageBox = Constants.scale(messageBox, width - 20, Constants
                        .getPercentage(height, 62));
                BackButton = Constants
                        .scale(BackButton, Constants.getPercentage(width, 41),
                                Constants.getPercentage(height, 13));
                tryAgain = Constants
                        .scale(tryAgain, Constants.getPercentage(width, 41),
                                Constants.getPercentage(height, 13));
            }

            // Placeholder banners, 40 pixels narrower than the screen, shown until adsReceived
            // supplies real ones.
            topAdd = Image.createImage("/topadd.png");
            topAdd = Constants.scale(topAdd, width - 40, tenPer);
            topAddHeight = tenPer;
            bottamAddHeight = tenPer;
            bottomAdd = Image.createImage("/bottamad.png");
            bottomAdd = Constants.scale(bottomAdd, width - 40, tenPer);
            // Starts the repeating ApplicationAnimation task; it sits inside the try, so it only
            // runs once all images have loaded.
            startTimer();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Top edge of the centred thumb image; the ray starts 5 pixels below it.
        animationStartYcord = (height / 2) - (thumbImage.getHeight() / 2);

        lineYcord = animationStartYcord + 5;

        // Requests one banner now; the thread below asks again every 30 seconds.
        getAdd();

        advertisementTimer();
    }

    private void advertisementTimer() {

        new Thread(new Runnable() {

            public void run() {
                try {
                    while (true) {
                        // 15 * 2000 ms = 30 seconds between banner requests; the loop runs until
                        // the thread is interrupted.
                        Thread.sleep(15 * 2000);
                        getAdd();
                    }

                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }

        }).start();

    }

    private void getAdd() {
        getAds.getAdsBannerInThread(false);
    }

    /**
     * Returns a value from st up to end - 1: for st 0, end 9 and a random magnitude of 23, the
     * result is 0 + 23 % 9 = 5. A new Random is created on each call.
     */
    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + (no % (end - st));
    }

    Timer t;

    /**
     * Creates the 50 ms repeating task only when none exists, so repeated calls do not stack
     * timers.
     */
    void startTimer() {

        if (t == null) {
            // Create a new timer.
            t = new Timer();
            t.schedule(new ApplicationAnimation(this), 0, 50);
        }

    }

    /**
     * Cancels and drops the timer so that startTimer can create a new one.
     */
    void endTimer() {
        System.out.println("call logo");
        if (t != null) {
            t.cancel();
            t = null;
        }
    }

    private Image resutImage = null;
    /**
     * Number of mood entries; randam(0, maxImgNumber) yields indexes 0 to 8 into the image and
     * text tables.
     */
    public static int maxImgNumber = 9;

    private void loadResultImage(int ImgNum) {

        try {
            resutImage = Image.createImage("/img/" + ImgNum + ".png");

            // Scaling is skipped when width is 240 or height is 320. Otherwise the image fills the
            // width and the height minus the top banner, and on non-touch devices also minus the
            // soft-key bar of one font height.
            if (width != 240 && height != 320) {

                if (MainCanvas.isTouchEnable) {
                    resutImage = Constants.scale(resutImage, width, height
                            - topAddHeight);
                } else {
                    resutImage = Constants.scale(resutImage, width, height
                            - (topAddHeight + font.getHeight()));
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Clears to white and draws the message box, then the current screen's content, then the touch
     * buttons or soft-key labels, then the banners. The animation and analysing branches also
     * advance state, so each paint is one animation step.
     */
    protected void paint(Graphics g) {

        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        g.drawImage(messageBox, width / 2, height / 2, Graphics.VCENTER
                | Graphics.HCENTER);
        g.setFont(font);

        if (screen == animationScreen) {

            // Non-touch devices get no pointer events, so the held state comes from the fire key:
            // isKeyRelease is 1 between press and release.
            if (!MainCanvas.isTouchEnable) {
                if (isKeyRelease != -1) {
                    isTocuhed = true;
                } else {
                    isTocuhed = false;
                }
            }
            if (thumbImage != null) {
                g.drawImage(thumbImage, width / 2, height / 2, Graphics.VCENTER
                        | Graphics.HCENTER);
            }
            // The second thumb slides up 5 pixels per paint from the bottom edge, where
            // keyReleased puts it back, and stops at mid-screen.
            if (!MainCanvas.isTouchEnable && isTocuhed) {
                g.drawImage(humanThumb, width / 2, humanThumbY, Graphics.VCENTER
                        | Graphics.HCENTER);
                if (humanThumbY > height / 2) {
                    humanThumbY -= 5;
                } else {
                    humanThumbY = height / 2;
                }
            }
            animation_1(g);
            if (isAnalyzedTime) {
                g.setColor(0x0);
                g.drawString(moodText, width / 2, height / 2, Graphics.TOP
                        | Graphics.HCENTER);
            }
            // Checked every frame, so a long key hold switches screens without needing a release
            // event.
            obeservTime();

        } else if (screen == analysingScreen) {

            g.setColor(0x0);
            // On screens 160 pixels tall or less, the label is split over two lines that are one
            // font height plus 2 pixels apart.
            if (height > 160) {
                g.drawString("Analyze Your " + LoadingCanvas.analyzeText
                        + " ...", width / 2, height / 2, Graphics.TOP
                        | Graphics.HCENTER);
            } else {
                g.drawString("Analyze Your ", width / 2, height / 2,
                        Graphics.TOP | Graphics.HCENTER);
                g.drawString("" + LoadingCanvas.analyzeText + " ...",
                        width / 2, (height / 2) + 2 + font.getHeight(),
                        Graphics.TOP | Graphics.HCENTER);

            }

            anysingTime++;
            // After 40 paints the result screen is shown with its detail text visible.
            if (anysingTime == (40)) {
                isShowText = true;
                screen = resultScreen;
                anysingTime = 0;
            }

        } else if (screen == resultScreen) {

            g.setColor(0xffffff);
            // A point 10 pixels below the message box top; startMoodYcord is placed one font
            // height plus 10 pixels below it (plus 1 pixel on short screens).
            int Ycord = (height / 2) - (messageBox.getHeight() / 2) + 10;

            g.drawImage(messageBox, width / 2, height / 2, Graphics.VCENTER
                    | Graphics.HCENTER);

            if (resutImage != null) {
                g.drawImage(resutImage, width / 2, height / 2,
                        Graphics.VCENTER | Graphics.HCENTER);
            }

            if (height > 160) {
                startMoodYcord = Ycord + 10 + font.getHeight();
            } else {
                startMoodYcord = Ycord + 1 + font.getHeight();
            }
            drawDetailMood(g);
        }

        // Touch devices get image buttons: on the result screen, Try Again at the bottom-left and
        // the Next image at the bottom-right; elsewhere the Next image sits just above the bottom
        // banner area. pointerPressed hit-tests the same rectangles.
        if (MainCanvas.isTouchEnable) {

            if (screen == resultScreen) {
                g.drawImage(tryAgain, 10, height, Graphics.BOTTOM
                        | Graphics.LEFT);
            }
            if (screen == resultScreen) {
                g.drawImage(BackButton, width - 10, height, Graphics.BOTTOM
                        | Graphics.RIGHT);
            } else {
                g.drawImage(BackButton, width - 10,
                        (height - (bottamAddHeight + 5)),
                        Graphics.BOTTOM | Graphics.RIGHT);
            }
            drawBottom(g, 0);
        } else {
            // Non-touch devices get a white soft-key bar one font height plus 4 pixels tall, with
            // a divider line on taller screens; the bottom banner is lifted above it.
            g.setColor(0xffffff);
            g.fillRect(0, height - (font.getHeight() + 4), width, font
                    .getHeight()
                    + 5);
            if (height > 160) {
                g.setColor(0x0);
                g.drawLine(0, height - (font.getHeight() + 3), width, height
                        - (font.getHeight() + 3));
            }
            // On the result screen, the right label shows what keyPressed(-7) does next: Hide Text
            // while the text is shown, Back once it is hidden.
            if (screen == resultScreen) {

                g.drawString("Restart", 0, height, Graphics.BOTTOM
                        | Graphics.LEFT);
                if (!isShowText) {
                    g.drawString("Back", width, height, Graphics.BOTTOM
                            | Graphics.RIGHT);
                } else {

                    g.drawString("Hide Text", width, height, Graphics.BOTTOM
                            | Graphics.RIGHT);
                }

            }
            if (screen != resultScreen) {
                g.drawString("Back", width, height, Graphics.BOTTOM
                        | Graphics.RIGHT);
            }
            drawBottom(g, font.getHeight() + 4);
        }

        if (screen != resultScreen) {
            drawTop(g);
        }

    }
    int startMoodYcord;
    String detailMoodText[];

    /**
     * Draws a white rounded panel over the lower half that ends two font heights above the bottom,
     * and stacks detailMoodText rows from 5 pixels below the middle. A mood must have been chosen
     * first so that detailMoodText is set.
     */
    private void drawDetailMood(Graphics g) {
        if (isShowText) {
            int yCord = (height / 2) + 5;
            int space = 2;
            g.setColor(0xffffff);
            g.fillRoundRect(5, (height / 2), width - 10, (height / 2)
                    - (2 * font.getHeight()), 10, 10);
            g.setColor(0x0);
            for (byte i = 0; i < detailMoodText.length; i++) {
                g.drawString(detailMoodText[i], width / 2, yCord + space,
                        Graphics.TOP | Graphics.HCENTER);
                if (height > 160) {
                    yCord += font.getHeight() + space;
                } else {
                    yCord += font.getHeight() + 1;
                }
            }

        }

    }

    /**
     * Makes the same mood choice as pointerReleased, but during paint, once the hold passes
     * tapTime. Switching to analysing stops further checks, because only the animation branch
     * calls this.
     */
    private void obeservTime() {

        if (isTocuhed) {
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - pointerPressTime;
            if (diff > tapTime) {
                System.out.println(" obeservTime Anylyse Mood  ");
                isAnalyzedTime = true;
                // The index picks matching entries in moodText, moodText_detail and the /img
                // files, so each table needs at least maxImgNumber entries.
                int moodNumber = randam(0, maxImgNumber);
                moodText = Constants.moodText[moodNumber];
                loadResultImage(moodNumber);
                // Detail text is wrapped to fit width - 50 pixels for drawDetailMood.
                detailMoodText = Constants.getTextRows(
                        Constants.moodText_detail[moodNumber], font, width - 50);
                screen = analysingScreen;
                System.out.println(" Mood Text " + moodText);
            }
        }
    }

    /**
     * Fills a highlight bar behind the top banner when it has key focus.
     */
    private void drawTop(Graphics g) {
        if (topAdd != null) {
            if (isTopSelected) {
                g.setColor(Constants.selectedAdsColorCode);
                g.fillRect(0, 0, width, topAdd.getHeight() + 5);
            }
            g.drawImage(topAdd, width / 2, 1, Graphics.TOP | Graphics.HCENTER);
        }
    }

    private void drawBottom(Graphics g, int space) {
        // The bottom banner is only drawn on screens under 160 pixels tall; space lifts it above
        // the non-touch soft-key bar.
        if (bottomAdd != null && height < 160) {
            if (isBottamSelected) {
                g.setColor(Constants.selectedAdsColorCode);
                g.fillRect(0, height - (bottomAdd.getHeight() + 2 + space),
                        width, bottomAdd.getHeight() + 4);
            }
            g.drawImage(bottomAdd, width / 2, height - space, Graphics.BOTTOM
                    | Graphics.HCENTER);
        }

    }

    /**
     * Draws the ray at lineYcord and, while the thumb is held, moves it 2 pixels per paint between
     * the thumb's top edge and the point where the ray's bottom meets the thumb's bottom edge,
     * reversing at each end. For height 320, a 160-pixel thumb and a 10-pixel ray, it goes down to
     * 160 + (80 - 10) = 230 and back up to 80.
     */
    private void animation_1(Graphics g) {

        g.setColor(0xffffff);
        g.drawImage(rayImage, (width / 2), lineYcord, Graphics.TOP
                | Graphics.HCENTER);

        if (isTocuhed) {
            if (isDownWard) {

                lineYcord += 2;
                if (lineYcord >= height / 2 + (thumbImage.getHeight() / 2 - rayImage
                        .getHeight())) {
                    isDownWard = false;
                }
            } else {

                lineYcord -= 2;
                if (lineYcord <= height / 2 - (thumbImage.getHeight() / 2)) {
                    isDownWard = true;
                }
            }
        }

    }
    /**
     * Whether the mood detail text is drawn on the result screen; the analysing screen sets it to
     * true before the result screen appears.
     */
    private boolean isShowText = true;

    /**
     * Key codes as used here: -7 is the right soft key labelled in paint, -6 the left one labelled
     * Restart, -5 fire, -1 and -2 move ad focus up and down, and -3 and -4 clear it. Every key
     * ends with a repaint.
     */
    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            // Off the result screen, this returns to the main canvas. On the result screen, the
            // first press hides the text and the second returns, restoring the text flag for next
            // time.
            case -7:

                if (screen != resultScreen) {

                    screen = animationScreen;
                    ApplicationMidlet.midlet.callMainCanvas();
                } else if (isShowText) {
                    isShowText = false;
                } else {
                    isShowText = true;
                    screen = animationScreen;
                    ApplicationMidlet.midlet.callMainCanvas();
                }

                break;
            // Returns to the animation screen and clears the mood caption.
            case -6:
                isAnalyzedTime = false;
                screen = animationScreen;
                break;
            // Opens the focused banner's URL; with no banner focused, it starts a hold that paint
            // turns into isTocuhed and that obeservTime measures from pointerPressTime.
            case -5:
                if (isTopSelected) {
                    ApplicationMidlet.midlet.iOpenUrl(topAddURL);
                } else if (isBottamSelected) {
                    ApplicationMidlet.midlet.iOpenUrl(bottomAddURL);
                } else {
                    isKeyRelease = 1;
                    isAnalyzedTime = false;
                    pointerPressTime = System.currentTimeMillis();
                }
                break;
            case -4:
            case -3:

                isTopSelected = false;
                isBottamSelected = false;
                break;

            // Moves focus from top to middle to bottom and stays on bottom; with no focus it jumps
            // to bottom.
            case -2:
                if (isTopSelected) {
                    isMiddleSelected = true;
                    isTopSelected = false;
                    isBottamSelected = false;
                } else if (isMiddleSelected) {
                    isMiddleSelected = false;
                    isTopSelected = false;
                    isBottamSelected = true;
                } else if (isBottamSelected) {
                    isMiddleSelected = false;
                    isTopSelected = false;
                    isBottamSelected = true;
                } else {
                    isMiddleSelected = false;
                    isTopSelected = false;
                    isBottamSelected = true;
                }
                break;

            // Moves focus from bottom to middle to top and stays on top; with no focus it jumps to
            // top.
            case -1:
                if (isTopSelected) {
                    isMiddleSelected = false;
                    isTopSelected = true;
                    isBottamSelected = false;
                } else if (isMiddleSelected) {
                    isMiddleSelected = false;
                    isTopSelected = true;
                    isBottamSelected = false;
                } else if (isBottamSelected) {
                    isMiddleSelected = true;
                    isTopSelected = false;
                    isBottamSelected = false;
                } else {
                    isMiddleSelected = false;
                    isTopSelected = true;
                    isBottamSelected = false;
                }
                break;
            default:
                break;
        }
        myPaint();
    }
    /**
     * 1 while the fire key is held, -1 otherwise.
     */
    private int isKeyRelease = -1;

    /**
     * Any key release ends the hold and puts the second thumb back at the bottom edge, ready to
     * slide up again.
     */
    protected void keyReleased(int keyCode) {
        super.keyReleased(keyCode);
        isKeyRelease = -1;
        humanThumbY = height;
        myPaint();
    }

    protected void pointerPressed(int x, int y) {

        if (screen != resultScreen) {
            if (topAdd != null) {
                if (y > 1 && y < topAdd.getHeight()) {
                    if (x > (width / 2 - (topAdd.getWidth() / 2))
                            && x < (width / 2 + (topAdd.getWidth() / 2))) {

                        ApplicationMidlet.midlet.iOpenUrl(topAddURL);
                    }
                }
            }
            if (bottomAdd != null) {
                if (y > height - bottomAdd.getHeight() && y < height) {
                    if (x > (width / 2 - (bottomAdd.getWidth() / 2))
                            && x < (width / 2 + (bottomAdd.getWidth() / 2))
                            && x < width) {

                        ApplicationMidlet.midlet.iOpenUrl(bottomAddURL);
                    }
                }
            }
        }
        System.out.println("pointerPressed x " + x + " y " + y);

        // A press inside the centred thumb image starts the hold; pointerPressTime is reset on
        // every press, even one outside it.
        if (y >= (height / 2) - (thumbImage.getHeight() / 2)
                && y <= (height / 2) + (thumbImage.getHeight() / 2)) {

            if (x >= (width / 2) - thumbImage.getWidth() / 2
                    && x <= (width / 2) + (thumbImage.getWidth() / 2)) {
                isTocuhed = true;
            }
        }
        System.out.println(" isTocuhed " + isTocuhed);
        isAnalyzedTime = false;
        pointerPressTime = System.currentTimeMillis();

        // y1 is the top of the bottom-aligned button row; a press in the Try Again area, starting
        // at x 10, returns to the animation screen.
        int y1 = height - tryAgain.getHeight();
        if (x > 10 && x < (10 + tryAgain.getWidth())) {
            if (y > y1 && y < (y1 + tryAgain.getHeight())) {
                System.out.println("Touch retry");
                screen = animationScreen;
            }
        }

        // Off the result screen, the Next button sits above the bottom banner area, so its hit box
        // starts at y2 instead of y1.
        int y2 = height - (bottamAddHeight + 5 + BackButton.getHeight());

        if (x > (width - (10 + BackButton.getWidth()))
                && x < (width - 10)) {
            if (screen == resultScreen) {
                if (y > y1 && y < (y1 + tryAgain.getHeight())) {
                    System.out.println("Touch back");
                    // Routed through the right soft key handler, so taps and keys share the same
                    // back behaviour.
                    keyPressed(-7);
                }
            } else if (y > y2 && y < (y2 + BackButton.getHeight())) {
                System.out.println("Touch back");
                keyPressed(-7);
            }

        }

        myPaint();
    }

    /**
     * Releasing ends the hold. If a press was recorded since callAnimationPage reset the time, a
     * hold on the animation screen longer than tapTime picks a mood. For example, a press at 1000
     * and a release at 9500 give 8500 > 8000 and pick a mood; a release at 8000 gives 7000 and
     * prints Less Time.
     */
    protected void pointerReleased(int x, int y) {
        System.out.println("pointerReleased x " + x + " y " + y);
        isTocuhed = false;
        if (pointerPressTime > 0) {
            pointerReleaseTime = System.currentTimeMillis();
            long diff = pointerReleaseTime - pointerPressTime;
            System.out.println(" TotalPressesTime " + diff);


            if (diff > tapTime && screen == animationScreen) {
                System.out.println("  Anylyse Mood  ");
                isAnalyzedTime = true;
                int moodNumber = randam(0, maxImgNumber);
                moodText = Constants.moodText[moodNumber];
                loadResultImage(moodNumber);

                detailMoodText = Constants.getTextRows(Constants.moodText_detail[moodNumber], font, width - 50);

                screen = analysingScreen;
                System.out.println(" Mood Text " + moodText);
            }else {

                System.out.println("  Less Time  ");
            }
        }

        myPaint();
    }

    /**
     * Dragging into the thumb area turns the hold on; leaving the area does not turn it off, only
     * a release does.
     */
    protected void pointerDragged(int x, int y) {

        System.out.println("pointerDragged x " + x + " y " + y);

        if (y >= (height / 2) - (thumbImage.getHeight() / 2)
                && y <= (height / 2) + (thumbImage.getHeight() / 2)) {

            if (x >= (width / 2) - thumbImage.getWidth() / 2
                    && x <= (width / 2) + (thumbImage.getWidth() / 2)) {
                isTocuhed = true;
            }
        }

        myPaint();
    }

    /**
     * Requests an asynchronous repaint; the input handlers all end by calling this.
     */
    public void myPaint() {
        repaint();

    }
    /**
     * Counts ad deliveries: odd counts fill the top banner and even counts the bottom one, so
     * deliveries alternate, starting with the top.
     */
    private int count = 1;

    /**
     * Expects element 0 to be the banner Image and element 1 its URL string. A null or short
     * vector still advances count, so the next delivery goes to the other slot, and any exception,
     * such as a wrong element type, is swallowed.
     */
    public void adsReceived(Vector vector) {
        try {
            System.out.println("adsReceived " + vector);
            if (vector != null) {
                if (vector.size() >= 2) {
                    if (count % 2 != 0) {
                        topAdd = (Image) vector.elementAt(0);
                        topAddHeight = topAdd.getHeight();
                        topAddURL = (String) vector.elementAt(1);
                        System.out.println("topAddURL recive " + topAddURL);
                    } else {
                        bottomAdd = (Image) vector.elementAt(0);
                        bottamAddHeight = bottomAdd.getHeight();
                        bottomAddURL = (String) vector.elementAt(1);
                        System.out.println("bottomAddURL recive " + bottomAddURL);
                    }

                }

            }
            myPaint();
            count++;
        } catch (Exception e) {
        }
    }

    public void adsReceivedError(int errorCode) {
    }
}
