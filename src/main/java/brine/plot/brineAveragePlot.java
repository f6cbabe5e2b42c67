/*
 * Draws a one-page summary of brine chemistry. Each measured quantity is shown as a
 * box-and-whisker glyph built from the eight summary values stored in its row of data. paint
 * clears the canvas and calls draw. draw places a title from the items in stBrine, then four fixed
 * panels: cations and anions on six-decade log axes, Rw on a three-decade log axis, and pH on a
 * linear 0–14 axis, followed by a legend. Each panel is drawn grid first, then frame, then labels,
 * then glyphs. getImage renders the same drawing into an offscreen image.
 */
package brine.plot;

import brine.brineListStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class brineAveragePlot extends Canvas {
    /**
     * Row indices into data. Cations run from _K to _FE_II, anions from _HCO3 to _I, then _OHM
     * (Rw) and _PH. draw walks the half-open ranges _K.._HCO3 and _HCO3.._OHM, and sCATION and
     * sANION list labels in the same order, so all three must stay in step.
     */
    public static final int _K=0; public static final int _NA=1; public static final int _NA_K=2; public static final int _MG=3; public static final int _CA=4; public static final int _FE_II=5; public static final int _HCO3=6; public static final int _CO3=7; public static final int _SO4=8; public static final int _CL=9; public static final int _BR=10; public static final int _I=11; public static final int _OHM=12; public static final int _PH=13;

    private brineListStruct stBrine = null;
    /**
     * Each row k is read as eight values in order: minimum, lower 5%, lower 25%, median, mean,
     * upper 75%, upper 95%, maximum. A row is skipped when it is null or when its first value is
     * not positive.
     */
    private double[][] data = null;
    private static final String[] sCATION = { "K", "Na", "Na-K", "Mg", "Ca", "Fe" };
    private static final String[] sANION = { "HCO3", "CO3", "SO4", "Cl", "Br", "I" };
    private static final String[] sRw = { "Rw" };
    private static final String[] sPH = { "PH" };

    /**
     * Fixed drawing size, used to center the title and to size the area paint clears. It does not
     * follow the component's actual size.
     */
    private int iWidth = 1000;
    private int iHeight = 650;
    /**
     * Baselines of the two title lines, 20 and 40 px from the top.
     */
    private static final int _TOP=20;
    private static final int _TOP2=40;
    private static final int _TOP3=60;

    public brineAveragePlot(double[][] Data, brineListStruct StBrine) {
        data = Data;
        stBrine = StBrine;
    }
    public void close() {
        data = null;
        stBrine = null;
    }
    public int getPlotWidth() {
        return iWidth;
    }
    public int getPlotHeight() {
        return iHeight;
    }


    /**
     * Sizes the image from getWidth and getHeight, so the canvas must already have a positive
     * size; BufferedImage rejects zero dimensions. The white fill covers the whole image before
     * paint draws onto it.
     */
    public BufferedImage getImage() {
        BufferedImage im = null;
        int w=getWidth();
        int h=getHeight();
        im = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = im.createGraphics();
        g2.setColor(Color.white);
        g2.fillRect(0,0,w,h);
        this.paint(g2);
        g2.dispose();
        return im;
    }
    /**
     * Centers text by assuming about 8 px per monospaced character, so a string starts at iWidth/2
     * minus 4 px per character.
     */
    public void drawTitle(Graphics g){
        String sAPI = "";
        String sName = "";
        String sCounty = "";
        String sLocation = "";
        String state = "";

        int iSameName = 0;
        int iSameLocation = 0;
        int iSameCounty=0;

        String s="";

        Font f = new Font("Monospaced", Font.BOLD, 16);
        g.setFont(f);
        g.setColor(Color.black);
        s="Brine Concentration Plot";
        int iLen=s.length(); g.drawString(s, iWidth/2-4*iLen, _TOP);

        f = new Font("Monospaced", Font.BOLD, 14);
        g.setFont(f);

        sName = ""; iSameName=1;
        sCounty = ""; iSameCounty=1;
        sLocation = ""; iSameLocation=1;

        s = "";
        // Takes the first item as the reference, then clears a flag whenever any later item
        // differs in name, county or location. API and state come from the first item only. With
        // iCount 0 every flag stays 1, but the strings stay empty.
        for (int i = 0; i < stBrine.iCount; i++) {
            if (i == 0) {
                sName=stBrine.stItem[i].sName;
                sAPI=stBrine.stItem[i].sAPI;
                sCounty=stBrine.stItem[i].sCounty;
                state=stBrine.stItem[i].state;
                sLocation=stBrine.stItem[i].sLocation;
            }
            if (!sName.equals(stBrine.stItem[i].sName)) iSameName=0;
            if (!sCounty.equals(stBrine.stItem[i].sCounty)) iSameCounty=0;
            if (!sLocation.equals(stBrine.stItem[i].sLocation)) iSameLocation=0;
        }

        // Chooses the subtitle in this order: a shared name with its API, else a shared location
        // longer than 8 characters with county and state, else a shared county with state. If none
        // apply, s stays empty and a blank line is drawn.
        if ((iSameName==1) && (sName.length()>0)) {
            s = sName;
            if (sAPI.length()>0) s = s + " (" + sAPI + ")";
        } else if ((iSameLocation==1) && (sLocation.length()>8)) {
            s = sLocation;
            if (sCounty.length()>0) {
                s = s + ", " + sCounty;
            }
            if (state.length()>0) {
                s = s + ", " + state;
            }
        } else if ((iSameCounty==1) && (sCounty.length()>0)) {
            s = sCounty;
            if (state.length()>0) {
                s = s + ", " + state;
            }
        }
        iLen=s.length(); g.drawString(s, iWidth/2-4*iLen, _TOP2);

    }

    public void drawFrame(Graphics g, int left, int top, int w, int h) {
        g.setColor(Color.black); g.drawRect(left,top,w,h);
    }
    /**
     * Splits w into one equal slot per label and centers each label 14 px above the frame. The
     * units text is right-aligned just left of the frame. Example: w=240 with 6 labels gives
     * _W=40, so "Na" at i=1 starts at left+80-20-8 = left+52.
     */
    public void drawXTitle(Graphics g, int left, int top, int w, int h, String[] sTitle, String sUnits) {
        int _W = w / sTitle.length;

        String s = "";
        g.setColor(Color.black); g.setFont(new Font("Monospaced", Font.BOLD, 10));
        s = sUnits;
        g.drawString(s, left-8*s.length(), top-14);
        g.setFont(new Font("Monospaced", Font.BOLD, 14));
        for (int i=0; i<sTitle.length; i++) {
            s = sTitle[i];
            g.drawString(s, left+(i+1)*_W-_W/2-4*s.length(), top-14);
        }
    }
    /**
     * Draws vertical lines every npInc. iEnd = ceil((max-min)/inc) leaves out the right edge,
     * which the frame supplies. For 0..6 by 1 and w=240, lines fall every 40 px, matching the six
     * 40 px columns used by drawLogData.
     */
    public void drawXLinearGrid(Graphics g, int left, int top, int w, int h, double npMin, double npMax, double npInc) {
        double x = 0;

        int iEnd = 0;
        iEnd = (int)Math.ceil((npMax-npMin)/npInc);
        for (int i=0; i<iEnd; i++) {
            x=left + (int)(w*i*npInc/(npMax-npMin));
            if (x<=(left+w+10)) {
                g.setColor(Color.lightGray); g.drawLine((int)x,top,(int)x,top+h);
            }
        }
    }
    public void drawYLinearGrid(Graphics g, int left, int top, int w, int h, double npMin, double npMax, double npInc) {
        double y = 0;
        double dSwing = 0;

        String sLabel = "";
        g.setFont(new Font("Monospaced", Font.BOLD, 10));
        int iEnd = 1 + (int)Math.ceil((npMax-npMin)/npInc);
        for (int i=0; i<iEnd; i++) {
            y=h + top - (int)(h*i*npInc/(npMax-npMin));
            g.setColor(Color.lightGray);
            g.drawLine(left,(int)y,left+w,(int)y);
            g.setColor(Color.black);
            dSwing = npMin+i*npInc;
            dSwing = Math.round(dSwing*1000D)/1000D;
            sLabel = String.valueOf((int)dSwing);
            g.drawString(sLabel, left-6*sLabel.length(), (int)y + 4);
        }
    }
    /**
     * Splits h into npInc decades of dYInc = h/npInc px each. For every decade, starting at the
     * bottom, it draws the decade line plus minor lines log10(m)*dYInc above it for m = 9 down to
     * 2. Example: h=420 and 6 decades give dYInc=70; m=2 lands 1+21 = 22 px above the decade line.
     */
    public void drawYLogGrid(Graphics g, int left, int top, int w, int h, double npMin, int npInc) {
        int ly = 0;
        double y = 0;
        int dYInc = 0;
        int dSwingInt = 0;
        int iMult = 0;

        dYInc = h / npInc;
        dSwingInt = (int) npMin;
        // The stop test ly > top+dYInc-10 runs exactly npInc decades. With top=120 and dYInc=70,
        // ly takes the values 540, 470, …, 190, which is six passes; the top edge is left to the
        // frame.
        for (ly = top + h; ly > top + dYInc - 10;) {
            g.setColor(Color.lightGray);
            g.drawLine(left, ly, left + w, ly);
            // minor grid lines for 2..9 within each decade
            for (iMult=9; iMult>1; iMult--) {
                y = dYInc * Math.log(iMult)/Math.log(10.0d);
                g.setColor(Color.lightGray);
                g.drawLine(left, ly-(int)(1+y), left + w, ly-(int)(1+y));
            }

            ly = ly - dYInc;
        }

        g.setColor(Color.black);
        g.setFont(new Font("Monospaced", Font.BOLD, 10));
        // Labels npMin at the bottom, then multiplies by 10 for each decade upward. With npMin 1
        // and six decades this gives 10 up to 1000000. The +4 drops each baseline so the text sits
        // roughly centered on its line.
        int iLen = (""+(int)npMin).length();
        g.drawString(""+(int)npMin, left-6*iLen, top + h + 4);
        for (ly = top + h; ly > top;) {
            dSwingInt = dSwingInt * 10;
            iLen = (""+dSwingInt).length();
            g.drawString(""+dSwingInt, left-6*iLen, ly - dYInc + 4);
            ly -= dYInc;
        }
    }

    /**
     * The axis spans log10(npMin) to that value plus npInc decades. Each statistic is converted to
     * log10 and mapped with y = top+h - h*(v-min)/(max-min). Example: npMin 1, npInc 6, top 120, h
     * 420 puts a value of 1000 (log 3) at y = 540-210 = 330. The row is skipped if data is null,
     * row k is null, or its minimum is not positive, which also rejects NaN.
     */
    public void drawLogData(Graphics g, int left, int top, int w, int h, int k, int iCount, int iOffset, double npMin, int npInc) {
        double dyMin_10 = Math.log(npMin)/Math.log(10);
        double dyMax_10 = dyMin_10+npInc;
        double y = 0;
        double dMin = 0;
        double lower5 = 0;
        double lower25 = 0;
        double median = 0;
        double mean = 0;
        double upper75 = 0;
        double upper95 = 0;
        double dMax = 0;

        int iy_max = 0;
        int iy_upper95 = 0;
        int iy_upper75 = 0;
        int iy_med = 0;
        int iy_mean = 0;
        int iy_lower25 = 0;
        int iy_lower5 = 0;
        int iy_min = 0;
        int ix = 0;

        // Column width. iOffset picks which of the iCount columns this glyph occupies.
        int _W = w / iCount;

        if (data==null) return;
        if (data[k]==null) return;
        y = data[k][0];
        if (!(y>0)) return;
        else {
            dMin = Math.log(data[k][0])/Math.log(10);
            lower5 = Math.log(data[k][1])/Math.log(10);
            lower25 = Math.log(data[k][2])/Math.log(10);
            median = Math.log(data[k][3])/Math.log(10);
            mean = Math.log(data[k][4])/Math.log(10);
            upper75 = Math.log(data[k][5])/Math.log(10);
            upper95 = Math.log(data[k][6])/Math.log(10);
            dMax = Math.log(data[k][7])/Math.log(10);

            iy_max = top + h - (int)(h*(dMax-dyMin_10)/(dyMax_10-dyMin_10));
            iy_upper95 = top + h - (int)(h*(upper95-dyMin_10)/(dyMax_10-dyMin_10));
            iy_upper75 = top + h - (int)(h*(upper75-dyMin_10)/(dyMax_10-dyMin_10));
            iy_med = top + h - (int)(h*(median-dyMin_10)/(dyMax_10-dyMin_10));
            iy_mean = top + h - (int)(h*(mean-dyMin_10)/(dyMax_10-dyMin_10));
            iy_lower25 = top + h - (int)(h*(lower25-dyMin_10)/(dyMax_10-dyMin_10));
            iy_lower5 = top + h - (int)(h*(lower5-dyMin_10)/(dyMax_10-dyMin_10));
            iy_min = top + h - (int)(h*(dMin-dyMin_10)/(dyMax_10-dyMin_10));
            // Screen y grows downward, so higher statistics get smaller y. The whisker height
            // iy_lower5-iy_upper95 is positive only when the stored values ascend.
            ix = left + iOffset*_W + _W/2 - 1;

            //line between lower 5% and upper 95%
            g.setColor(new Color(0,102,0)); //darker green
            g.fillRect(ix, iy_upper95, 2, iy_lower5-iy_upper95);
            // The box is inset 3 px on each side, which leaves a 6 px gap between neighbouring
            // columns.
            ix = left + iOffset*_W  + 3;
            //box between lower 25% and upper 75%
            g.setColor(new Color(136,201,155)); // lighter green
            g.fillRect(ix, iy_upper75, _W-6, iy_lower25-iy_upper75);
            ix = left + iOffset*_W  + 3;
            //small rect for median
            g.setColor(new Color(0,255,255));
            g.fillRect(ix, iy_med-1, _W-6, 2);
            ix = left + iOffset*_W  + 3;
            //small rect for mean
            g.setColor(new Color(0,0,0));
            g.fillRect(ix, iy_mean-1, _W-6, 2);

            //cross for minimum
            ix = left + iOffset*_W + _W/2 - 1; g.setColor(new Color(0,0,0));
            g.fillRect(ix-3, iy_min  , 8, 2);
            g.fillRect(ix  , iy_min-3, 2, 8);
            //cross for maximum
            ix = left + iOffset*_W + _W/2 - 1; g.setColor(new Color(0,0,0));
            g.fillRect(ix-3, iy_max  , 8, 2);
            g.fillRect(ix  , iy_max-3, 2, 8);
        }
    }
    /**
     * Draws the same glyph as drawLogData, but maps raw values linearly between npMin and npMax.
     * Example: on 0..14 with top 120 and h 420, a median pH of 7 lands at y = 540-210 = 330. It
     * uses the same guards, so a row whose minimum is 0 or less is not drawn.
     */
    public void drawData(Graphics g, int left, int top, int w, int h, int k, int iCount, int iOffset, double npMin, double npMax) {
        double y = 0;
        double dMin = 0;
        double lower5 = 0;
        double lower25 = 0;
        double median = 0;
        double mean = 0;
        double upper75 = 0;
        double upper95 = 0;
        double dMax = 0;

        int iy_max = 0;
        int iy_upper95 = 0;
        int iy_upper75 = 0;
        int iy_med = 0;
        int iy_mean = 0;
        int iy_lower25 = 0;
        int iy_lower5 = 0;
        int iy_min = 0;

        int ix = 0;

        int _W = w / iCount;

        if (data==null) return;
        if (data[k]==null) return;
        y = data[k][0];
        if (!(y>0)) return;
        else {
            dMin = data[k][0];
            lower5 = data[k][1];
            lower25 = data[k][2];
            median = data[k][3];
            mean = data[k][4];
            upper75 = data[k][5];
            upper95 = data[k][6];
            dMax = data[k][7];

            iy_max = top + h - (int)(h*(dMax-npMin)/(npMax-npMin));
            iy_upper95 = top + h - (int)(h*(upper95-npMin)/(npMax-npMin));
            iy_upper75 = top + h - (int)(h*(upper75-npMin)/(npMax-npMin));
            iy_med = top + h - (int)(h*(median-npMin)/(npMax-npMin));
            iy_mean = top + h - (int)(h*(mean-npMin)/(npMax-npMin));
            iy_lower25 = top + h - (int)(h*(lower25-npMin)/(npMax-npMin));
            iy_lower5 = top + h - (int)(h*(lower5-npMin)/(npMax-npMin));
            iy_min = top + h - (int)(h*(dMin-npMin)/(npMax-npMin));
            ix = left + iOffset*_W + _W/2 - 1;

            //line between lower 5% and upper 95%
            g.setColor(new Color(0,102,0)); //darker green
            g.fillRect(ix, iy_upper95, 2, iy_lower5-iy_upper95);
            ix = left + iOffset*_W  + 3;
            //box between lower 25% and upper 75%
            g.setColor(new Color(136,201,155)); // lighter green
            g.fillRect(ix, iy_upper75, _W-6, iy_lower25-iy_upper75);
            ix = left + iOffset*_W  + 3;
            //small rect for median
            g.setColor(new Color(0,255,255));
            g.fillRect(ix, iy_med-1, _W-6, 2);
            ix = left + iOffset*_W  + 3;
            //small rect for mean
            g.setColor(new Color(0,0,0));
            g.fillRect(ix, iy_mean-1, _W-6, 2);

            //cross for minimum
            ix = left + iOffset*_W + _W/2 - 1; g.setColor(new Color(0,0,0));
            g.fillRect(ix-3, iy_min  , 8, 2);
            g.fillRect(ix  , iy_min-3, 2, 8);
            //cross for maximum
            ix = left + iOffset*_W + _W/2 - 1; g.setColor(new Color(0,0,0));
            g.fillRect(ix-3, iy_max  , 8, 2);
            g.fillRect(ix  , iy_max-3, 2, 8);
        }
    }

    /**
     * Draws a sample glyph from the fixed values 1 to 8 on the caller's scale, with a label for
     * each marker at left+_W. On 0..14 with h=420 the markers sit 30 px apart; for example, the
     * median value 4 lands at 540-120 = 420.
     */
    public void drawLegend(Graphics g, int left, int top, int w, int h, double npMin, double npMax) {
        double dMin = 1D;
        double lower5 = 2D;
        double lower25 = 3D;
        double median = 4D;
        double mean = 5D;
        double upper75 = 6D;
        double upper95 = 7D;
        double dMax = 8D;
        int _W = w;
        int k = 0;

        int iy_max = top + h - (int)(h*(dMax-npMin)/(npMax-npMin));
        int iy_upper95 = top + h - (int)(h*(upper95-npMin)/(npMax-npMin));
        int iy_upper75 = top + h - (int)(h*(upper75-npMin)/(npMax-npMin));
        int iy_med = top + h - (int)(h*(median-npMin)/(npMax-npMin));
        int iy_mean = top + h - (int)(h*(mean-npMin)/(npMax-npMin));
        int iy_lower25 = top + h - (int)(h*(lower25-npMin)/(npMax-npMin));
        int iy_lower5 = top + h - (int)(h*(lower5-npMin)/(npMax-npMin));
        int iy_min = top + h - (int)(h*(dMin-npMin)/(npMax-npMin));

        int ix = 0;

        ix = left + k*_W + _W/2 - 1;

        //line between lower 5% and upper 95%
        g.setColor(new Color(0,102,0)); //darker green
        g.fillRect(ix, iy_upper95, 2, iy_lower5-iy_upper95);
        g.setColor(new Color(0,0,0)); g.drawString("Lower 5%", left+_W, iy_lower5+4);
        g.setColor(new Color(0,0,0)); g.drawString("Upper 95%", left+_W, iy_upper95+4);
        ix = left + k*_W  + 3;
        //box between lower 25% and upper 75%
        g.setColor(new Color(136,201,155)); // lighter green
        g.fillRect(ix, iy_upper75, _W-6, iy_lower25-iy_upper75);
        g.setColor(new Color(0,0,0)); g.drawString("Lower 25%", left+_W, iy_lower25+4);
        g.setColor(new Color(0,0,0)); g.drawString("Upper 75%", left+_W, iy_upper75+4);
        ix = left + k*_W  + 3;
        //small rect for median
        g.setColor(new Color(0,255,255));
        g.fillRect(ix, iy_med-1, _W-6, 2);
        g.setColor(new Color(0,0,0)); g.drawString("Median", left+_W, iy_med+4);
        //small rect for mean
        ix = left + k*_W  + 3;
        g.setColor(new Color(0,0,0));
        g.fillRect(ix, iy_mean-1, _W-6, 2);
        g.setColor(new Color(0,0,0)); g.drawString("Mean", left+_W, iy_mean+4);

        //cross for minimum
        ix = left + k*_W + _W/2 - 1; g.setColor(new Color(0,0,0));
        g.fillRect(ix-3, iy_min  , 8, 2);
        g.fillRect(ix  , iy_min-3, 2, 8);
        g.setColor(new Color(0,0,0)); g.drawString("Minimum", left+_W, iy_min+4);
        //cross for maximum
        ix = left + k*_W + _W/2 - 1; g.setColor(new Color(0,0,0));
        g.fillRect(ix-3, iy_max  , 8, 2);
        g.fillRect(ix  , iy_max-3, 2, 8);
        g.drawString("Maximum", left+_W, iy_max+4);
    }
    /**
     * Lays out the panels at fixed pixel positions within the 1000×650 plot. Each panel recomputes
     * its own left, width, height and scale before drawing.
     */
    public void draw(Graphics g) {
        String s = "";
        int iLen = 0;
        int i = 0;
        int iOffset = 0;

        //cations
        int left=60;
        int top=120;
        int w=240;
        int w2=40;
        int iHeight= 420;
        double npMin = 0; double npMax=0;
        double npInc = 0;

        drawTitle(g);
        left=60; top=120; w=240; w2=40;
        npMin=0; npMax=6; npInc=1;
        drawXLinearGrid(g,left,top,w,iHeight,npMin,npMax,npInc);
        drawYLogGrid(g, left, top, w, iHeight, 1D, 6);
        drawFrame(g, left, top, w, iHeight);
        // Centers the panel heading by using top (120) as half the 240 px panel width. "Cations"
        // starts at 60+120-28 = 152, so its 56 px span is centered on x=180.
        s="Cations"; iLen=s.length(); g.setFont(new Font("Monospaced", Font.BOLD, 14)); g.drawString(s, left+top-4*iLen,92);
        drawXTitle(g,left,top,w,iHeight,sCATION,"mg/l");
        iOffset=0;
        // Passing iCount 6 gives 40 px columns, which line up with the six-step vertical grid
        // drawn above.
        for (i = _K; i < _HCO3; i++) {
            drawLogData(g,left,top,w,iHeight,i,6,iOffset,1,6);
            iOffset = iOffset + 1;
        }
        //anion
        left=360; top=120; w=240; w2=40;
        iHeight=420;
        npMin=0; npMax=6; npInc=1;
        drawXLinearGrid(g,left,top,w,iHeight,npMin,npMax,npInc);
        drawYLogGrid(g, left, top, w, iHeight, 1D, 6);
        drawFrame(g, left, top, w, iHeight);
        s="Anions"; iLen=s.length(); g.setFont(new Font("Monospaced", Font.BOLD, 14)); g.drawString(s, left+top-4*iLen,92);
        drawXTitle(g,left,top,w,iHeight,sANION,"mg/l");
        iOffset=0;
        for (i = _HCO3; i < _OHM; i++) {
            drawLogData(g,left,top,w,iHeight,i,6,iOffset,1,6);
            iOffset = iOffset + 1;
        }
        //Rw
        left=660; top=120; w=40; w2=40;
        iHeight=420;
        npMin=0; npMax=1; npInc=1;
        // The Rw panel draws its grid and frame with w2, a single 40 px column, and a log axis of
        // three decades from 1 to 1000.
        drawXLinearGrid(g,left,top,w2,iHeight,npMin,npMax,npInc);
        drawYLogGrid(g, left, top, w2, iHeight, 1D, 3);
        drawFrame(g, left, top, w2, iHeight);
        drawXTitle(g,left,top,w2,iHeight,sRw,"Ohm-m");
        iOffset=0;
        // Uses the same three-decade scale as the grid, so a value of 100 sits two thirds of the
        // way up.
        drawLogData(g,left,top,w2,iHeight,_OHM,1,iOffset,1,3);
        //pH
        left=740; top=120; w=40; w2=40;
        iHeight=420;
        npMin=0; npMax=1; npInc=1;
        drawXLinearGrid(g,left,top,w,iHeight,npMin,npMax,npInc);
        // pH uses a linear 0–14 axis, so its glyph is drawn with drawData rather than the log
        // mapping.
        drawYLinearGrid(g, left, top, w, iHeight, 0d, 14d, 1d);
        drawFrame(g, left, top, w, iHeight);
        drawXTitle(g,left,top,w,iHeight,sPH,"");
        drawData(g,left,top,w,iHeight,_PH,1,0,0,14);
        // The legend occupies a 40 px column at x=800 on the pH scale, with its text starting at
        // x=840.
        drawLegend(g,800,top,40,iHeight,0,14);
    }

    @Override
    public void paint(Graphics g) {
        //clear screen
        g.setColor(Color.white); g.fillRect(0,0,iWidth,iHeight);
        draw(g);
    }
}
