/*
 * Stores the Context given to its constructor in a private field and does nothing else with it.
 */
package com.pritatec.villagemapsall.Class;

import android.content.Context;

public class Detector {
    private Context _context;

    public Detector(Context context) {
        this._context = context;
    }
}
