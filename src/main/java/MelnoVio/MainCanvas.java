/*
 * Start menu canvas: it draws the shared background image, centred, under a soft-key bar with
 * Start on the left and Exit on the right. Key presses and taps on that bar go through keyPressed
 * to the MIDlet, which either opens the scan page or stops.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends Canvas {

    /**
     * Taken from hasPointerEvents when the canvas is built; because it is static, other code can
     * read it or override it without this instance.
     */
    public static boolean isTouchEnable;
    private ApplicationMidlet midlet;
    private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);

    public MainCanvas(ApplicationMidlet midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        isTouchEnable = hasPointerEvents();
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        if (AnimationPage.background != null) {
            g.drawImage(AnimationPage.background, width / 2, height / 2,
                    Graphics.VCENTER | Graphics.HCENTER);
        }
        g.setFont(font);
        // The colour is still white from the background fill, so this clears a bar one font line
        // plus a few pixels high behind the labels.
        g.fillRect(0, height - (font.getHeight() + 4), width,
                font.getHeight() + 5);
        g.setColor(0x0);
        // The divider line is drawn only on screens taller than 160 pixels.
        if (height > 160) {
            g.drawLine(0, height - (font.getHeight() + 3), width, height
                    - (font.getHeight() + 3));
        }
        g.drawString("Start", 0, height, Graphics.BOTTOM | Graphics.LEFT);
        g.drawString("Exit", width, height, Graphics.BOTTOM | Graphics.RIGHT);
    }

    protected void keyPressed(int keyCode) {
        // Raw key codes are compared here: -6 and -5 both open the scan page, and -7 stops the
        // MIDlet.
        if (keyCode == -6 || keyCode == -5) {
            midlet.callAnimationPage();
        } else if (keyCode == -7) {
            midlet.midpStop();
        }
    }

    protected void pointerPressed(int x, int y) {
        // Only taps inside the bottom bar count; its height matches the strip painted in paint.
        if (y < getHeight() - (font.getHeight() + 4)) {
            return;
        }
        // A tap over the Start label acts as key -6 and a tap over the Exit label as key -7, so
        // touch and keys share one path; a tap between the labels does nothing.
        if (x < font.stringWidth("Start")) {
            keyPressed(-6);
        } else if (x > getWidth() - font.stringWidth("Exit")) {
            keyPressed(-7);
        }
    }
}
