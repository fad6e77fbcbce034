// Stand-in for the ad-measurement SDK's switch map over its output-device modes: index = mode ordinal, 1 = the mode
// means no output device (the other-device mode, ordinal 2).
package viewstate;

public final class DeviceOutputMap {
    private DeviceOutputMap() {
    }

    public static final int[] ORDINAL_MAP = {0, 0, 1};
}
