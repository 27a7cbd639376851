// Small replacement for ConnectSDK, written for this project: the volume capability (DLNAService sets the TV's
// volume and mute over RenderingControl).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    String Up_Down = "VolumeControl.UpDown";

    /** volume from 0.0 to 1.0. */
    void setVolume(float volume, ResponseListener<Object> listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);
}
