package com.pritatec.villagemapsall.sdkData;

/**
 * A hotlinked app: the same fields as a cross-platform app.
 */
public class AllHotlink extends CrossPlatformDatum {
}
