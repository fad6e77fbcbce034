/*
 * Declares the single method that Hilt's generated component implements to inject an AlarmActivity
 * instance.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm;

/**
 * Hilt's generated member injector of AlarmActivity, in its plainest form: AlarmActivity has no injected members.
 */
public interface AlarmActivity_GeneratedInjector {
    void injectAlarmActivity(AlarmActivity alarmActivity);
}
