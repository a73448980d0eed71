/*
 * Wraps one captured target and serves several callback interfaces, and each casts target to what
 * its own path expects. As a listener-set event it reports a seek start. As a dialog listener it
 * posts home data to live data. As a value mapper it clamps and curves a number. As a click
 * listener it attaches media info to a player's playback helper. As a device-selection listener it
 * stores the chosen device locally and registers it through the API.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Build;

import actions.ClickListener;
import actions.DialogListener;

import androidx.lifecycle.MutableLiveData;

import com.galvotix.ui.devices.UserDevicesManagement;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

import devicepicker.DeviceSelection;

import devicesync.DeviceController;
import devicesync.DeviceSyncObserver;

import app.responses.DeviceInfo;
import app.data.HomeData;

import kotlin.ranges.RangesKt;

import mapping.ScaleMapper;
import mapping.ValueMapper;

import app.schedulers.ApiRequest;

import threading.SchedulerFactory;

import app.settings.PreferenceStore;

import app.helpers.NetworkChecker;

public final class DeviceSyncHandler implements ListenerSet.Event, DeviceSelection.SelectionListener, ValueMapper, ClickListener, DialogListener {
    public final Object target;

    public DeviceSyncHandler(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        final AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        analyticsListener.onSeekStarted(eventTime);
    }

    @Override // actions.DialogListener
    public final void accept(Object obj) {
        ((MutableLiveData) this.target).postValue((HomeData) obj);
    }

    @Override // mapping.ValueMapper
    public final double map(double d) {
        ScaleMapper scaleMapper = (ScaleMapper) this.target;
        // The input is clamped to [minValue, maxValue] before the curve is applied; with a range
        // of 0 to 1, an input of 1.5 is curved as 1.0.
        return scaleMapper.curve.apply(RangesKt.coerceIn(d, scaleMapper.minValue, scaleMapper.maxValue));
    }

    @Override // actions.ClickListener
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
        easyPlexMainPlayer.playbackHelper.attach(easyPlexMainPlayer.mediaInfo);
    }

    @Override // devicepicker.DeviceSelection.SelectionListener
    public final void onDeviceSelected(DeviceSelection.Device device) {
        DeviceController deviceController = (DeviceController) this.target;
        deviceController.getClass();
        String string = device.getDeviceId();
        String serial = device.serial;
        // The picked device's id becomes the id and its serial becomes the name, while the serial
        // number and the model are this device's own.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setId(string);
        UserDevicesManagement userDevicesManagement = deviceController.activity;
        deviceInfo.setSerialNumber(NetworkChecker.getDeviceSerial(userDevicesManagement.getApplicationContext()));
        deviceInfo.setName(serial);
        deviceInfo.setModel(Build.MODEL);
        PreferenceStore preferenceStore = userDevicesManagement.preferenceStore;
        preferenceStore.getClass();
        // Each value is committed right after it is put, and apply runs once all three are
        // written.
        preferenceStore.editor.putString("name", deviceInfo.getName()).commit();
        preferenceStore.editor.putString("serial_number", deviceInfo.getSerialNumber()).commit();
        preferenceStore.editor.putString("model", deviceInfo.getModel()).commit();
        preferenceStore.editor.apply();
        // Registration sends this device's serial, the picked device's serial and its id, is
        // subscribed on the io scheduler, and hands the result to a DeviceSyncObserver.
        userDevicesManagement.favoriteRepository.api.registerDevice(NetworkChecker.getDeviceSerial(userDevicesManagement.getApplicationContext()), serial, string).map(ApiRequest.mapper).subscribeOn(SchedulerFactory.io()).subscribe(new DeviceSyncObserver());
    }
}
