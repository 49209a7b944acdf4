// Stand-in for the camera-scan object of the QR scanning library behind the file-transfer scan
// screen (shrunken name h_2): field i says whether frames (here, given images) are analysed; the
// scan stops analysing once it has read a code.
package com.king.zxing;

public class h_2 {
    public boolean i = true;
}
