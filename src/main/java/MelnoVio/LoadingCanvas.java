/*
 * Full-screen loading screen whose progress bar a background Timer advances every 100 ms while the
 * canvas is shown. Once every step is done and flag is set, it cancels the timer and asks the
 * MIDlet for the main canvas.
 */
package MelnoVio;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class LoadingCanvas extends Canvas {

    public static String analyzeText = "Mood";
    public boolean flag;
    private ApplicationMidlet midlet;
    private int loaded = 0;
    /**
     * The bar fills in loadSteps ticks of 100 ms each, about one second of being shown.
     */
    private int loadSteps = 10;
    private Timer timer = new Timer();

    public LoadingCanvas(ApplicationMidlet midlet, boolean flag, boolean isRegistered) {
        this.midlet = midlet;
        this.flag = flag;
        setFullScreenMode(true);
        timer.schedule(new TimerTask() {

            public void run() {
                loading();
            }
        }, 100, 100);
    }

    private void loading() {
        // Ticks that arrive while the screen is hidden are skipped, so progress only moves while
        // it is visible.
        if (!isShown()) {
            return;
        }
        if (loaded < loadSteps) {
            loaded++;
            repaint();
        } else if (flag) {
            timer.cancel();
            midlet.callMainCanvas();
        }
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        g.setColor(0x0);
        g.drawString("Loading...", width / 2, height / 2, Graphics.BOTTOM
                | Graphics.HCENTER);
        g.drawRect(10, height / 2 + 5, width - 20, 6);
        // The filled width is proportional to progress: at 5 of 10 steps on a 240-wide screen it
        // is 220 * 5 / 10 = 110 pixels.
        g.fillRect(10, height / 2 + 5, (width - 20) * loaded / loadSteps, 6);
    }
}
