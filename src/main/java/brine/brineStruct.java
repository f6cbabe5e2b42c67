package brine;

/**
 * One brine analysis: the well and place it was sampled at. Unset fields stay empty, not null.
 */
public class brineStruct {
    public String sName = "";
    public String sAPI = "";
    public String sCounty = "";
    public String state = "";
    public String sLocation = "";
}
