// Stand-in for vivo's game SDK, which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String name, String openId, String token);
    void onVivoAccountLogout(int code);
    void onVivoAccountLoginCancel();
}
