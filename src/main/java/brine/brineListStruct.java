package brine;

/**
 * The list of brine analyses that a host hands to brineAveragePlot: iCount analyses in
 * stItem[0] .. stItem[iCount-1].
 */
public class brineListStruct {
    public int iCount = 0;
    public brineStruct[] stItem = null;
}
