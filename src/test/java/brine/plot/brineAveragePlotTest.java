package brine.plot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import brine.brineListStruct;
import brine.brineStruct;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class brineAveragePlotTest {
    private static final int BOX = 0x88C99B; // (136,201,155), the lower 25% - upper 75% box

    private static BufferedImage render(double[][] data, brineListStruct stBrine) {
        brineAveragePlot plot = new brineAveragePlot(data, stBrine);
        plot.setSize(plot.getPlotWidth(), plot.getPlotHeight());
        return plot.getImage();
    }

    /** First and last y of box colour down the pixel column x, or null when the column has none. */
    private static int[] boxSpan(BufferedImage im, int x) {
        int first = -1, last = -1;
        for (int y = 0; y < im.getHeight(); y++) {
            if ((im.getRGB(x, y) & 0xFFFFFF) == BOX) {
                if (first < 0) first = y;
                last = y;
            }
        }
        return first < 0 ? null : new int[] { first, last };
    }

    /** Stats row with the given minimum; lower 5% and 25% are q1, upper 75%, 95% and max are q3. */
    private static double[] row(double min, double q1, double q3) {
        double mid = (q1 + q3) / 2;
        return new double[] { min, q1, q1, mid, mid, q3, q3, q3 };
    }

    /** y that a scale from y 540 up to y 120 gives a value; the box covers y(q3) .. y(q1) - 1. */
    private static int y(double fraction) {
        return 540 - (int) (420 * fraction);
    }

    @Test
    public void boxesStandInTheirColumnsOnTheirScalesAndBadRowsAreSkipped() {
        double[][] data = new double[14][];
        data[brineAveragePlot._K] = row(10, 50, 2000);
        data[brineAveragePlot._NA_K] = row(0, 50, 2000);
        data[brineAveragePlot._MG] = row(-1, 50, 2000);
        data[brineAveragePlot._CA] = row(Double.NaN, 50, 2000);
        data[brineAveragePlot._CL] = row(1000, 5000, 30000);
        data[brineAveragePlot._OHM] = row(1.5, 3, 20);
        data[brineAveragePlot._PH] = row(5, 6.5, 8);
        BufferedImage im = render(data, new brineListStruct());

        // Cations and anions: 1 to 1000000 mg/l, six decades; column c of a panel at left is
        // x left + 40c .. left + 40c + 39.
        assertArrayEquals(new int[] { y(Math.log10(2000) / 6), y(Math.log10(50) / 6) - 1 }, boxSpan(im, 60 + 10));
        assertArrayEquals(new int[] { y(Math.log10(30000) / 6), y(Math.log10(5000) / 6) - 1 },
                boxSpan(im, 360 + 3 * 40 + 10));
        // Rw: 1 to 1000 Ohm-m, three decades, one column at 660.
        assertArrayEquals(new int[] { y(Math.log10(20) / 3), y(Math.log10(3) / 3) - 1 }, boxSpan(im, 660 + 10));
        // pH: linear 0 to 14, one column at 740.
        assertArrayEquals(new int[] { y(8 / 14d), y(6.5 / 14d) - 1 }, boxSpan(im, 740 + 10));

        // Null row (Na), minimum 0 (Na-K), negative (Mg), NaN (Ca), and the other null rows.
        for (int c = 1; c < 6; c++) assertNull("cation column " + c, boxSpan(im, 60 + 40 * c + 10));
        for (int c = 0; c < 6; c++) if (c != 3) assertNull("anion column " + c, boxSpan(im, 360 + 40 * c + 10));

        im = render(null, new brineListStruct());
        for (int x = 0; x < 800; x++) assertNull("x " + x, boxSpan(im, x));
    }

    private static brineListStruct list(String[]... items) {
        brineListStruct st = new brineListStruct();
        st.iCount = items.length;
        st.stItem = new brineStruct[items.length];
        for (int i = 0; i < items.length; i++) {
            st.stItem[i] = new brineStruct();
            st.stItem[i].sName = items[i][0];
            st.stItem[i].sAPI = items[i][1];
            st.stItem[i].sLocation = items[i][2];
            st.stItem[i].sCounty = items[i][3];
            st.stItem[i].state = items[i][4];
        }
        return st;
    }

    /** x of the first dark pixel on the subtitle's band around baseline y 40, or -1 if blank. */
    private static int subtitleX(brineListStruct st) {
        BufferedImage im = render(new double[14][], st);
        for (int x = 0; x < im.getWidth(); x++) {
            for (int y = 28; y <= 44; y++) {
                if ((im.getRGB(x, y) & 0xFF) < 128) return x;
            }
        }
        return -1;
    }

    /** The subtitle is centred at 500 - 4 x its length; the glyph's own bearing adds a pixel or two. */
    private static void assertSubtitle(String text, brineListStruct st) {
        int x = subtitleX(st);
        int expected = 500 - 4 * text.length();
        if (x < expected || x > expected + 3) {
            assertEquals("subtitle \"" + text + "\" starts at", expected, x);
        }
    }

    @Test
    public void subtitleComesFromWhatAllAnalysesShare() {
        // Same name: name (API), 22 characters.
        assertSubtitle("Smith 1 (15-007-20001)", list(
                new String[] { "Smith 1", "15-007-20001", "NW NE 12-34S-12W", "Barber", "KS" },
                new String[] { "Smith 1", "15-007-20001", "SE SW 1-30S-12W", "Pratt", "KS" }));
        // Names differ, one location longer than 8 characters: location, county, state.
        assertSubtitle("NW NE 12-34S-12W, Barber, KS", list(
                new String[] { "Smith 1", "", "NW NE 12-34S-12W", "Barber", "KS" },
                new String[] { "Smith 2", "", "NW NE 12-34S-12W", "Barber", "KS" }));
        // Names differ, one location of only 8 characters, one county: county, state.
        assertSubtitle("Barber, KS", list(
                new String[] { "Smith 1", "", "12-34S-1", "Barber", "KS" },
                new String[] { "Smith 2", "", "12-34S-1", "Barber", "KS" }));
        // Nothing shared, and an empty list: blank.
        assertEquals(-1, subtitleX(list(
                new String[] { "Smith 1", "", "NW NE 12-34S-12W", "Barber", "KS" },
                new String[] { "Smith 2", "", "SE SW 1-30S-12W", "Pratt", "KS" })));
        assertEquals(-1, subtitleX(new brineListStruct()));
    }
}
