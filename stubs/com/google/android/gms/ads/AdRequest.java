// Stand-in for the ad SDK's AdRequest: no registry here serves that SDK, and there is no ad server.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
