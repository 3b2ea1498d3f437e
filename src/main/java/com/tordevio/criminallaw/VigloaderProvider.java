/*
 * Supplies an AdManager instance to code that holds this provider.
 */
package com.tordevio.criminallaw;

public interface VigloaderProvider {
    AdManager passVigloader();

}
