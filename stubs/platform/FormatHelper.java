// Stand-in for the download library's format helper state the merged task list reads before formatting a message.
package platform;

public final class FormatHelper {
    private FormatHelper() {
    }

    public static int mode;
}
