/*
 * Checks the helpers in Constants inside a running emulated phone, because Font and Image need
 * one. Word-wrapping must fit the width and keep every word, with an overlong word on a row of its
 * own; scaling must give the size asked for while keeping alpha.
 */
package MelnoVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConstantsTest {

    @BeforeClass
    public static void phone() throws Exception {
        // The running phone supplies real fonts and images to measure.
        Phone.start(Phone.JAD);
    }

    @Test
    public void textRowsFitTheWidthAndKeepEveryWord() {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        for (int i = 0; i < Constants.moodText_detail.length; i++) {
            String[] rows = Constants.getTextRows(Constants.moodText_detail[i], font, 90);
            assertTrue(rows.length > 1);
            for (int r = 0; r < rows.length; r++) {
                assertTrue(rows[r], font.stringWidth(rows[r]) <= 90);
            }
            // Joining the rows with single spaces must rebuild the text, which works because the
            // detail texts use single spaces only.
            assertEquals(Constants.moodText_detail[i], String.join(" ", rows));
        }
        // The width is exactly that of "b c", so "a extraordinarily" won't fit: the long word gets
        // its own row even though it is wider, and "b c" just fits.
        assertArrayEquals(new String[] {"a", "extraordinarily", "b c"},
                Constants.getTextRows("a extraordinarily b c", font, font.stringWidth("b c")));
    }

    @Test
    public void scaleGivesTheSizeAskedAndKeepsTransparency() {
        Image source = Image.createRGBImage(new int[] {0x00000000, 0xff0000ff,
            0xff00ff00, 0xffff0000}, 2, 2, true);
        Image scaled = Constants.scale(source, 4, 6);
        assertEquals(4, scaled.getWidth());
        assertEquals(6, scaled.getHeight());
        int[] pixels = new int[24];
        scaled.getRGB(pixels, 0, 4, 0, 0, 4, 6);
        // Pixel 5 is (1,1), which maps back to source (0,0), the transparent pixel, so its alpha
        // is 0.
        assertEquals(0, pixels[5] >>> 24);
        assertEquals(0xff0000ff, pixels[3]);
        // Pixel 23 is (3,5), which maps to source row 5 * 2 / 6 = 1 and column 3 * 2 / 4 = 1, the
        // red pixel.
        assertEquals(0xffff0000, pixels[23]);
    }
}
