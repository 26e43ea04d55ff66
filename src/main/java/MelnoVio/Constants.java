/*
 * Shared static data and helpers for the screens: the mood names and their detail texts, the
 * colour for a selected ad, percentage sizing, image scaling and word-wrapping of text for drawing
 * on a canvas. The helpers keep no state of their own, so any screen can call them in any order.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class Constants {

    public static int selectedAdsColorCode = 0xff9900;

    /** Entry N goes with /img/N.png. */
    public static String[] moodText = {"Happy", "Calm", "Romantic",
        "Energetic", "Sad", "Angry", "Lazy", "Confused", "Excited"};

    /**
     * Same length and order as moodText, so entry i here is the detail text for mood i; each text
     * uses single spaces only.
     */
    public static String[] moodText_detail = {
        "You are happy today. Share your smile with the people around you.",
        "You are calm and relaxed. A good time to think and plan ahead.",
        "Love is in the air. Call someone special and tell them so.",
        "You are full of energy. Go out, move and get things done.",
        "You feel a little low. Talk to a friend, it will pass soon.",
        "Something made you angry. Take a deep breath and count to ten.",
        "You feel lazy today. Rest a while, tomorrow is a new day.",
        "Too many thoughts at once. Take one thing at a time.",
        "Something good is coming. Enjoy the excitement!"};

    /**
     * Multiplies before dividing so small percents aren't lost to integer division:
     * getPercentage(240, 15) is 3600 / 100 = 36; the product must still fit in an int.
     */
    public static int getPercentage(int value, int percent) {
        return value * percent / 100;
    }

    /** Nearest-neighbour scaling that keeps transparency. */
    public static Image scale(Image image, int width, int height) {
        int srcWidth = image.getWidth();
        int srcHeight = image.getHeight();
        // Reads the whole source into one ARGB array, row by row with scan length srcWidth, so the
        // alpha bits come along.
        int[] src = new int[srcWidth * srcHeight];
        image.getRGB(src, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int[] dest = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Offset of the source row for destination row y, by integer division: scaling 2 rows
            // up to 6 maps y = 0..2 to row 0 and y = 3..5 to row 1.
            int srcRow = (y * srcHeight / height) * srcWidth;
            for (int x = 0; x < width; x++) {
                // The source column x * srcWidth / width stays below srcWidth because x < width,
                // so the index never leaves the row.
                dest[y * width + x] = src[srcRow + x * srcWidth / width];
            }
        }
        // Passing true keeps the alpha channel, so transparent source pixels stay transparent.
        return Image.createRGBImage(dest, width, height, true);
    }

    /** Word-wraps text into rows no wider than width; a word wider than a row stands alone. */
    public static String[] getTextRows(String text, Font font, int width) {
        Vector rows = new Vector();
        String row = "";
        int start = 0;
        while (start < text.length()) {
            // Each word ends at the next space or at the end of the text; start then skips past
            // that space.
            int end = text.indexOf(' ', start);
            if (end == -1) {
                end = text.length();
            }
            String word = text.substring(start, end);
            start = end + 1;
            // A leading space, a trailing space or two spaces in a row give an empty word, which
            // is dropped.
            if (word.length() == 0) {
                continue;
            }
            // The first word of a row is taken even when it is wider than width; this is how an
            // overlong word gets a row of its own.
            if (row.length() == 0) {
                row = word;
            } else if (font.stringWidth(row + " " + word) <= width) {
                row = row + " " + word;
            } else {
                rows.addElement(row);
                row = word;
            }
        }
        // Keeps the last row; empty or all-space text yields an empty array.
        if (row.length() > 0) {
            rows.addElement(row);
        }
        String[] result = new String[rows.size()];
        rows.copyInto(result);
        return result;
    }
}
