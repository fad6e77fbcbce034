// Stand-in for a library's stored fetch state: until `expiry` only retries are scheduled.
package checks;

import java.util.Date;

public class ConsentState {
    public final Date expiry;

    public ConsentState(Date expiry) {
        this.expiry = expiry;
    }
}
