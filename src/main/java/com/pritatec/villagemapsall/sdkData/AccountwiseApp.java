package com.pritatec.villagemapsall.sdkData;

/**
 * An app of the same account: the same fields as a cross-platform app.
 */
public class AccountwiseApp extends CrossPlatformDatum {
}
