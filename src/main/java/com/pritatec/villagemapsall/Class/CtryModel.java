/*
 * Plain holder for one state row: a display name, a count kept as text and a Hindi name, each set
 * and read with no checks; CountryAdapter shows the name and count.
 */
package com.pritatec.villagemapsall.Class;

public class CtryModel {
    private String statehindi;
    private String count;
    private String p_Name;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getP_Name() {
        return p_Name;
    }

    public void setP_Name(String p_Name) {
        this.p_Name = p_Name;
    }

    public String getStatehindi() {
        return statehindi;
    }

    public void setStatehindi(String statehindi) {
        this.statehindi = statehindi;
    }


}
