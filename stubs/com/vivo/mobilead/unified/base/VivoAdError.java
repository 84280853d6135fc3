// Stand-in for vivo's ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int code;
    private final String msg;
    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
