/*
 * Stand-in for the Seuic scanner device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.seuic.scanner;

public class DecodeInfo {
    public String barcode;
    public String codetype;
}
