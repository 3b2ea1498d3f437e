/*
 * A single callback method, onEnd, with no arguments and no result, for callers to implement.
 */
package com.tordevio.criminallaw;

public interface EndCallback {
    void onEnd();
}
