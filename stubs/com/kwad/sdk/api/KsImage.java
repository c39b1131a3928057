// Stand-in for the Kuaishou ad SDK's ad image: its URL and size.
package com.kwad.sdk.api;

public interface KsImage {

    String getImageUrl();

    int getWidth();

    int getHeight();
}
