// Stand-in for the ad-measurement SDK's output-mode lookup: the ordinal of an output mode (1 = ctv (ordinal 1),
// 2 = mobile (ordinal 0), anything else = other (ordinal 2)).
package modes;

public final class OutputModeResolver {
    private OutputModeResolver() {
    }

    public static int resolve(int mode) {
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                return 2;
        }
    }
}
