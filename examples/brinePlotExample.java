import brine.brineListStruct;
import brine.brineStruct;
import brine.plot.brineAveragePlot;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * A host program's part: three analyses of one well and their statistics, shown in a window and,
 * given a file name, saved there as a PNG.
 * Run: java -cp target/classes examples/brinePlotExample.java [plot.png]
 */
public class brinePlotExample {
    public static void main(String[] args) throws Exception {
        brineListStruct stBrine = new brineListStruct();
        stBrine.iCount = 3;
        stBrine.stItem = new brineStruct[stBrine.iCount];
        for (int i = 0; i < stBrine.iCount; i++) {
            stBrine.stItem[i] = new brineStruct();
            stBrine.stItem[i].sName = "Smith 1";
            stBrine.stItem[i].sAPI = "15-007-20001";
            stBrine.stItem[i].sCounty = "Barber";
            stBrine.stItem[i].state = "KS";
            stBrine.stItem[i].sLocation = "NW NE 12-34S-12W";
        }

        // Rows in the order of the _K.._PH constants; each row is min, lower 5%, lower 25%,
        // median, mean, upper 75%, upper 95%, max. Rows left null are not drawn.
        double[][] data = new double[14][];
        data[brineAveragePlot._K]    = new double[] { 150, 200, 300, 450, 500, 700, 900, 1200 };
        data[brineAveragePlot._NA]   = new double[] { 20000, 25000, 32000, 40000, 42000, 52000, 60000, 70000 };
        data[brineAveragePlot._MG]   = new double[] { 500, 650, 900, 1200, 1300, 1700, 2100, 2600 };
        data[brineAveragePlot._CA]   = new double[] { 2000, 2600, 3500, 4800, 5000, 6300, 7800, 9000 };
        data[brineAveragePlot._HCO3] = new double[] { 40, 60, 90, 130, 150, 200, 280, 350 };
        data[brineAveragePlot._SO4]  = new double[] { 100, 200, 350, 500, 600, 800, 1100, 1500 };
        data[brineAveragePlot._CL]   = new double[] { 40000, 50000, 65000, 80000, 85000, 100000, 120000, 140000 };
        data[brineAveragePlot._BR]   = new double[] { 50, 80, 120, 180, 200, 260, 340, 400 };
        data[brineAveragePlot._OHM]  = new double[] { 1.1, 1.5, 2.5, 4, 5, 8, 20, 60 };
        data[brineAveragePlot._PH]   = new double[] { 5.2, 5.6, 6.1, 6.5, 6.6, 7.0, 7.6, 8.1 };

        brineAveragePlot plot = new brineAveragePlot(data, stBrine);
        plot.setSize(plot.getPlotWidth(), plot.getPlotHeight());

        if (args.length > 0) {
            ImageIO.write(plot.getImage(), "png", new File(args[0]));
        }

        Frame frame = new Frame("Brine Concentration Plot");
        frame.add(plot);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                plot.close();
                frame.dispose();
            }
        });
        frame.pack();
        frame.setVisible(true);
    }
}
