// Stand-in for the ad-measurement SDK's output-mode constants: the television (CTV) mode.
package output;

public final class OutputModes {
    private OutputModes() {
    }

    public static final int television = 1;
}
