// Stand-in for vivo's ad SDK, which no registry serves.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void failed(VivoAdError error);
    void suceess();
}
