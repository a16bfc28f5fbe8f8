/*
 * Plain row holder used by StateAdapter, DisMainAdpater and MainCityAdapter: a display name and a
 * count kept as text, set and read without checks.
 */
package com.pritatec.villagemapsall.Class;

public class ModelState {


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

}
