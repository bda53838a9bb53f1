// Stand-in for com.ads.control.ads.wrapper.ApAdError (Apero ads SDK): the error handed to
// failure callbacks; its message says that no ad is available.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApAdError(" + message + ")";
    }
}
