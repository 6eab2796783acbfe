// Stand-in replacement for MeituanTopHeaderBean of the SuspensionIndexBar library (com.mcxt.indexlib), which isn't served here.
package com.mcxt.indexlib.location;

/** A top header row showing one line of text. */
public class MeituanTopHeaderBean {
    private final String txt;

    public MeituanTopHeaderBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
