package app.gartavo.model;

/**
 * Immutable value pair. Equality and hash use both fields, so two readings with the same state and
 * percentage are interchangeable.
 */
public final class ChargingStatus {
    public final boolean isCharging;
    public final int chargingPercentage;

    // Constructor to initialize all fields
    public ChargingStatus(boolean isCharging, int chargingPercentage) {
        this.isCharging = isCharging;
        this.chargingPercentage = chargingPercentage;
    }

    // Override equals method to compare instances
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true; // Check if the same object
        if (!(o instanceof ChargingStatus)) return false; // Check if o is of the same type

        ChargingStatus that = (ChargingStatus) o;
        return isCharging == that.isCharging &&
                chargingPercentage == that.chargingPercentage;
    }

    // Override hashCode method
    @Override
    public final int hashCode() {
        // Example: charging at 80 gives 31 * 1 + 80 = 111, and not charging at 80 gives 80.
        int result = isCharging ? 1 : 0;
        result = 31 * result + Integer.hashCode(chargingPercentage);
        return result;
    }

    @Override
    public final String toString() {
        return "ChargingStatus(isCharging=" + isCharging + ", chargingPercentage=" + chargingPercentage + ")";
    }
}
