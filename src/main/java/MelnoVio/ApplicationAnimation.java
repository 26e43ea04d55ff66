/*
 * Timer task that calls myPaint on the AnimationPage given at construction on each run, so a Timer
 * drives that page's frames.
 */
package MelnoVio;

import java.util.TimerTask;

public class ApplicationAnimation extends TimerTask {

    private AnimationPage animationPage;

    public ApplicationAnimation(AnimationPage animationPage) {
        this.animationPage = animationPage;
    }

    public void run() {
        animationPage.myPaint();
    }
}
