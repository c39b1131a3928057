// Stand-in for the vivo ad SDK's init callback (see adloader.AdLoader).
package adloader;

import androidx.annotation.NonNull;

import aderror.AdError2;

public interface AdLoadListener {
    void onSuccess();

    void onError(@NonNull AdError2 error);
}
