// Stand-in for com.ads.control.config.AperoAdConfig (Apero ads SDK): keeps the settings the app
// hands it; nothing reads them, since no ad is ever served.
package com.ads.control.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class AperoAdConfig {
    private final Application application;
    private final String apiKey;
    private final int mediationProvider;
    private final String environment;
    private String idAdResume;
    private AdjustConfig adjustConfig;
    private List<String> listDeviceTest = new ArrayList<>();

    public AperoAdConfig(Application application, String apiKey, int mediationProvider, String environment) {
        this.application = application;
        this.apiKey = apiKey;
        this.mediationProvider = mediationProvider;
        this.environment = environment;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = listDeviceTest;
    }
}
