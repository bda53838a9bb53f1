// Stand-in for com.ads.control.admob.AppOpenManager (Apero ads SDK): app-open ads on resume are
// never shown; enable/disable only keep their flags.
package com.ads.control.admob;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private volatile boolean appResumeEnabled = true;
    private final Set<Class<?>> disabledActivities = Collections.synchronizedSet(new HashSet<>());

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }
}
