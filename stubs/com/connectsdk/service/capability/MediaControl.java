// Small replacement for ConnectSDK, written for this project: the media-control capability (position, duration
// and play state of the media on the TV, read by DLNAService over AVTransport).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface MediaControl {
    String Any = "MediaControl.Any";
    String Duration = "MediaControl.Duration";
    String Position = "MediaControl.Position";
    String PlayState_Subscribe = "MediaControl.PlayState.Subscribe";

    enum PlayStateStatus {
        Unknown,
        Idle,
        Playing,
        Paused,
        Buffering,
        Finished;

        /** The UPnP AVTransport TransportState as a play state. */
        public static PlayStateStatus convertTransportStateToPlayStateStatus(String transportState) {
            if (transportState == null) return Unknown;
            switch (transportState) {
                case "STOPPED": return Finished;
                case "PLAYING": return Playing;
                case "TRANSITIONING": return Buffering;
                case "PAUSED_PLAYBACK": return Paused;
                case "NO_MEDIA_PRESENT": return Idle;
                default: return Unknown;
            }
        }
    }

    /** Milliseconds. */
    void getPosition(PositionListener listener);

    /** Milliseconds. */
    void getDuration(DurationListener listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }

    interface DurationListener extends ResponseListener<Long> {
    }
}
